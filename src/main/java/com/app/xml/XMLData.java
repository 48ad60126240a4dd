/*
 * Reads element symbols and colors from color_table.xml, then maps a symbol to its color string,
 * with a default when nothing matches.
 */
package com.app.xml;

import java.io.FileNotFoundException;
import java.util.List;

public class XMLData {

    static List<Element> elements;

    public static void load() throws FileNotFoundException {
        XMLElementParser.readXML("color_table.xml");
        elements = XMLElementParser.getSymbols();
    }

    public static String getColor(String symbol) {
        // elements stays null until load runs, so calling this first throws NullPointerException;
        // the first matching symbol wins.
        for (Element e : elements) {
            if (e.getSymbol().equals(symbol)) {
                return e.getColor();
            }
        }
        return "#000000"; // black is default color
    }

}
