/*
 * Stand-in for the Bukkit API: a plug-in's config.yml, read and written with SnakeYAML, over the
 * defaults bundled in the plug-in.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/** Reads the saved file where it exists, and the bundled defaults where there are any. */
	public FileConfiguration(URL bundled, File saved) throws IOException
	{
		if (bundled != null)
		{
			read(bundled.openStream(), this.defaults);
		}
		if (saved.exists())
		{
			read(new FileInputStream(saved), this.values);
		}
	}

	private static void read(InputStream stream, Map<String, Object> into) throws IOException
	{
		try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8))
		{
			Object yaml = new Yaml().load(reader);
			if (yaml instanceof Map)
			{
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) yaml).entrySet())
				{
					into.put(String.valueOf(entry.getKey()), entry.getValue());
				}
			}
		}
	}

	public FileConfigurationOptions options()
	{
		return this.options;
	}

	/** The saved value where it is a number, else the default where that is a number, else 0. */
	public int getInt(String path)
	{
		// Only a top-level key is looked up; Bukkit also reads a dotted path into nested sections.
		Object value = this.values.get(path);
		if (!(value instanceof Number))
		{
			value = this.defaults.get(path);
		}
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Writes the saved values, and with copyDefaults the default keys they lack, in the defaults' order. */
	public void save(File file) throws IOException
	{
		Map<String, Object> saved = new LinkedHashMap<String, Object>();
		if (this.options.copyDefaults())
		{
			saved.putAll(this.defaults);
		}
		saved.putAll(this.values);
		file.getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
		{
			new Yaml(style).dump(saved, writer);
		}
	}
}
