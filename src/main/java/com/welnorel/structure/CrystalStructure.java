/*
 * Holds a unit cell (three lengths, three angles), a list of Symmetry operations and a list of
 * SphericalAtom, and builds such structures from XYZ molecules or parsed CIF data. The CIF import
 * reads each block's cell, symmetry loop and atom-site loop through CifData and CifLine lookups
 * and turns numbers into doubles with ValueEsdParser. It then fills anisotropic ADPs from the
 * aniso loop by matching atom labels. Ids come from one static counter shared by all instances.
 */
package com.welnorel.structure;

import com.welnorel.cif.CifLine;
import com.welnorel.cif.CifLoop;
import com.welnorel.cif.CifStructure;
import com.welnorel.utils.ValueEsdParser;
import com.welnorel.xyz.XYZStructure;

import java.util.Collection;
import java.util.Vector;

public class CrystalStructure {

    public static final String CRYSTAL_STRUCTURE_ID = "id";
    public static final String CRYSTAL_STRUCTURE_NAME = "name";
    public static final String CRYSTAL_STRUCTURE_A = "a";
    public static final String CRYSTAL_STRUCTURE_B = "b";
    public static final String CRYSTAL_STRUCTURE_C = "c";
    public static final String CRYSTAL_STRUCTURE_ALPHA = "alpha";
    public static final String CRYSTAL_STRUCTURE_BETA = "beta";
    public static final String CRYSTAL_STRUCTURE_GAMMA = "gamma";

    /**
     * Each constructor path goes through CrystalStructure(), so ids start at 1 and follow creation
     * order across all instances.
     */
    private static int count;

    private int id;
    private String name;
    private double a, b, c;
    private double alpha, beta, gamma;

    private Vector<Symmetry> symmetryList = new Vector<Symmetry>();
    private Vector<SphericalAtom> atomList = new Vector<SphericalAtom>();

    public CrystalStructure() {
        count++;
        id = count;
    }

    public CrystalStructure(String name) {
        this();
        this.name = name;
    }

    /**
     * Angles are stored as given; both imports pass degrees such as 90.
     */
    public CrystalStructure(double a, double b, double c, double alpha, double beta, double gamma) {
        this();
        this.a = a;
        this.b = b;
        this.c = c;
        this.alpha = alpha;
        this.beta = beta;
        this.gamma = gamma;
    }


    /**
     * Reads elements 0 to 5 as a, b, c, alpha, beta, gamma, so the array needs at least six
     * entries.
     */
    public void setLatticeParamters(double[] arg) {
        setA(arg[0]);
        setB(arg[1]);
        setC(arg[2]);
        setAlpha(arg[3]);
        setBeta(arg[4]);
        setGamma(arg[5]);
    }

    public void addAtom(SphericalAtom atom) {
        atomList.add(atom);
    }

    public void addAllAtoms(Collection<? extends SphericalAtom> atom) {
        atomList.addAll(atom);
    }

    /**
     * Vector.remove uses SphericalAtom.equals, which compares only labels, so this removes the
     * first atom with the same label, which may be a different object.
     */
    public void removeAtom(SphericalAtom atom) {
        atomList.remove(atom);
    }

    public void addSymmetry(Symmetry symmetry) {
        symmetryList.add(symmetry);
    }

    /**
     * The index is 0-based in list order; an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public void removeSymmetry(int i) {
        symmetryList.removeElementAt(i);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getA() {
        return a;
    }

    public void setA(double a) {
        this.a = a;
    }

    public double getB() {
        return b;
    }

    public void setB(double b) {
        this.b = b;
    }

    public double getC() {
        return c;
    }

    public void setC(double c) {
        this.c = c;
    }

    public double getAlpha() {
        return alpha;
    }

    public void setAlpha(double alpha) {
        this.alpha = alpha;
    }

    public double getBeta() {
        return beta;
    }

    public void setBeta(double beta) {
        this.beta = beta;
    }

    public double getGamma() {
        return gamma;
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }

    /**
     * Returns the live vector, so a caller's changes alter this structure.
     */
    public Vector<SphericalAtom> getAtomList() {
        return atomList;
    }

    /**
     * Also the live vector.
     */
    public Vector<Symmetry> getSymmetryList() {
        return symmetryList;
    }

    /**
     * Linear search returning the first atom whose name equals arg, or null.
     */
    public SphericalAtom getAtom(String arg) {
        for (SphericalAtom atom : atomList)
            if (atom.getName().equals(arg)) return atom;
        return null;
    }

