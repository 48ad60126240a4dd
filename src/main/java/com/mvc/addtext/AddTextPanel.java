/*
 * Builds a popup row with a text field and Ok and Cancel buttons for adding entries to a given
 * list, and exposes the parts a controller needs. The field's original border is saved, so that
 * any caret movement restores it after a controller has set an error border.
 */
package com.mvc.addtext;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AddTextPanel extends JPanel {
	
	private JTextField text;
	private JButton okButton;
	private JButton cancelButton;
	private JPopupMenu pop;
	private JList list;
	private Border border;
	
	public AddTextPanel(JList list, JPopupMenu pop){
	    // Rejects lists whose model cannot take added elements; AddTextController further casts
	    // the model to CategorizedListModel.
	    if (!(list.getModel() instanceof DefaultListModel))
		    throw new ClassCastException(list.getModel().getClass() + "!= DefaultListModel");	
	    this.list = list;
		this.pop = pop;
		this.setLayout(new BorderLayout());
		text = new JTextField();
		text.setColumns(10);
		okButton = new JButton("Ok");
		cancelButton = new JButton("Cancel");
		Box box = Box.createHorizontalBox();
		box.add(text);
		box.add(okButton);
		box.add(cancelButton);
		this.add(box);
		
		border = text.getBorder();
		
	    text.addCaretListener(new CaretListener(){
			@Override
			public void caretUpdate(CaretEvent event) {
	           // Borders are compared by reference, so the border is reset only after it has been
	           // replaced.
	           if (text.getBorder() != border)
	        	   text.setBorder(border);
			}});
	}
	     
	/**
	 * One listener serves both buttons and tells them apart by action command.
	 */
	public void addActionListener(ActionListener actionListener){
		okButton.addActionListener(actionListener);
		cancelButton.addActionListener(actionListener);
	}
	
	public JTextField getTextField(){
		return text;
	}
	
	public JList getList(){
		return list;
	}
	
	public JPopupMenu getPop(){
		return pop;
	}
}
