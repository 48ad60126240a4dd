package com.app.configuration;

/**
 * Class with control variables for parsing Properties. This class contains all
 * of the registered to-be-used properties with configuration.
 */
public class ConfigurationVariables
{

	/** Key of the current working directory */
	public static String work = "Working_Directory";

	/** Key of the path to local machine Fortran executable */
	public static String fortran = "Fortran_Executable";

}
