package com.app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.app.main.Wiring;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClusterGenInputTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
        assertEquals(lines(input), lines(saved));
    }

    @Test
    public void loadRejectsShortLinesAndNumericSymmetries() throws IOException {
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
