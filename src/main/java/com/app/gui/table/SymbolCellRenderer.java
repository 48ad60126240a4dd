/*
 * Renders a table cell as a small coloured dot followed by the cell text. One renderer owns a
 * single panel, label and SymbolPanel, and Swing reuses them for every cell, so each call resets
 * the colours, dot and text before it returns the same panel. The dot colour comes from
 * XMLData.getColor, looked up with the cell's string value.
 */
package com.app.gui.table;

import com.app.xml.XMLData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class SymbolCellRenderer implements TableCellRenderer {
    private JLabel label = new JLabel();
    private SymbolPanel sPanel = new SymbolPanel();
    private JPanel panel = new JPanel(new BorderLayout());

    public SymbolCellRenderer(){
        panel.add(label);
        // The label fills the CENTER area and takes the remaining width, while the 15-pixel symbol
        // sits at WEST.
        panel.add(sPanel, BorderLayout.WEST);
        label.setBorder(BorderFactory.createEmptyBorder(2, 5, 2, 0));
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {
        // set background and foreground of panel
        if (isSelected){
            panel.setForeground(table.getSelectionForeground());
            panel.setBackground(table.getSelectionBackground());
            label.setForeground(Color.WHITE);
        } else {
            panel.setForeground(table.getForeground());
            panel.setBackground(table.getBackground());
            label.setForeground(Color.BLACK);
        }
        // create color point
        String colorName = XMLData.getColor((String)table.getValueAt(row, column));
        // Color.decode throws NumberFormatException unless the string is an integer literal such
        // as a hex colour value.
        sPanel.setSymbolColor(Color.decode(colorName));
        // create text label
        label.setText((String)value);
        label.setHorizontalAlignment(SwingConstants.LEFT);
        return panel;
    }
}
