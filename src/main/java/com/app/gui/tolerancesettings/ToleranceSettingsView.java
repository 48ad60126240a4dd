/*
 * Lays out five labelled number spinners for the tolerance values and keeps them in step with the
 * model. Each spinner gets a component name that equals a model property name. The controller
 * reads that name to pick a setter, and modelPropertyChange looks it up in a map to push a model
 * value back into its spinner. The spinners start at the model's default values.
 */
package com.app.gui.tolerancesettings;

import com.app.properties.UnicodeChars;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;
import com.mvc.ViewInterface;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

public class ToleranceSettingsView extends JPanel implements ViewInterface {
    private JSpinner dmaxSpinner;
    private JSpinner tolsBondsSpinner;
    private JSpinner tolsRingSpinner;
    private JSpinner tolsGroupSpinner;
    private JSpinner tolsDimerRejectionSpinner;
    /**
     * Maps each name to its spinner. bindNames fills it, keyed by the model's property names.
     */
    private Map<String, JComponent> map;

    public ToleranceSettingsView() {
        // The columns are a 5dlu margin, the label column at preferred width, a 5dlu gap and a
        // fixed 40dlu spinner column. Rows 1, 3, 5, 7 and 9 hold the five fields, separated by
        // 4dlu gap rows.
        FormLayout layout = new FormLayout(
                // columns
                "5dlu, pref, 5dlu, 40dlu",
                // rows
                "pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref");
        // Grouping the odd rows gives all five field rows the same height, which is the tallest
        // preferred height among them.
        layout.setRowGroups(new int [][] {{1, 3, 5, 7, 9}});

        // add model
        dmaxSpinner = new JSpinner(new SpinnerNumberModel(
                Double.valueOf(8.0), Double.valueOf(0.0), null,
                Double.valueOf(0.01)));
        JLabel lMax = new JLabel("Maximum distance");
        // setLabelFor ties the label to the spinner for accessibility and mnemonics. The label and
        // the spinner carry the same tool tip, which states the unit in angstroms.
        lMax.setLabelFor(dmaxSpinner);
        dmaxSpinner.setToolTipText(
                "<html>Maximum distance for cluster building [" +
                UnicodeChars.angstrom + "]</html>");
        lMax.setToolTipText("<html>Maximum distance for cluster building [" +
                            UnicodeChars.angstrom + "]</html>");
        // add model
        tolsBondsSpinner = new JSpinner(new SpinnerNumberModel(
                Double.valueOf(0.05), Double.valueOf(0.0), null,
                Double.valueOf(0.01)));
        JLabel lTolBonds = new JLabel("Bond search tolerance");
        lTolBonds.setLabelFor(tolsBondsSpinner);
        tolsBondsSpinner.setToolTipText(
                "<html>Bond search tolerance [" + UnicodeChars.angstrom +
                "]</html>");
        lTolBonds.setToolTipText("<html>Bond search tolerance [" +
                                 UnicodeChars.angstrom + "]</html>");
        // add model
        tolsRingSpinner = new JSpinner(new SpinnerNumberModel(
                Double.valueOf(0.1), Double.valueOf(0.0), null,
                Double.valueOf(0.01)));
        JLabel lTolRing = new JLabel("Ring planarity tolerance");
        lTolRing.setLabelFor(tolsRingSpinner);
        tolsRingSpinner.setToolTipText(
                "<html>Ring planarity tolerance [" + UnicodeChars.angstrom +
                "]</html>");
        lTolRing.setToolTipText(
                "<html>Ring planarity tolerance [" + UnicodeChars.angstrom  +
                "]</html>");
        // add model
        tolsGroupSpinner = new JSpinner(new SpinnerNumberModel(
                Double.valueOf(0.08), Double.valueOf(0.0), null,
                Double.valueOf(0.01)));
        JLabel lTolGroup = new JLabel("Group planarity tolerance");
        lTolGroup.setLabelFor(tolsGroupSpinner);
        tolsGroupSpinner.setToolTipText(
                "<html>Group planarity tolerance [" + UnicodeChars.angstrom +
                "]</html>");
        lTolGroup.setToolTipText(
                "<html>Group planarity tolerance [" + UnicodeChars.angstrom +
                "]</html>");
        // add model
        tolsDimerRejectionSpinner = new JSpinner(new SpinnerNumberModel(
                Double.valueOf(0.0), Double.valueOf(0.0), null,
                Double.valueOf(0.01)));
        JLabel lTolDimerRejection = new JLabel("Dimer rejection tolerance");
        lTolDimerRejection.setLabelFor(tolsDimerRejectionSpinner);
        // For this field the tool tip is built once and shared by the label and the spinner,
        // rather than written twice as for the other fields.
        String tipText ="<html>Dimer rejection tolerance [" +
                        UnicodeChars.angstrom + "]</html>";
        tolsDimerRejectionSpinner.setToolTipText(tipText);
        lTolDimerRejection.setToolTipText(tipText);
        // build panel
        PanelBuilder builder = new PanelBuilder(layout);
        builder.add(lMax,                  CC.xy(2, 1));
        builder.add(dmaxSpinner,           CC.xy(4, 1));
        builder.add(lTolBonds,             CC.xy(2, 3));
        builder.add(tolsBondsSpinner,      CC.xy(4, 3));
        builder.add(lTolRing,              CC.xy(2, 5));
        builder.add(tolsRingSpinner,       CC.xy(4, 5));
        builder.add(lTolGroup,             CC.xy(2, 7));
        builder.add(tolsGroupSpinner,      CC.xy(4, 7));
        builder.add(lTolDimerRejection,    CC.xy(2, 9));
        builder.add(tolsDimerRejectionSpinner, CC.xy(4, 9));
        // The finished form panel is added as the single child of this JPanel, which keeps its
        // default layout.
        add(builder.getPanel());

        // Must run after every spinner exists, because it names each spinner and stores it in the
        // map.
        bindNames();
    }

