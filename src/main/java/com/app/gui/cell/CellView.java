/*
 * Builds a form of six right-aligned text fields, lengths on the left and angles on the right, and
 * keeps a map from property name to field. The map serves both directions: model change events are
 * routed to the field of the same name, and focus listeners are spread over the fields so the
 * controller sees edits.
 */
package com.app.gui.cell;

import com.app.properties.AppGlobalProperties;
import com.app.properties.UnicodeChars;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;

import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Holds the part of GUI where user changes the unit cell parameters.
 *
 */
public class CellView extends JPanel implements ViewInterface {

	/** property name -> field */
	private Map<String, JTextField> fields = new HashMap<String, JTextField>();

	/**
	 * Creates view with GUI elements and sets up their layout.
	 */
	public CellView() {
		// Columns 1 and 5 hold labels and 3 and 7 the fields, with 15dlu between the two groups;
		// rows 1, 3 and 5 hold the entries with 4dlu gaps.
		FormLayout layout = new FormLayout(
				"pref, 5dlu, 50dlu, 15dlu, pref, 5dlu, 50dlu",
				// rows
				"pref, 4dlu, pref, 4dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		String degree = " [\u00B0]";
		String angstrom = " [" + UnicodeChars.angstrom + "]";
		addField(builder, "a" + angstrom, AppGlobalProperties.CELL_A_FIELD, 1, 1);
		addField(builder, "b" + angstrom, AppGlobalProperties.CELL_B_FIELD, 1, 3);
		addField(builder, "c" + angstrom, AppGlobalProperties.CELL_C_FIELD, 1, 5);
		// Label column 5 puts the field in column 7, since addField places the field two columns
		// after its label.
		addField(builder, UnicodeChars.alpha + degree, AppGlobalProperties.CELL_ALPHA_FIELD, 5, 1);
		addField(builder, UnicodeChars.beta + degree, AppGlobalProperties.CELL_BETA_FIELD, 5, 3);
		addField(builder, UnicodeChars.gamma + degree, AppGlobalProperties.CELL_GAMMA_FIELD, 5, 5);
		add(builder.getPanel());
	}

	/**
	 * Adds a labelled field named as its model property.
	 */
	private void addField(PanelBuilder builder, String label, String name, int column, int row) {
		JTextField field = new JTextField();
		field.setName(name);
		field.setHorizontalAlignment(JTextField.RIGHT);
		JLabel jLabel = new JLabel(label);
		jLabel.setLabelFor(field);
		builder.add(jLabel, CC.xy(column, row));
		builder.add(field, CC.xy(column + 2, row));
		fields.put(name, field);
	}

	/**
	 * Method of {@link com.mvc.ViewInterface ViewInterface} for receiving events from corresponding MVC model.
	 */
	@Override
	public void modelPropertyChange(PropertyChangeEvent evt) {
		JTextField field = fields.get(evt.getPropertyName());
		if (field != null) {
			// A null value blanks the field; a value of 90.0 is shown as "90.0".
			field.setText(evt.getNewValue() == null ? "" : evt.getNewValue().toString());
		}
	}

	@Override
	public void addFocusListener(FocusListener l) {
		// Registers on the fields rather than on the panel, so only fields added before this call
		// get the listener.
		for (JTextField field : fields.values()) {
			field.addFocusListener(l);
		}
	}
}
