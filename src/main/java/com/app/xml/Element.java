package com.app.xml;

/**
 * Chemical element with the colour it is drawn in.
 */
public class Element {

    private String symbol;
    /** colour as "#RRGGBB" */
    private String color;

    public Element(String symbol, String color) {
        this.symbol = symbol;
        this.color = color;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getColor() {
        return color;
    }
}
