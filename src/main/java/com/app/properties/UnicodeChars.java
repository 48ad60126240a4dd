/*
 * Holds single-character strings, written as Unicode escapes, for the angstrom sign, three Greek
 * letters and four arrows.
 */
package com.app.properties;

public class UnicodeChars {

    public static String angstrom = "\u00C5";
    public static String alpha = "\u03B1";
    public static String beta = "\u03B2";
    public static String gamma = "\u03B3";
    public static String upArrow = "\u2191";
    public static String downArrow = "\u2193";
    public static String upDoubleArrow = "\u21D1";
    public static String downDoubleArrow = "\u21D3";
    
}
