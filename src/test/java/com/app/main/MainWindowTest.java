/*
 * Tests main-window behaviour: card buttons joined through Wiring switch the central panel's
 * cards, the about link restores its colour after a hover, and the configuration file round-trips
 * its values.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.configuration.Configuration;
import com.app.configuration.ConfigurationVariables;
import com.prinono.HyperTextLink;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JToggleButton;

import org.junit.Test;

public class MainWindowTest {

    @Test
    public void eachCardButtonShowsItsCard() {
        Wiring wiring = new Wiring();
        Component[] cards = {wiring.view.getCellSymmetryCard(), wiring.view.getAtomTableCard(),
                wiring.view.getControlSettingsCard(), wiring.view.getStructureModificationCard(),
                wiring.view.getManualCommandsCard()};
        String[] buttons = {"cellSymmetryButton", "atomTableButton", "controlSettingsButton",
                "modificationButton", "manualCommandsButton"};
        // Clicking from the last button back to the first means each later click must also hide
        // the card the previous click showed.
        for (int i = cards.length - 1; i >= 0; i--) {
            // find matches a component's name or a button's text and returns null on no match, so
            // a renamed button fails here with a NullPointerException.
            JToggleButton button = Wiring.find(wiring.buttons, buttons[i]);
            button.doClick();
            for (int j = 0; j < cards.length; j++)
                assertEquals(buttons[i] + " shows card " + j, i == j, cards[j].isVisible());
        }
    }

    @Test
    public void theAboutLinkGetsItsColourBackWhenTheMouseLeaves() {
        HyperTextLink link = new HyperTextLink("Software website", "http://www.clustergen.example", Color.BLUE);
        Color color = link.getForeground();
        MouseEvent event = new MouseEvent(link, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false);
        // The handlers are called directly, so no window has to be shown.
        link.mouseEntered(event);
        link.mouseExited(event);
        assertEquals(color, link.getForeground());
    }

    @Test
    public void configurationSavesAndLoadsBackTheDirectoryAndTheExecutable() {
        File ini = new File("clustergen.ini");
        Configuration configuration = Configuration.getInstance();
        configuration.updateCurrentDirectory("/data/work");
        configuration.setProperty(ConfigurationVariables.fortran, "/opt/clustergen");
        configuration.saveConfigFile();
        // Clearing between save and load means the asserted values can only come from the file.
        configuration.clear();
        configuration.loadConfigFile();
        assertEquals("/data/work", configuration.getProperty(ConfigurationVariables.work));
        assertEquals("/opt/clustergen", configuration.getProperty(ConfigurationVariables.fortran));
        // The file is expected in the working directory; the delete fails if saving wrote it
        // elsewhere.
        assertTrue(ini.delete());
    }
}
