/*
 * One loop row, mapping each loop tag to its value string in tag order.
 */
package com.welnorel.cif;

import java.util.LinkedHashMap;

@SuppressWarnings("serial")
public class CifLine extends LinkedHashMap<String, String> {

    @Override
    public String toString() {
        String result = "";
        for (String key : keySet()) {
            result += "\n  " + key + " --> " + get(key);
        }
        return result;
    }

    /**
     * Returns the first value that is not null among alternative tags, e.g. either
     * symmetry-operation tag; null if none is present.
     */
    public String get(Object[] o) {
        for (Object obj : o) {
            if (get(obj) != null) {
                return get(obj);
            }
        }
        return null;
    }
}
