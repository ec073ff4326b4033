/*
 * Runs the plug-in against a stub server in a temporary folder and checks the recipes it registers
 * and the config.yml it saves. Each test calls enable(), which loads and enables the plug-in and
 * records its recipes as strings. The first test starts with no saved file and expects the bundled
 * defaults written back. The second writes a partial file first and expects those amounts to
 * change a recipe or drop it, while the saved file still ends up with all 68 keys.
 */
package me.Lorvitia.Craftable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class CraftableTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Filled by enable(). JUnit builds a new test instance for each test, so this list starts
	 * empty every time.
	 */
	private final List<String> recipes = new ArrayList<String>();

	/** A recipe the server has before the plugin is enabled. */
	private final Recipe sticks = new ShapedRecipe(new ItemStack(Material.STICK, 4)).shape("*", "*").setIngredient('*', Material.WOOD);

	private File config()
	{
		// The stub PluginManager gives each plug-in the folder plugins/<name>/, so this path holds
		// only while plugin.yml names the plug-in Craftable.
		return new File(this.folder.getRoot(), "plugins/Craftable/config.yml");
	}

	private JavaPlugin enable() throws Exception
	{
		Server server = new Server(this.folder.getRoot());
		server.addRecipe(this.sticks);
		JavaPlugin plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		server.getPluginManager().enablePlugin(plugin);
		// Skips index 0, the stick recipe added before the plug-in, so only the plug-in's own
		// recipes are recorded.
		for (Recipe recipe : server.getRecipes().subList(1, server.getRecipes().size()))
		{
			this.recipes.add(recipe.toString());
		}
		return plugin;
	}

	private static Map<String, Object> read(File file) throws IOException
	{
		try (InputStream stream = new FileInputStream(file))
		{
			return new Yaml().load(stream);
		}
	}

	@Test
	public void enableWithNoSavedConfigWritesTheDefaultsAndDisableRemovesOnlyItsRecipes() throws Exception
	{
		JavaPlugin plugin = this.enable();
		Map<String, Object> saved = read(this.config());
		assertEquals(68, saved.size());
		assertEquals(read(new File("target/classes/config.yml")), saved);
		assertEquals(68, this.recipes.size());
		assertTrue(this.recipes.contains("NAME_TAG x2 shaped [***, *!*, **@] *=PAPER !=INK_SACK @=STRING"));
		assertTrue(this.recipes.contains("EXP_BOTTLE x3 shapeless [EMERALD, GLASS_BOTTLE]"));
		assertTrue(this.recipes.contains("APPLE x4 shaped [***, ***, ***] *=SAPLING"));
		assertTrue(this.recipes.contains("MONSTER_EGG:120 x1 shaped [***, *!*, ***] *=INK_SACK:3 !=EGG"));
		plugin.getServer().getPluginManager().disablePlugin(plugin);
		assertEquals(Arrays.asList(this.sticks), plugin.getServer().getRecipes());
	}

	@Test
	public void savedAmountsSetTheOutputAndZeroLeavesTheRecipeOut() throws Exception
	{
		// Files.write does not create missing folders, so plugins/Craftable must exist before the
		// partial config is written.
		this.config().getParentFile().mkdirs();
		Files.write(this.config().toPath(), "Apple: 0\nNameTag: 5\n".getBytes(StandardCharsets.UTF_8));
		this.enable();
		// This is one below the 68 defaults, because an Apple amount of 0 leaves that recipe out.
		assertEquals(67, this.recipes.size());
		assertTrue(this.recipes.contains("NAME_TAG x5 shaped [***, *!*, **@] *=PAPER !=INK_SACK @=STRING"));
		for (String recipe : this.recipes)
		{
			// The space after APPLE keeps a material whose name only begins with APPLE from
			// matching.
			assertFalse(recipe, recipe.startsWith("APPLE "));
		}
		Map<String, Object> saved = read(this.config());
		assertEquals(68, saved.size());
		assertEquals(0, saved.get("Apple"));
		assertEquals(5, saved.get("NameTag"));
	}
}
