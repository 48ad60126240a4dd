/*
 * Turns spinner edits into model updates. When a JSpinner fires a change event, its component name
 * picks which tolerance setter on the registered model receives the spinner's value.
 */
package com.app.gui.tolerancesettings;

import com.mvc.AbstractController;

import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ToleranceSettingsController extends AbstractController
        implements ChangeListener {
    /**
     * {@inheritDoc}
     */
    public void stateChanged(ChangeEvent e) {
        // shortcut for registered model
        if (e.getSource() instanceof JSpinner) {
            JSpinner source = (JSpinner)e.getSource();
            ToleranceSettingsModel model =
                (ToleranceSettingsModel)getRegisteredModel();
            // These names must match the ones set in ToleranceSettingsView.bindNames. A spinner
            // with any other name, or an event from a source that is not a spinner, is ignored.
            // The Double cast holds because every spinner uses a SpinnerNumberModel built from
            // Double values.
            if (source.getName().equals("maximumTolerance"))
                model.setMaxDistTolerance((Double)source.getValue());
            else if (source.getName().equals("bondTolerance"))
                model.setBondSearchTolerance((Double)source.getValue());
            else if (source.getName().equals("ringTolerance"))
                model.setRingPlanarTolerance((Double)source.getValue());
            else if (source.getName().equals("groupTolerance"))
                model.setGroupPlanarTolerance((Double)source.getValue());
            else if (source.getName().equals("dimerRejectionTolerance"))
                model.setDimerRejectionTolerance((Double)source.getValue());
        }
    }
}
