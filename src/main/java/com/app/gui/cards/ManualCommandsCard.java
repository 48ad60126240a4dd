package com.app.gui.cards;

import com.app.gui.manualcommands.ManualCommands;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Card with manual commands
 */
public class ManualCommandsCard extends JPanel
{

	/** Manual commands */
	private ManualCommands manualCommands;

	public ManualCommandsCard()
	{
		setLayout(new BorderLayout());

		manualCommands = new ManualCommands();
		// With no constraint, BorderLayout places the view in CENTER, where it fills the card.
		add(manualCommands.getView());
	}

	/**
	 * Returns manual commands view
	 * 
	 * @return ManualCommands
	 */
	public ManualCommands getManualCommands()
	{
		return manualCommands;
	}
}
