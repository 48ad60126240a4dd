/*
 * Places the X-H bond and excluded-bond panels side by side under their own separators in a
 * borderless scroll pane that fills the card. Both objects are added as components themselves
 * rather than through a view getter, and the getters return them.
 */
package com.app.gui.cards;

import com.app.gui.modification.ExcludeBonds;
import com.app.gui.modification.XHBonds;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Card with structure modification options
 */
public class StructureModificationCard extends JPanel
{

	private XHBonds xhBonds;

	private ExcludeBonds excludeBonds;

	/**
	 * Default constructor
	 */
	public StructureModificationCard()
	{

		setLayout(new BorderLayout());

		// Left group is columns 1-2 and right group is columns 4-5, with a 10dlu gap column
		// between; row 3 is fill:pref:grow, so both panels stretch to the available height.
		FormLayout layout = new FormLayout("5dlu, pref, 10dlu, 5dlu, pref", "pref,4dlu,fill:pref:grow");
		xhBonds = new XHBonds();
		excludeBonds = new ExcludeBonds();

		PanelBuilder builder = new PanelBuilder(layout);

		builder.addSeparator("X-H bonds standardization ", CC.xyw(1, 1, 2));
		// Goes in row 3 of column 2, under the left heading in row 1 with the 4dlu row between.
		builder.add(xhBonds, CC.xy(2, 3));

		builder.addSeparator("Exclude selected bonds ", CC.xyw(4, 1, 2));
		builder.add(excludeBonds, CC.xy(5, 3));

		builder.getPanel().setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		JScrollPane fxFrameScroll = new JScrollPane();
		fxFrameScroll.setViewportView(builder.getPanel());
		fxFrameScroll.setBorder(null);

		add(fxFrameScroll);
	}

	/**
	 * Returns X-H bond setter
	 * 
	 * @return XHBonds
	 */
	public XHBonds getXhBonds()
	{
		return xhBonds;
	}

	/**
	 * Returns excluded bond setter
	 * 
	 * @return ExcludeBonds
	 */
	public ExcludeBonds getExcludeBonds()
	{
		return excludeBonds;
	}
}
