/*
 * Renders combo box items as labels that drop the text from the last underscore on, with a
 * look-and-feel selection background for selected items and white otherwise.
 */
package com.app.main;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class StructureComboBoxRenderer extends JLabel implements ListCellRenderer {

    /**
     * Background color of a selected item
     */
    private Color selectedColor = UIManager.getColor("ComboBox.selectionBackground");

    /**
     * Constructor of the renderer
     */
    public StructureComboBoxRenderer() {
        super();
        // Without opacity a JLabel does not paint its background, so setBackground would have no
        // visible effect.
        setOpaque(true);
    }

    /**
     * Shows the item text up to its last underscore
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {

        // update text
        if (value != null) {
            // Keeps text before the last underscore, e.g. "quartz_1" shows "quartz" and "a_b_c"
            // shows "a_b"; text without one shows whole.
            int pos = value.toString().lastIndexOf("_");
            if (pos == -1) {
                setText(value.toString());
            } else {
                setText(value.toString().substring(0, pos));
            }

        } else {
            // Null becomes an empty label.
            setText("");
        }

        // update color
        Color background;
        if (isSelected) {
            background = selectedColor;
        } else {
            background = Color.WHITE;
        }
        setBackground(background);

        // One label instance serves every cell, so each call must reset text and background.
        return this;
    }
}
