/*
 * Builds the X-H distances list: a categorized list model typed to StandardXH, a JList view
 * showing it, and a controller that handles Remove and Clear All from the view's popup menu.
 */
package com.app.gui.modification;

import com.model.CategorizedListModel;
import com.model.StandardXH;

public class XHBondsList {
    
    private CategorizedListModel model;
    private XHBondsListView view;
    private XHBondsListController controller;
    
    public XHBondsList() {
        this.model = new CategorizedListModel(StandardXH.class);
        this.view = new XHBondsListView(this.model);
        this.controller = new XHBondsListController();
        
        this.view.setModel(this.model);
        this.controller.setModel(this.model);
        this.controller.setView(this.view);
        // Add is not wired here, because the view's own text panel handles it.
        this.view.addActionListener(this.controller);
    }

    public CategorizedListModel getModel() {
        return model;
    }

    public XHBondsListView getView() {
        return view;
    }

    public XHBondsListController getController() {
        return controller;
    }
}
