/*
 * Paints a filled, antialiased circle in a settable colour on a transparent 15 by 15 panel, used
 * as the dot in table cells.
 */
package com.app.gui.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

class SymbolPanel extends JPanel {
    private Color symbolColor;

    public SymbolPanel() {
        super(new BorderLayout());
        setPreferredSize(new Dimension(15, 15));
        // The panel is not opaque, so the cell background that the renderer sets shows around the
        // dot.
        setOpaque(false);
    }

    public void setSymbolColor(Color symbolColor) {
        this.symbolColor = symbolColor;
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // do antialiasing
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                   RenderingHints.VALUE_ANTIALIAS_ON);
        // paint the point with color and symbol
        g.setColor(symbolColor);
        // The 10-pixel circle spans x 5 to 15 and y 2 to 12, so it fits inside the 15 by 15
        // preferred size.
        g.fillOval(5, 2, 10, 10);
    }
}
