/*
 * Hosts five parameter cards in a CardLayout so only one is visible at a time, each added under a
 * key equal to the component name that ActionButtonsPanel.bindNames gives the matching button. The
 * constructor builds everything through initialize, and the getters hand the card instances to
 * other classes.
 */
package com.app.main;

import com.app.gui.cards.AtomTableCard;
import com.app.gui.cards.CellSymmetryCard;
import com.app.gui.cards.ControlSettingsCard;
import com.app.gui.cards.ManualCommandsCard;
import com.app.gui.cards.StructureModificationCard;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * Panel containing all parameter-setting cards.
 */
public class CentralPanel extends JPanel {
    private CellSymmetryCard cellSymmetryCard;
    private ManualCommandsCard manualCommandsCard;
    private AtomTableCard atomTableCard;
    private ControlSettingsCard controlSettingsCard;
    private StructureModificationCard structureModificationCard;

    public CentralPanel() {
        initialize();
    }

    private void initialize() {
        //constructing cards:
        cellSymmetryCard = new CellSymmetryCard();
        atomTableCard = new AtomTableCard();
        controlSettingsCard = new ControlSettingsCard();
        manualCommandsCard = new ManualCommandsCard();
        structureModificationCard = new StructureModificationCard();

        // CardLayout shows the first card added, here the cell symmetry card, until show is called
        // with another key; the keys must stay identical to the button names, including
        // modificationButton for the modification card.
        setLayout(new CardLayout());
        add(cellSymmetryCard, "cellSymmetryButton");
        add(atomTableCard, "atomTableButton");
        add(controlSettingsCard, "controlSettingsButton");
        add(structureModificationCard, "modificationButton");
        add(manualCommandsCard, "manualCommandsButton");
    }

    public CellSymmetryCard getCellSymmetryCard() {
        return cellSymmetryCard;
    }

    public AtomTableCard getAtomTableCard() {
        return atomTableCard;
    }

    public ControlSettingsCard getControlSettingsCard() {
        return controlSettingsCard;
    }


    public ManualCommandsCard getManualCommandsCard() {
        return manualCommandsCard;
    }

    public StructureModificationCard getStructureModificationCard() {
        return structureModificationCard;
    }
}
