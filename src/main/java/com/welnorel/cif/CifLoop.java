/*
 * Holds a loop's rows in file order; printing joins each row's text.
 */
package com.welnorel.cif;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class CifLoop extends ArrayList<CifLine> {

    @Override
    public String toString() {
        String result = "";
        for (CifLine cl : this) {
            result += "  " + cl;
        }
        return result;

    }


}
