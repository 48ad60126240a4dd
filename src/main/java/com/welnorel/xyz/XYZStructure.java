package com.welnorel.xyz;

import com.welnorel.structure.SphericalAtom;

import java.util.Vector;

/**
 * Molecule read from an XYZ file: the comment line as its title and the atoms in file order.
 */
public class XYZStructure {

    private int numberOfAtoms;
    private String title;
    private Vector<SphericalAtom> atomList = new Vector<SphericalAtom>();

    public void setNumberOfAtoms(int numberOfAtoms) {
        this.numberOfAtoms = numberOfAtoms;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void add(SphericalAtom atom) {
        atomList.add(atom);
    }

    public Vector<SphericalAtom> getAtomList() {
        return atomList;
    }
}
