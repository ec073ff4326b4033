/*
 * Stand-in for a Minecraft server that runs the Bukkit API: it keeps the recipes that plug-ins
 * register and loads plug-ins through its PluginManager. There is no world and no game. Run as a
 * program, with the current folder as the server's folder, it loads and enables each plug-in jar
 * it is given, prints the recipes they registered, then disables them.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface with no getRecipes; its recipes are reached through
 * recipeIterator.
 */
public class Server
{
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final PluginManager pluginManager;

	/** A server whose plug-ins keep their data in {@code plugins/<name>/} under the folder. */
	public Server(File folder)
	{
		this.pluginManager = new PluginManager(this, new File(folder, "plugins"));
	}

	public static void main(String[] jars) throws Exception
	{
		Server server = new Server(new File("."));
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		for (String jar : jars)
		{
			JavaPlugin plugin = server.getPluginManager().loadPlugin(new File(jar));
			server.getPluginManager().enablePlugin(plugin);
			plugins.add(plugin);
		}
		for (Recipe recipe : server.getRecipes())
		{
			System.out.println(recipe);
		}
		System.out.println(server.getRecipes().size() + " recipes registered");
		for (JavaPlugin plugin : plugins)
		{
			server.getPluginManager().disablePlugin(plugin);
		}
		System.out.println(server.getRecipes().size() + " recipes after disable");
	}

	public boolean addRecipe(Recipe recipe)
	{
		return this.recipes.add(recipe);
	}

	/** Goes through the registered recipes; its remove() unregisters the recipe last returned. */
	public Iterator<Recipe> recipeIterator()
	{
		return this.recipes.iterator();
	}

	/** The registered recipes, in the order they were added. */
	public List<Recipe> getRecipes()
	{
		return Collections.unmodifiableList(this.recipes);
	}

	public PluginManager getPluginManager()
	{
		return this.pluginManager;
	}
}
