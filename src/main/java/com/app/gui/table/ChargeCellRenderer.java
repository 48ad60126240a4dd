package com.app.gui.table;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the charge of an atom as a number.
 */
public class ChargeCellRenderer extends DefaultTableCellRenderer {

    public ChargeCellRenderer() {
        setHorizontalAlignment(JLabel.RIGHT);
    }
}
