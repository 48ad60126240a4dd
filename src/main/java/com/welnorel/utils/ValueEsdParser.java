package com.welnorel.utils;

/**
 * Class to parse value and e.s.d, in ShelX format like 0.5637(5) should return .5637 and .0005
 */
public class ValueEsdParser{

	private double value;
	private double esd;
	
	public ValueEsdParser(String parseMe){	
		
		if (parseMe.contains("(")){
		    String[] valueEsd = parseMe.split("\\(");
		    
		    /* 
		     * Calculate the multiple of 10 to divide the esd with
		     */
		    int indexOfDecimalPoint = valueEsd[0].indexOf('.');
		    // The number of digits after the point sets the esd scale: "0.5637" has 4, so esd 5
		    // becomes 0.0005; with no point the esd is used as is.
		    int multipleOfTen = indexOfDecimalPoint == -1 ? 0 : valueEsd[0].length() - 1 - indexOfDecimalPoint;
		    
		    /*
		     * remove the last )
		     */
		    valueEsd[1] = valueEsd[1].substring(0, valueEsd[1].length() - 1);
		    
		    /* 
		     * Get value and esd
		     */
		    value = Double.parseDouble(valueEsd[0]);
		    esd = Double.parseDouble(valueEsd[1]) / Math.pow(10, multipleOfTen);
		}
		else{
            // Without parentheses the esd stays 0.
            value = Double.parseDouble(parseMe);
	    }
	}
	
	public double getValue(){
		return value;
	}

	public double getEsd(){
		return esd;
	}
	
	/**
	 * Returns {value, esd}, or only {value} when no esd is given, so callers must check the
	 * length.
	 */
	public static double[] split(String parseMe) {
		
	    double[] valueEsd;
	    
	    if (parseMe.contains("(")){
		
	        valueEsd = new double[2];
		    String[] valueEsdStrings = parseMe.split("\\(");
		    
		    /* 
		     * Calculate the multiple of 10 to divide the esd with
		     */
		    int indexOfDecimalPoint = valueEsdStrings[0].indexOf('.');
		    // Same scaling as the constructor: "12.34(7)" has 2 decimals, giving an esd of 0.07.
		    int multipleOfTen = indexOfDecimalPoint == -1 ? 0 : valueEsdStrings[0].length() - 1 - indexOfDecimalPoint;
		    
		    /*
		     * remove the last )
		     */
		    valueEsdStrings[1] = valueEsdStrings[1].substring(0, valueEsdStrings[1].length() - 1);
		    
		    /*
		     * Get value and esd
		     */
		    valueEsd[0] = Double.parseDouble(valueEsdStrings[0]);
		    valueEsd[1] = Double.parseDouble(valueEsdStrings[1]) / Math.pow(10, multipleOfTen);
		}
		else{
	        valueEsd = new double[1];
	        valueEsd[0] = Double.parseDouble(parseMe);
		}
        return valueEsd;
	}
}
