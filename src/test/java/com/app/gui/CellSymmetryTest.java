/*
 * Tests the unit-cell and symmetry card through Wiring: the values shown for an imported
 * structure, editing a cell field through focus events, and the symmetry list's Remove and Clear
 * All popup commands.
 */
package com.app.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.app.gui.cell.CellModel;
import com.app.main.Wiring;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.Test;

public class CellSymmetryTest {

    @Test
    public void choosingAnImportedStructureShowsItsCellAndSymmetries() {
        Wiring wiring = new Wiring();
        wiring.importCif(Wiring.resource("two.cif"));
        assertEquals(2, wiring.buttons.getStructureComboBox().getItemCount());
        wiring.buttons.getStructureComboBox().setSelectedIndex(1);

        CellModel cell = wiring.view.getCellSymmetryCard().getCell().getModel();
        assertArrayEquals(new Double[] {8.5, 9.5, 10.5, 80.0, 85.0, 75.0}, new Double[] {
                cell.getA(), cell.getB(), cell.getC(), cell.getAlpha(), cell.getBeta(), cell.getGamma()});
        assertEquals("[x, y, z, -x, y+1/2, -z, x, -y, z+1/2]",
                wiring.view.getCellSymmetryCard().getSymmetryList().getModel().toString());
    }

    /**
     * Simulates typing by calling the field's focus listeners around setText. The cell controller
     * is registered as a focus listener, and the checks below show the model taking the typed
     * value on focus loss.
     */
    private static void type(JTextField field, String text) {
        for (FocusListener listener : field.getFocusListeners())
            listener.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
        field.setText(text);
        for (FocusListener listener : field.getFocusListeners())
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    }

    @Test
    public void editingTheCellAndTheSymmetryList() {
        Wiring wiring = new Wiring();
        CellModel cell = wiring.view.getCellSymmetryCard().getCell().getModel();
        JTextField beta = Wiring.find(wiring.view.getCellSymmetryCard().getCell().getView(), "beta");
        // Before any import, the cell shows its default values, here beta 90.0.
        assertEquals("90.0", beta.getText());

        type(beta, "101.5");
        assertEquals(101.5, cell.getBeta(), 0);
        // Text that is not a number is refused: the field reverts to the last accepted value and
        // the model keeps 101.5.
        type(beta, "wide");
        assertEquals("101.5", beta.getText());
        assertEquals(101.5, cell.getBeta(), 0);

        wiring.importCif(Wiring.resource("two.cif"));
        wiring.buttons.getStructureComboBox().setSelectedIndex(1);
        DefaultListModel symmetries = wiring.view.getCellSymmetryCard().getSymmetryList().getModel();
        JList list = wiring.view.getCellSymmetryCard().getSymmetryList().getView();
        // Removing indices 0 and 2 leaves only the middle operator. A second Remove with nothing
        // selected changes nothing, because the controller skips removal when getSelectedIndex is
        // -1.
        list.setSelectedIndices(new int[] {0, 2});
        ((JMenuItem) Wiring.popupItem(list, "Remove")).doClick();
        assertEquals("[-x, y+1/2, -z]", symmetries.toString());
        ((JMenuItem) Wiring.popupItem(list, "Remove")).doClick(); // nothing selected now
        assertEquals("[-x, y+1/2, -z]", symmetries.toString());
        ((JMenuItem) Wiring.popupItem(list, "Clear All")).doClick();
        assertEquals(0, symmetries.size());
    }
}
