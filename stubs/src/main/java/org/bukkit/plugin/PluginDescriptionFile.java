/*
 * Stand-in for the Bukkit API: a plug-in's plugin.yml, of which the name and the main class are read.
 */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
	private final String name;
	private final String main;

	public PluginDescriptionFile(InputStream stream)
	{
		Map<?, ?> yaml = new Yaml().load(stream);
		// A missing key becomes the text null; Bukkit rejects the file.
		this.name = String.valueOf(yaml.get("name"));
		this.main = String.valueOf(yaml.get("main"));
	}

	public String getName()
	{
		return this.name;
	}

	public String getMain()
	{
		return this.main;
	}
}
