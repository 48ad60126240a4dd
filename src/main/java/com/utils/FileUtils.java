package com.utils;

/**
 * Utility class for file-functions.
 */

public class FileUtils {
	
	/**
	 * Get the extension of a file.
	 */
	public static String getFileExtension(String aFileName) {
	
		// Null input yields null and a name without a dot yields "". Example: "A.TAR.GZ" gives
		// "gz".
		String ret = null;
		
		if (aFileName != null) {
			int i = aFileName.lastIndexOf(".");
			if (i != -1) {
				ret = aFileName.substring(i + 1).toLowerCase();
			}
			else{
				ret = "";
			}
		}
		return ret;
	}

    /**
     * Returns the basename of a filename by looking at the last position of "."
     * and thereby truncating the last ".something" from the filename, this will
     * also result in that files starting with "." and containing no other "."
     * get an empty basename.
     */
    public static String getFileBaseName(String fileName) {
    	String ret = null;
        if (fileName != null) {
            int indexToCutAt = fileName.lastIndexOf(".");
            if (indexToCutAt != -1) { // File name contains a "." so it is truncated
                // Only the last extension is removed, and case is kept: "a.tar.gz" becomes
                // "a.tar".
                ret = fileName.substring(0, indexToCutAt);
            }
            else{
                ret = fileName;
            }
        }
        return ret;
    }
}
