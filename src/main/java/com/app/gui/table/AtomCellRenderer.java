package com.app.gui.table;

import com.welnorel.structure.SphericalAtom;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows an atom by its name (label).
 */
public class AtomCellRenderer extends DefaultTableCellRenderer {

    @Override
    protected void setValue(Object value) {
        setText(value == null ? "" : ((SphericalAtom) value).getName());
    }
}
