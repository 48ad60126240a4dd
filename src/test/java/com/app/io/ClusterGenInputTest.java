/*
 * Tests ClusterGenInput's load and save round trip through the cards, its errors for unreadable
 * files and malformed lines, and that repeated reads leave no file handles open. load plus
 * importVariables moves a file into the cards, and exportVariables plus save writes the cards back
 * out.
 */
package com.app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.app.configuration.Configuration;
import com.app.gui.table.AtomTableModel;
import com.app.main.Wiring;
import com.app.xml.XMLData;
import com.welnorel.cif.CifFileParser;
import com.welnorel.xyz.XYZFileParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClusterGenInputTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Trims each line and drops blank ones, so files compare without regard to spacing or empty
     * lines.
     */
    private static List<String> lines(File file) throws IOException {
        return Files.readAllLines(file.toPath()).stream().map(String::trim)
                .filter(line -> !line.isEmpty()).collect(Collectors.toList());
    }

    @Test
    public void loadIntoTheCardsAndSaveGivesTheSameFile() throws IOException {
        Wiring wiring = new Wiring();
        File input = Wiring.resource("full.inp");
        ClusterGenInput.load(input);
        wiring.controller.importVariables();
        assertArrayEquals(new String[] {"FOO bar 1"},
                wiring.view.getManualCommandsCard().getManualCommands().getModel().getCommands());

        wiring.controller.exportVariables();
        File saved = folder.newFile("saved.inp");
        ClusterGenInput.save(saved);
        // A full file read into the cards and saved again gives the same non-blank lines.
        assertEquals(lines(input), lines(saved));

        // every row removed, then a second file with the switches off, into the same window parts
        ((AtomTableModel) wiring.view.getAtomTableCard().getTable().getModel()).clear();
        // With every atom row removed, the fragment line is written as NFRG 0 0.
        wiring.controller.exportVariables();
        ClusterGenInput.save(saved);
        assertTrue(lines(saved).contains("NFRG 0 0"));
        File off = folder.newFile("off.inp");
        // A second file with its switches set to 0 and a lowercase clus command is loaded into the
        // same window; saving writes the command back in upper case.
        Files.write(off.toPath(), "GECR 0\nSTXH 0 0\nEXBD 0 0\nclus 3".getBytes());
        ClusterGenInput.load(off);
        wiring.controller.importVariables();
        wiring.controller.exportVariables();
        ClusterGenInput.save(saved);
        assertTrue(lines(saved).containsAll(Arrays.asList("GECR 0", "STXH 0 0", "EXBD 0 0", "CLUS 3")));
        ClusterGenInput.load(saved); // no cell in the second file: none written, none to read back
        assertEquals(null, ClusterGenInput.getA());
    }

    @Test
    public void aFileThatCannotBeReadOrWrittenStopsImportLoadAndSave() {
        // The path lies under a directory that does not exist, so both reading and writing fail.
        File missing = new File(folder.getRoot(), "missing/file");
        Runnable[] steps = {() -> new XYZFileParser(missing).parseXYZFile(), () -> new CifFileParser(missing).parseCIF(),
                () -> ClusterGenInput.load(missing), () -> ClusterGenInput.save(missing)};
        for (Runnable step : steps) {
            try {
                step.run();
                fail();
            } catch (UncheckedIOException e) {
                assertTrue(e.getCause() instanceof FileNotFoundException);
            }
        }
    }

    @Test
    public void importTheColourTableAndTheConfigurationLeaveNoFileOpen() throws IOException {
        // Counts this process's open file descriptors through the Linux /proc/self/fd directory,
        // then repeats every read and write twenty times. Growth of fewer than ten shows that the
        // parsers, the colour table and the configuration close their files.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            new CifFileParser(Wiring.resource("two.cif")).parseCIF();
            new XYZFileParser(Wiring.resource("water.xyz")).parseXYZFile();
            XMLData.load();
            Configuration.getInstance().saveConfigFile();
            Configuration.getInstance().loadConfigFile();
        }
        // saveConfigFile writes clustergen.ini into the working directory, so deleting it also
        // checks that the file was written.
        assertTrue(new File("clustergen.ini").delete());
        assertTrue(new File("/proc/self/fd").list().length < open + 10);
    }

    @Test
    public void loadRejectsShortLinesAndNumericSymmetries() throws IOException {
        // Each case is file content and the exact RuntimeException message expected: CELL with
        // only three numbers is too short, and SYMM followed by a numeric matrix is refused.
        String[][] cases = {{"CELL 1 2 3", "Not enough arguments in line CELL 1 2 3"},
                {"SYMM 1 1\n1 0 0 0 1 0 0 0 1", "Only symmetries as strings supported"}};
        for (String[] bad : cases) {
            File file = folder.newFile();
            Files.write(file.toPath(), bad[0].getBytes());
            try {
                ClusterGenInput.load(file);
                fail(bad[0]);
            } catch (RuntimeException e) {
                assertEquals(bad[1], e.getMessage());
            }
        }
    }
}
