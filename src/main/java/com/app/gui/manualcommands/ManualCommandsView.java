/*
 * Shows the commands in a scrollable monospaced text area with a Clear button below it. The
 * controller attaches through addActionListener and addFocusListener, and the model's
 * commands_changed events arrive through modelPropertyChange and rewrite the text.
 */
package com.app.gui.manualcommands;

import com.mvc.ViewInterface;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ManualCommandsView extends JPanel implements ViewInterface {
    
    private JTextArea textArea;
    private JButton clearButton;
    private JScrollPane jsp;
    
    public ManualCommandsView() {
        this.init();
        this.layouts();
    }
    
    private void init() {
        
        this.textArea = new JTextArea();
        this.textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 18));
        // The controller recognizes the text area by this name in focusLost.
        this.textArea.setName("text_area");
        this.jsp = new JScrollPane(this.textArea);
        this.clearButton = new JButton("Clear");
        // The controller recognizes the button by this action command.
        this.clearButton.setActionCommand("clear_button");
        
    }
    
    private void layouts() {
        
        this.setLayout(new BorderLayout());
        this.add(jsp, BorderLayout.CENTER);
        
        JPanel jp = new JPanel();
        jp.add(this.clearButton);
        this.add(jp, BorderLayout.SOUTH);
        
    }
    
    public void addActionListener(ActionListener al) {
        this.clearButton.addActionListener(al);
    }
    
    @Override
    public void addFocusListener(FocusListener fl) {
        this.textArea.addFocusListener(fl);
    }
    
    @Override
    public void modelPropertyChange(PropertyChangeEvent pce) {
        if (pce.getPropertyName().equals("commands_changed")) {
            String s1 = this.textArea.getText();
            String s2 = (String)pce.getNewValue();
            
            // Text from the model ends every line with a newline. If the user typed "a\nb", the
            // model echoes back "a\nb\n" and the area is rewritten. When the text already matches,
            // it is left untouched.
            if (!s1.equals(s2)) {
                this.textArea.setText(s2);
            }
        }
    }
    
}
