/*
 * Modal dialog that edits two configuration values, the working directory and the executable path.
 * Each time it is shown the fields are reloaded from Configuration; the Browse buttons fill a
 * field from a file chooser, OK writes both fields back and closes, and Cancel only closes. The
 * dialog hides instead of disposing, so one instance can be opened again.
 */
package com.app.gui.preferences;

import com.app.configuration.Configuration;
import com.app.configuration.ConfigurationVariables;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Modal dialog for the working directory and the clustergen (Fortran) executable.
 */
public class PreferencesWindow extends JDialog implements ActionListener {

	private JTextField workField;
	private JTextField fortranField;
	private JButton workBrowseButton;
	private JButton fortranBrowseButton;
	private JButton okButton;
	private JButton cancelButton;

	public PreferencesWindow(JFrame parent, String title) {
		// Modal: setVisible(true) blocks the caller until OK, Cancel or the close box hides the
		// dialog.
		super(parent, title, true);
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);

		workField = new JTextField(30);
		fortranField = new JTextField(30);
		workBrowseButton = new JButton("Browse...");
		fortranBrowseButton = new JButton("Browse...");
		okButton = new JButton("OK");
		cancelButton = new JButton("Cancel");
		workField.setName("work");
		fortranField.setName("fortran");

		FormLayout layout = new FormLayout("pref, 5dlu, pref, 5dlu, pref",
				"pref, 4dlu, pref, 10dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);
		builder.add(new JLabel("Working directory"), CC.xy(1, 1));
		builder.add(workField, CC.xy(3, 1));
		builder.add(workBrowseButton, CC.xy(5, 1));
		builder.add(new JLabel("Clustergen executable"), CC.xy(1, 3));
		builder.add(fortranField, CC.xy(3, 3));
		builder.add(fortranBrowseButton, CC.xy(5, 3));
		// Right alignment puts OK at the right edge of the field column, next to Cancel.
		builder.add(okButton, CC.xy(3, 5, "right, center"));
		builder.add(cancelButton, CC.xy(5, 5));
		builder.getPanel().setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		add(builder.getPanel());

		workBrowseButton.addActionListener(this);
		fortranBrowseButton.addActionListener(this);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		pack();
	}

	/**
	 * Shows the current configuration each time the window opens.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Filling the fields before the super call matters, since a modal
			// super.setVisible(true) does not return until the dialog closes; it also discards
			// text left over from a cancelled session.
			workField.setText(Configuration.getInstance().getProperty(ConfigurationVariables.work));
			fortranField.setText(Configuration.getInstance().getProperty(ConfigurationVariables.fortran));
		}
		super.setVisible(visible);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == workBrowseButton) {
			browse(workField, JFileChooser.DIRECTORIES_ONLY);
		} else if (e.getSource() == fortranBrowseButton) {
			browse(fortranField, JFileChooser.FILES_ONLY);
		} else {
			// Cancel skips this and hides without saving, so its edits last only until the next
			// opening reloads the fields.
			if (e.getSource() == okButton) {
				Configuration.getInstance().setProperty(ConfigurationVariables.work, workField.getText());
				Configuration.getInstance().setProperty(ConfigurationVariables.fortran, fortranField.getText());
			}
			setVisible(false);
		}
	}

	/**
	 * Puts the chosen folder or file into the field.
	 */
	private void browse(JTextField field, int mode) {
		// The chooser starts from the field's current path; declining the dialog leaves the field
		// as it was.
		JFileChooser chooser = new JFileChooser(field.getText());
		chooser.setFileSelectionMode(mode);
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			field.setText(chooser.getSelectedFile().getAbsolutePath());
		}
	}
}
