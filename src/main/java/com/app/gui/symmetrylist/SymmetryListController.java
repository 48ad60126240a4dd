/*
 * Turns the symmetry list's popup commands into changes of the shared list model: "Remove" deletes
 * the selected entries and "Clear All" empties the list. Both then repaint the view and revalidate
 * its scroll pane. setModel and setView must be called before the first action.
 */
package com.app.gui.symmetrylist;

import com.model.CategorizedListModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SymmetryListController implements ActionListener {

    private CategorizedListModel model;
    private SymmetryListView view;

    public void setModel(CategorizedListModel clm) {
        this.model = clm;
    }

    public void setView(SymmetryListView slv) {
        this.view = slv;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals("Remove")) {
            int start = this.view.getSelectedIndex();

            if (start != -1) {
                int[] selected = this.view.getSelectedIndices();
                // Removes from the highest selected index down, so each removal leaves the lower
                // indices still to be removed unchanged; for selection {0, 2}, index 2 goes first,
                // then 0.
                for (int i = selected.length - 1; i >= 0; i--) this.model.remove(selected[i]);
            }
        } else if (ae.getActionCommand().equals("Clear All")) {
            this.model.clear();
        }
        this.view.repaint();
        this.view.getSymmScroll().revalidate();
    }

}
