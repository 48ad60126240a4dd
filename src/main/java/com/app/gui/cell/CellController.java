/*
 * Copies edits of the cell text fields into CellModel when a field loses focus. The text seen on
 * focus gain is kept so that text that fails to parse can be put back, and the field's component
 * name picks which of the six parameters is set.
 */
package com.app.gui.cell;

import com.app.properties.AppGlobalProperties;
import com.mvc.AbstractController;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * Manages actions of CellModel according to user input of CellView.
 *
 */
public class CellController extends AbstractController implements FocusListener {

	/** temporary variable for update value when wrong number format is detected */
	private String previousText;

	@Override
	public void focusGained(FocusEvent e) {
		// Snapshot for focusLost to restore; it is retaken on every focus gain, so it belongs to
		// the field last entered.
		previousText = ((JTextField) e.getSource()).getText();
	}

	@Override
	public void focusLost(FocusEvent e) {
		JTextField source = (JTextField) e.getSource();
		CellModel model = (CellModel) getRegisteredModel();
		Double value;
		try {
			value = Double.valueOf(source.getText());
		} catch (NumberFormatException exc) {
			// Empty or non-numeric text such as "abc" brings back the snapshot and leaves the
			// model untouched.
			source.setText(previousText);
			return;
		}
		if (source.getName().equals(AppGlobalProperties.CELL_A_FIELD)) {
			model.setA(value);
		}
		else if (source.getName().equals(AppGlobalProperties.CELL_B_FIELD)) {
			model.setB(value);
		}
		else if (source.getName().equals(AppGlobalProperties.CELL_C_FIELD)) {
			model.setC(value);
		}
		else if (source.getName().equals(AppGlobalProperties.CELL_ALPHA_FIELD)) {
			model.setAlpha(value);
		}
		else if (source.getName().equals(AppGlobalProperties.CELL_BETA_FIELD)) {
			model.setBeta(value);
		}
		else if (source.getName().equals(AppGlobalProperties.CELL_GAMMA_FIELD)) {
			model.setGamma(value);
		}
	}
}
