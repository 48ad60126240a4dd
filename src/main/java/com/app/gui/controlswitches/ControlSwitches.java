/*
 * Creates the control switch model, view and controller and wires them, so the controller receives
 * the view's action events and updates the model.
 */
package com.app.gui.controlswitches;

public class ControlSwitches {
    private ControlSwitchesModel model;
    private ControlSwitchesView view;
    private ControlSwitchesController controller;

    public ControlSwitches() {
        // initialize MVC
        model = new ControlSwitchesModel();
        view = new ControlSwitchesView();
        controller = new ControlSwitchesController();
        // set registered model and view
        controller.setRegisteredModel(model);
        controller.addRegisteredView(view);
        // Check box clicks reach the controller only through this registration.
        view.addActionListener(controller);
    }

    public ControlSwitchesModel getModel() {
        return this.model;
    }

    public ControlSwitchesView getView() {
        return this.view;
    }
}
