/*
 * Loads the element colour table from a classpath resource next to this class into one static list
 * that all callers share. Each <element> node becomes an Element built from its symbol and color
 * attributes.
 */
package com.app.xml;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Reads the element colour table, a resource beside this class.
 */
public class XMLElementParser {

    private static List<Element> symbols = new ArrayList<Element>();

    public static void readXML(String name) throws FileNotFoundException {
        InputStream stream = XMLElementParser.class.getResourceAsStream(name);
        // An absent resource is reported as FileNotFoundException, while a parse failure is
        // wrapped in IllegalStateException.
        if (stream == null) {
            throw new FileNotFoundException(name);
        }
        try (stream) {
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
                    .getElementsByTagName("element");
            // A new list is made only after parse returns, so a document that fails to parse
            // leaves the previous table in place.
            symbols = new ArrayList<Element>();
            for (int i = 0; i < nodes.getLength(); i++) {
                org.w3c.dom.Element node = (org.w3c.dom.Element) nodes.item(i);
                symbols.add(new Element(node.getAttribute("symbol"), node.getAttribute("color")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    public static List<Element> getSymbols() {
        return symbols;
    }
}
