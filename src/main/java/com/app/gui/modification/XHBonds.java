/*
 * Panel that stacks the X-H settings checkboxes above the X-H distances list. The list view is
 * registered with the settings controller, so the settings model's manual change also reaches the
 * list and switches it on or off.
 */
package com.app.gui.modification;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class XHBonds extends JPanel {

    private XHBondsSettings xhBondsSettings;
    private XHBondsList xhBondsList;
    
    public XHBonds() {
        this.setLayout(new BorderLayout());
        this.xhBondsSettings = new XHBondsSettings();
        this.xhBondsList = new XHBondsList();
        
        this.xhBondsSettings.getController().addRegisteredView(this.xhBondsList.getView());
        
        this.init();
    }
    
    private void init() {
        // Uses the same grid as the exclude-bonds panel: a content column at least 120 dlu wide
        // between 5 dlu margins, then the settings row, a 4 dlu gap and a growing row for the
        // list. The list spans the content column and the right margin.
        FormLayout layout = new FormLayout("5dlu, max(pref; 120dlu), 5dlu",
                                           "pref, 4dlu, fill:pref:grow");
        PanelBuilder builder = new PanelBuilder(layout);
        builder.add(this.xhBondsSettings.getView(), CC.xy(2, 1));
        builder.add(this.xhBondsList.getView().getScroll(), CC.xyw(2, 3, 2));
        this.add(builder.getPanel());
    }

    public XHBondsList getXhBondsList() {
        return xhBondsList;
    }

    public XHBondsSettings getXhBondsSettings() {
        return xhBondsSettings;
    }
    
}
