/*
 * Parses a pair of element symbols separated by whitespace and prints them back joined by one
 * space. Each symbol is one uppercase letter, optionally followed by one lowercase letter.
 */
package com.model;

import java.util.regex.Pattern;

public class ExcludedAtomPair {

	String atomOneSymbol;
	String atomTwoSymbol;
	Pattern atomSymbolPattern = Pattern.compile("[A-Z][a-z]?");
	
	public ExcludedAtomPair(String string) {
		// Only the first two tokens are checked and extra ones are ignored; a single token makes
		// pair[1] throw ArrayIndexOutOfBoundsException.
		String[] pair = string.trim().split("\\s+");
		if (atomSymbolPattern.matcher(pair[0]).matches())
			this.atomOneSymbol = pair[0];
		else
			throw new IllegalArgumentException();
		if (atomSymbolPattern.matcher(pair[1]).matches())
				this.atomTwoSymbol = pair[1];
		else
			throw new IllegalArgumentException();
	}
	
	public String toString(){
		return atomOneSymbol + " " + atomTwoSymbol;
	}

}
