/*
 * Handles the atom table popup commands on the single selected row: remove it, or move it to the
 * top, up one, down one or to the bottom and keep it selected. setTable must be called before any
 * action.
 */
package com.app.gui.table;

import com.app.properties.AppGlobalProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Popup actions of the atom table: moves the selected atom or removes it.
 */
public class AtomTableActions implements ActionListener {

    private AtomTable table;

    public void setTable(AtomTable table) {
        this.table = table;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int selected = table.getSelectedRow();
        if (selected == -1) {
            return;
        }
        AtomTableModel model = (AtomTableModel) table.getModel();
        // The table may be sorted or filtered, so view and model indices can differ; the model
        // removes and moves rows by model index.
        int row = table.convertRowIndexToModel(selected);
        String command = e.getActionCommand();
        int target;
        if (command.equals(AppGlobalProperties.ACTION_ATOMTABLE_REMOVE)) {
            model.removeRow(row);
            return;
        } else if (command.equals(AppGlobalProperties.ACTION_ATOMTABLE_TOP)) {
            target = 0;
        } else if (command.equals(AppGlobalProperties.ACTION_ATOMTABLE_UP)) {
            // Clamped: Up on model row 0 targets row 0, and Down on the last row targets that same
            // row.
            target = Math.max(row - 1, 0);
        } else if (command.equals(AppGlobalProperties.ACTION_ATOMTABLE_DOWN)) {
            target = Math.min(row + 1, model.getRowCount() - 1);
        } else if (command.equals(AppGlobalProperties.ACTION_ATOMTABLE_BOTTOM)) {
            target = model.getRowCount() - 1;
        } else {
            return;
        }
        model.moveRow(row, row, target);
        // the moved row stays selected
        int view = table.convertRowIndexToView(target);
        table.setRowSelectionInterval(view, view);
    }
}
