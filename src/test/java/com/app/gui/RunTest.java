/*
 * Runs external programs through the start button and watches the console pane. A script from
 * stubs reports the saved input, a sleeping script is stopped, an absent program reports its
 * error, and a process stopped before run never starts. It also checks that the preferences window
 * shows the work directory and program path and stores them on OK. Console text is appended
 * through invokeLater, so the checks poll.
 */
package com.app.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.configuration.Configuration;
import com.app.configuration.ConfigurationVariables;
import com.app.gui.preferences.PreferencesWindow;
import com.app.io.ClusterGenConsoleProcess;
import com.app.main.Wiring;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RunTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Unwraps the console's scroll pane to its JTextPane and returns the document's plain text,
     * without HTML markup.
     */
    private static String consoleText(Wiring wiring) throws BadLocationException {
        JTextPane pane = (JTextPane) ((JScrollPane) wiring.console.getView()).getViewport().getView();
        return pane.getDocument().getText(0, pane.getDocument().getLength());
    }

    /**
     * Polls every 50 ms for up to 200 tries, about ten seconds, because appends happen later on
     * the event thread. On failure, the last assertion prints the whole console.
     */
    private static void waitFor(Wiring wiring, String text) throws Exception {
        for (int i = 0; i < 200 && !consoleText(wiring).contains(text); i++)
            Thread.sleep(50);
        assertTrue(consoleText(wiring), consoleText(wiring).contains(text));
    }

    /**
     * Sets the configuration's work directory to the temporary folder and its program path to the
     * executable, then imports two.cif, so each run writes its input into the folder.
     */
    private Wiring ready(String executable) throws IOException {
        Configuration.getInstance().updateCurrentDirectory(folder.getRoot().getAbsolutePath());
        Configuration.getInstance().setProperty(ConfigurationVariables.fortran, executable);
        Wiring wiring = new Wiring();
        wiring.importCif(Wiring.resource("two.cif"));
        return wiring;
    }

    @Test
    public void runSavesTheInputAndShowsClustergensOutput() throws Exception {
        Wiring wiring = ready(new File("stubs/clustergen").getAbsolutePath());
        wiring.buttons.getStartButton().doClick();
        waitFor(wiring, "clustergen stand-in: done");
        String console = consoleText(wiring);
        assertTrue(console, console.contains("cell: 5.0 6.0 7.0 90.0 95.5 90.0"));
        assertTrue(console, console.contains("fragment 1: 2 atoms"));
        // The run writes default_input into the work directory.
        assertTrue(new File(folder.getRoot(), "default_input").isFile());
    }

    @Test
    public void stopEndsTheRunningProgram() throws Exception {
        File slow = folder.newFile("slow.sh");
        // exec replaces the shell with sleep, so stopping the started process ends the sleep
        // itself.
        Files.write(slow.toPath(), "#!/bin/sh\necho started\nexec sleep 30\n".getBytes());
        assertTrue(slow.setExecutable(true));
        Wiring wiring = ready(slow.getAbsolutePath());
        JButton start = wiring.buttons.getStartButton();
        start.doClick();
        waitFor(wiring, "started");
        // The button reads STOP only once the run has started, so the test waits for that label
        // before the second click; after the stop it reads RUN again.
        for (int i = 0; i < 100 && !start.getText().equals("STOP"); i++)
            Thread.sleep(50);
        start.doClick();
        waitFor(wiring, "STOPPED");
        assertEquals("RUN", start.getText());
    }

    @Test
    public void aProgramThatCannotStartSaysWhyAndStopBeforeTheStartKeepsItFromStarting() throws Exception {
        Wiring wiring = ready(new File(folder.getRoot(), "missing").getAbsolutePath());
        wiring.buttons.getStartButton().doClick();
        waitFor(wiring, "ERROR: Cannot run program");

        File script = folder.newFile("echo.sh");
        Files.write(script.toPath(), "#!/bin/sh\necho started\n".getBytes());
        assertTrue(script.setExecutable(true));
        ClusterGenConsoleProcess process = new ClusterGenConsoleProcess(script.getAbsolutePath(), "input", wiring.console);
        // Calling stop before run must keep run from starting the script. invokeAndWait with an
        // empty task lets any earlier invokeLater appends finish before the check.
        process.stop();
        process.run();
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(consoleText(wiring), consoleText(wiring).contains("started"));
    }

    @Test
    public void preferencesShowTheConfigurationAndOkStoresTheFields() throws Exception {
        Configuration configuration = Configuration.getInstance();
        configuration.updateCurrentDirectory("/data/old");
        configuration.setProperty(ConfigurationVariables.fortran, "/opt/old");
        PreferencesWindow preferences = new PreferencesWindow(new JFrame(), "Preferences");
        JTextField work = Wiring.find(preferences.getContentPane(), "work");
        JTextField fortran = Wiring.find(preferences.getContentPane(), "fortran");

        // Shows the dialog on the event thread, then polls isShowing for up to five seconds before
        // reading the fields.
        SwingUtilities.invokeLater(() -> preferences.setVisible(true));
        for (int i = 0; i < 100 && !preferences.isShowing(); i++)
            Thread.sleep(50);
        assertEquals("/data/old", work.getText());
        assertEquals("/opt/old", fortran.getText());
        // Editing the fields and pressing Cancel on the event thread must leave the configuration
        // unchanged.
        SwingUtilities.invokeAndWait(() -> {
            work.setText("/data/new");
            fortran.setText("/opt/new");
            ((JButton) Wiring.find(preferences.getContentPane(), "Cancel")).doClick();
        });
        assertEquals("/data/old", configuration.getProperty(ConfigurationVariables.work));

        // Pressing OK stores both fields into the configuration.
        work.setText("/data/new");
        fortran.setText("/opt/new");
        ((JButton) Wiring.find(preferences.getContentPane(), "OK")).doClick();
        assertEquals("/data/new", configuration.getProperty(ConfigurationVariables.work));
        assertEquals("/opt/new", configuration.getProperty(ConfigurationVariables.fortran));
    }
}
