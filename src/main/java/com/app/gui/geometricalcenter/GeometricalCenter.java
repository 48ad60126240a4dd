package com.app.gui.geometricalcenter;

/**
 * Contains MVC triad of GeometricalCenter frame in GUI module.
 *
 */
public class GeometricalCenter {
	/** Instance of target model. */
	private GeometricalCenterModel model;
	/** Instance of target view. */
	private GeometricalCenterView view;
	/** Instance of target controller. */
	private GeometricalCenterController controller;
	/**
	 * Connects MVC triad with each other and sets default values.
	 */
	public GeometricalCenter() {
		model = new GeometricalCenterModel();
		view = new GeometricalCenterView();
		controller = new GeometricalCenterController();

		// connect components
		controller.setRegisteredModel(model);
		controller.addRegisteredView(view);
		// The check box is wired for action events only.
		view.addActionListener(controller);
		// The view routes focus events to the three coordinate fields, not to the panel itself.
		view.addFocusListener(controller);

		// Called after the view is registered, so the change from -1 to 0.0 on each coordinate is
		// fired with a view listening and the fields show 0.0.
		model.initDefaults();
	}

	/**
	 * Getter for GeometricalCenterModel.
	 * @return GeometricalCenterModel instance
	 */
	public GeometricalCenterModel getModel() {
		return model;
	}

	/**
	 * Getter for GeometricalCenterView.
	 * @return GeometricalCenterView instance
	 */
	public GeometricalCenterView getView() {
		return view;
	}

	/**
	 * Getter for GeometricalCenterController.
	 * @return GeometricalCenterController instance
	 */
	public GeometricalCenterController getController() {
		return controller;
	}
}
