/*
 * Base for models, wrapping a PropertyChangeSupport with the model as event source; subclasses
 * fire changes and the registered listeners receive them.
 */
package com.mvc;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Base class of all models: notifies the registered controllers of property changes.
 */
public abstract class AbstractModel {

	private PropertyChangeSupport propertyChangeSupport;

	public AbstractModel(){
		propertyChangeSupport = new PropertyChangeSupport(this);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener){
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue){
		// No event is delivered when the old and new values are equal and non-null.
		propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}
}
