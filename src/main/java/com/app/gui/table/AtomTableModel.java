package com.app.gui.table;

import com.welnorel.structure.SphericalAtom;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model with one row per atom: the atom, its symbol, its fragment number and its charge.
 * The symbol and the charge are read from and written into the atom itself.
 */
public class AtomTableModel extends DefaultTableModel {

    public AtomTableModel() {
        super(new Object[] {"Atom", "Symbol", "Fragment", "Charge"}, 0);
    }

    /**
     * Replaces the rows with the given atoms, all in fragment 1.
     */
    public void setAtoms(Vector<SphericalAtom> atoms) {
        clear();
        for (SphericalAtom atom : atoms) {
            add(atom, 1);
        }
    }

    public void clear() {
        setRowCount(0);
    }

    public void add(SphericalAtom atom, Integer fragment) {
        addRow(new Object[] {atom, null, fragment, null});
    }

    @Override
    public Class<?> getColumnClass(int column) {
        switch (column) {
            case 0: return SphericalAtom.class;
            case 1: return String.class;
            case 2: return Integer.class;
            default: return Double.class;
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        SphericalAtom atom = (SphericalAtom) super.getValueAt(row, 0);
        if (column == 1) {
            return atom.getSymbol();
        }
        if (column == 3) {
            return atom.getCharge();
        }
        return super.getValueAt(row, column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        SphericalAtom atom = (SphericalAtom) super.getValueAt(row, 0);
        if (column == 0) {
            atom.setName((String) value);
        } else if (column == 1) {
            atom.setSymbol((String) value);
        } else if (column == 3) {
            atom.setCharge((Double) value);
        } else {
            super.setValueAt(value, row, column);
            return;
        }
        fireTableCellUpdated(row, column);
    }
}
