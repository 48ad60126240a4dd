/*
 * JList of excluded bonds wrapped in its own scroll pane, with a right-click popup offering Add,
 * Remove and Clear All. Add opens an embedded text panel, while Remove and Clear All go to the
 * listener given to addActionListener. The list starts disabled with a grey titled border. An
 * exclude_bonds_exclude property change switches it on or off.
 */
package com.app.gui.modification;

import com.mvc.ViewInterface;
import com.mvc.addtext.AddTextController;
import com.mvc.addtext.AddTextPanel;
import com.utils.BooleanIntegerConversions;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class ExcludeBondsListView extends JList implements ViewInterface {
    
    private JScrollPane scroll;
    private JPopupMenu popup;
    private JMenuItem addItem;
    private JMenuItem removeItem;
    private JMenuItem clearAllItem;
    
    private Font titledFont = UIManager.getFont("TitledBorder.font");
    /**
     * The two borders differ only in line and title colour, light grey when disabled and black
     * when enabled. Both use the look-and-feel's titled border font.
     */
    private Border borderDisabled = BorderFactory.createTitledBorder(
        BorderFactory.createLineBorder(Color.lightGray),
            "Excluded bonds list", TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, this.titledFont, Color.lightGray);
    private Border borderEnabled = BorderFactory.createTitledBorder(
        BorderFactory.createLineBorder(Color.black),
            "Excluded bonds list", TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.DEFAULT_POSITION, this.titledFont, Color.black);
    
    public ExcludeBondsListView(DefaultListModel model) {
        this.setModel(model);
        this.init();
    }
    
    public void addActionListener(ActionListener al) {
        this.removeItem.addActionListener(al);
        this.clearAllItem.addActionListener(al);
    }
    
    private void init() {
        
        this.scroll = new JScrollPane();
        // The list becomes the viewport view of its own scroll pane. Containers must add
        // getScroll(), not the list, for it to appear with scroll bars.
        this.scroll.setViewportView(this);
        
        this.popup = new JPopupMenu();
        // Add is a JMenu rather than a plain item so it can hold the text-entry panel as a
        // submenu.
        this.addItem = new JMenu("Add");
        this.removeItem = new JMenuItem("Remove");
        this.clearAllItem = new JMenuItem("Clear All");
        
        this.setUpTextPanel();
        
        this.popup.add(this.addItem);
        this.popup.add(this.removeItem);
        this.popup.add(this.clearAllItem);
        
        // The popup is shown on the platform's popup trigger, such as a right click.
        this.setComponentPopupMenu(this.popup);
        
        // The list starts switched off, as the exclude checkbox starts unchecked.
        this.setOnOff(false);
        
    }

    private void setUpTextPanel() {
        // The panel receives this list and the popup it sits in. Its own controller handles the
        // panel's actions, apart from Remove and Clear All.
        AddTextPanel atp = new AddTextPanel(this, this.popup);
        AddTextController atc = new AddTextController();
        
        atc.setView(atp);
        atp.addActionListener(atc);
        
        this.addItem.add(atp);
    }
    
    public JScrollPane getScroll() {
        return this.scroll;
    }
    
    @Override
    public void modelPropertyChange(PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("exclude_bonds_exclude")) {
            // The new value is the settings model's int exclude flag, boxed as an Integer. It is
            // converted to a boolean that enables or disables every part of the list.
            boolean onOff = BooleanIntegerConversions.convert((Integer)pce.getNewValue());
            this.setOnOff(onOff);
        }
    }
    
    /**
     * Disabling only the list would leave the menu items usable. So the scroll pane, list, popup
     * and each menu item are switched together, and the border is swapped so its colour shows the
     * state.
     */
    private void setOnOff(boolean onOff) {
        this.scroll.setEnabled(onOff);
        this.setEnabled(onOff);
        this.popup.setEnabled(onOff);
        this.addItem.setEnabled(onOff);
        this.removeItem.setEnabled(onOff);
        this.clearAllItem.setEnabled(onOff);     
        
        if (onOff) {
            this.scroll.setBorder(this.borderEnabled);
        } else {
            this.scroll.setBorder(this.borderDisabled);
        }
    }
    
}
