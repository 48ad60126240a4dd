/*
 * Shows the Automatic and Manual checkboxes with their labels in one row. Clicks go to the
 * listener given to addActionListener. Automatic or manual property changes from the model set the
 * matching checkbox, which keeps the display in step with the model.
 */
package com.app.gui.modification;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;
import com.utils.BooleanIntegerConversions;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class XHBondsSettingsView extends JPanel implements ViewInterface {

    private JCheckBox manualCheckBox;
    private JCheckBox automaticCheckBox;
    
    public XHBondsSettingsView() {
        this.setLayout(new BorderLayout());
        
        // The seven columns are label, gap, checkbox, gap, label, gap, checkbox, each gap 5 dlu.
        FormLayout layout = new FormLayout("pref, 5dlu, pref, 5dlu, pref, 5dlu, pref", "pref");
        
        JLabel manualLabel = new JLabel("Manual");
        JLabel automaticLabel = new JLabel("Automatic");
        
        this.manualCheckBox = new JCheckBox();
        this.automaticCheckBox = new JCheckBox();
        
        // The controller uses these names to decide which model flag to update.
        this.manualCheckBox.setName("manual");
        this.automaticCheckBox.setName("automatic");
        
        PanelBuilder builder = new PanelBuilder(layout);
        // Automatic takes the first label and checkbox columns and Manual the last two.
        builder.add(automaticLabel, CC.xy(1, 1));
        builder.add(this.automaticCheckBox, CC.xy(3, 1));
        builder.add(manualLabel, CC.xy(5, 1));
        builder.add(this.manualCheckBox, CC.xy(7, 1));
        
        this.add(builder.getPanel());
    }
    
    @Override
    public void modelPropertyChange(PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("automatic")) {
            boolean val = BooleanIntegerConversions.convert((Integer)pce.getNewValue());
            this.automaticCheckBox.setSelected(val);
        }
        
        // Both checks run on every event, but an event carries one property name, so at most one
        // checkbox changes.
        if (pce.getPropertyName().equals("manual")) {
            boolean val = BooleanIntegerConversions.convert((Integer)pce.getNewValue());
            this.manualCheckBox.setSelected(val);
        }
    }

    public void addActionListener(ActionListener al) {
        // One listener serves both checkboxes and tells them apart by name.
        this.automaticCheckBox.addActionListener(al);
        this.manualCheckBox.addActionListener(al);
    }

    public JCheckBox getAutomaticCheckBox() {
        return automaticCheckBox;
    }

    public JCheckBox getManualCheckBox() {
        return manualCheckBox;
    }
    
}
