package me.Lorvitia.Craftable;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CraftableTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void enableRegistersTheRecipesAndDisableClearsThem() throws Exception
	{
		Server server = new Server(this.folder.getRoot());
		JavaPlugin plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
		server.getPluginManager().enablePlugin(plugin);
		assertEquals(10, server.getRecipes().size());
		assertEquals("NAME_TAG x2 shaped [***, *!*, **@] *=PAPER !=INK_SACK @=STRING", server.getRecipes().get(7).toString());
		assertEquals("EXP_BOTTLE x3 shapeless [EMERALD, GLASS_BOTTLE]", server.getRecipes().get(9).toString());
		server.getPluginManager().disablePlugin(plugin);
		assertEquals(0, server.getRecipes().size());
	}
}