    //from XYZStructure class into CrystalStructure
    public static CrystalStructure importFrom(XYZStructure molecule) {
        // A molecule gets a unit cube with right angles and the identity operation, and its atoms
        // are added unchanged.
        CrystalStructure tmpCrystal = new CrystalStructure(1, 1, 1, 90, 90, 90);
        tmpCrystal.setName(molecule.getTitle());
        tmpCrystal.addSymmetry(new Symmetry("x, y, z"));
        tmpCrystal.addAllAtoms(molecule.getAtomList());
        return tmpCrystal;
    }


    //from XYZStructure class into CrystalStructure
    public void importXYZ(XYZStructure molecule) {
        // Unlike the static importFrom, this overwrites the cell but adds to the existing symmetry
        // and atom lists instead of replacing them.
        this.setLatticeParamters(new double[]{1, 1, 1, 90, 90, 90});
        setName(molecule.getTitle());
        addSymmetry(new Symmetry("x, y, z"));
        addAllAtoms(molecule.getAtomList());
    }

    public void reset() {
        // Restores only the default cell; atoms and symmetry operations stay.
        setLatticeParamters(new double[]{1, 1, 1, 90, 90, 90});
    }


    /**
     * Turns each block holding _cell_length_a into a CrystalStructure named after its block key,
     * in the order the blocks were added, and skips the other blocks. Returns null, not an empty
     * vector, when no block qualifies.
     */
    public static Vector<CrystalStructure> importFrom(CifStructure cifStructure) {
        Vector<CrystalStructure> cs = new Vector<CrystalStructure>();

        for (int i = 0; i < cifStructure.size(); i++) {

            // Names are taken by position from the list kept by CifStructure.put.
            String dataName = (String) cifStructure.getDataName()[i];
            if (cifStructure.get(dataName).containsKey("_cell_length_a")) {
                CrystalStructure tmpCrystal = new CrystalStructure(dataName);

                String a = (String) cifStructure.get(dataName).get("_cell_length_a");
                String b = (String) cifStructure.get(dataName).get("_cell_length_b");
                String c = (String) cifStructure.get(dataName).get("_cell_length_c");
                String alpha = (String) cifStructure.get(dataName).get("_cell_angle_alpha");
                String beta = (String) cifStructure.get(dataName).get("_cell_angle_beta");
                String gamma = (String) cifStructure.get(dataName).get("_cell_angle_gamma");
                // Each cell string becomes a double through ValueEsdParser.getValue.
                tmpCrystal.setA(new ValueEsdParser(a).getValue());
                tmpCrystal.setB(new ValueEsdParser(b).getValue());
                tmpCrystal.setC(new ValueEsdParser(c).getValue());
                tmpCrystal.setAlpha(new ValueEsdParser(alpha).getValue());
                tmpCrystal.setBeta(new ValueEsdParser(beta).getValue());
                tmpCrystal.setGamma(new ValueEsdParser(gamma).getValue());
                // The loop key is the common tag prefix from CifFileParser. So a loop with
                // _symmetry_equiv_pos_site_id and _symmetry_equiv_pos_as_xyz is found under
                // _symmetry_equiv_pos, while a loop holding only the xyz tag is found under the
                // full tag.
                CifLoop symmetryLoop = (CifLoop) cifStructure.get(dataName).get(new Object[]{"_symmetry_equiv_pos",
                        "_symmetry_equiv_pos_as_xyz",
                        "_space_group_symop",
                        "_space_group_symop_operation_xyz"});
                if (symmetryLoop != null) {
                    for (CifLine cl : symmetryLoop) {
                        // Each row gives its operation from whichever xyz tag it has; a quoted
                        // value reaches Symmetry with its quotes.
                        String symXYZ = cl.get(new Object[]{"_symmetry_equiv_pos_as_xyz",
                                "_space_group_symop_operation_xyz"});
                        tmpCrystal.addSymmetry(new Symmetry(symXYZ));
                    }
                }
                // Found only when the atom-site tags share exactly the prefix _atom_site.
                CifLoop atomLoop = (CifLoop) cifStructure.get(dataName).get("_atom_site");
                // Counts only generated labels, so atoms without labels get names like O0, O1.
                int atomNumber = 0;
                if (atomLoop != null) {
                    for (CifLine cl : atomLoop) {
                        String label = cl.get("_atom_site_label");
                        String symbol = cl.get("_atom_site_type_symbol");
                        if (symbol == null) {//if symbol not given...
                            // Takes a capital letter plus an optional lowercase letter from the
                            // start of the label, e.g. Fe1 gives Fe and C12 gives C.
                            symbol = SphericalAtom.extractSymbol(label);
                        }

                        String x = cl.get("_atom_site_fract_x");
                        String y = cl.get("_atom_site_fract_y");
                        String z = cl.get("_atom_site_fract_z");
                        String adpType = cl.get("_atom_site_adp_type");
                        String occupancy = cl.get("_atom_site_occupancy");

                        if (symbol == null) {
                            throw new IllegalArgumentException("_atom_site_type_symbol not given");
                        }
                        if (label == null) {
                            // Post-increment: the first atom without a label and with symbol O
                            // becomes O0, and atomNumber moves to 1.
                            label = symbol + atomNumber++;
                        }
                        if (x == null || y == null || z == null) {
                            throw new IllegalArgumentException("_atom_site_fract coordinates not given");
                        }

                        double xx = new ValueEsdParser(x).getValue();
                        double yy = new ValueEsdParser(y).getValue();
                        double zz = new ValueEsdParser(z).getValue();


                        SphericalAtom atom = new SphericalAtom(label, symbol, xx, yy, zz);

                        // Without an occupancy tag the atom keeps the constructor default of 1.0.
                        if (occupancy != null) {
                            atom.setOccupancy(new ValueEsdParser(occupancy).getValue());
                        }
                        if (adpType != null) {
                            // Uani only sets the level, and the six values come later from the
                            // aniso loop. Uiso stores a one-element ADP array and keeps the
                            // default ISOTROPIC level. Any other type is ignored.
                            if (adpType.equals("Uani")) {
                                atom.setAdpLevel(SphericalAtom.ADPLevel.ANISOTROPIC);
                            } else if (adpType.equals("Uiso")) {
                                String uiso = cl.get("_atom_site_U_iso_or_equiv");
                                double valueUiso = new ValueEsdParser(uiso).getValue();
                                atom.setAdp(new double[]{valueUiso});
                            }

                        }
                        tmpCrystal.addAtom(atom);
                    }
                }
                //anisotropic part
                CifLoop atomAnisoLoop = (CifLoop) cifStructure.get(dataName).get("_atom_site_aniso");
                if (atomAnisoLoop != null) {
                    for (CifLine cl : atomAnisoLoop) {
                        String label = cl.get("_atom_site_aniso_label");
                        String u11 = cl.get("_atom_site_aniso_U_11");
                        String u22 = cl.get("_atom_site_aniso_U_22");
                        String u33 = cl.get("_atom_site_aniso_U_33");
                        String u23 = cl.get("_atom_site_aniso_U_23");
                        String u13 = cl.get("_atom_site_aniso_U_13");
                        String u12 = cl.get("_atom_site_aniso_U_12");
                        double valueU11 = 0;
                        double valueU22 = 0;
                        double valueU33 = 0;
                        double valueU23 = 0;
                        double valueU13 = 0;
                        double valueU12 = 0;
                        // If parsing any of the six components throws NumberFormatException, the
                        // whole row is skipped.
                        try {
                            valueU11 = new ValueEsdParser(u11).getValue();
                            valueU22 = new ValueEsdParser(u22).getValue();
                            valueU33 = new ValueEsdParser(u33).getValue();
                            valueU23 = new ValueEsdParser(u23).getValue();
                            valueU13 = new ValueEsdParser(u13).getValue();
                            valueU12 = new ValueEsdParser(u12).getValue();
                        } catch (NumberFormatException ex) {
                            continue;
                        }
                        // Matches by label against atoms already added from the atom-site loop;
                        // rows with no matching atom are dropped.
                        SphericalAtom sa = tmpCrystal.getAtom(label);
                        if (sa != null) {
                            // The stored order is U11, U22, U33, U12, U13, U23, unlike the order
                            // the tags are read above.
                            sa.setAdp(new double[]{valueU11, valueU22, valueU33, valueU12, valueU13, valueU23});
                        }
                    }
                }
                cs.add(tmpCrystal);
            }
        }
        return (cs.size() != 0) ? cs : null;
    }


    @Override
    public String toString() {
        return name;
    }

}
