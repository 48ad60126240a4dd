/*
 * Builds a vertical strip holding the current-structure combo box, five toggle buttons of which
 * only one can be selected at a time, and a RUN button kept at the bottom. The constructor
 * creates, sizes and lays out the widgets and names them through bindNames. addActionListener then
 * attaches one outside listener to the combo and the toggles and installs the Ctrl shortcuts, so
 * the shortcuts exist only after it has been called. The component names equal the card keys used
 * by CentralPanel, and the getters let other classes reach the widgets directly.
 */
package com.app.main;

import com.utils.ComponentManipulations;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

public class ActionButtonsPanel extends JPanel {
    private JLabel structureLabel;
    private JComboBox structureComboBox;
    private JToggleButton cellSymmetryButton;
    private JToggleButton controlSettingsButton;
    private JToggleButton atomTableButton;
    private JToggleButton modificationPanelButton;
    private JToggleButton manualCommandsButton;
    /**
     * Plain button outside the ButtonGroup, so clicking it never changes which toggle is selected.
     */
    private JButton startButton;

    private Box buttonsBox;

    public ActionButtonsPanel() {

        setLayout(new BorderLayout());

        structureLabel = new JLabel("Current structure:");
        // The model starts empty; this panel adds no items to it itself.
        structureComboBox = new JComboBox(new CrystalStructureComboBoxModel());
        structureComboBox.setRenderer(new StructureComboBoxRenderer());
        // The popup lists at most five structures before it scrolls.
        structureComboBox.setMaximumRowCount(5);
        structureLabel.setLabelFor(structureComboBox);

        cellSymmetryButton = new JToggleButton("Cell & Symmetry");
        atomTableButton = new JToggleButton("Atom table");
        controlSettingsButton = new JToggleButton("Control settings");
        modificationPanelButton = new JToggleButton("Structure modification");
        manualCommandsButton = new JToggleButton("Manual Commands");

        structureComboBox.setToolTipText("Change the current structure");
        cellSymmetryButton.setToolTipText("switch to Cell & Symmetry");
        atomTableButton.setToolTipText("switch to Atom Table");
        controlSettingsButton.setToolTipText("switch to Control Settings");
        modificationPanelButton.setToolTipText("switch to Structure Modification");
        manualCommandsButton.setToolTipText("switch to Manual Commands");

        startButton = new JButton("RUN");
        startButton.setBackground(Color.green);
        startButton.setToolTipText("RUN the clustergen calculation");

        // getWidest picks one of these six components as the size template; the combo box is not a
        // candidate but is sized to the result as well.
        JComponent widest = ComponentManipulations.getWidest(new JComponent[]{
                cellSymmetryButton, controlSettingsButton, atomTableButton, startButton, manualCommandsButton, modificationPanelButton
        });

        // Preferred, minimum and maximum sizes are all set to the same dimension so the vertical
        // BoxLayout can neither stretch nor shrink these widgets, giving a column of equal-sized
        // controls.
        structureComboBox.setPreferredSize(widest.getPreferredSize());
        cellSymmetryButton.setPreferredSize(widest.getPreferredSize());
        controlSettingsButton.setPreferredSize(widest.getPreferredSize());
        atomTableButton.setPreferredSize(widest.getPreferredSize());
        manualCommandsButton.setPreferredSize(widest.getPreferredSize());
        startButton.setPreferredSize(widest.getPreferredSize());
        modificationPanelButton.setPreferredSize(widest.getPreferredSize());

        structureComboBox.setMinimumSize(widest.getPreferredSize());
        cellSymmetryButton.setMinimumSize(widest.getPreferredSize());
        controlSettingsButton.setMinimumSize(widest.getPreferredSize());
        atomTableButton.setMinimumSize(widest.getPreferredSize());
        manualCommandsButton.setMinimumSize(widest.getPreferredSize());
        startButton.setMinimumSize(widest.getPreferredSize());
        modificationPanelButton.setMinimumSize(widest.getPreferredSize());

        structureComboBox.setMaximumSize(widest.getPreferredSize());
        cellSymmetryButton.setMaximumSize(widest.getPreferredSize());
        controlSettingsButton.setMaximumSize(widest.getPreferredSize());
        atomTableButton.setMaximumSize(widest.getPreferredSize());
        manualCommandsButton.setMaximumSize(widest.getPreferredSize());
        startButton.setMaximumSize(widest.getPreferredSize());
        modificationPanelButton.setMaximumSize(widest.getPreferredSize());

        // Grouping makes the five toggles mutually exclusive, so selecting one deselects the
        // previous one; startButton stays out of the group.
        ButtonGroup bg = new ButtonGroup();
        bg.add(cellSymmetryButton);
        bg.add(controlSettingsButton);
        bg.add(modificationPanelButton);
        bg.add(atomTableButton);
        bg.add(manualCommandsButton);

        // Preselects the toggle whose name matches the first card added in CentralPanel, which
        // CardLayout shows first, so the button and the visible card agree at startup.
        cellSymmetryButton.setSelected(true);

        buttonsBox = Box.createVerticalBox();
        final int gap = 2;
        buttonsBox.add(structureLabel);
        structureComboBox.setAlignmentX(Component.LEFT_ALIGNMENT);
        buttonsBox.add(structureComboBox);
        // A gap of 2 * 45 = 90 pixels separates the structure selector from the toggles, which are
        // themselves only 2 pixels apart.
        buttonsBox.add(Box.createVerticalStrut(gap * 45));
        buttonsBox.add(cellSymmetryButton);
        buttonsBox.add(Box.createVerticalStrut(gap));
        buttonsBox.add(atomTableButton);
        buttonsBox.add(Box.createVerticalStrut(gap));
        buttonsBox.add(controlSettingsButton);
        buttonsBox.add(Box.createVerticalStrut(gap));
        buttonsBox.add(modificationPanelButton);
        buttonsBox.add(Box.createVerticalStrut(gap));
        buttonsBox.add(manualCommandsButton);
        // Glue takes up all spare height, pushing the RUN button to the bottom of the box whatever
        // the panel height.
        buttonsBox.add(Box.createGlue());
        buttonsBox.add(startButton);

        // Raised bevel on the outside, then padding inside it of 2 pixels top, 0 left, 4 bottom
        // and 2 right.
        buttonsBox.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createRaisedBevelBorder(),
                BorderFactory.createEmptyBorder(2, 0, 4, 2)
        ));


        add(buttonsBox);

        bindNames();
    }

    /**
     * Keyboard shortcuts come from the input maps set up in addActions, not from key listeners.
     */
    public void addKeyListener(KeyListener listener) {
        //nothing to perform here - override the method which listens the events from the frame
    }

    /**
     * Registers the same listener on the combo box and the five toggles, but not on startButton,
     * then installs the shortcuts; calling it again adds the listener a second time while the
     * bindings are simply overwritten.
     */
    public void addActionListener(ActionListener listener) {
        structureComboBox.addActionListener(listener);
        cellSymmetryButton.addActionListener(listener);
        controlSettingsButton.addActionListener(listener);
        atomTableButton.addActionListener(listener);
        manualCommandsButton.addActionListener(listener);
        modificationPanelButton.addActionListener(listener);

        addActions();
    }

    /**
     * One shared ButtonAction serves every binding: when a key fires, Swing passes the bound
     * button as the event source and the action calls doClick on it, which fires that button's
     * action listeners like a mouse click. WHEN_IN_FOCUSED_WINDOW makes Ctrl+1 to Ctrl+5 and
     * Ctrl+R work from anywhere in the window, not only when the button has focus.
     */
    private void addActions() {
        ButtonAction act = new ButtonAction();


        //sets "control 1" keystroke and binds with button:
        cellSymmetryButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control 1"), "clicked");
        // The key name "clicked" is reused for every button without clashing, because each button
        // has its own input and action maps.
        cellSymmetryButton.getActionMap().put("clicked", act);

        atomTableButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control 2"), "clicked");
        atomTableButton.getActionMap().put("clicked", act);

        controlSettingsButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control 3"), "clicked");
        controlSettingsButton.getActionMap().put("clicked", act);

        modificationPanelButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control 4"), "clicked");
        modificationPanelButton.getActionMap().put("clicked", act);

        manualCommandsButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control 5"), "clicked");
        manualCommandsButton.getActionMap().put("clicked", act);

        startButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .put(KeyStroke.getKeyStroke("control R"), "clicked");
        startButton.getActionMap().put("clicked", act);
    }

    /**
     * These names equal the strings under which CentralPanel adds its cards, so a button's name
     * can be handed to CardLayout.show; renaming one side breaks the match. Note that
     * modificationPanelButton is named modificationButton.
     */
    void bindNames() {
        structureComboBox.setName("structureCombo");
        cellSymmetryButton.setName("cellSymmetryButton");
        controlSettingsButton.setName("controlSettingsButton");
        atomTableButton.setName("atomTableButton");
        manualCommandsButton.setName("manualCommandsButton");
        modificationPanelButton.setName("modificationButton");
        startButton.setName("startButton");
    }

    /**
     * The getters return the live widgets, so callers can add items or change state directly.
     */
    public JComboBox getStructureComboBox() {
        return structureComboBox;
    }

    public JToggleButton getCellSymmetryButton() {
        return cellSymmetryButton;
    }

    public JToggleButton getControlSettingsButton() {
        return controlSettingsButton;
    }

    public JToggleButton getAtomTableButton() {
        return atomTableButton;
    }

    public JToggleButton getManualCommandsButton() {
        return manualCommandsButton;
    }

    public JButton getStartButton() {
        return startButton;
    }
}
