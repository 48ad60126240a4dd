/*
 * Reads an XYZ coordinate file into an XYZStructure. The first line gives the atom count, the
 * second gives the title, and each later non-blank line gives a label and three coordinates. The
 * structure is created once in the constructor, so a second call to parseXYZFile appends atoms to
 * the same object.
 */
package com.welnorel.xyz;

import com.welnorel.structure.SphericalAtom;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;

public class XYZFileParser {

    private File xyzFile;
    private XYZStructure xyzStructure;


    public XYZFileParser(File xyzFile) {
        this.xyzFile = xyzFile;
        xyzStructure = new XYZStructure();
    }

    public XYZStructure parseXYZFile(){
        try (FileReader fr = new FileReader(xyzFile); BufferedReader br = new BufferedReader(fr)) {
            // An empty file makes readLine return null, so trim throws NullPointerException; a
            // non-numeric count throws NumberFormatException.
            xyzStructure.setNumberOfAtoms(Integer.parseInt(br.readLine().trim()));
            xyzStructure.setTitle(br.readLine());
            String line;
            while ((line = br.readLine()) != null){
                if (line.trim().isEmpty()){
                    continue;
                }
                String[] splitLine = line.trim().split("\\s+");
                // The first token becomes the atom's label and is also passed to extractSymbol; a
                // line with fewer than four tokens throws ArrayIndexOutOfBoundsException, and
                // extra tokens are ignored.
                xyzStructure.add(new SphericalAtom(splitLine[0], SphericalAtom.extractSymbol(splitLine[0]),
                        Double.parseDouble(splitLine[1]), Double.parseDouble(splitLine[2]), Double.parseDouble(splitLine[3])));
            }
        } catch (IOException e) {
            // I/O errors, including a missing file, are rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        return xyzStructure;
    }
}
