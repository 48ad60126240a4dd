/*
 * Holds one run's settings in static fields, reads them from a keyword-driven text file and writes
 * them back in a fixed layout. load resets everything through init, then reads line by line: it
 * skips blank lines and lines starting with '!', upper-cases the first word and matches it against
 * guiCommands. Known keywords fill fields, and GECR, SYMM, STXH, EXBD and FRAG also consume a set
 * number of following lines. save writes each block back with a '!-----' line after it, which load
 * later skips as a comment. Between the two, callers read or change the shared state through the
 * static getters and setters.
 */
package com.app.io;

import com.welnorel.structure.SphericalAtom;
import com.welnorel.structure.Symmetry;
import com.model.ExcludedAtomPair;
import com.model.Fragments;
import com.model.StandardXH;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class ClusterGenInput {

	/**
	 * Integer switches, each read from a one-keyword line; init gives each 0 except kbuild, which
	 * starts at 1.
	 */
	private static Integer kver, kxyz, kshelx, kadf, kcrystal, kcharge, kbuild, kfragsft, kfragbld, kfragmentize, ktestmol, kgaussian, kdimer;
	/**
	 * The absolute value of standardXHMode is the number of StandardXH lines load reads after an
	 * STXH line; geomCenter equal to 1 makes load read a coordinate line.
	 */
	private static Integer geomCenter, standardXH, standardXHMode, excludeBonds;
	/**
	 * The four tolerances are set together from one TOLS line, in the order bond, ring, group,
	 * dimer rejection.
	 */
	private static Double dmax, tolsBond, tolsRing, tolsGroup, tolsDimerRejection;
	/**
	 * Three coordinates read from the line after 'GECR 1'; save writes them only when geomCenter
	 * is nonzero.
	 */
	private static Double[] geomCoord;
	private static StandardXH[] stxhList;
	private static ExcludedAtomPair[] excludedList;
	private static Symmetry[] symmList;
	/**
	 * Written by save as the first number of the NFRG line; load does not set it.
	 */
	private static Integer atomsCount;
	/**
	 * Atoms grouped under the fragment number of their FRAG line; load and init clear this object
	 * in place rather than creating a new one.
	 */
	private static Fragments fragmentsMap = new Fragments();
	
	/**
	 * Cell lengths and angles, each null until a CELL line or a setter fills it; save writes CELL
	 * only when all six are non-null.
	 */
	private static Double a, b, c, alpha, beta, gamma;
	/**
	 * True only after setCell receives six non-null values; init, and so load, resets it to false,
	 * and the single-value setters leave it alone.
	 */
	public static boolean isCellOk;
	
	/**
	 * Keywords load handles itself; a line whose first word is not here goes to manualCommands
	 * instead.
	 */
	private static String [] guiCommandsArray = new String[]{"CLUS", "FRGM", "TEST", "XYZF", "VERB", "CHRG", "ADFF", "SHLX", "CRYF", "DMAX", "TOLS", "CELL", "GECR",  
														     "SYMM", "STXH", "EXBD", "NFRG", "FRAG", "GAUF", "DIMR" };
	private static HashSet<String> guiCommands = new HashSet<String>(Arrays.asList(guiCommandsArray));
	
	/**
	 * Lines with unrecognised keywords in file order; save writes them after the final delimiter.
	 */
	private static ArrayList<String> manualCommands = new ArrayList<String>();
	
	static{
		// Runs init once when the class loads, so every field has its default before any getter is
		// called.
		init();
	}
	
	/**
	 * Restores defaults: one identity symmetry 'x, y, z', no STXH or EXBD lists, and an emptied
	 * fragment map and manual-command list. The two collections are cleared in place, so
	 * references handed out earlier see them emptied too.
	 */
	private static void init(){
		kver = 0; kxyz = 0; kshelx = 0; kadf =0; kcrystal = 0; kcharge = 0; kbuild = 1; kfragsft = 0; kfragbld = 0; kfragmentize = 0; ktestmol = 0; kgaussian = 0; kdimer = 0;
		a = null; b = null; c = null; alpha = null; beta = null; gamma = null;
		
		isCellOk = false;
		dmax = 8.0;
		tolsBond = 0.05; tolsRing = 0.10; tolsGroup = 0.08; tolsDimerRejection = 0.0; 
		symmList = new Symmetry[1];
		symmList[0] = new Symmetry("x, y, z");
		standardXH = 0; standardXHMode = 0; excludeBonds = 0;
		stxhList = null; excludedList = null;
		geomCenter = 0;
		
		fragmentsMap.clear();
		manualCommands.clear();
	}

	
	
	
	
	/**
	 * Replaces the state with the file's content. Errors stop the read part-way and keep the
	 * fields already set: a keyword line with too few columns throws NullPointerException naming
	 * the line, a bad number throws NumberFormatException, and I/O errors come out as
	 * UncheckedIOException.
	 */
	public static void load(File file) {
		
		// Resetting first makes settings absent from the file fall back to defaults instead of
		// keeping values from an earlier load.
		init();
		BufferedReader rafBR = null;

		try {
			
			rafBR = new BufferedReader(new FileReader(file));

			String  line;
			while ( ( line = rafBR.readLine() ) != null  ){
				// Trimming lets indented keywords and indented '!' comment lines be recognised.
				line = line.trim();
				
				if (line.isEmpty()) continue;
				if (line.startsWith("!")) continue;
	
				// Splits on runs of whitespace, e.g. 'TOLS 0.05  0.1 0.08 0' gives five columns.
				String [] columns = line.split("\\s+");
				
				// lines with unknown keywords are kept verbatim
				columns[0] = columns[0].toUpperCase();
				// Only the keyword column is upper-cased; the stored manual line keeps its trimmed
				// original text.
				if (!guiCommands.contains(columns[0])){
					manualCommands.add(line);
					continue;
				}
				
				
				if (columns[0].equals("CLUS")){
					if (columns.length < 2){
						// A line with too few columns throws NullPointerException carrying the
						// line; each branch below checks its own minimum the same way.
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kbuild = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("FRGM")){
					// FRGM needs three integers, stored in the order kfragsft, kfragbld,
					// kfragmentize.
					if (columns.length < 4){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kfragsft = Integer.parseInt(columns[1]);
					kfragbld = Integer.parseInt(columns[2]);
					kfragmentize = Integer.parseInt(columns[3]);
				} else if (columns[0].equals("TEST")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					ktestmol = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("XYZF")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kxyz = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("VERB")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kver = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("CHRG")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kcharge = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("ADFF")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kadf = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("SHLX")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kshelx = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("CRYF")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kcrystal = Integer.parseInt(columns[1]);
				}  else if (columns[0].equals("GAUF")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kgaussian = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("DIMR")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					kdimer = Integer.parseInt(columns[1]);
				} else if (columns[0].equals("DMAX")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					dmax = Double.parseDouble(columns[1]);
				} else if (columns[0].equals("TOLS")){
					// TOLS needs all four numbers; a partial TOLS line sets none of them.
					if (columns.length < 5){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					tolsBond = Double.parseDouble(columns[1]);
					tolsRing = Double.parseDouble(columns[2]);
					tolsGroup = Double.parseDouble(columns[3]);
					tolsDimerRejection = Double.parseDouble(columns[4]);
				} else if (columns[0].equals("CELL")){
					// CELL needs six numbers; it fills the cell fields but does not set isCellOk.
					if (columns.length < 7){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					a = Double.parseDouble(columns[1]);
					b = Double.parseDouble(columns[2]);
					c = Double.parseDouble(columns[3]);
					alpha = Double.parseDouble(columns[4]);
					beta = Double.parseDouble(columns[5]);
					gamma = Double.parseDouble(columns[6]);
				} else if (columns[0].equals("GECR")){
					if (columns.length < 2){
						throw new NullPointerException("Not enough arguments in line " + line);
					}
					geomCenter = Integer.parseInt(columns[1]);
					// Only the value 1 makes load read a coordinate line; any other value leaves
					// geomCoord untouched.
					if (geomCenter == 1){
						// The next line must hold x y z; if the file ends here, readLine returns
						// null and trim throws NullPointerException.
						line = rafBR.readLine().trim();
						columns = line.split("\\s+");
									
						if (columns.length < 3){
							throw new NullPointerException("Not enough arguments in line " + line);
						}
						setGeomCoord(new Double[] {Double.parseDouble(columns[0]), Double.parseDouble(columns[1]), Double.parseDouble(columns[2])});
					}
				} else if (columns[0].equals("SYMM")){
					if (columns.length < 3){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					int numSymm = Integer.parseInt(columns[1]);
					int mode = Integer.parseInt(columns[2]);
					
					// Only mode 2, symmetry operators given as text lines, is accepted; any other
					// mode throws IllegalArgumentException.
					if (mode != 2){
						throw new IllegalArgumentException("Only symmetries as strings supported");  	
					};
					
					// A positive count replaces the default identity list with that many following
					// lines, passed untrimmed to Symmetry; zero or a negative count keeps the
					// default.
					if (numSymm > 0){
						symmList = new Symmetry[numSymm];
						for (int i = 0; i< symmList.length; i++){
							String symm = rafBR.readLine();
							symmList[i] = new Symmetry(symm);
						}
					}
				} else if (columns[0].equals("STXH")){
					if (columns.length < 3){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					standardXH = Integer.parseInt(columns[1]);
					standardXHMode = Integer.parseInt(columns[2]);

					// The sign of the mode does not affect the count: 'STXH 1 -2' reads the next
					// two lines. Mode 0 reads none and leaves stxhList null.
					if (standardXHMode !=0) {
						stxhList = new StandardXH[Math.abs(standardXHMode)];
						for (int i = 0; i< stxhList.length; i++){
							stxhList[i] = new StandardXH(rafBR.readLine());
						}
					};

				} else if (columns[0].equals("EXBD")){
					if (columns.length < 3){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					excludeBonds = Integer.parseInt(columns[1]);
					int listNum = Integer.parseInt(columns[2]);
					
					// Each of the next listNum lines becomes one ExcludedAtomPair; zero or a
					// negative count reads none.
					if (listNum > 0){
						excludedList = new ExcludedAtomPair[listNum];
						for (int i = 0; i< excludedList.length; i++){
							excludedList[i] = new ExcludedAtomPair(rafBR.readLine());
						}
					}
				} else if (columns[0].equals("NFRG")){
					if (columns.length < 3){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					// The two NFRG numbers are only checked for presence; the line's effect is to
					// empty the map before FRAG lines fill it.
					fragmentsMap.clear();
				} else if (columns[0].equals("FRAG")){
					if (columns.length < 3){
						throw new NullPointerException("Not enough arguments in line " + line);
					};
					int numFrag = Integer.parseInt(columns[1]);
					int numAtoms = Integer.parseInt(columns[2]);
					
					// A FRAG line with no atoms adds nothing and consumes no following lines.
					if (numAtoms <= 0) continue;
					
					for (int i = 0; i < numAtoms; i++){
						// Each atom line holds name, symbol, x, y, z and an optional charge, e.g.
						// 'C1 C 0.1 0.2 0.3 -0.25' gives atom C1 with charge -0.25.
						line = rafBR.readLine().trim();
						columns = line.split("\\s+");
									
						if (columns.length < 5){
							throw new NullPointerException("Not enough arguments in line " + line);
						}
						
						String atomName = columns[0];
						String atomSym = columns[1];
						Double x = Double.parseDouble(columns[2]);
						Double y = Double.parseDouble(columns[3]);
						Double z = Double.parseDouble(columns[4]);
						SphericalAtom atom = new SphericalAtom(atomSym, atomName, x, y, z);
						// The charge is set afterwards on the same atom object that was just
						// added.
						fragmentsMap.add(numFrag, atom);	
						if (columns.length > 5){
							Double charge = Double.parseDouble(columns[5]);
							atom.setCharge(charge);
						}
					}
				}
			}
			
		} catch (IOException e) {
			// Wrapping lets load be called without a checked-exception handler.
			throw new UncheckedIOException(e);
		} finally {
			// A failure to close is only printed, so it does not replace an exception thrown from
			// the try block.
			if (rafBR != null) {
				try {
					rafBR.close();
				} catch (IOException e) {
					e.printStackTrace();
				};
			}
		}
		
	}	
	
	
	
	
	/**
	 * Writes the state in fixed order: switches, DMAX, TOLS, CELL, GECR, SYMM, STXH, EXBD,
	 * fragments, a final delimiter, then the manual commands. Blocks whose guarding value is null
	 * are skipped; an I/O failure is rethrown as UncheckedIOException and may leave the file
	 * partly written.
	 */
	public static void save(File file){

		// Written after each block; the leading '!' makes load treat it as a comment line.
		String delim = "!-----";
		
		try (BufferedWriter rafBW = new BufferedWriter(new FileWriter(file))) {	
			
			rafBW.write("CLUS " + kbuild);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();	
			rafBW.write("FRGM " + kfragsft + " " + kfragbld  + " " + kfragmentize);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();	
			rafBW.write("TEST " + ktestmol);	
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("XYZF " + kxyz);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("VERB " + kver);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("CHRG " + kcharge);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("ADFF " + kadf);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("SHLX " + kshelx);
			rafBW.newLine();
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("CRYF " + kcrystal);
			rafBW.newLine();	
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("GAUF " + kgaussian);
			rafBW.newLine();	
			rafBW.write(delim);
			rafBW.newLine();
			rafBW.write("DIMR " + kdimer);
			rafBW.newLine();	
			rafBW.write(delim);
			rafBW.newLine();	
			if (dmax != null) {
				rafBW.write("DMAX " +  dmax.toString());
				rafBW.newLine();	
				rafBW.write(delim);
				rafBW.newLine();
			};			
			if (tolsBond != null) {
				// concat leaves a trailing space, e.g. 'TOLS 0.05 0.1 0.08 0.0 ', which load's
				// trim removes.
				rafBW.write("TOLS " + concat(new Double[]{tolsBond, tolsRing, tolsGroup, tolsDimerRejection}));
				rafBW.newLine();
				rafBW.write(delim);
				rafBW.newLine();
			}
			// contains(null) is true when any of the six is missing, so a partial cell is not
			// written.
			if (!Arrays.asList(a, b, c, alpha, beta, gamma).contains(null)) {
				rafBW.write("CELL " + concat(new Double[]{a, b, c, alpha, beta, gamma}));	
				rafBW.newLine();
				rafBW.write(delim);
				rafBW.newLine();
			}
			
			if (geomCenter != null){
				rafBW.write("GECR " + geomCenter.toString());	
				rafBW.newLine();
				// The coordinate line follows GECR only for a nonzero switch with coordinates
				// present.
				if ( (geomCenter != 0) && (geomCoord != null) ){
					rafBW.write(concat(new Double[]{geomCoord[0], geomCoord[1], geomCoord[2]}));
					rafBW.newLine();
				}
				rafBW.write(delim);
				rafBW.newLine();
			}
			
			// init always installs a one-entry identity list, so after a load or reset this block
			// is written with one entry.
			if (symmList != null){
				rafBW.write("SYMM " + symmList.length + " 2"); //symmList!=null means payload is strings
				rafBW.newLine();
				for (Symmetry symm: symmList) {
					rafBW.write(symm.toString());
					rafBW.newLine();
				}
				rafBW.write(delim);
				rafBW.newLine();
			}
			
			if (standardXH != null){
				// Switch 0, or switch 1 with mode 0, carries no list, so the count written is 0
				// and no entry lines follow.
				if (standardXH == 0){
					rafBW.write("STXH " + standardXH +  " " + 0);
					rafBW.newLine();
				} else if ( (standardXH == 1)  && (standardXHMode == 0) ){
					rafBW.write("STXH " + standardXH +  " " + 0);
					rafBW.newLine();
				} else {
					String stxhS = new String();
					if (stxhList != null){
						rafBW.write("STXH " + standardXH +  " " + standardXHMode);
						for (StandardXH stxh: stxhList){
							// Each entry is prefixed with a newline, so the header and every entry
							// land on separate lines. The mode is written as stored, sign
							// included, e.g. 'STXH 1 -2' followed by two entry lines.
							stxhS += "\n" + stxh;
						}
						rafBW.write(stxhS);
					} else {
						// Without a list, the mode is written as 0 so a later load reads no entry
						// lines.
						rafBW.write("STXH " + standardXH +  " " + 0);
					}
					
					rafBW.newLine();
				}				
				rafBW.write(delim);
				rafBW.newLine();
			}
			
			if (excludeBonds != null){
				if (excludeBonds == 0){
					rafBW.write("EXBD " + excludeBonds +  " "  + 0);
					rafBW.newLine();	
				} else {
					String exbdS = new String();
					if (excludedList != null) {
						// The count written is the list length, so it matches the number of entry
						// lines that follow.
						rafBW.write("EXBD " + excludeBonds +  " " + excludedList.length);
						for (ExcludedAtomPair pair: excludedList){
							exbdS += "\n" + pair;
						}
						rafBW.write(exbdS);
					} else {
						rafBW.write("EXBD " + excludeBonds +  " " + 0);
					}
					
					rafBW.newLine();	
				}
				rafBW.write(delim);
				rafBW.newLine();
			}
					
			// An empty map writes 'NFRG 0 0' and no FRAG blocks.
			if (fragmentsMap.size() == 0){
				rafBW.write("NFRG 0 0");
				rafBW.newLine();
			} else {
				Set<Integer> keys = fragmentsMap.keySet();
				// The first number is atomsCount as last set and the second is the number of
				// fragment keys. Each key then gets a FRAG header with its atom count and one line
				// per atom.
				rafBW.write("NFRG " + atomsCount + " " + keys.size());
				rafBW.newLine();
				for (Integer key : keys) {
					Vector<SphericalAtom> value = fragmentsMap.get(key);
					rafBW.write("FRAG " + key + " " + value.size());
					rafBW.newLine();
					for (SphericalAtom atom: value) {
						// The charge column is appended only when kcharge is 1; any other value
						// writes coordinates only.
						if (kcharge == 1){
							rafBW.write(atom.getSymbol() + " " + atom.getName() + " " + ClusterGenInput.tableToString(atom.getXYZ()) + " " + atom.getCharge());
						} else {
							rafBW.write(atom.getSymbol() + " " + atom.getName() + " " + ClusterGenInput.tableToString(atom.getXYZ()));
						}
						rafBW.newLine();
					}
				}
			}
			
			rafBW.write(delim);
			rafBW.newLine();
			
			// Lines collected by load or given to setManualCommands are appended last, in their
			// stored order.
			for (String command : manualCommands){
				rafBW.write(command);
				rafBW.newLine();
			}	
			
			rafBW.newLine();
			rafBW.close();	
			
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		
		
	}

	
	
	
	public static Double getA() {
		return a;
	}


	/**
	 * Unlike setCell, the single-value setters leave isCellOk as it is.
	 */
	public static void setA(Double a) {
		ClusterGenInput.a = a;
	}


	public static Double getB() {
		return b;
	}


	public static void setB(Double b) {
		ClusterGenInput.b = b;
	}


	public static Double getC() {
		return c;
	}


	public static void setC(Double c) {
		ClusterGenInput.c = c;
	}


	public static Double getAlpha() {
		return alpha;
	}


	public static void setAlpha(Double alpha) {
		ClusterGenInput.alpha = alpha;
	}


	public static Double getBeta() {
		return beta;
	}


	public static void setBeta(Double beta) {
		ClusterGenInput.beta = beta;
	}


	public static Double getGamma() {
		return gamma;
	}


	public static void setGamma(Double gamma) {
		ClusterGenInput.gamma = gamma;
	}
	
	

	/**
	 * Stores all six values even when some are null, and records in isCellOk whether every one was
	 * given.
	 */
	public static void setCell(Double a, Double b, Double c, Double alpha,
			Double beta, Double gamma) {
		if ( (a == null) || (b == null) || (c == null) || (alpha == null) || (beta == null) || (gamma == null)){
			isCellOk = false;
		} else {
			isCellOk = true;
		};
		ClusterGenInput.a = a;
		ClusterGenInput.b = b;
		ClusterGenInput.c = c;
		ClusterGenInput.alpha = alpha;
		ClusterGenInput.beta = beta;
		ClusterGenInput.gamma = gamma;
	}

	/**
	 * @param kver the kver to set
	 */
	public static void setKver(Integer kver) {
		ClusterGenInput.kver = kver;
	}

	/**
	 * @param kxyz the kxyz to set
	 */
	public static void setKxyz(Integer kxyz) {
		ClusterGenInput.kxyz = kxyz;
	}

	/**
	 * @param kshelx the kshelx to set
	 */
	public static void setKshelx(Integer kshelx) {
		ClusterGenInput.kshelx = kshelx;
	}

	/**
	 * @param kadf the kadf to set
	 */
	public static void setKadf(Integer kadf) {
		ClusterGenInput.kadf = kadf;
	}

	/**
	 * @param kcrystal the kcrystal to set
	 */
	public static void setKcrystal(Integer kcrystal) {
		ClusterGenInput.kcrystal = kcrystal;
	}
	
	/**
	 * @param kgaussian the kgaussian to set
	 */
	public static void setKgaussian(Integer kgaussian) {
		ClusterGenInput.kgaussian = kgaussian;
	}

	/**
	 * @param kcharge the kcharge to set
	 */
	public static void setKcharge(Integer kcharge) {
		ClusterGenInput.kcharge = kcharge;
	}

	/**
	 * @param kbuild the kbuild to set
	 */
	public static void setKbuild(Integer kbuild) {
		ClusterGenInput.kbuild = kbuild;
	}

	/**
	 * @param kfragsft the kfragsft to set
	 */
	public static void setKfragsft(Integer kfragsft) {
		ClusterGenInput.kfragsft = kfragsft;
	}

	/**
	 * @param kfragbld the kfragbld to set
	 */
	public static void setKfragbld(Integer kfragbld) {
		ClusterGenInput.kfragbld = kfragbld;
	}

	/**
	 * @param kfragmentize the kfragmentize to set
	 */
	public static void setKfragmentize(Integer kfragmentize) {
		ClusterGenInput.kfragmentize = kfragmentize;
	}

	/**
	 * @param ktestmol the ktestmol to set
	 */
	public static void setKtestmol(Integer ktestmol) {
		ClusterGenInput.ktestmol = ktestmol;
	}

	/**
	 * @param kdimer the kdimer to set
	 */
	public static void setKdimer(Integer kdimer) {
		ClusterGenInput.kdimer = kdimer;
	}

	/**
	 * @return the kver
	 */
	public static Integer getKver() {
		return kver;
	}

	/**
	 * @return the kxyz
	 */
	public static Integer getKxyz() {
		return kxyz;
	}

	/**
	 * @return the kshelx
	 */
	public static Integer getKshelx() {
		return kshelx;
	}

	/**
	 * @return the kadf
	 */
	public static Integer getKadf() {
		return kadf;
	}

	/**
	 * @return the kcrystal
	 */
	public static Integer getKcrystal() {
		return kcrystal;
	}
	

	/**
	 * @return the kgaussian
	 */
	public static Integer getKgaussian() {
		return kgaussian;
	}

	/**
	 * @return the kcharge
	 */
	public static Integer getKcharge() {
		return kcharge;
	}

	/**
	 * @return the kbuild
	 */
	public static Integer getKbuild() {
		return kbuild;
	}

	/**
	 * @return the kfragsft
	 */
	public static Integer getKfragsft() {
		return kfragsft;
	}

	/**
	 * @return the kfragbld
	 */
	public static Integer getKfragbld() {
		return kfragbld;
	}

	/**
	 * @return the kfragmentize
	 */
	public static Integer getKfragmentize() {
		return kfragmentize;
	}

	/**
	 * @return the ktestmol
	 */
	public static Integer getKtestmol() {
		return ktestmol;
	}

	/**
	 * @return the kdimer
	 */
	public static Integer getKdimer() {
		return kdimer;
	}

	/**
	 * @return the dmax
	 */
	public static Double getDmax() {
		return dmax;
	}

	/**
	 * @param dmax the dmax to set
	 */
	public static void setDmax(Double dmax) {
		ClusterGenInput.dmax = dmax;
	}

	/**
	 * @return the tolsBond
	 */
	public static Double getTolsBond() {
		return tolsBond;
	}

	/**
	 * @param tolsBond the tolsBond to set
	 */
	public static void setTolsBond(Double tolsBond) {
		ClusterGenInput.tolsBond = tolsBond;
	}

	/**
	 * @return the tolsRing
	 */
	public static Double getTolsRing() {
		return tolsRing;
	}

	/**
	 * @param tolsRing the tolsRing to set
	 */
	public static void setTolsRing(Double tolsRing) {
		ClusterGenInput.tolsRing = tolsRing;
	}

	/**
	 * @return the tolsGroup
	 */
	public static Double getTolsGroup() {
		return tolsGroup;
	}

	/**
	 * @param tolsGroup the tolsGroup to set
	 */
	public static void setTolsGroup(Double tolsGroup) {
		ClusterGenInput.tolsGroup = tolsGroup;
	}

	/**
	 * @return the tolsDimerRejection
	 */
	public static Double getTolsDimerRejection() {
		return tolsDimerRejection;
	}

	/**
	 * @param tolsDimerRejection the tolsDimerRejection to set
	 */
	public static void setTolsDimerRejection(Double tolsDimerRejection) {
		ClusterGenInput.tolsDimerRejection = tolsDimerRejection;
	}

	/**
	 * @return the geomCenter
	 */
	public static Integer getGeomCenter() {
		return geomCenter;
	}

	/**
	 * @param geomCenter the geomCenter to set
	 */
	public static void setGeomCenter(Integer geomCenter) {
		ClusterGenInput.geomCenter = geomCenter;
	}

	/**
	 * @return the geomCoord
	 */
	public static Double[] getGeomCoord() {
		return geomCoord;
	}

	/**
	 * @param geomCoord the geomCoord to set
	 */
	public static void setGeomCoord(Double[] geomCoord) {
		// Stores the array reference itself; save reads its first three elements.
		ClusterGenInput.geomCoord = geomCoord;
	}

	/**
	 * @return the standardXH
	 */
	public static Integer getStandardXH() {
		return standardXH;
	}

	/**
	 * @param standardXH the standardXH to set
	 */
	public static void setStandardXH(Integer standardXH) {
		ClusterGenInput.standardXH = standardXH;
	}

	/**
	 * @return the standardXHMode
	 */
	public static Integer getStandardXHMode() {
		return standardXHMode;
	}

	/**
	 * @param standardXHMode the standardXHMode to set
	 */
	public static void setStandardXHMode(Integer standardXHMode) {
		ClusterGenInput.standardXHMode = standardXHMode;
	}

	/**
	 * @return the stxhList
	 */
	public static StandardXH[] getStxhList() {
		return stxhList;
	}

	/**
	 * @param stxhList the stxhList to set
	 */
	public static void setStxhList(StandardXH[] stxhList) {
		ClusterGenInput.stxhList = stxhList;
	}

	/**
	 * @return the excludeBonds
	 */
	public static Integer getExcludeBonds() {
		return excludeBonds;
	}

	/**
	 * @param excludeBonds the excludeBonds to set
	 */
	public static void setExcludeBonds(Integer excludeBonds) {
		ClusterGenInput.excludeBonds = excludeBonds;
	}

	/**
	 * @return the excludedList
	 */
	public static ExcludedAtomPair[] getExcludedList() {
		return excludedList;
	}

	/**
	 * @param excludedList the excludedList to set
	 */
	public static void setExcludedList(ExcludedAtomPair[] excludedList) {
		ClusterGenInput.excludedList = excludedList;
	}

	/**
	 * @return the symmList
	 */
	public static Symmetry[] getSymmList() {
		return symmList;
	}

	/**
	 * @param symmList the symmList to set
	 */
	public static void setSymmList(Symmetry[] symmList) {
		ClusterGenInput.symmList = symmList;
	}

	/**
	 * @return the atomsCount
	 */
	public static Integer getAtomsCount() {
		return atomsCount;
	}

	/**
	 * @param atomsCount the atomsCount to set
	 */
	public static void setAtomsCount(Integer atomsCount) {
		ClusterGenInput.atomsCount = atomsCount;
	}

	/**
	 * @return the fragmentsMap
	 */
	public static Fragments getFragmentsMap() {
		return fragmentsMap;
	}

	/**
	 * @param fragmentsMap the fragmentsMap to set
	 */
	public static void setFragmentsMap(Fragments fragmentsMap) {
		// Swaps the map object; later init and load calls clear this new one in place.
		ClusterGenInput.fragmentsMap = fragmentsMap;
	}

	/**
	 * @return the manualCommands
	 */
	public static ArrayList<String> getManualCommands() {
		// Returns the live list, so a caller's changes appear in the next save.
		return manualCommands;
	}

	/**
	 * @param extraStrings the manualCommands to set
	 */
	public static void setManualCommands(String [] extraStrings) {
		// Replaces the contents in place, keeping the same list object that getManualCommands may
		// already have handed out.
		ClusterGenInput.manualCommands.clear();
		ClusterGenInput.manualCommands.addAll(Arrays.asList(extraStrings));
	}
	
	/**
	 * Joins elements with single spaces and trims the ends: {1.0, 2.0, 3.0} gives '1.0 2.0 3.0'.
	 * Null elements print as 'null'.
	 */
	public static <T> String tableToString(T [] table){
		String string = "";
		for (T s : table){
			string += s + " ";
		}
		return string.trim();
	}
	
	/**
	 * Works like tableToString but keeps a trailing space: {1.0, 2.0} gives '1.0 2.0 '.
	 */
	public static <T> String concat(T [] table){
		StringBuffer buffer = new StringBuffer();

		for (T i : table){
			buffer.append(i).append(" ");
		}
		
		return buffer.toString();
	}
	
}
