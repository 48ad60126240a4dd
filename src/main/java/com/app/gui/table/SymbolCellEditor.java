package com.app.gui.table;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Edits the element symbol of an atom.
 */
public class SymbolCellEditor extends DefaultCellEditor {

    public SymbolCellEditor() {
        super(new JTextField());
    }
}
