package com.app.gui.table;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Table of the atoms of the current structure.
 */
public class AtomTable extends JTable {

    public AtomTable(AtomTableModel model) {
        super(model);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}
