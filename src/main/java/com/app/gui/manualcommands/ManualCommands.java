/*
 * Builds the manual-commands model, view and controller and wires them together. The controller
 * gets the model and the view, and it listens to the view's button clicks and text-area focus.
 * Edits therefore reach the model, and the model's commands_changed events come back to the view.
 */
package com.app.gui.manualcommands;

public class ManualCommands {
    
    private ManualCommandsModel model;
    private ManualCommandsView view;
    private ManualCommandsController controller;
    
    public ManualCommands() {
        this.model = new ManualCommandsModel();
        this.view = new ManualCommandsView();
        this.controller = new ManualCommandsController();
        
        this.controller.setRegisteredModel(this.model);
        this.controller.addRegisteredView(this.view);
        
        this.view.addActionListener(this.controller);
        this.view.addFocusListener(this.controller);
    }

    public ManualCommandsModel getModel() {
        return model;
    }

    public ManualCommandsView getView() {
        return view;
    }

    public ManualCommandsController getController() {
        return controller;
    }
    
}
