/*
 * Shows a labelled exclude checkbox. Clicks go to the listener added through addActionListener,
 * and exclude_bonds_exclude changes from the model set the checked state.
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

public class ExcludeBondsSettingsView extends JPanel implements ViewInterface {

    private JCheckBox excludeCheckBox;
    
    public ExcludeBondsSettingsView() {
        this.setLayout(new BorderLayout());
        
        FormLayout layout = new FormLayout("pref, 5dlu, pref", "pref");
        
        JLabel excludeLabel = new JLabel("Exclude bonds");
        this.excludeCheckBox = new JCheckBox();
        
        // The name matches the model's property name and lets a listener tell this checkbox apart.
        this.excludeCheckBox.setName("exclude_bonds_exclude");
        
        PanelBuilder builder = new PanelBuilder(layout);
        builder.add(excludeLabel, CC.xy(1, 1));
        builder.add(this.excludeCheckBox, CC.xy(3, 1));
        this.add(builder.getPanel());
    }

    @Override
    public void modelPropertyChange(PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("exclude_bonds_exclude")) {
            // The model's int arrives boxed as an Integer, so the cast holds, and it is turned
            // into the checkbox's boolean.
            boolean val = BooleanIntegerConversions.convert((Integer)pce.getNewValue());
            this.excludeCheckBox.setSelected(val);
        }
    }

    public void addActionListener(ActionListener al) {
        // Only the checkbox produces action events; the label is passive.
        this.excludeCheckBox.addActionListener(al);
    }

    public JCheckBox getExcludeCheckBox() {
        return excludeCheckBox;
    }
    
}
