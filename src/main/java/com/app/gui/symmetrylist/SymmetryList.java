/*
 * Assembles the symmetry list: a list model typed to Symmetry, a view over that model and a
 * controller holding both, with the controller listening to the view's menu actions.
 */
package com.app.gui.symmetrylist;

import com.model.CategorizedListModel;
import com.welnorel.structure.Symmetry;

public class SymmetryList {

    private CategorizedListModel model;
    private SymmetryListView view;
    private SymmetryListController controller;

    public SymmetryList() {
        this.model = new CategorizedListModel(Symmetry.class);
        this.view = new SymmetryListView(this.model);
        this.controller = new SymmetryListController();

        this.controller.setModel(this.model);
        this.controller.setView(this.view);
        // Only Remove and Clear All reach this controller.
        this.view.addActionListener(this.controller);
    }

    public CategorizedListModel getModel() {
        return model;
    }

    public SymmetryListView getView() {
        return view;
    }
}
