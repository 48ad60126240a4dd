package com.app.gui.geometricalcenter;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;
import com.utils.BooleanIntegerConversions;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Holds the part of GUI where user changes the fixed geometrical center settings.
 *
 */
public class GeometricalCenterView extends JPanel implements ViewInterface {

	/** Check box for turning the fixed geometrical center on/off. */
	private JCheckBox geomCheckBox;

	/** Fields for fixed geometrical position coordinates */
	private JFormattedTextField geomXField, geomYField, geomZField;

	/**
	 * Creates view with GUI elements and sets up their layout.
	 */
	public GeometricalCenterView() {
		// layout
		FormLayout layout = new FormLayout(
				"5dlu, pref, 5dlu, pref, 10dlu, 40dlu, 5dlu, 40dlu, 5dlu, 40dlu",
				// rows
				"pref");
		// Columns 6, 8 and 10 are grouped so the three coordinate fields share one width.
		layout.setColumnGroups(new int[][] {
				{ 6, 8, 10 } });

		// create components
		JLabel label = new JLabel("Geometrical center");
		geomCheckBox = new JCheckBox();
		geomXField = new JFormattedTextField();
		geomYField = new JFormattedTextField();
		geomZField = new JFormattedTextField();
		// Light gray marks the disabled state; modelPropertyChange switches the borders to black
		// when the center is turned on.
		Border grayBorder = BorderFactory.createLineBorder(Color.lightGray);
		this.geomXField.setBorder(grayBorder);
		this.geomYField.setBorder(grayBorder);
		this.geomZField.setBorder(grayBorder);
		this.geomXField.setHorizontalAlignment(JTextField.RIGHT);
		this.geomYField.setHorizontalAlignment(JTextField.RIGHT);
		this.geomZField.setHorizontalAlignment(JTextField.RIGHT);
		// tooltips
		label.setToolTipText("Position of fixed geometrical center in fractional coordinates");
		geomCheckBox.setToolTipText("<html>Turn the position of fixed geometrical center <i>on/off</i></html>");
		geomXField.setToolTipText("<html>fractional coordinate <i>x</i></html>");
		geomYField.setToolTipText("<html>fractional coordinate <i>y</i></html>");
		geomZField.setToolTipText("<html>fractional coordinate <i>z</i></html>");

		// add components
		PanelBuilder builder = new PanelBuilder(layout);
		builder.add(label, CC.xy(2, 1));
		builder.add(geomCheckBox, CC.xy(4, 1));
		builder.add(geomXField, CC.xy(6, 1));
		builder.add(geomYField, CC.xy(8, 1));
		builder.add(geomZField, CC.xy(10, 1));
		// The fields stay disabled until the model fires "geom" with 1.
		geomXField.setEnabled(false);
		geomYField.setEnabled(false);
		geomZField.setEnabled(false);
		add(builder.getPanel());

		bindNames();
	}

	/**
	 * Sets names of individual GUI elements for easier interface with observer/observable (controller/model).
	 */
	void bindNames() {
		// These names serve both the controller's dispatch and the model's property names; "geomX"
		// must match in all three classes.
		geomCheckBox.setName("geom");
		geomXField.setName("geomX");
		geomYField.setName("geomY");
		geomZField.setName("geomZ");
	}

	/**
	 * Method of {@link com.mvc.ViewInterface ViewInterface} for receiving events from corresponding MVC model.
	 * @param evt event with field {@link java.beans.PropertyChangeEvent#getPropertyName() name} of
	 * the element that trigger such event
	 */
	@Override
	public void modelPropertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("geom")) {
			// The cast assumes the model fires Integer values; 1 enables the three fields.
			boolean change = BooleanIntegerConversions.convert((Integer) evt.getNewValue());
			geomCheckBox.setSelected(change);
			geomXField.setEnabled(change);
			geomYField.setEnabled(change);
			geomZField.setEnabled(change);
			// A new border is created on each toggle and shared by all three fields.
			Border grayBorder = null;
			if (change)
				grayBorder = BorderFactory.createLineBorder(Color.black);
			else
				grayBorder = BorderFactory.createLineBorder(Color.lightGray);
			this.geomXField.setBorder(grayBorder);
			this.geomYField.setBorder(grayBorder);
			this.geomZField.setBorder(grayBorder);

		}
		else if (evt.getPropertyName().equals("geomX")) {
			// Shows Double's default text, for example 0.0 as "0.0"; the controller parses this
			// text back on focus loss and restores it if the next entry fails to parse.
			this.geomXField.setText(""+evt.getNewValue());
		}
		else if (evt.getPropertyName().equals("geomY")) {
			this.geomYField.setText(""+evt.getNewValue());
		}
		else if (evt.getPropertyName().equals("geomZ")) {
			this.geomZField.setText(""+evt.getNewValue());
		}
	}

	/**
	 * Adds action listener to geometrical center check box. Turns on/off the fixed geometrical center.
	 * @param al action listener
	 */
	public void addActionListener(ActionListener al){
		geomCheckBox.addActionListener(al);
	}

	/**
	 * Overrides the panel's own method, so the listener goes only to the three fields, never the
	 * panel. The controller casts every focus source to JFormattedTextField and relies on this.
	 */
	@Override
	public void addFocusListener(FocusListener l) {
		this.geomXField.addFocusListener(l);
		this.geomYField.addFocusListener(l);
		this.geomZField.addFocusListener(l);
	}

	/**
	 * @return the geomCheckBox
	 */
	public JCheckBox getGeomCheckBox() {
		return geomCheckBox;
	}

	/**
	 * @return the geomXField
	 */
	public JTextField getGeomXField() {
		return geomXField;
	}

	/**
	 * @return the geomYField
	 */
	public JTextField getGeomYField() {
		return geomYField;
	}

	/**
	 * @return the geomZField
	 */
	public JTextField getGeomZField() {
		return geomZField;
	}
}
