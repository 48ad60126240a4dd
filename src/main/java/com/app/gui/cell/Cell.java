package com.app.gui.cell;

/**
 * Contains MVC triad of the unit cell frame in GUI module.
 *
 */
public class Cell {
	/** Instance of target model. */
	private CellModel model;
	/** Instance of target view. */
	private CellView view;
	/** Instance of target controller. */
	private CellController controller;

	/**
	 * Connects MVC triad with each other and sets default values.
	 */
	public Cell() {
		model = new CellModel();
		view = new CellView();
		controller = new CellController();

		// connect components
		controller.setRegisteredModel(model);
		controller.addRegisteredView(view);
		view.addFocusListener(controller);

		model.initDefaults();
	}

	/**
	 * Getter for CellModel.
	 * @return CellModel instance
	 */
	public CellModel getModel() {
		return model;
	}

	/**
	 * Getter for CellView.
	 * @return CellView instance
	 */
	public CellView getView() {
		return view;
	}
}
