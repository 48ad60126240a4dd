/*
 * Tests the atom table card through Wiring after importing two.cif and choosing its second
 * structure. It checks the listed atoms, the auto-resize mode set on resize, the popup's move and
 * remove commands, edits that reach the exported fragments, and the disorder cut-off filter. Rows
 * are compared as strings of name, symbol and fragment.
 */
package com.app.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.app.gui.cards.AtomTableCard;
import com.app.gui.table.AtomTable;
import com.app.io.ClusterGenInput;
import com.app.main.Wiring;
import com.app.xml.XMLData;
import com.app.xml.XMLElementParser;
import com.welnorel.structure.CrystalStructure;
import com.welnorel.structure.SphericalAtom;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AtomTableTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Formats each row as "name symbol fragment", taking the name from the SphericalAtom in column
     * 0, so a whole table compares as a single string such as [N1 N 1, H1 H 1].
     */
    private static List<String> rows(AtomTable table) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < table.getRowCount(); i++)
            rows.add(((SphericalAtom) table.getValueAt(i, 0)).getName() + " " + table.getValueAt(i, 1) + " " + table.getValueAt(i, 2));
        return rows;
    }

    /**
     * two.cif yields two combo entries, and selecting the second loads that structure into the
     * cards.
     */
    private static Wiring secondStructure() {
        Wiring wiring = new Wiring();
        wiring.importCif(Wiring.resource("two.cif"));
        wiring.buttons.getStructureComboBox().setSelectedIndex(1);
        return wiring;
    }

    @Test
    public void choosingAStructureListsItsAtomsWithTheirElementColours() throws IOException {
        AtomTable table = secondStructure().view.getAtomTableCard().getTable();
        assertEquals("[N1 N 1, H1 H 1, Cl1 Cl 1]", rows(table).toString());
        // a data_global block after the structure's atom loop leaves the loop in the structure
        File cif = folder.newFile("global.cif");
        Files.write(cif.toPath(), (new String(Files.readAllBytes(Wiring.resource("two.cif").toPath()))
                + "data_global\n_journal_coden_ASTM ABC\n").getBytes());
        Wiring wiring = new Wiring();
        wiring.importCif(cif);
        wiring.buttons.getStructureComboBox().setSelectedIndex(1);
        assertEquals(3, wiring.view.getAtomTableCard().getTable().getRowCount());

        // Loads the colour table and checks one entry; readXML of an absent resource must throw
        // FileNotFoundException.
        XMLData.load();
        assertEquals("#909090", XMLData.getColor("C"));
        try {
            XMLElementParser.readXML("missing_table.xml");
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void aCardNarrowerThanTheColumnsScrollsTheTableSideways() {
        AtomTableCard card = secondStructure().view.getAtomTableCard();
        // Each pair is a card width and the mode expected after resizing to it. At 60 px the card
        // is narrower than the columns, so auto-resize is turned off and the table scrolls
        // sideways; at 2000 px the columns fill the width again.
        int[][] widthsAndModes = {{60, JTable.AUTO_RESIZE_OFF}, {2000, JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS}};
        for (int[] widthAndMode : widthsAndModes) {
            card.setSize(widthAndMode[0], 400);
            card.doLayout();
            // Calls each resize listener directly with an event, so the mode is updated before the
            // assertion runs.
            for (ComponentListener listener : card.getComponentListeners())
                listener.componentResized(new ComponentEvent(card, ComponentEvent.COMPONENT_RESIZED));
            assertEquals(widthAndMode[1], card.getTable().getAutoResizeMode());
        }
    }

    @Test
    public void popupMovesAndRemovesTheSelectedAtomAndEditsReachTheAtom() {
        Wiring wiring = secondStructure();
        AtomTable table = wiring.view.getAtomTableCard().getTable();
        // Each step is a popup action command, the row selected before it and the rows expected
        // after it. Starting from [N1, H1, Cl1]: bottom on row 0 moves N1 last, up on row 2 lifts
        // N1 above Cl1, top on row 1 puts N1 first, down on row 0 swaps N1 and H1, and remove on
        // row 1 drops N1.
        String[][] steps = {{"bottom", "0", "[H1 H 1, Cl1 Cl 1, N1 N 1]"}, {"up", "2", "[H1 H 1, N1 N 1, Cl1 Cl 1]"},
                {"top", "1", "[N1 N 1, H1 H 1, Cl1 Cl 1]"}, {"down", "0", "[H1 H 1, N1 N 1, Cl1 Cl 1]"},
                {"remove", "1", "[H1 H 1, Cl1 Cl 1]"}};
        for (String[] step : steps) {
            int row = Integer.parseInt(step[1]);
            table.setRowSelectionInterval(row, row);
            String name = table.getValueAt(row, 0).toString();
            for (Component item : table.getComponentPopupMenu().getComponents())
                if (step[0].equals(((JMenuItem) item).getActionCommand()))
                    ((JMenuItem) item).doClick();
            assertEquals(step[0], step[2], rows(table).toString());
            // After a move, the selection must follow the moved atom.
            if (!step[0].equals("remove"))
                assertEquals(name, table.getValueAt(table.getSelectedRow(), 0).toString());
        }
        // Removing a row from the table leaves the structure's own atom list at three atoms.
        assertEquals(3, ((CrystalStructure) wiring.buttons.getStructureComboBox().getSelectedItem()).getAtomList().size());

        // Name and charge are written into the atom itself, while the fragment is stored in the
        // row, so after export the edited atom is found under fragment 2.
        table.setValueAt("H7", 0, 0);
        table.setValueAt(2, 0, 2);
        table.setValueAt(-0.25, 0, 3);
        wiring.controller.exportVariables();
        SphericalAtom atom = ClusterGenInput.getFragmentsMap().get(2).get(0);
        assertEquals("H7", atom.getName());
        assertEquals(-0.25, atom.getCharge(), 0);
    }

    @Test
    public void disorderFilterHidesAtomsBelowTheCutOffFromTheTableAndTheInput() {
        Wiring wiring = secondStructure();
        AtomTable table = wiring.view.getAtomTableCard().getTable();
        JCheckBox filter = Wiring.find(wiring.view.getAtomTableCard(), "disorder_cutoff");

        // With the filter on and the default cut-off of 0.5, H1 is hidden from the table and from
        // the exported fragment 1.
        filter.doClick();
        assertEquals("[N1 N 1, Cl1 Cl 1]", rows(table).toString());
        wiring.controller.exportVariables();
        assertEquals(2, ClusterGenInput.getFragmentsMap().get(1).size());
        assertTrue(ClusterGenInput.getFragmentsMap().get(1).stream().noneMatch(atom -> atom.getName().equals("H1")));

        JSpinner cutoff = Wiring.find(wiring.view.getAtomTableCard(), "disorder_cutoff_value");
        assertEquals(0.5, cutoff.getValue());
        // Lowering the cut-off to 0.3 shows H1 again and raising it hides H1 once more, so the
        // table refilters on every spinner change.
        cutoff.setValue(0.3);
        assertEquals("[N1 N 1, H1 H 1, Cl1 Cl 1]", rows(table).toString());
        cutoff.setValue(0.5);
        assertEquals(2, table.getRowCount());

        filter.doClick();
        assertEquals("[N1 N 1, H1 H 1, Cl1 Cl 1]", rows(table).toString());
    }
}
