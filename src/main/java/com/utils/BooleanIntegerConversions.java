/*
 * Static helpers that convert between booleans, ints and boolean arrays. They cover single flags,
 * a one-hot position code and a binary form read with the most significant bit first.
 */
package com.utils;

public class BooleanIntegerConversions {

	public static int convert(boolean aBool){
		return aBool ? 1 : 0;
	}
	
	public static boolean convert(int aInt){
		// Only 1 maps to true; 2 or -1 give false.
		return aInt == 1;
	}
	
	/**
	 * decode(3) gives {false,false,true}; 0 gives {false}; a negative value throws
	 * NegativeArraySizeException.
	 */
	public static boolean[] decode(int value){
		boolean[] aRet;
		
		if (value == 0){
			aRet = new boolean[1];
			aRet[0] = false; 
		}
		else{
			aRet = new boolean[value];
			for (int i = 0; i < aRet.length; i++){ 
				if (i == aRet.length - 1){
					aRet[i] = true;
				}
				else{
					aRet[i] = false;
				}
			}
		}
		return aRet;
	}

	/**
	 * Reverses decode by returning the 1-based position of the first true: {false,true,true} gives
	 * 2, and an array with no true gives 0.
	 */
	public static int encode(boolean[] bools){
		for (int i = 0; i < bools.length; i++){
			if (bools[i]){
				return i + 1;
			}
		}
        return 0;
	}

	public static int getFirstIndexOfVal(boolean val, boolean[] bools){
		int counter = 0;
		for(boolean value : bools){
			counter = counter + 1;
			if (value == val){
				return counter;
			}
		}
		return 0;
	}

	/**
	 * {true,false,true} builds "101", which parses to 5; an empty array or more than 31 flags
	 * starting with true throws NumberFormatException.
	 */
	public static int boolToDecimal(boolean[] bools){
		StringBuffer aBuffer = new StringBuffer();
		for (int i = 0; i < bools.length; i++){
			aBuffer.append(bools[i] ? "1" : "0");
		}

		return Integer.parseInt(aBuffer.toString(), 2);
	}
	
	public static boolean[] decimalToBool(int decimal){
		
		// Leading zeros are dropped, so 5 gives {true,false,true} and a negative number gives 32
		// entries.
		char[] chars = Integer.toBinaryString(decimal).toCharArray();
		boolean[] aBools = new boolean[chars.length];
		for (int i = 0; i < chars.length; i++){
			if (chars[i] == '1'){
				aBools[i] = true;
			}
			else{
				aBools[i] = false;
			}
		}
		return aBools;
	}
	
}
