package com.app.main;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;

/**
 * Class provides the key stroke <code>Action</code> for all buttons listed in
 * ActionButtonsPanel. This <code>Action</code> is very primitive and just causes
 * emulating the click on the source button. This is used for ActionMap.
 */
public class ButtonAction extends AbstractAction {

    /**
     * The source must be an AbstractButton, or the cast throws. doClick toggles the button and
     * notifies its action listeners as a mouse click would.
     */
    public void actionPerformed(ActionEvent e) {
        ((AbstractButton) e.getSource()).doClick();
    }
}
