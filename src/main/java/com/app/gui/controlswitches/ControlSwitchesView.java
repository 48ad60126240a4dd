/*
 * Builds a Swing panel of labelled check boxes for program switches and keeps them in step with a
 * model. The constructor creates the boxes, lays them out in a JGoodies form grid, then names them
 * and sets their tooltips. The two verbosity boxes and the three cluster-building boxes are
 * grouped. One ActionListener passed to addActionListener receives clicks from every box. Model
 * changes come back through modelPropertyChange, which picks the affected box or boxes by property
 * name and sets their selection from an Integer value.
 */
package com.app.gui.controlswitches;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;
import com.utils.BooleanIntegerConversions;
import com.utils.ButtonGroupZeroOrOne;
import com.utils.TableToCheckBox;

import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ControlSwitchesView extends JPanel implements ViewInterface {
	
	/**
	 * The two verbosity boxes both carry the component name "verbose", so that name alone does not
	 * tell which level was clicked.
	 */
	private JCheckBox verCBox1;
	private JCheckBox verCBox2;
	/**
	 * The three building-method boxes share the name "build" and sit in a standard ButtonGroup, so
	 * user clicks keep exactly one of them selected.
	 */
	private JCheckBox buildCBox1;
	private JCheckBox buildCBox2;
	private JCheckBox buildCBox3;
	private JCheckBox xyzCBox;
	private JCheckBox shelxCBox;
	private JCheckBox adfCBox;
	private JCheckBox crystalCBox;
	private JCheckBox gaussianCBox;
	private JCheckBox chargeCBox;
	private JCheckBox fragsftCBox;
	private JCheckBox fragbldCBox;
	private JCheckBox fragmentizeCBox;
	private JCheckBox testmolCBox;
	private JCheckBox dimerComputationCBox;

	public ControlSwitchesView() {
		
		// Fourteen columns: labels go in columns 2 and 8, boxes in 4, 6, 10, 12 and 14. A 20dlu
		// gap at column 7 splits the left and right halves. Thirteen rows put content on odd rows
		// 1 to 13, with 4dlu spacers between them.
		FormLayout layout = new FormLayout(
				"5dlu, pref, 5dlu, pref, 5dlu, pref, 20dlu, pref, 5dlu, pref, 5dlu, pref, 5dlu, pref", 
				"pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref");		
		// Grouping the seven content rows gives them one common height, so the rows line up evenly
		// even when component heights differ.
		layout.setRowGroups(new int[][] { {1, 3, 5, 7, 9, 11, 13} });
		
		// verbosity allows no level or exactly one level to be selected
		ButtonGroupZeroOrOne verbosityGroup = new ButtonGroupZeroOrOne();
		JLabel verbosityLabel = new JLabel("Verbosity level");
		verCBox1 = new JCheckBox();
		verCBox2 = new JCheckBox();
		verbosityGroup.add(verCBox1);
		verbosityGroup.add(verCBox2);
		// Only the first box of the group becomes the label's target. The second box has no label
		// of its own.
		verbosityLabel.setLabelFor(verCBox1);
		
		// A plain ButtonGroup does not let a click clear the selected box. That differs from the
		// verbosity group, which allows none to be selected.
		ButtonGroup buildGroup = new ButtonGroup();
		JLabel buildLabel = new JLabel("Cluster building method");
		buildCBox1 = new JCheckBox();
		buildCBox2 = new JCheckBox();
		buildCBox3 = new JCheckBox();
		buildGroup.add(buildCBox1);
		buildGroup.add(buildCBox2);
		buildGroup.add(buildCBox3);
		// Preselecting the first method means the group starts with one choice, so the group never
		// shows an empty state from user clicks alone.
		buildCBox1.setSelected(true);
		buildLabel.setLabelFor(buildCBox1);
		
		JLabel xyzLabel = new JLabel("XYZ");
		xyzCBox = new JCheckBox();
		xyzLabel.setLabelFor(xyzCBox);
		
		JLabel shelxLabel = new JLabel("Shelx");
		shelxCBox = new JCheckBox();
		shelxLabel.setLabelFor(shelxCBox);
		
		JLabel adfLabel = new JLabel("ADF");
		adfCBox = new JCheckBox();
		adfLabel.setLabelFor(adfCBox);

		JLabel chargeLabel = new JLabel("Charges");
		chargeCBox = new JCheckBox();
		chargeLabel.setLabelFor(chargeCBox);
		
		JLabel crystalLabel = new JLabel("CRYSTAL");
		crystalCBox = new JCheckBox();
		crystalLabel.setLabelFor(crystalCBox);

		JLabel gaussianLabel = new JLabel("Gaussian");
		gaussianCBox = new JCheckBox();
		gaussianLabel.setLabelFor(gaussianCBox);
		
		JLabel fragsftLabel = new JLabel("Fragment shifting");
		fragsftCBox = new JCheckBox();
		fragsftLabel.setLabelFor(fragsftCBox);
		
		JLabel fragbldLabel = new JLabel("Fragment completion");
		fragbldCBox = new JCheckBox();
		fragbldLabel.setLabelFor(fragbldCBox);
		
		JLabel fragmentizeLabel = new JLabel("Fragment searching");
		fragmentizeCBox = new JCheckBox();
		fragmentizeLabel.setLabelFor(fragmentizeCBox);
		
		JLabel testmolLabel = new JLabel("Geometry test");
		testmolCBox = new JCheckBox();
		testmolLabel.setLabelFor(testmolCBox);

		JLabel dimerLabel = new JLabel("Dimer computation");
		dimerComputationCBox = new JCheckBox();
		dimerLabel.setLabelFor(dimerComputationCBox);
		
		// CC.xy(column, row) uses the 1-based indices of the layout spec above. For example,
		// CC.xy(8, 1) is the first pref column after the 20dlu gap.
		PanelBuilder builder = new PanelBuilder(layout);
		builder.add(verbosityLabel, CC.xy(2, 1));
		builder.add(verCBox1, CC.xy(4, 1));
		builder.add(verCBox2, CC.xy(6, 1));
		builder.add(buildLabel, CC.xy(8, 1));
		builder.add(buildCBox1, CC.xy(10, 1));
		builder.add(buildCBox2, CC.xy(12, 1));
		// Only this first row uses columns 6, 12 and 14. Every row below holds just one box in
		// each half.
		builder.add(buildCBox3, CC.xy(14, 1));
		
		builder.add(xyzLabel, CC.xy(2, 3));
		builder.add(xyzCBox, CC.xy(4, 3));
		builder.add(shelxLabel, CC.xy(8, 3));
		builder.add(shelxCBox, CC.xy(10, 3));
		
		builder.add(adfLabel, CC.xy(2, 5));
		builder.add(adfCBox, CC.xy(4, 5));
		builder.add(chargeLabel, CC.xy(8, 5));
		builder.add(chargeCBox, CC.xy(10, 5));
		
		builder.add(crystalLabel, CC.xy(2, 7));
		builder.add(crystalCBox, CC.xy(4, 7));
		builder.add(gaussianLabel, CC.xy(8, 7));
		builder.add(gaussianCBox, CC.xy(10, 7));
		
		builder.add(fragsftLabel, CC.xy(2, 9));
		builder.add(fragsftCBox, CC.xy(4, 9));
		builder.add(fragbldLabel, CC.xy(8, 9));
		builder.add(fragbldCBox, CC.xy(10, 9));
		
		builder.add(fragmentizeLabel, CC.xy(2, 11));
		builder.add(fragmentizeCBox, CC.xy(4, 11));
		builder.add(testmolLabel, CC.xy(8, 11));
		builder.add(testmolCBox, CC.xy(10, 11));
		
		// The last row fills only the left half, leaving columns 8 and 10 empty.
		builder.add(dimerLabel, CC.xy(2, 13));
		builder.add(dimerComputationCBox, CC.xy(4, 13));
		
		// The built panel is added as a child of this JPanel rather than replacing it.
		add(builder.getPanel());
		// Both calls dereference the box fields, so they must follow the creation of every box
		// above.
		bindNames();
		setTooltips();
	}
	
	private void setTooltips() {
		verCBox1.setToolTipText("write additional info to the output file");
		verCBox2.setToolTipText("write even more info to the output file");
		buildCBox1.setToolTipText("<html>use cluster building method based on the<br> distance from molecular geometrical center<html>");
		buildCBox2.setToolTipText("<html>use cluster building method based on the<br> distance from molecular geometrical center &<br> distance from geometrical center to the most distant atom</html>");
		buildCBox3.setToolTipText("<html>use cluster building method bsed on the molecular shape </html>");
		xyzCBox.setToolTipText("<html>write cluster coordinates in <i>XYZ</i> file format<html>");
		shelxCBox.setToolTipText("<html>write cluster in <i>shelx</i> file format<html>");
		adfCBox.setToolTipText("<html>write cluster in <i>ADF</i> file format<html>");
		chargeCBox.setToolTipText("<html>add information about the charges<html>");
		crystalCBox.setToolTipText("<html>write cluster in <i>CRYSTAL</i> file format<html>");
		gaussianCBox.setToolTipText("<html>write cluster in <i>Gaussian</i> file format<html>");
		fragsftCBox.setToolTipText("shift fragments to the basic unit cell");
		fragbldCBox.setToolTipText("complete fragments");
		fragmentizeCBox.setToolTipText("find fragments automatically");
		testmolCBox.setToolTipText("perform only the test of the geometry and terminate");
		dimerComputationCBox.setToolTipText("create dimers");
	}
	
	/**
	 * Each name equals the property name handled for that box in modelPropertyChange. For example,
	 * fragsftCBox is named "fragment_shift" and is updated by the "fragment_shift" event.
	 */
	private void bindNames() {
		verCBox1.setName("verbose");
		verCBox2.setName("verbose");
		buildCBox1.setName("build");
		buildCBox2.setName("build");
		buildCBox3.setName("build");
		xyzCBox.setName("xyz");
		shelxCBox.setName("shelx");
		adfCBox.setName("adf");
		chargeCBox.setName("charge");
		crystalCBox.setName("crystal");
		gaussianCBox.setName("gaussian");
		fragsftCBox.setName("fragment_shift");
		fragbldCBox.setName("fragment_build");
		fragmentizeCBox.setName("fragmentize");
		testmolCBox.setName("test_molecule");
		dimerComputationCBox.setName("dimer");
	}
	
	/**
	 * Registers the same listener on all sixteen boxes. Calling this twice with one listener
	 * delivers each click twice, because Swing keeps duplicate listeners.
	 */
	public void addActionListener(ActionListener listener) {
		verCBox1.addActionListener(listener);
		verCBox2.addActionListener(listener);
		buildCBox1.addActionListener(listener);
		buildCBox2.addActionListener(listener);
		buildCBox3.addActionListener(listener);
		xyzCBox.addActionListener(listener);
		shelxCBox.addActionListener(listener);
		adfCBox.addActionListener(listener);
		crystalCBox.addActionListener(listener);
		gaussianCBox.addActionListener(listener);
		chargeCBox.addActionListener(listener);
		fragsftCBox.addActionListener(listener);
		fragbldCBox.addActionListener(listener);
		fragmentizeCBox.addActionListener(listener);
		testmolCBox.addActionListener(listener);
		dimerComputationCBox.addActionListener(listener);
	}

	/**
	 * The getters let outside code tell apart boxes that share a name, such as the two "verbose"
	 * boxes, by comparing an event source with the returned instance.
	 */
	public JCheckBox getVerCBox1() {
		return verCBox1;
	}

	public JCheckBox getVerCBox2() {
		return verCBox2;
	}

	public JCheckBox getBuildCBox1() {
		return buildCBox1;
	}

	public JCheckBox getBuildCBox2() {
		return buildCBox2;
	}

	public JCheckBox getBuildCBox3() {
		return buildCBox3;
	}

	public JCheckBox getXyzCBox() {
		return xyzCBox;
	}

	public JCheckBox getShelxCBox() {
		return shelxCBox;
	}

	public JCheckBox getAdfCBox() {
		return adfCBox;
	}

	public JCheckBox getCrystalCBox() {
		return crystalCBox;
	}

	public JCheckBox getGaussianCBox() {
		return gaussianCBox;
	}

	public JCheckBox getChargeCBox() {
		return chargeCBox;
	}

	public JCheckBox getFragsftCBox() {
		return fragsftCBox;
	}

	public JCheckBox getFragbldCBox() {
		return fragbldCBox;
	}

	public JCheckBox getFragmentizeCBox() {
		return fragmentizeCBox;
	}

	public JCheckBox getTestmolCBox() {
		return testmolCBox;
	}

	public JCheckBox getDimerComputationCBox() {
		return dimerComputationCBox;
	}

	/**
	 * The new value must be an Integer; any other type makes the cast throw ClassCastException.
	 * Property names with no matching branch are ignored. JCheckBox.setSelected fires no
	 * ActionEvent, so updates made here do not reach the listener registered through
	 * addActionListener.
	 */
	@Override
	public void modelPropertyChange(PropertyChangeEvent event) {
		if(event.getPropertyName().equals("verbose")) {
			// For the grouped settings, decode turns the single Integer into a per-box table, and
			// TableToCheckBox applies it to the boxes in the order listed.
			TableToCheckBox.setSelected(
					BooleanIntegerConversions.decode((Integer) event.getNewValue()),
					new JCheckBox[] {verCBox1, verCBox2});
		}
		else if(event.getPropertyName().equals("build")) {
			// The boxes are listed in the same order as their columns, first to third building
			// method.
			TableToCheckBox.setSelected(
					BooleanIntegerConversions.decode((Integer) event.getNewValue()),
					new JCheckBox[] {buildCBox1, buildCBox2, buildCBox3});
		}
		else if(event.getPropertyName().equals("adf")) {
			// Each single switch converts its Integer to a boolean and sets just that one box.
			adfCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("charge")) {
			chargeCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("crystal")) {
			crystalCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("fragment_build")) {
			fragbldCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("fragment_shift")) {
			fragsftCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("fragmentize")) {
			fragmentizeCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("gaussian")) {
			gaussianCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("shelx")) {
			shelxCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("test_molecule")) {
			testmolCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("xyz")) {
			xyzCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
		else if(event.getPropertyName().equals("dimer")) {
			// The "dimer" event drives the only box placed on the last row.
			dimerComputationCBox.setSelected(BooleanIntegerConversions.convert((Integer) event.getNewValue()));
		}
	}

}