    /**
     * Set names for relations bean property <-> GUI element
     */
    private void bindNames() {
        // set names
        dmaxSpinner.setName("maximumTolerance");
        tolsBondsSpinner.setName("bondTolerance");
        tolsRingSpinner.setName("ringTolerance");
        tolsGroupSpinner.setName("groupTolerance");
        tolsDimerRejectionSpinner.setName("dimerRejectionTolerance");
        // create name -> component map
        this.map = new HashMap<String, JComponent>();
        map.put("maximumTolerance", dmaxSpinner);
        map.put("bondTolerance", tolsBondsSpinner);
        map.put("ringTolerance", tolsRingSpinner);
        map.put("groupTolerance", tolsGroupSpinner);
        map.put("dimerRejectionTolerance", tolsDimerRejectionSpinner);
    }

    /**
     * {@inheritDoc}
     */
    public void modelPropertyChange(final PropertyChangeEvent evt) {
        // Events for property names that are not in the map are ignored.
        // SpinnerNumberModel.setValue fires a change only when the value differs, so the model
        // update that a spinner edit causes stops here instead of looping back through the
        // controller.
        if (map.containsKey(evt.getPropertyName()))
            ((JSpinner)map.get(evt.getPropertyName())).setValue(evt.getNewValue());
    }

    /**
     * Registers one listener on all five spinners; ToleranceSettings passes the controller here.
     */
    public void addChangeListener(ChangeListener l) {
        dmaxSpinner.addChangeListener(l);
        tolsBondsSpinner.addChangeListener(l);
        tolsRingSpinner.addChangeListener(l);
        tolsGroupSpinner.addChangeListener(l);
        tolsDimerRejectionSpinner.addChangeListener(l);
    }

    /**
     * These getters expose the spinners so that callers can read or adjust them directly.
     */
    public JSpinner getDmaxSpinner() {
        return this.dmaxSpinner;
    }

    public JSpinner getTolsBondsSpinner() {
        return this.tolsBondsSpinner;
    }

    public JSpinner getTolsRingSpinner() {
        return this.tolsRingSpinner;
    }

    public JSpinner getTolsGroupSpinner() {
        return this.tolsGroupSpinner;
    }

    public JSpinner getTolsDimerRejectionSpinner() {
        return this.tolsDimerRejectionSpinner;
    }
}
