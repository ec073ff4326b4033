/*
 * Loads the plug-in from the compiled classes folder into a stub server that already holds one
 * stick recipe and enables it. It then checks the recipe count and two recipes by their printed
 * form, disables the plug-in and checks that only the stick recipe remains.
 */
package me.Lorvitia.Craftable;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CraftableTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enableRegistersTheRecipesAndDisableRemovesOnlyThem() throws Exception
	{
		Server server = new Server(this.folder.getRoot());
		Recipe sticks = new ShapedRecipe(new ItemStack(Material.STICK, 4)).shape("*", "*").setIngredient('*', Material.WOOD);
		server.addRecipe(sticks);
		// The path is resolved against the working folder, so the classes and plugin.yml must be
		// built before this test runs.
		JavaPlugin plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		server.getPluginManager().enablePlugin(plugin);
		assertEquals(11, server.getRecipes().size());
		assertEquals("NAME_TAG x2 shaped [***, *!*, **@] *=PAPER !=INK_SACK @=STRING", server.getRecipes().get(8).toString());
		assertEquals("EXP_BOTTLE x3 shapeless [EMERALD, GLASS_BOTTLE]", server.getRecipes().get(10).toString());
		server.getPluginManager().disablePlugin(plugin);
		assertEquals(Arrays.asList(sticks), server.getRecipes());
	}
}
