/*
 * Arranges three settings panels on a two-column form: control switches and tolerance settings
 * side by side on top, and the geometrical center panel below the switches, all inside a
 * borderless scroll pane. The constructor creates the three parts before init adds their views,
 * and the getters return those instances.
 */
package com.app.gui.cards;

import com.app.gui.controlswitches.ControlSwitches;
import com.app.gui.geometricalcenter.GeometricalCenter;
import com.app.gui.tolerancesettings.ToleranceSettings;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Class containing panels with program control switches, tolerance settings and
 * fixed geometrical center position
 */
public class ControlSettingsCard extends JPanel
{

	private ControlSwitches controlSwitches;

	private ToleranceSettings toleranceSettings;

	private GeometricalCenter geometricalCenter;

	public ControlSettingsCard()
	{
		controlSwitches = new ControlSwitches();
		toleranceSettings = new ToleranceSettings();
		geometricalCenter = new GeometricalCenter();

		setLayout(new BorderLayout());
		init();
	}

	private void init()
	{
		// Columns 1-2 and 4-5 form the left and right groups, split by the 15dlu column 3; the
		// 20dlu row 4 separates the upper pair from the lower panel.
		FormLayout layout = new FormLayout("5dlu, pref, 15dlu, 5dlu, pref",
			"pref, 4dlu, pref, 20dlu, pref, 4dlu, pref");
		PanelBuilder builder = new PanelBuilder(layout);

		// Each separator spans only its own group's two columns, so the gap column 3 stays empty
		// between the headings.
		builder.addSeparator("Control switches ", CC.xyw(1, 1, 2));
		builder.add(controlSwitches.getView(), CC.xy(2, 3, "left top"));

		builder.addSeparator("Tolerance settings ", CC.xyw(4, 1, 2));
		builder.add(toleranceSettings.getView(), CC.xy(5, 3, "left top"));

		builder.addSeparator("Fixed geometrical center position ", CC.xyw(1, 5, 2));
		builder.add(geometricalCenter.getView(), CC.xy(2, 7, "left top"));

		builder.getPanel().setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

		JScrollPane controlSwitchesScroll = new JScrollPane();
		controlSwitchesScroll.setViewportView(builder.getPanel());
		controlSwitchesScroll.setBorder(null);

		add(controlSwitchesScroll);
	}

	public ControlSwitches getControlSwitches()
	{
		return controlSwitches;
	}

	public ToleranceSettings getToleranceSettings()
	{
		return toleranceSettings;
	}

	public GeometricalCenter getGeometricalCenter()
	{
		return geometricalCenter;
	}
}
