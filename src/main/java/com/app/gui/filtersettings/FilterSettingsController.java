/*
 * Turns Swing events from the filter settings panel into model updates: a checkbox click sets the
 * disorder cut-off flag as an integer, and a spinner change sets the cut-off threshold. Components
 * are told apart only by their names, so these strings must match the ones the view assigns. A
 * model must be registered before any event arrives.
 */
package com.app.gui.filtersettings;

import com.mvc.AbstractController;
import com.utils.BooleanIntegerConversions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Manages actions of FilterSettingsModel according to user input of FilterSettingsView.
 * 
 */
public class FilterSettingsController extends AbstractController implements ActionListener, ChangeListener {

    /**
     * Interprets user input from GUI.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof JCheckBox) {
            JCheckBox source = (JCheckBox) event.getSource();
            FilterSettingsModel model = (FilterSettingsModel) getRegisteredModel();

            if (source.getName().equals("disorder_cutoff")) {
        	// The selected state is stored through BooleanIntegerConversions rather than as a
        	// boolean.
        	model.setDisorderCutOff(BooleanIntegerConversions.convert(source.isSelected()));
            }
        }
    }

    /**
     * Sets disorder cut off value.
     */
    @Override
    public void stateChanged(ChangeEvent event) {
        if (event.getSource() instanceof JSpinner) {
            JSpinner source = (JSpinner) event.getSource();
            FilterSettingsModel model = (FilterSettingsModel) getRegisteredModel();

            if (source.getName().equals("disorder_cutoff_value")) {
        	// The cast assumes the spinner holds Double values; any other Number type would throw
        	// ClassCastException.
        	model.setDisorderCutoffValue((Double) source.getValue());
            }
        }
    }
}
