package com.app.gui.readpanel;

import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Console panel under the cards: shows the output of clustergen as HTML.
 */
public class ReadPanelActions {

    private JTextPane textPane;
    private JScrollPane scroll;

    public ReadPanelActions() {
        textPane = new JTextPane();
        textPane.setContentType("text/html");
        textPane.setEditable(false);
        scroll = new JScrollPane(textPane);
    }

    public JComponent getView() {
        return scroll;
    }

    /**
     * Appends the given HTML at the end and keeps the end in view; may be called from any thread.
     */
    public void addText(final String html) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                HTMLDocument document = (HTMLDocument) textPane.getDocument();
                try {
                    ((HTMLEditorKit) textPane.getEditorKit()).insertHTML(document, document.getLength(), html, 0, 0, null);
                } catch (BadLocationException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                textPane.setCaretPosition(document.getLength());
            }
        });
    }
}
