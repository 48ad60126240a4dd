package com.app.gui.about;

import com.prinono.HyperTextLink;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Message window showing info about program
 */
public class AboutWindow extends JDialog implements ActionListener
{

	private Icon icon;

	private String info;

	private HyperTextLink link;

	/**
	 * About dialog constructor
	 * 
	 * @param parent JFrame parent frame
	 * @param title String header text
	 * @param icon Icon main icon
	 * @param info String message
	 * @param link HyperTextLink shown below the message
	 */
	public AboutWindow(final JFrame parent, final String title, final Icon icon, final String info,
	        final HyperTextLink link)
	{
		super(parent, title);

		Border emptyBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);

		// Because the dialog is modal, setVisible(true) blocks the caller until OK or the close
		// button hides the dialog.
		setModal(true);
		setLayout(new BorderLayout());
		// Closing hides the dialog instead of disposing it, so the same instance can be shown
		// again.
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

		// label to hold image
		JLabel imageLabel = new JLabel(icon);
		imageLabel.setBorder(emptyBorder);

		final JButton okButton = new JButton("OK");
		okButton.addActionListener(this);

		Box buttonLayout = Box.createHorizontalBox();
		buttonLayout.add(Box.createGlue());
		buttonLayout.add(okButton);
		buttonLayout.add(Box.createGlue());
		buttonLayout.setBorder(emptyBorder);

		JLabel textInfo = new JLabel(info);

		Box textLayout = Box.createVerticalBox();
		textLayout.add(textInfo);
		// The link is added as given; a Swing component has a single parent, so adding the same
		// link to another container moves it out of this one.
		textLayout.add(link);
		textLayout.setBorder(emptyBorder);

		add(imageLabel, BorderLayout.WEST);
		add(textLayout, BorderLayout.CENTER);
		add(buttonLayout, BorderLayout.SOUTH);

		// Packing happens before resizing is disabled, which fixes the dialog at its packed size.
		pack();
		setResizable(false);
	}

	/******************************************************************************
	 * Callback listeners
	 ******************************************************************************/

	/**
	 * When ok button is pressed, the window just becomes invisible.
	 * 
	 * @param e ActionEvent source event
	 */
	@Override
	public void actionPerformed(final ActionEvent e)
	{
		// The dialog is only hidden and not disposed, matching HIDE_ON_CLOSE.
		setVisible(false);
	}
}
