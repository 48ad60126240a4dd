/*
 * Builds the exclude-bonds settings model, view and controller. It registers the model and view
 * with the controller and makes the controller listen to the view's checkbox, so a click updates
 * the model and the model's change event updates the view. Callers can register more views through
 * getController().
 */
package com.app.gui.modification;

public class ExcludeBondsSettings {
    
    private ExcludeBondsSettingsModel model;
    private ExcludeBondsSettingsView view;
    private ExcludeBondsSettingsController controller;
    
    public ExcludeBondsSettings() {
        this.model = new ExcludeBondsSettingsModel();
        this.view = new ExcludeBondsSettingsView();
        this.controller = new ExcludeBondsSettingsController();
        
        this.controller.setRegisteredModel(this.model);
        this.controller.addRegisteredView(this.view);
        
        this.view.addActionListener(this.controller);
    }

    public ExcludeBondsSettingsModel getModel() {
        return model;
    }

    public ExcludeBondsSettingsView getView() {
        return view;
    }

    public ExcludeBondsSettingsController getController() {
        return controller;
    }
    
}
