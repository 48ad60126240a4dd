/*
 * Maps block names to CifData in insertion order and also records, in a separate list, each name
 * passed to put.
 */
package com.welnorel.cif;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings("serial")
public class CifStructure extends LinkedHashMap<String, CifData> {

    /**
     * Gains one entry per put call, in call order, even when a name repeats.
     */
    private ArrayList<String> dataName;

    public CifStructure() {
        dataName = new ArrayList<String>();
    }

    public CifData put(String t, CifData cifData) {
        dataName.add(t);
        return super.put(t, cifData);
    }

    public void show() {
        System.out.println(this);
    }

    @Override
    public String toString() {
        String result = "";

        for (String k : keySet()) {
            result += "data : " + k + "\n" + get(k);
        }
        return result;
    }

    /**
     * Returns a new array of the recorded names; CrystalStructure.importFrom reads it by position.
     */
    public Object[] getDataName() {
        return dataName.toArray();
    }

}
