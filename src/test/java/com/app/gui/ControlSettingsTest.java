/*
 * Changes cards through Wiring, saves ClusterGenInput and checks the written lines. Control-switch
 * check boxes set VERB, CLUS and CHRG. The exclude-bonds check box enables its list, whose Add
 * field accepts only pairs of symbols. Remove on the XH-bonds and excluded-bonds lists takes only
 * the selected entries.
 */
package com.app.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.gui.controlswitches.ControlSwitchesView;
import com.app.gui.modification.ExcludeBondsListView;
import com.app.io.ClusterGenInput;
import com.app.main.Wiring;
import com.mvc.addtext.AddTextPanel;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.border.LineBorder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControlSettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Exports the cards into ClusterGenInput, then saves to a fresh temporary file and returns its
     * lines. The export must come first so that the file reflects the current cards.
     */
    private List<String> save(Wiring wiring) throws IOException {
        wiring.controller.exportVariables();
        File file = folder.newFile();
        ClusterGenInput.save(file);
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void controlSwitchBoxesChangeWhatSaveWrites() throws IOException {
        Wiring wiring = new Wiring();
        wiring.importCif(Wiring.resource("two.cif"));
        ControlSwitchesView view = wiring.view.getControlSettingsCard().getControlSwitches().getView();
        view.getVerCBox2().doClick();
        view.getBuildCBox3().doClick();
        view.getChargeCBox().doClick();

        List<String> lines = save(wiring);
        assertTrue(lines.contains("VERB 2"));
        assertTrue(lines.contains("CLUS 3"));
        assertTrue(lines.contains("CHRG 1"));
        assertTrue(lines.contains("C C1 0.1 0.2 0.3 0.0"));

        // Clicking the second verbosity box again clears it, and VERB is written as 0.
        view.getVerCBox2().doClick();
        assertTrue(save(wiring).contains("VERB 0"));
    }

    @Test
    public void excludeBondsTurnsTheListOnAndTakesOnlyPairsOfSymbols() throws IOException {
        Wiring wiring = new Wiring();
        ExcludeBondsListView list = wiring.view.getStructureModificationCard().getExcludeBonds().getList().getView();
        JCheckBox exclude = Wiring.find(wiring.view.getStructureModificationCard(), "exclude_bonds_exclude");
        assertEquals(false, list.isEnabled());
        exclude.doClick();
        assertEquals(true, list.isEnabled());

        // The popup's Add entry is a submenu whose first component is the text panel holding the
        // field and its Ok button.
        AddTextPanel add = (AddTextPanel) ((JMenu) Wiring.popupItem(list, "Add")).getMenuComponent(0);
        JButton ok = Wiring.find(add, "Ok");
        // "C 12" is not a pair of symbols, so nothing is added and the field gets a red line
        // border.
        add.getTextField().setText("C 12");
        ok.doClick();
        assertEquals(0, list.getModel().getSize());
        assertEquals(Color.red, ((LineBorder) add.getTextField().getBorder()).getLineColor());

        add.getTextField().setText("Cl H");
        ok.doClick();
        List<String> lines = save(wiring);
        // The accepted pair is written on the line right after EXBD 1 1.
        int exbd = lines.indexOf("EXBD 1 1");
        assertEquals("Cl H", lines.get(exbd + 1));
    }

    @Test
    public void removeTakesOnlyTheSelectedEntriesOfTheXhAndExcludedBondsLists() {
        Wiring wiring = new Wiring();
        // full.inp gives each list three entries, so removing indices 0 and 2 leaves one, and a
        // Remove with nothing selected keeps it.
        ClusterGenInput.load(Wiring.resource("full.inp"));
        wiring.controller.importVariables();
        for (JList list : new JList[] {wiring.view.getStructureModificationCard().getXhBonds().getXhBondsList().getView(),
                wiring.view.getStructureModificationCard().getExcludeBonds().getList().getView()}) {
            list.setSelectedIndices(new int[] {0, 2});
            ((JMenuItem) Wiring.popupItem(list, "Remove")).doClick();
            assertEquals(1, list.getModel().getSize());
            ((JMenuItem) Wiring.popupItem(list, "Remove")).doClick(); // nothing selected now
            assertEquals(1, list.getModel().getSize());
        }
    }
}
