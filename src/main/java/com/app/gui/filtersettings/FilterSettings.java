package com.app.gui.filtersettings;

import com.app.gui.table.DisorderFilter;

/**
 * Contains MVC triad of FilterSettings frame in GUI module.
 * 
 */
public class FilterSettings {
    /** Instance of target model. */
    private FilterSettingsModel model;
    /** Instance of target view. */
    private FilterSettingsView view;
    /** Instance of target controller. */
    private FilterSettingsController controller;
    /** Instance of result filter. */
    private DisorderFilter filter;
    
    /**
     * Connects MVC triad and filter with each other.
     */
    public FilterSettings() {
	// The filter is built here and kept with the triad so callers get it through getFilter.
	model = new FilterSettingsModel();
	view = new FilterSettingsView();
	controller = new FilterSettingsController();
	filter = new DisorderFilter();

	// connect components
	controller.setRegisteredModel(model);
	controller.addRegisteredView(view);
	// The filter is registered the same way as the view, so whatever the controller passes to its
	// views also reaches the filter.
	controller.addRegisteredView(filter);
	// The check box sends action events and the spinner sends change events; both go to the
	// controller.
	view.addActionListener(controller);
	view.addChangeListener(controller);
    }

    /**
     * Getter for FilterSettingsModel.
     * @return FilterSettingsModel instance
     */
    public FilterSettingsModel getModel() {
	return model;
    }

    /**
     * Getter for FilterSettingsView.
     * @return FilterSettingsView instance
     */
    public FilterSettingsView getView() {
	return view;
    }

    /**
     * Getter for FilterSettingsController.
     * @return FilterSettingsController instance
     */
    public FilterSettingsController getController() {
	return controller;
    }

    /**
     * Getter for DisorderFilter.
     * @return DisorderFilter instance
     */
    public DisorderFilter getFilter() {
	return filter;
    }
}
