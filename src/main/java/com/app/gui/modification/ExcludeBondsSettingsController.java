/*
 * Stores the exclude-bonds check box state in its model as an integer whenever that box is
 * clicked.
 */
package com.app.gui.modification;

import com.mvc.AbstractController;
import com.utils.BooleanIntegerConversions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ExcludeBondsSettingsController extends AbstractController implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() instanceof JCheckBox) {
            
            JCheckBox jcb = (JCheckBox)ae.getSource();
            ExcludeBondsSettingsModel m = (ExcludeBondsSettingsModel)this.getRegisteredModel();
            
            // Other check boxes sharing this listener are ignored; only this name reaches the
            // model.
            if (jcb.getName().equals("exclude_bonds_exclude")) {
                m.setExclude(BooleanIntegerConversions.convert(jcb.isSelected()));
            }
        }
    }
    
}
