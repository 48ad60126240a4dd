/*
 * Keeps the geometrical-center model in step with its panel: the checkbox toggles an integer flag,
 * and each coordinate field is parsed only when it loses focus. On focus gain the field's current
 * text is saved per coordinate. If text fails to parse on focus loss, it is replaced with that
 * saved text and the model keeps its previous value. This undo depends on a focus gain coming
 * before each loss on the same field.
 */
package com.app.gui.geometricalcenter;

import com.mvc.AbstractController;
import com.utils.BooleanIntegerConversions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;

/**
 * Manages actions of GeometricalCenterModel according to user input of GeometricalCenterView.
 *
 */
public class GeometricalCenterController extends AbstractController implements ActionListener, FocusListener {

	/**temporary variable for update value when wrong number format is detected*/
	private String xPos,yPos,zPos;

	@Override
	public void focusGained(FocusEvent e) {
		// The cast assumes every focus source is a formatted text field.
		JFormattedTextField source = (JFormattedTextField)e.getSource();

		if (source.getName().equals("geomX")) {
			xPos = source.getText();
		}
		else if (source.getName().equals("geomY")) {
			yPos = source.getText();
		}
		else if (source.getName().equals("geomZ")) {
			zPos = source.getText();
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		JFormattedTextField source = (JFormattedTextField)e.getSource();
		GeometricalCenterModel model = (GeometricalCenterModel)getRegisteredModel();
		if (source.getName().equals("geomX")) {
			try{
				// Typing 1 stores 1.0 in the model, while empty or non-numeric text throws
				// NumberFormatException.
				model.setxPos(Double.parseDouble(source.getText()));
			} catch (NumberFormatException exc){
				// Restores the text seen when this field last gained focus.
				source.setText(this.xPos);
			}
		}
		else if (source.getName().equals("geomY")) {
			try{
				model.setyPos(Double.parseDouble(source.getText()));
			} catch (NumberFormatException exc){
				source.setText(this.yPos);
			}
		}
		else if (source.getName().equals("geomZ")) {
			try{
				model.setzPos(Double.parseDouble(source.getText()));
			} catch (NumberFormatException exc){
				source.setText(this.zPos);
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JCheckBox) {
			JCheckBox source = (JCheckBox) e.getSource();
			GeometricalCenterModel model = (GeometricalCenterModel) getRegisteredModel();

			// Only the component named geom is handled; other checkboxes are ignored.
			if (source.getName().equals("geom")) {
				model.setGeomCenter(BooleanIntegerConversions.convert(source.isSelected()));
			}
		}
	}
}
