/*
 * Static measurements of Swing components' preferred sizes: the summed size of a container's
 * children, and the widest or tallest component in an array.
 */
package com.utils;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

public class ComponentManipulations {

	/**
	 * Both width and height are summed over all children, as if they sat in a row and in a column
	 * at once; an empty container gives 0 by 0.
	 */
	public static Dimension calcRequiredDimensions(JComponent jComponent) {
		int width = 0;
		int height = 0;
		
		for (Component component : jComponent.getComponents()){
			width = width + component.getPreferredSize().width;
			height = height + component.getPreferredSize().height;
		}
		return new Dimension(width, height);
	}
	
	public static JComponent getWidest(JComponent[] jComponent){
		JComponent theWidest = null;
		for (JComponent component : jComponent){	
			if (theWidest == null)
				theWidest = component;
			// The strict comparison keeps the first of equal widths; an empty array returns null.
			if (component.getPreferredSize().width> theWidest.getPreferredSize().width )
				theWidest = component;
		}
		return theWidest;
	}
	
	public static JComponent getHighest(JComponent[] jComponent){
		JComponent theHighest = null;
		for (JComponent component : jComponent){	
			if (theHighest == null)
				theHighest = component;
			if (component.getPreferredSize().height > theHighest.getPreferredSize().height )
				theHighest = component;
		}
		return theHighest;
	}
}
