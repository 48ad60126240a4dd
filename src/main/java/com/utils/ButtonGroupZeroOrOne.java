/*
 * A button group in which deselecting the selected button clears the group, so it allows zero or
 * one selection.
 */
package com.utils;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;

public class ButtonGroupZeroOrOne extends ButtonGroup {

	public void setSelected(final ButtonModel m, final boolean b) {
	    if(b) super.setSelected(m, b);
	    else  this.clearSelection();
	}
}
