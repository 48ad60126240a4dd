/*
 * Turns view events into model updates. A click on the Clear button empties the command list, and
 * leaving the text area copies its whole text into the model as commands.
 */
package com.app.gui.manualcommands;

import com.mvc.AbstractController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextArea;

public class ManualCommandsController extends AbstractController implements ActionListener, FocusListener {

    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the view's Clear button is given this action command.
        if (ae.getActionCommand() == "clear_button") {
            ManualCommandsModel m = (ManualCommandsModel)getRegisteredModel();
            m.clearCommands();
        }
    }

    @Override
    public void focusGained(FocusEvent fe) {
    }

    @Override
    public void focusLost(FocusEvent fe) {
        if (fe.getSource() instanceof JTextArea) {
            // Only the component named text_area is handled. Its text is read when focus leaves,
            // so typing alone does not update the model.
            if (((JTextArea)fe.getSource()).getName().equals("text_area")) {
                String text = ((JTextArea)fe.getSource()).getText();
                ManualCommandsModel m = (ManualCommandsModel)getRegisteredModel();
                m.setCommands(text);
            }
        }
    }
   
}
