/*
 * Turns clicks on control switch check boxes into model updates, choosing the setter by the
 * clicked box's component name. Single switches store the box's own state, while the verbose and
 * build groups are re-read from the view as a whole and stored as one level. Actions from anything
 * other than a check box are ignored.
 */
package com.app.gui.controlswitches;

import com.mvc.AbstractController;
import com.utils.BooleanIntegerConversions;
import com.utils.TableToCheckBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ControlSwitchesController extends AbstractController implements ActionListener {

    /**
     * Sets the switch named as the clicked check box.
     */
    public void actionPerformed(ActionEvent e) {
        if (!(e.getSource() instanceof JCheckBox))
            return;
        JCheckBox source = (JCheckBox) e.getSource();
        ControlSwitchesModel model = (ControlSwitchesModel) getRegisteredModel();
        // Takes the first registered view, which must be the ControlSwitchesView whose grouped
        // boxes are read below.
        ControlSwitchesView view = (ControlSwitchesView) getRegisteredViews().get(0);
        // Computed on every click but used only by the single-box switches; the grouped ones
        // ignore it.
        int value = BooleanIntegerConversions.convert(source.isSelected());
        String name = source.getName();
        // Names must match exactly; an unknown name changes nothing.
        if (name.equals("verbose"))
            model.setVerbose(encode(new JCheckBox[] {view.getVerCBox1(), view.getVerCBox2()}));
        else if (name.equals("build"))
            model.setBuild(encode(new JCheckBox[] {view.getBuildCBox1(), view.getBuildCBox2(), view.getBuildCBox3()}));
        else if (name.equals("xyz"))
            model.setXyz(value);
        else if (name.equals("shelx"))
            model.setShelx(value);
        else if (name.equals("adf"))
            model.setAdf(value);
        else if (name.equals("crystal"))
            model.setCrystal(value);
        else if (name.equals("gaussian"))
            model.setGaussian(value);
        else if (name.equals("charge"))
            model.setCharge(value);
        else if (name.equals("fragment_shift"))
            model.setFragsft(value);
        else if (name.equals("fragment_build"))
            model.setFragbld(value);
        else if (name.equals("fragmentize"))
            model.setFragmentize(value);
        else if (name.equals("test_molecule"))
            model.setTestmol(value);
        else if (name.equals("dimer"))
            model.setDimerComputation(value);
    }

    /**
     * Level of a group of check boxes: the position of the selected one, 0 when none is.
     */
    private int encode(JCheckBox[] boxes) {
        boolean[] selected = new boolean[boxes.length];
        // Fills selected from the boxes in array order, so the order of boxes passed in decides
        // which level each box stands for.
        TableToCheckBox.getSelected(boxes, selected);
        return BooleanIntegerConversions.encode(selected);
    }
}
