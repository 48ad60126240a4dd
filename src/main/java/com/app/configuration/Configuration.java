package com.app.configuration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * Container class for preserving program state
 */
public class Configuration extends Properties
{

	/** Shared configuration instance */
	private static Configuration configuration = new Configuration();

	/** Private file with configuration */
	private static File configFile = new File("clustergen.ini");

	/**
	 * Returns the shared configuration instance
	 * 
	 * @return static instance object
	 */
	public static Configuration getInstance()
	{
		return configuration;
	}

	/**
	 * Saves current configuration to file
	 */
	public void saveConfigFile()
	{
		// The file path is relative to the process working directory, not to the Working_Directory
		// property, and FileWriter replaces any existing file contents.
		try (FileWriter writer = new FileWriter(configFile))
		{
			store(writer, "clustergen configuration file");
		}
		catch (IOException e)
		{
			// Write failures are only printed; callers get no signal, and the in-memory values are
			// unaffected.
			e.printStackTrace();
		}
	}

	/**
	 * Updates current configuration from file
	 */
	public void loadConfigFile()
	{
		// A missing file is not treated as an error: the current, possibly empty, properties are
		// written out so that later loads find a file.
		try (FileReader reader = new FileReader(configFile))
		{
			load(reader);
		}
		catch (FileNotFoundException e)
		{
			// if there is no file - create a new one
			saveConfigFile();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Replaces current working directory with a new directory name
	 * 
	 * @param cwd Full path to change working directory
	 */
	public void updateCurrentDirectory(String cwd)
	{
		// Writes through the shared instance rather than this object, so even a separately created
		// Configuration changes the shared one.
		getInstance().setProperty(ConfigurationVariables.work, cwd);
	}

}
