/*
 * Callback a view implements so a controller can pass it model property change events.
 */
package com.mvc;

import java.beans.PropertyChangeEvent;

public interface ViewInterface {
		
	public void modelPropertyChange(final PropertyChangeEvent evt);
}
