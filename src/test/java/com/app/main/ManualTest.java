/*
 * Checks that the manual is packaged as a class-path resource starting with the PDF header.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class ManualTest {

    @Test
    public void theManualIsAPdfOnTheClassPath() throws IOException {
        try (InputStream manual = MainWindow.class.getResourceAsStream("/doc/clustergen-manual.pdf")) {
            // A missing resource gives null and fails here.
            assertEquals("%PDF", new String(manual.readNBytes(4), "US-ASCII"));
        }
    }
}
