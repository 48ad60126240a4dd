/*
 * Turns clicks on the X-H settings checkboxes into model updates, converting each checked state to
 * an int flag.
 */
package com.app.gui.modification;

import com.mvc.AbstractController;
import com.utils.BooleanIntegerConversions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class XHBondsSettingsController extends AbstractController implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() instanceof JCheckBox) {
            
            JCheckBox jcb = (JCheckBox)ae.getSource();
            XHBondsSettingsModel m = (XHBondsSettingsModel)this.getRegisteredModel();
            
            // The checkbox names set in the view choose which flag to update. Other sources or
            // names are ignored, and the two flags are set independently, so both may be on at
            // once.
            if (jcb.getName().equals("automatic")) {
                m.setAutomatic(BooleanIntegerConversions.convert(jcb.isSelected()));
            }
            
            else if (jcb.getName().equals("manual")) {
                m.setManual(BooleanIntegerConversions.convert(jcb.isSelected()));
            }   
        }
    }
    
}
