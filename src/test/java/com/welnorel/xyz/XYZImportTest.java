/*
 * Imports a three-atom XYZ file and checks that it becomes one named structure in a unit cubic
 * cell with only the identity symmetry.
 */
package com.welnorel.xyz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.app.main.Wiring;
import com.welnorel.structure.CrystalStructure;
import com.welnorel.structure.SphericalAtom;

import org.junit.Test;

public class XYZImportTest {

    @Test
    public void anXyzFileGivesOneMoleculeInTheNeutralCell() {
        CrystalStructure structure = CrystalStructure.importFrom(
                new XYZFileParser(Wiring.resource("water.xyz")).parseXYZFile());
        assertEquals("water molecule", structure.toString());
        // A delta of 0 demands exact values: edges of 1 and right angles.
        assertArrayEquals(new double[] {1, 1, 1, 90, 90, 90}, new double[] {structure.getA(), structure.getB(),
                structure.getC(), structure.getAlpha(), structure.getBeta(), structure.getGamma()}, 0);
        assertEquals("[x, y, z]", structure.getSymmetryList().toString());
        assertEquals(3, structure.getAtomList().size());
        // Index 2 is the third atom, so atoms keep their file order.
        SphericalAtom hydrogen = structure.getAtomList().get(2);
        assertEquals("H2 H", hydrogen.getName() + " " + hydrogen.getSymbol());
        // Double[] arrays compare element by element through Double.equals, so the values must
        // match exactly.
        assertArrayEquals(new Double[] {-0.76, 0.58, 0.0}, hydrogen.getXYZ());
    }
}
