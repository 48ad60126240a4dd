/*
 * Holds a symmetry string with surrounding whitespace trimmed and one pair of enclosing single
 * quotes removed, so "'x,y,z'" becomes x,y,z.
 */
package com.welnorel.structure;

public class Symmetry {
	private String symmetry;
	
	public Symmetry(String symmetry){
		this.symmetry = symmetry.trim();
		this.removeQuotes();
	}
	
	private void removeQuotes(){
		if (symmetry.startsWith("'") && symmetry.endsWith("'"))
			symmetry = symmetry.substring(1, symmetry.length() - 1);
	}
	
	public String toString(){
		return symmetry;
	}
}
