/*
 * Lays out the unit cell view and the symmetry list scroll pane in one column under two titled
 * separators, wrapped in a borderless scroll pane that fills the card. The constructor creates
 * both parts before init reads their views, and the getters return those same instances.
 */
package com.app.gui.cards;

import com.app.gui.cell.Cell;
import com.app.gui.symmetrylist.SymmetryList;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Card with cell parameters and symmetry list
 */
public class CellSymmetryCard extends JPanel
{

	/** Cell definition view */
	private Cell cell;

	/** Symmetry operations */
	private SymmetryList symmetryList;

	/**
	 * Default constructor
	 */
	public CellSymmetryCard()
	{
		setLayout(new BorderLayout());

		cell = new Cell();
		symmetryList = new SymmetryList();

		init();
	}

	/**
	 * Initializes panel layouts
	 */
	private void init()
	{
		// Three columns with content in the middle one; row 7 is fill:pref:grow, so the symmetry
		// list takes any spare height.
		FormLayout layout = new FormLayout("5dlu, pref, 5dlu", "pref, 4dlu, pref, 4dlu, pref, 4dlu, fill:pref:grow");
		PanelBuilder builder = new PanelBuilder(layout);

		builder.addSeparator("Unit cell parameters ", CC.xyw(1, 1, 3));
		builder.add(cell.getView(), CC.xy(2, 3));

		builder.addSeparator("List of crystal symmetries ", CC.xyw(1, 5, 3));
		// Spans columns 2 and 3, so the list also covers the right margin column.
		builder.add(symmetryList.getView().getSymmScroll(), CC.xyw(2, 7, 2));

		builder.getPanel().setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		JScrollPane fxFrameScroll = new JScrollPane();
		fxFrameScroll.setViewportView(builder.getPanel());
		fxFrameScroll.setBorder(null);

		add(fxFrameScroll);
	}

	/**
	 * Returns cell view
	 * 
	 * @return Cell
	 */
	public Cell getCell()
	{
		return cell;
	}

	/**
	 * Returns symmetry view
	 * 
	 * @return SymmetryList
	 */
	public SymmetryList getSymmetryList()
	{
		return symmetryList;
	}

}
