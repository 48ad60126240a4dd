/*
 * Row filter for the atom table that also listens for filter settings changes. Each event updates
 * the on/off flag or the cut-off, then reinstalls this filter on the sorter, or removes it when
 * disabled, so the table refilters with the new values.
 */
package com.app.gui.table;

import com.app.properties.AppGlobalProperties;
import com.mvc.ViewInterface;
import com.utils.BooleanIntegerConversions;
import com.welnorel.structure.SphericalAtom;

import java.beans.PropertyChangeEvent;

import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

/**
 * Hides the atoms whose occupancy is below the cut-off, while it is enabled.
 */
public class DisorderFilter extends RowFilter<AtomTableModel, Integer> implements ViewInterface {

    private TableRowSorter<AtomTableModel> parentSorter;
    private boolean enabled;
    /** starts at the cut-off of FilterSettingsModel */
    private double cutoff = 0.5;

    public void setParentSorter(TableRowSorter<AtomTableModel> parentSorter) {
        this.parentSorter = parentSorter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean include(Entry<? extends AtomTableModel, ? extends Integer> entry) {
        // Column 0 holds the atom; with a cut-off of 0.5 an occupancy of 0.5 is kept and 0.45 is
        // hidden.
        return ((SphericalAtom) entry.getValue(0)).getOccupancy() >= cutoff;
    }

    @Override
    public void modelPropertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals(AppGlobalProperties.FILTER_SETTINGS_DISORDER_CUTTOFF)) {
            enabled = BooleanIntegerConversions.convert((Integer) evt.getNewValue());
        } else if (evt.getPropertyName().equals(AppGlobalProperties.FILTER_SETTINGS_DISORDER_CUTTOFF_VALUE)) {
            cutoff = (Double) evt.getNewValue();
        }
        // Runs for any property event and needs setParentSorter first; setting the filter again
        // makes the sorter re-evaluate the rows.
        parentSorter.setRowFilter(enabled ? this : null);
    }
}
