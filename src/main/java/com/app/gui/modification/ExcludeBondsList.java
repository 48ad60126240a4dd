/*
 * Builds the excluded-bonds list: a categorized list model typed to ExcludedAtomPair, a JList view
 * showing it, and a controller that handles Remove and Clear All from the view's popup menu.
 */
package com.app.gui.modification;

import com.model.CategorizedListModel;
import com.model.ExcludedAtomPair;

public class ExcludeBondsList {
    
    private CategorizedListModel model;
    private ExcludeBondsListView view;
    private ExcludeBondsListController controller;
    
    public ExcludeBondsList() {
        this.model = new CategorizedListModel(ExcludedAtomPair.class);
        this.view = new ExcludeBondsListView(this.model);
        this.controller = new ExcludeBondsListController();
        
        this.view.setModel(this.model);
        this.controller.setModel(this.model);
        this.controller.setView(this.view);
        // Only Remove and Clear All reach this controller. Add is handled by the view's own text
        // panel.
        this.view.addActionListener(this.controller); 
    }

    public CategorizedListModel getModel() {
        return model;
    }

    public ExcludeBondsListView getView() {
        return view;
    }

    public ExcludeBondsListController getController() {
        return controller;
    }
    
}
