/*
 * Copies selection states between a boolean array and check boxes index by index; the source's
 * length sets the count, so the target must be at least as long.
 */
package com.utils;

import javax.swing.JCheckBox;

public class TableToCheckBox {
	
	public static void setSelected(boolean[] someBools, JCheckBox[] someCheckBoxes){
		
		for (int i = 0; i < someBools.length; i++){
			someCheckBoxes[i].setSelected(someBools[i]);
		}
	}
	
	public static void getSelected(JCheckBox[] someCheckBoxes, boolean[] someBools){
	
		for (int i = 0; i < someCheckBoxes.length; i++){
			someBools[i] = someCheckBoxes[i].isSelected();
		}
	}
}
