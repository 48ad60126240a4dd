/*
 * Creates the X-H settings model, view and controller and registers the model and view with the
 * controller. The controller listens to both checkboxes, so clicks update the model and the
 * model's change events update the view.
 */
package com.app.gui.modification;

public class XHBondsSettings {
    
    private XHBondsSettingsModel model;
    private XHBondsSettingsView view;
    private XHBondsSettingsController controller;
    
    public XHBondsSettings() {
        this.model = new XHBondsSettingsModel();
        this.view = new XHBondsSettingsView();
        this.controller = new XHBondsSettingsController();
        
        this.controller.setRegisteredModel(this.model);
        this.controller.addRegisteredView(this.view);
        
        this.view.addActionListener(this.controller);
    }

    public XHBondsSettingsModel getModel() {
        return model;
    }

    public XHBondsSettingsView getView() {
        return view;
    }

    public XHBondsSettingsController getController() {
        return controller;
    }
    
}
