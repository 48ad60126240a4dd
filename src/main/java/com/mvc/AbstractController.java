/*
 * Base controller that listens to one model and relays each of its property changes to the
 * registered views. setRegisteredModel subscribes the controller to the model, and propertyChange
 * passes each event unchanged to every view, in the order the views were added.
 */
package com.mvc;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public abstract class AbstractController implements PropertyChangeListener {
	private  AbstractModel registeredModel;
	private ArrayList<ViewInterface> registeredViews;
	
	public AbstractController(){
		this.registeredViews = new ArrayList<ViewInterface>();
	}
	
	public void setRegisteredModel(AbstractModel registeredModel){
		this.registeredModel = registeredModel;
		this.registeredModel.addPropertyChangeListener(this);
	}
	
	public void addRegisteredView(ViewInterface view){
		registeredViews.add(view);
	}
	
	public AbstractModel getRegisteredModel(){
		return registeredModel;
	}
	
	public ArrayList<ViewInterface> getRegisteredViews(){
		// Returns the live list, so a caller's changes to it alter which views receive events.
		return registeredViews;
	}
	
	 public void propertyChange(PropertyChangeEvent evt){
		for(ViewInterface view : registeredViews){
		    view.modelPropertyChange(evt);
		}
	 }
}
