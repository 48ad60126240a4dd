/*
 * Handles the X-H list's Remove and Clear All popup items by changing the shared list model and
 * then refreshing the view. setModel and setView must both be called before any event arrives.
 */
package com.app.gui.modification;

import com.model.CategorizedListModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class XHBondsListController implements ActionListener {

    private CategorizedListModel model;
    private XHBondsListView view;
    
    public XHBondsListController() {}
    
    public void setModel(CategorizedListModel clm) {
        this.model = clm;
    }
    
    public void setView(XHBondsListView xhblv) {
        this.view = xhblv;
    }
    
    @Override
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().equals("Remove")) {
            int start = this.view.getSelectedIndex();
            
            // With no selection, getSelectedIndex is -1 and Remove is ignored.
            if (start != -1) {
                int[] selected = this.view.getSelectedIndices();
                // Going from the last selected index to the first keeps the remaining indices
                // valid as later items shift down.
                for (int i = selected.length - 1; i >= 0; i--) this.model.remove(selected[i]);
                this.view.repaint();
                this.view.getScroll().revalidate();
            }
        }  else if (ae.getActionCommand().equals("Clear All")) {
            this.model.clear();
            this.view.repaint();
            // Revalidating the scroll pane updates its scroll bars for the new list size.
            this.view.getScroll().revalidate();
        }
    }
   
}
