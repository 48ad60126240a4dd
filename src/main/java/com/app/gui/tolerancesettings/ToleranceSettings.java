/*
 * Builds the tolerance settings screen by creating its model, view and controller and wiring them
 * together. The controller holds the model and the view, and the view's spinners report their
 * edits to the controller.
 */
package com.app.gui.tolerancesettings;

public class ToleranceSettings {
    private ToleranceSettingsModel model;
    private ToleranceSettingsView view;
    private ToleranceSettingsController controller;
    
    public ToleranceSettings() {
        // initialize MVC
        model = new ToleranceSettingsModel();
        view = new ToleranceSettingsView();
        controller = new ToleranceSettingsController();
        // set registered model and view
        controller.setRegisteredModel(model);
        controller.addRegisteredView(view);
        view.addChangeListener(controller);
    }

    public ToleranceSettingsModel getModel() {
        return this.model;
    }

    public ToleranceSettingsView getView() {
        return this.view;
    }

    public ToleranceSettingsController getController() {
        return this.controller;
    }
}
