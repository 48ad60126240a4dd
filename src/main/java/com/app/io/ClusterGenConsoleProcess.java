/*
 * Runs an external program with one argument and streams its merged output, line by line, into a
 * read panel, with each line wrapped in pre tags. stop() and the start step in run() both lock on
 * this instance, so a stop that comes before the start keeps the process from launching, and a
 * later stop destroys it.
 */
package com.app.io;

import com.app.gui.readpanel.ReadPanelActions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ClusterGenConsoleProcess implements Runnable {
    private ProcessBuilder pb;
    private ReadPanelActions rPanel;
    private Process process;
    /**
     * Set by stop and read under the same lock in run before the process is started.
     */
    private boolean stopped;

    public ClusterGenConsoleProcess(String program, String argument, ReadPanelActions rPanel) {

        pb = new ProcessBuilder(program,argument);
        // Merges stderr into stdout so the one reader sees both streams.
        pb.redirectErrorStream(true);
        this.rPanel = rPanel;
    }

    public synchronized void stop() {
        stopped = true;
        if(process != null){
            process.destroy();
        }
        rPanel.addText("\nSTOPPED:  on User request");
    }

    public void run() {
        process = null;
        try {
            synchronized (this) {
                // If stop ran first, process stays null and run returns at the null check below.
                if (!stopped) process = pb.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
            rPanel.addText("\nERROR:  " + e.getMessage());
        }
        if (process == null) {
            return;
        }

        InputStream inputStream = process.getInputStream();
        String line;
        StringBuffer buffer = new StringBuffer();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            while ((line = reader.readLine()) != null) {
                buffer.append("<pre>");
                buffer.append(line);
                buffer.append("</pre>");
                rPanel.addText(buffer.toString());
                // The buffer is emptied after each line, so output "ok" reaches the panel as
                // "<pre>ok</pre>".
                buffer.delete(0, buffer.length());
            }
            rPanel.addText(buffer.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        rPanel.addText(buffer.toString());

    }


}
