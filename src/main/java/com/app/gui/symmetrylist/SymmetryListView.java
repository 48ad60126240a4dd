/*
 * List view inside a scroll pane with a right-click popup of Add, Remove and Clear All. Add is a
 * submenu holding an AddTextPanel with its own controller, while Remove and Clear All go to
 * whatever listener addActionListener receives.
 */
package com.app.gui.symmetrylist;

import com.mvc.addtext.AddTextController;
import com.mvc.addtext.AddTextPanel;

import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public class SymmetryListView extends JList {

    private JScrollPane symmScroll;
    private JPopupMenu popup;
    private JMenuItem addItem;
    private JMenuItem removeItem;
    private JMenuItem clearAllItem;

    public SymmetryListView(DefaultListModel model) {
        this.setModel(model);

        this.symmScroll = new JScrollPane();
        // The list becomes the viewport content, so callers place getSymmScroll in the layout to
        // get scrolling.
        this.symmScroll.setViewportView(this);

        this.popup = new JPopupMenu();
        // A JMenu rather than a plain item, so the text panel can sit inside it as a submenu.
        this.addItem = new JMenu("Add");
        this.removeItem = new JMenuItem("Remove");
        this.clearAllItem = new JMenuItem("Clear All");

        AddTextPanel atp = new AddTextPanel(this, this.popup);
        AddTextController atc = new AddTextController();
        atc.setView(atp);
        atp.addActionListener(atc);
        this.addItem.add(atp);

        this.popup.add(this.addItem);
        this.popup.add(this.removeItem);
        this.popup.add(this.clearAllItem);

        this.setComponentPopupMenu(this.popup);
    }

    public void addActionListener(ActionListener al) {
        this.removeItem.addActionListener(al);
        this.clearAllItem.addActionListener(al);
    }

    public JScrollPane getSymmScroll() {
        return this.symmScroll;
    }
}
