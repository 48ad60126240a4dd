package com.app.gui.filtersettings;

import com.mvc.AbstractModel;

/**
 * Holds filter settings data.
 * 
 */
public class FilterSettingsModel extends AbstractModel {
    /** Value of disorder cut off check box (0 = false, 1 = true). */
    private int disorderCutOff = 0;
    /** Value of disorder cut off value. */
    private double disorderCutoffValue = 0.5;

    /**
     * Getter for disorder cut off check box (changing listener).
     * @return cut out atoms with <i>disorder < disorderCutOff</i> when not needed
     */
    public int getDisorderCutOff() {
        return disorderCutOff;
    }

    /**
     * Sets disorder cut off check box.
     * @param cutOff user preference of cutting atoms when disorder is not needed
     */
    public void setDisorderCutOff(int cutOff) {
	// The old value is captured first so the event carries both values; the view listens for the
	// name "disorder_cutoff".
	int oldValue = this.disorderCutOff;
        this.disorderCutOff = cutOff;
        // The value is stored as an int: 1 turns the filter on and 0 turns it off.
        firePropertyChange("disorder_cutoff", oldValue, this.disorderCutOff);
    }

    /**
     * Getter for disorder threshold (changing listener).
     * @return disorder threshold value
     */
    public double getDisorderCutoffValue() {
	return disorderCutoffValue;
    }

    /**
     * Sets disorder threshold value (between 0 and 1).
     * @param disorder disorder cut off value
     */
    public void setDisorderCutoffValue(double disorder) {
	// The value is stored unchecked; only the spinner's bounds keep it between 0 and 1.
	double oldValue = this.disorderCutoffValue;
	this.disorderCutoffValue = disorder;
        firePropertyChange("disorder_cutoff_value", oldValue, this.disorderCutoffValue);
    }
}
