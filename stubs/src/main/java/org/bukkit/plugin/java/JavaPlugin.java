/*
 * Stand-in for the Bukkit API: the base class of a plug-in, which the PluginManager creates and
 * hands its server, description, data folder and class loader.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private URLClassLoader loader;
	private FileConfiguration config;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader loader)
	{
		this.server = server;
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
		this.loader = loader;
	}

	public PluginDescriptionFile getDescription()
	{
		return this.description;
	}

	public Server getServer()
	{
		return this.server;
	}

	/** The saved config.yml of the data folder, if there is one, over the plug-in's bundled config.yml. */
	public FileConfiguration getConfig()
	{
		if (this.config == null)
		{
			try
			{
				this.config = new FileConfiguration(this.loader.findResource("config.yml"), this.configFile);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return this.config;
	}

	public void saveConfig()
	{
		try
		{
			this.getConfig().save(this.configFile);
		}
		catch (IOException e)
		{
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
