/*
 * Holds two atom numbers and a distance, built from values or from a line such as "3 7 0.98", and
 * printed back in the same order.
 */
package com.model;

public class StandardXH {
	int firstAtomNumber;
	int secondAtomNumber;
	double distance;
	
	public StandardXH(int firstAtomNumber, int secondAtomNumber, double distance){
		this.firstAtomNumber = firstAtomNumber;
		this.secondAtomNumber = secondAtomNumber;
		this.distance = distance;
	}
	
	public StandardXH(String string){
		// Tokens after the third are ignored; a non-numeric token throws NumberFormatException,
		// and fewer than three throws ArrayIndexOutOfBoundsException.
		String[] input = string.trim().split("\\s+");
		this.firstAtomNumber = Integer.parseInt(input[0]);
		this.secondAtomNumber = Integer.parseInt(input[1]);
		this.distance = Double.parseDouble(input[2]);
	}
	
	public String toString(){
		return firstAtomNumber + " " + secondAtomNumber + " " + distance;
	}
}
