/*
 * A Swing list model that records a class, given directly or taken from a sample object, as its
 * entries' category.
 */
package com.model;

import javax.swing.DefaultListModel;

public class CategorizedListModel extends DefaultListModel {
	
	private Class<?> category;
	
	public CategorizedListModel(Object category){
		this.category = category.getClass();
	}
	
	public CategorizedListModel(Class<?> category){
		this.category = category;
	}
	
	public Class<?> getCategory(){
		return category;
	}
	
	
}
