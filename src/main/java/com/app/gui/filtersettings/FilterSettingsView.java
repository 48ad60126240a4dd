package com.app.gui.filtersettings;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;
import com.utils.BooleanIntegerConversions;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

/**
 * Holds the part of GUI where user changes filter settings.
 * 
 */
public class FilterSettingsView extends JPanel implements ViewInterface {
    private static final long serialVersionUID = 1L;
    /** Check box for turning the disorder filter on/off. */
    private JCheckBox disorderCheckBox;
    /** Spinner for disorder cut off value. */
    private JSpinner disorderCutoffSpinner;
    /** Conversion for disorder cut off value to (#0.00) string. */
    private NumberFormat numberFormat = new DecimalFormat("#0.00");

    /**
     * Creates view with GUI elements and sets up their layout.
     */
    public FilterSettingsView() {
	// layout
	FormLayout layout = new FormLayout(
		"5dlu, pref, 5dlu, pref, 10dlu, 40dlu",
		// rows
		"pref");

	// create components
	disorderCheckBox = new JCheckBox();
	// Starts at 0.5 to match the model default, bounded 0.0 to 1.0 in steps of 0.01; the double
	// arguments make values Double, which the controller relies on.
	disorderCutoffSpinner = new JSpinner(new SpinnerNumberModel(0.5, 0.0, 1.0, 0.01));
	// Stays disabled until the model reports "disorder_cutoff" as 1 in modelPropertyChange;
	// ticking the box alone does not enable it.
	disorderCutoffSpinner.setEnabled(false);
	JLabel label = new JLabel("Disorder filter");

	// tooltips
	label.setToolTipText("Filter out disordered atoms");
	disorderCheckBox.setToolTipText("<html>Turn the disorder filtering <i>on/off</i></html>");
	// The "#0.00" format turns 0.5 into "0.50"; the tooltip is rebuilt whenever the model changes
	// the value.
	disorderCutoffSpinner.setToolTipText("Filter out atoms with occupancy < " + numberFormat.format(disorderCutoffSpinner.getValue()));

	// add components
	PanelBuilder builder = new PanelBuilder(layout);
	builder.add(label, CC.xy(2, 1));
	builder.add(disorderCheckBox, CC.xy(4, 1));
	builder.add(disorderCutoffSpinner, CC.xy(6, 1));
	add(builder.getPanel());
	
	// The controller dispatches by these names, so they must be set before any user event can
	// arrive.
	bindNames();
    }

    /**
     * Sets names of individual GUI elements for easier interface with observer/observable (controller/model).
     */
    private void bindNames() {
	disorderCheckBox.setName("disorder_cutoff");
	disorderCutoffSpinner.setName("disorder_cutoff_value");
    }

    /**
     * Method of {@link com.mvc.ViewInterface ViewInterface} for receiving events from corresponding MVC model.
     * @param evt event with field {@link java.beans.PropertyChangeEvent#getPropertyName() name} of 
     * the element that trigger such event
     */
    @Override
    public void modelPropertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("disorder_cutoff")) {
            // The cast assumes the model fires Integer values; 1 becomes true and also enables the
            // spinner.
            boolean change = BooleanIntegerConversions.convert((Integer) evt.getNewValue());
	    this.disorderCheckBox.setSelected(change);
	    this.disorderCutoffSpinner.setEnabled(change);
	} else if (evt.getPropertyName().equals("disorder_cutoff_value")) {
            // Setting the value the spinner already holds fires no change event, so the round trip
            // through the controller stops here.
            this.disorderCutoffSpinner.setValue(evt.getNewValue());
            this.disorderCutoffSpinner.setToolTipText("Filter out atoms with occupancy < " + numberFormat.format(disorderCutoffSpinner.getValue()));
	}
    }
    
    /**
     * Adds action listener to disorder check box. Turns on/off the disorder filter.
     * @param al action listener
     */
    public void addActionListener(ActionListener al){
	disorderCheckBox.addActionListener(al);
    }

    /**
     * Adds state change listener to disorder cut off spinner. Sets disorder cut off value.
     * @param cl state change listener
     */
    public void addChangeListener(ChangeListener cl){
	disorderCutoffSpinner.addChangeListener(cl);
    }
}
