/*
 * Represents one atom: a label, a chemical symbol, three coordinates, an occupancy, an ADP level
 * with an array of values, and a charge. Constructors chain down to the no-argument one, which
 * assigns the id from a static counter and sets the defaults. Equality and hashing use only the
 * label.
 */
package com.welnorel.structure;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SphericalAtom implements AtomInterface, Chargeable {

    public static final String ATOM_ID = "id";
    public static final String ATOM_NAME = "name";
    public static final String ATOM_SYMBOL = "symbol";
    public static final String ATOM_XYZ = "xyz";
    public static final String ATOM_OCCUPANCY = "occupancy";
    public static final String ATOM_ADP_LEVEL = "adp_level";
    public static final String ATOM_ADP = "adp";


    /**
     * ISOTROPIC is the default; CrystalStructure sets ANISOTROPIC for Uani atoms.
     */
    public enum ADPLevel {
        ISOTROPIC,
        ANISOTROPIC
    }

    /**
     * Shared by all atoms and bumped by each construction, so getCount tells how many atoms have
     * been created, not how many still exist.
     */
    private static int count;

    private int id;
    private String label;
    private String symbol;
    /**
     * Boxed, so coordinates stay null until a coordinate constructor or setXYZ fills them.
     */
    private Double[] xyz;
    private double occupancy;
    private ADPLevel adpLevel;
    /**
     * Null until set. As filled by CrystalStructure, it holds one isotropic value or six
     * anisotropic ones.
     */
    private double[] adp;
    private double charge;

    public SphericalAtom() {
        count++;
        id = count;
        xyz = new Double[3];
        adpLevel = ADPLevel.ISOTROPIC;
        // Occupancy defaults to full occupancy, 1.0.
        occupancy = 1.0;
    }

    public SphericalAtom(String label) {
        this();
        this.label = label;
    }

    public SphericalAtom(String label, String symbol) {
        this(label);
        this.symbol = symbol;
    }

    public SphericalAtom(String label, String symbol, double x, double y, double z) {
        this(label, symbol);
        xyz[0] = x;
        xyz[1] = y;
        xyz[2] = z;
    }

    /**
     * Copies the first three entries, so arg needs at least three.
     */
    public SphericalAtom(String label, String symbol, double[] arg) {
        this(label, symbol);
        for (int i = 0; i < 3; i++) xyz[i] = arg[i];
    }

    public SphericalAtom(String label, String symbol, double[] arg, double occupancy, double[] adp) {
        this(label, symbol, arg);
        this.occupancy = occupancy;
        // ADP values are copied, so later changes to the caller's array do not affect this atom.
        this.adp = new double[adp.length];
        for (int i = 0; i < adp.length; i++) this.adp[i] = adp[i];
    }

    public static int getCount() {
        return count;
    }


    /**
     * Compiles the pattern on each call. Returns null when the label does not start with an
     * uppercase letter, e.g. c1. CA gives C, because a second letter is taken only if it is
     * lowercase.
     */
    public static String extractSymbol(String label) {
        Pattern pattern = Pattern.compile("([A-Z][a-z]?).*");
        Matcher matcher = pattern.matcher(label);
        return matcher.matches() ? matcher.group(1) : null;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return label;
    }

    public void setName(String arg) {
        label = arg;
    }


    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


    /**
     * Returns the internal array, so writes through it change the atom.
     */
    public Double[] getXYZ() {
        return xyz;
    }

    /**
     * Stores the given array itself, without copying.
     */
    public void setXYZ(Double[] xyz) {
        this.xyz = xyz;
    }


    public double getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(double arg) {
        occupancy = arg;
    }


    public ADPLevel getAdpLevel() {
        return adpLevel;
    }

    public void setAdpLevel(ADPLevel adpLevel) {
        this.adpLevel = adpLevel;
    }


    public double[] getAdp() {
        return adp;
    }

    /**
     * Stores the given array itself, without copying.
     */
    public void setAdp(double[] arg) {
        this.adp = arg;
    }


    /**
     * Built from the label alone, matching equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((label == null) ? 0 : label.hashCode());
        return result;
    }

    /**
     * Two atoms are equal when they are the same class and have equal labels, with two null labels
     * counting as equal; coordinates and symbol are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SphericalAtom other = (SphericalAtom) obj;
        if (label == null) {
            if (other.label != null)
                return false;
        } else if (!label.equals(other.label))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an adp array that was never set.
        return "Atom [label = " + label +
                ", symbol = " + symbol +
                ", xyz = " + Arrays.toString(xyz) +
                ", occupancy = " + occupancy +
                ", adpLevel = " + adpLevel +
                ", adp = " + Arrays.toString(adp) +
                "]";
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }


}
