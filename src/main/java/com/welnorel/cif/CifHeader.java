/*
 * Holds the tag-to-value entries read before any data_ line, with the same String, CifLoop or null
 * values as CifData.
 */
package com.welnorel.cif;

import java.util.LinkedHashMap;

@SuppressWarnings("serial")
public class CifHeader extends LinkedHashMap<String, Object> {


    public Object put(String t, Object cifLine) {
        return super.put(t, cifLine);
    }

    /**
     * Returns the value of the first key in o that is not null, or null if there is none.
     */
    public Object get(Object[] o) {
        for (Object obj : o) {
            if (get(obj) != null) {
                return get(obj);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        String result = "";

        // Entries mapped to null are skipped when printing.
        for (String key : keySet()) {
            if (get(key) instanceof String) {
                result += key + " --> " + get(key) + "\n";
            }
            if (get(key) instanceof CifLoop) {
                result += key + " : " + get(key) + "\n";
            }
        }

        return result;
    }

}
