/*
 * Stand-in for the Bukkit API's plug-in manager: loads a plug-in as a Minecraft server does,
 * then enables and disables it.
 */
package org.bukkit.plugin;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Server server;
	private final File pluginsFolder;

	public PluginManager(Server server, File pluginsFolder)
	{
		this.server = server;
		this.pluginsFolder = pluginsFolder;
	}

	/**
	 * Loads a plug-in from a jar or a classes folder: reads its plugin.yml, creates its main class
	 * through a class loader over that file, and gives it its data folder {@code plugins/<name>/}.
	 */
	public JavaPlugin loadPlugin(File file) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, this.getClass().getClassLoader());
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null)
		{
			throw new FileNotFoundException("no plugin.yml in " + file);
		}
		PluginDescriptionFile description;
		try (InputStream stream = descriptionFile.openStream())
		{
			description = new PluginDescriptionFile(stream);
		}
		JavaPlugin plugin = loader.loadClass(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this.server, description, new File(this.pluginsFolder, description.getName()), loader);
		return plugin;
	}

	public void enablePlugin(JavaPlugin plugin)
	{
		// Called every time; Bukkit skips a plug-in that is already enabled.
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin)
	{
		plugin.onDisable();
	}
}
