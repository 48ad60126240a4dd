/*
 * Handles the Ok and Cancel buttons of an add-text popup. On Ok with non-empty text, it builds an
 * entry by calling the category class's one-String constructor, appends the entry to the list
 * model, then hides the popup and clears the field. On Cancel it only hides the popup and clears
 * the field.
 */
package com.mvc.addtext;

import com.model.CategorizedListModel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class AddTextController implements ActionListener {
	
	private AddTextPanel view;
	
	public void setView(AddTextPanel view){
		this.view = view;
	}
	
	public void actionPerformed(ActionEvent ae) {
		// Commands are compared by reference, which matches because JButton uses its label as its
		// default action command and the labels are the same string literals.
		if (ae.getActionCommand() == "Ok"){
		    CategorizedListModel listModel = (CategorizedListModel) view.getList().getModel();
			if (view.getTextField().getText() != null && !view.getTextField().getText().equals("")){
			    try {
			    	Class category = listModel.getCategory();
			    	// The category needs a public String constructor; an exception thrown inside
			    	// it, such as ExcludedAtomPair's IllegalArgumentException, arrives wrapped as
			    	// InvocationTargetException.
			    	listModel.addElement(category.getConstructor(String.class).newInstance(view.getTextField().getText()));
				    view.getPop().setVisible(false);
				    view.getList().repaint();
				    // A list shown in a scroll pane has the viewport as parent and the scroll pane
				    // as grandparent, so the grandparent is refreshed to show the new row.
				    if (view.getList().getParent().getParent() instanceof JScrollPane)
				        ((JScrollPane) view.getList().getParent().getParent()).updateUI();
				    view.getTextField().setText(null);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					// the category rejected the text: mark the field
    				view.getTextField().setBorder(BorderFactory.createLineBorder(Color.red, 2));
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				}
			}
		}
		else if (ae.getActionCommand() == "Cancel"){
			view.getPop().setVisible(false);
			view.getTextField().setText(null);
		}	
	}	
}
