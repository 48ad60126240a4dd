/*
 * Panel that stacks the exclude-bonds checkbox settings above the excluded-bonds list. The list
 * view is registered with the settings controller, so the settings model's exclude_bonds_exclude
 * change also reaches the list and switches it on or off.
 */
package com.app.gui.modification;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ExcludeBonds extends JPanel {

    private ExcludeBondsSettings settings;
    private ExcludeBondsList list;
    
    public ExcludeBonds() {
        this.setLayout(new BorderLayout());
        this.settings = new ExcludeBondsSettings();
        this.list = new ExcludeBondsList();
        
        this.settings.getController().addRegisteredView(this.list.getView());
        
        this.init();
    }
    
    private void init() {
        // The three columns are a 5 dlu margin, a content column at least 120 dlu wide, and
        // another margin. The rows are the settings, a 4 dlu gap, and the list row, which grows to
        // fill the height. The list spans the content column and the right margin.
        FormLayout layout = new FormLayout("5dlu, max(pref; 120dlu), 5dlu",
                                           "pref, 4dlu, fill:pref:grow");
        PanelBuilder builder = new PanelBuilder(layout);
        builder.add(this.settings.getView(), CC.xy(2, 1));
        builder.add(this.list.getView().getScroll(), CC.xyw(2, 3, 2));
        this.add(builder.getPanel());
    }

    public ExcludeBondsSettings getSettings() {
        return settings;
    }

    public ExcludeBondsList getList() {
        return list;
    }
    
}
