package com.app.gui.table;

import com.welnorel.structure.SphericalAtom;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Edits the name (label) of an atom; the model writes the new name into the atom.
 */
public class AtomCellEditor extends DefaultCellEditor {

    public AtomCellEditor() {
        super(new JTextField());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        return super.getTableCellEditorComponent(table, ((SphericalAtom) value).getName(), isSelected, row, column);
    }
}
