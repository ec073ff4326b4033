/*
 * Stand-in for the Bukkit API: how a FileConfiguration is saved.
 */
package org.bukkit.configuration.file;

public class FileConfigurationOptions
{
	private boolean copyDefaults;

	/** With true, saving also writes each default key that the saved values lack. */
	public FileConfigurationOptions copyDefaults(boolean value)
	{
		this.copyDefaults = value;
		return this;
	}

	public boolean copyDefaults()
	{
		return this.copyDefaults;
	}
}
