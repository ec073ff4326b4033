/*
 * Adds a fixed set of extra crafting recipes to the server when the plugin starts and takes them
 * away again when it stops. onEnable first merges the default settings into the config and saves
 * it, then builds every recipe, using a config integer as the size of the crafted stack. Only
 * recipes whose amount is not 0 are registered. The server's recipe list is captured before and
 * after registering, and the difference is kept in the recipes field. onDisable walks the server's
 * recipes and deletes the ones in that field, so onEnable must have run first for anything to be
 * removed.
 */
package me.Lorvitia.Craftable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server's plugin loader drives this class by calling onEnable and onDisable. The recipes
 * field is the only state those two methods share.
 */
public class Craftable extends JavaPlugin
{
	/**
	 * Log lines go to the logger named "Minecraft", not the plugin's own logger. Each message
	 * starts with the plugin name from its description file.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Craftable plugin;
	/** The recipes this plugin registered in onEnable. */
	private final List<Recipe> recipes = new ArrayList<Recipe>();

	/**
	 * Runs when the plugin is stopped. It deletes a server recipe only when it is found in the
	 * recipes list, so every other recipe on the server stays. It then empties the list, so a
	 * later onEnable starts from nothing. Each server recipe is checked against the whole list
	 * with a linear contains, so the cost grows with server recipes times tracked recipes.
	 */
	public void onDisable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled!");
		// Removes only the recipes this class added in onEnable, not the rest of the server's.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			// The match depends on the equality the recipe objects define. A server recipe counts
			// as this plugin's only if it equals an entry that onEnable stored.
			if (this.recipes.contains(it.next()))
			{
				// Deleting goes through the iterator's own remove, which is how the server's
				// recipe list is changed while it is being walked.
				it.remove();
			}
		}
		// Emptying the list stops a later disable from looking for recipes that were already
		// deleted. It also keeps a second onEnable from adding to stale entries.
		this.recipes.clear();
	}
 
	/**
	 * The method runs in four steps, and the order matters. It loads the config, builds all recipe
	 * objects, takes a snapshot of the server's recipes, registers the enabled recipes, and then
	 * takes a second snapshot. Recipes are built whether or not they get registered. Only the
	 * registration step checks the config amount.
	 */
	public void onEnable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been enabled!");	
		
		// Copying defaults makes keys missing from the config file take their values from the
		// plugin's default configuration. Without it, any key absent on disk would read as 0
		// below, and its recipe would be silently skipped.
		this.getConfig().options().copyDefaults(true);
		// Writing the merged config back to disk leaves every key in the file, where an
		// administrator can edit it. This must happen before any getInt call so that the amounts
		// and the file agree.
		saveConfig();
		
		// Each shape is three strings of three characters. A space is an empty slot, and every
		// other character must be bound with setIngredient. The config integer becomes the stack
		// size of the result. For example, DiamondHorseArmour set to 2 means one craft gives 2
		// items. The three horse armour recipes share one pattern, five slots of one material, and
		// differ only in that material.
		ShapedRecipe dha = new ShapedRecipe(new ItemStack(Material.DIAMOND_BARDING, this.getConfig().getInt("DiamondHorseArmour"))).shape(new String[] { "*  ", " **", " **" }).setIngredient('*', Material.DIAMOND);					
		ShapedRecipe gha = new ShapedRecipe(new ItemStack(Material.GOLD_BARDING, this.getConfig().getInt("GoldHorseArmour"))).shape(new String[] { "*  ", " **", " **" }).setIngredient('*', Material.GOLD_INGOT);					
		ShapedRecipe iha = new ShapedRecipe(new ItemStack(Material.IRON_BARDING, this.getConfig().getInt("IronHorseArmour"))).shape(new String[] { "*  ", " **", " **" }).setIngredient('*', Material.IRON_INGOT);
		// The four chain armour recipes use iron fence as their only ingredient, laid out in the
		// usual armour outlines. For example, the helmet needs five pieces: a full top row plus
		// the two outer slots of the middle row.
		ShapedRecipe helmet = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET, this.getConfig().getInt("ChainHelmet"))).shape(new String[] {"***", "* *", "   "}).setIngredient('*', Material.IRON_FENCE);
		ShapedRecipe chestplate = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE, this.getConfig().getInt("ChainChestplate"))).shape(new String[] {"* *", "***", "***"}).setIngredient('*', Material.IRON_FENCE);
		ShapedRecipe leggings = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS, this.getConfig().getInt("ChainLeggings"))).shape(new String[] {"***", "* *", "* *"}).setIngredient('*', Material.IRON_FENCE);
		ShapedRecipe boots = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS, this.getConfig().getInt("ChainBoots"))).shape(new String[] {"   ", "* *", "* *"}).setIngredient('*', Material.IRON_FENCE);
		// The name tag recipe binds three symbols. Six '*' slots take paper, the centre '!' takes
		// an ink sack with no data value given, and the bottom-right '@' takes string.
		ShapedRecipe nt = new ShapedRecipe(new ItemStack(Material.NAME_TAG, this.getConfig().getInt("NameTag"))).shape(new String[] {"***", "*!*", "**@"}).setIngredient('*', Material.PAPER).setIngredient('!', Material.INK_SACK).setIngredient('@', Material.STRING);					
		ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE, this.getConfig().getInt("Saddle"))).shape(new String[] {"***", "***", "   "}).setIngredient('*', Material.LEATHER);
		// A shapeless recipe matches its ingredients in any grid position. This one needs exactly
		// one emerald and one glass bottle, and the result is an experience bottle stack of the
		// configured size.
		ShapelessRecipe xp = new ShapelessRecipe(new ItemStack(Material.EXP_BOTTLE, this.getConfig().getInt("ExpBottle"))).addIngredient(Material.EMERALD).addIngredient(Material.GLASS_BOTTLE);
		// Nine saplings fill the grid. No data value is given, so the sapling type passed to
		// setIngredient is left at its default.
		ShapedRecipe apple = new ShapedRecipe(new ItemStack(Material.APPLE, this.getConfig().getInt("Apple"))).shape(new String[] {"***", "***", "***"}).setIngredient('*', Material.SAPLING);
		// Another shapeless recipe with three ingredients: obsidian, flint and steel, and a
		// diamond. Its result is a stack of the portal material, and the stack size comes from the
		// Portal key.
		ShapelessRecipe portal = new ShapelessRecipe(new ItemStack(Material.PORTAL, this.getConfig().getInt("Portal"))).addIngredient(Material.OBSIDIAN).addIngredient(Material.FLINT_AND_STEEL).addIngredient(Material.DIAMOND);
		ShapedRecipe glassbottle = new ShapedRecipe(new ItemStack(Material.GLASS_BOTTLE, this.getConfig().getInt("GlassBottle"))).shape(new String[] {"   ", "* *", " * "}).setIngredient('*', Material.THIN_GLASS);
		// Every ore recipe puts eight of one material in a ring around a single centre item. For
		// example, eight coal around one stone gives CoalOre items. The same pattern repeats, with
		// a different ring material each time, down to the quartz recipe.
		ShapedRecipe coal = new ShapedRecipe(new ItemStack(Material.COAL_ORE, this.getConfig().getInt("CoalOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.COAL).setIngredient('!', Material.STONE);
		ShapedRecipe iron = new ShapedRecipe(new ItemStack(Material.IRON_ORE, this.getConfig().getInt("IronOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.IRON_INGOT).setIngredient('!', Material.STONE);
		ShapedRecipe gold = new ShapedRecipe(new ItemStack(Material.GOLD_ORE, this.getConfig().getInt("GoldOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.GOLD_INGOT).setIngredient('!', Material.STONE);
		ShapedRecipe redstone = new ShapedRecipe(new ItemStack(Material.REDSTONE_ORE, this.getConfig().getInt("RedstoneOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.REDSTONE).setIngredient('!', Material.STONE);
		// Lapis is the one ore recipe whose ring item carries a data value. The third argument to
		// setIngredient picks an ink sack with that value rather than a plain ink sack.
		ShapedRecipe lapis = new ShapedRecipe(new ItemStack(Material.LAPIS_ORE, this.getConfig().getInt("LapisLazuliOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 4).setIngredient('!', Material.STONE);
		ShapedRecipe diamond = new ShapedRecipe(new ItemStack(Material.DIAMOND_ORE, this.getConfig().getInt("DiamondOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.DIAMOND).setIngredient('!', Material.STONE);
		ShapedRecipe emerald = new ShapedRecipe(new ItemStack(Material.EMERALD_ORE, this.getConfig().getInt("EmeraldOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.EMERALD).setIngredient('!', Material.STONE);
		// Quartz keeps the ore ring but takes netherrack as its centre in place of stone.
		ShapedRecipe quartz = new ShapedRecipe(new ItemStack(Material.QUARTZ_ORE, this.getConfig().getInt("NetherQuartzOre"))).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.QUARTZ).setIngredient('!', Material.NETHERRACK);
		// The spawn egg recipes use the three-argument ItemStack, whose short argument sets the
		// result's damage value. All of them share the MONSTER_EGG material, so this number alone
		// decides which egg is made. The villager recipe rings eight ink sacks of one data value
		// around an egg.
		ShapedRecipe villager = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnVillager"), (short)120)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 3).setIngredient('!', Material.EGG);			
		// From here on, each egg recipe uses two ink sack data values: the '@' value for the
		// top-middle slot and the '*' value for the other seven ring slots, with an egg at the
		// centre. Changing an output's short value or a dye value changes which recipe matches or
		// what it makes.
		ShapedRecipe sheep = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSheep"), (short)91)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 15).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 14);			
		ShapedRecipe bat = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnBat"), (short)65)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 3).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		ShapedRecipe chicken = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnChicken"), (short)93)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 7).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 1);			
		ShapedRecipe cow = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnCow"), (short)92)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 0).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 8);			
		ShapedRecipe horse = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnHorse"), (short)100)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 11).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 8);			
		ShapedRecipe mooshroom = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnMooshroom"), (short)96)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 1).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 8);			
		ShapedRecipe ocelot = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnOcelot"), (short)98)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 11).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		ShapedRecipe pig = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnPig"), (short)90)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 9).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 1);			
		ShapedRecipe squid = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSquid"), (short)94)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 4).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 6);			
		ShapedRecipe wolf = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnWolf"), (short)95)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 7).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 14);			
		ShapedRecipe blaze = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnBlaze"), (short)61)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 11).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 7);			
		ShapedRecipe cavespider = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnCaveSpider"), (short)59)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 4).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 1);			
		ShapedRecipe creeper = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnCreeper"), (short)50)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 10).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		// Here '*' and '@' are bound to the same ink sack data value, so the recipe needs eight
		// identical ink sacks around the egg. That is the same effect as a single-symbol ring.
		ShapedRecipe enderman = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnEnderman"), (short)58)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 0).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		ShapedRecipe ghast = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnGhast"), (short)56)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 15).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 8);			
		ShapedRecipe magma = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnMagmaCube"), (short)62)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 3).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 11);			
		ShapedRecipe silverfish = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSilverfish"), (short)60)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 8).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		ShapedRecipe skeleton = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSkeleton"), (short)51)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 15).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 0);			
		// Like the recipe above, both symbols take the same data value, so all eight ring slots
		// hold matching ink sacks.
		ShapedRecipe slime = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSlime"), (short)55)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 10).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 10);			
		ShapedRecipe spider = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnSpider"), (short)52)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 0).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 1);			
		ShapedRecipe witch = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnWitch"), (short)66)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 3).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 2);			
		ShapedRecipe zombie = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnZombie"), (short)54)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 12).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 2);			
		ShapedRecipe pigzombie = new ShapedRecipe(new ItemStack(Material.MONSTER_EGG, this.getConfig().getInt("SpawnZombiePigman"), (short)57)).shape(new String[] {"*@*", "*!*", "***"}).setIngredient('*', Material.INK_SACK, 9).setIngredient('!', Material.EGG).setIngredient('@', Material.INK_SACK, 2);					
		// The stained glass pane recipes ring eight plain glass panes around one ink sack. In each
		// one, the output's damage value plus the centre ink sack's data value is always 15. This
		// one pairs 0 with 15.
		ShapedRecipe whitestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("WhiteStainedGlassPane"), (short)0)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 15);					
		ShapedRecipe orangestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("OrangeStainedGlassPane"), (short)1)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 14);					
		ShapedRecipe magnetastained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("MagnetaStainedGlassPane"), (short)2)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 13);					
		ShapedRecipe lightbluestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("LightBlueStainedGlassPane"), (short)3)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 12);					
		ShapedRecipe yellowstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("YellowStainedGlassPane"), (short)4)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 11);					
		ShapedRecipe limestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("LimeStainedGlassPane"), (short)5)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 10);					
		ShapedRecipe pinkstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("PinkStainedGlassPane"), (short)6)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 9);					
		ShapedRecipe graystained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("GrayStainedGlassPane"), (short)7)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 8);					
		ShapedRecipe lightgraystained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("LightGrayStainedGlassPane"), (short)8)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 7);					
		ShapedRecipe cyanstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("CyanStainedGlassPane"), (short)9)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 6);					
		ShapedRecipe purplestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("PurpleStainedGlassPane"), (short)10)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 5);					
		ShapedRecipe bluestained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("BlueStainedGlassPane"), (short)11)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 4);					
		ShapedRecipe brownstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("BrownStainedGlassPane"), (short)12)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 3);					
		ShapedRecipe greenstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("GreenStainedGlassPane"), (short)13)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 2);					
		ShapedRecipe redstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("RedStainedGlassPane"), (short)14)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 1);					
		// This is the last of the sixteen pane recipes, and it pairs output value 15 with ink sack
		// value 0. That follows the same rule that the values add up to 15.
		ShapedRecipe blackstained = new ShapedRecipe(new ItemStack(Material.STAINED_GLASS_PANE, this.getConfig().getInt("BlackStainedGlassPane"), (short)15)).shape(new String[] {"***", "*!*", "***"}).setIngredient('*', Material.THIN_GLASS).setIngredient('!', Material.INK_SACK, 0);											
		// The five stone tool recipes take smooth stone, not cobblestone, for the head and sticks
		// for the handle. They keep the usual tool outlines, with each stick shown as '!'.
		ShapedRecipe stonesword = new ShapedRecipe(new ItemStack(Material.STONE_SWORD, this.getConfig().getInt("StoneSword"))).shape(new String[] {" * ", " * ", " ! "}).setIngredient('*', Material.STONE).setIngredient('!', Material.STICK);											
		ShapedRecipe stoneaxe = new ShapedRecipe(new ItemStack(Material.STONE_AXE, this.getConfig().getInt("StoneAxe"))).shape(new String[] {"** ", "*! ", " ! "}).setIngredient('*', Material.STONE).setIngredient('!', Material.STICK);											
		ShapedRecipe stonepickaxe = new ShapedRecipe(new ItemStack(Material.STONE_PICKAXE, this.getConfig().getInt("StonePickaxe"))).shape(new String[] {"***", " ! ", " ! "}).setIngredient('*', Material.STONE).setIngredient('!', Material.STICK);											
		ShapedRecipe stoneshovel = new ShapedRecipe(new ItemStack(Material.STONE_SPADE, this.getConfig().getInt("StoneShovel"))).shape(new String[] {" * ", " ! ", " ! "}).setIngredient('*', Material.STONE).setIngredient('!', Material.STICK);											
		ShapedRecipe stonehoe = new ShapedRecipe(new ItemStack(Material.STONE_HOE, this.getConfig().getInt("StoneHoe"))).shape(new String[] {"** ", " ! ", " ! "}).setIngredient('*', Material.STONE).setIngredient('!', Material.STICK);											
		// Nine sticks make a stack of plain wood planks. No data value is set on the output, so
		// the type stays at its default.
		ShapedRecipe planks = new ShapedRecipe(new ItemStack(Material.WOOD, this.getConfig().getInt("WoodenPlanks"))).shape(new String[] {"***", "***", "***"}).setIngredient('*', Material.STICK);											
		// Eight stone around an empty centre makes a furnace. The space in the middle row means
		// that slot must be empty.
		ShapedRecipe furnace = new ShapedRecipe(new ItemStack(Material.FURNACE, this.getConfig().getInt("Furnace"))).shape(new String[] {"***", "* *", "***"}).setIngredient('*', Material.STONE);		
		
		// The server's recipes before this plugin's are added, so that onDisable removes only its own.
		List<Recipe> before = new ArrayList<Recipe>();
		// The snapshot has to be taken after the config is read but before any addRecipe call.
		// Otherwise the recipes added here would count as already present and would never be
		// tracked.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			// Recipes are copied into a separate list so that it stays fixed while the server's
			// own list grows during registration.
			before.add(it.next());
		}
		// A configured amount of 0 leaves the recipe out
		if(this.getConfig().getInt("DiamondHorseArmour") != 0){this.getServer().addRecipe(dha);}							
		// Each check reads the same key that set its recipe's stack size. The config is not
		// changed in between, so a recipe is registered exactly when its amount is not 0. A key
		// missing from both the file and the defaults reads as 0 and is skipped. Renaming a key
		// means changing both its getInt calls.
		if(this.getConfig().getInt("GoldHorseArmour") != 0){this.getServer().addRecipe(gha);}								
		if(this.getConfig().getInt("IronHorseArmour") != 0){this.getServer().addRecipe(iha);}	
		if(this.getConfig().getInt("ChainHelmet") != 0){this.getServer().addRecipe(helmet);}	
		if(this.getConfig().getInt("ChainChestplate") != 0){this.getServer().addRecipe(chestplate);}	
		if(this.getConfig().getInt("ChainLeggings") != 0){this.getServer().addRecipe(leggings);}	
		if(this.getConfig().getInt("ChainBoots") != 0){this.getServer().addRecipe(boots);}		
		if(this.getConfig().getInt("NameTag") != 0){this.getServer().addRecipe(nt);}	
		if(this.getConfig().getInt("Saddle") != 0){this.getServer().addRecipe(saddle);}
		if(this.getConfig().getInt("ExpBottle") != 0){this.getServer().addRecipe(xp);}
		if(this.getConfig().getInt("Apple") != 0){this.getServer().addRecipe(apple);}
		if(this.getConfig().getInt("Portal") != 0){this.getServer().addRecipe(portal);}
		if(this.getConfig().getInt("GlassBottle") != 0){this.getServer().addRecipe(glassbottle);}
		if(this.getConfig().getInt("CoalOre") != 0){this.getServer().addRecipe(coal);}
		if(this.getConfig().getInt("IronOre") != 0){this.getServer().addRecipe(iron);}
		if(this.getConfig().getInt("GoldOre") != 0){this.getServer().addRecipe(gold);}
		if(this.getConfig().getInt("RedstoneOre") != 0){this.getServer().addRecipe(redstone);}
		if(this.getConfig().getInt("LapisLazuliOre") != 0){this.getServer().addRecipe(lapis);}
		if(this.getConfig().getInt("DiamondOre") != 0){this.getServer().addRecipe(diamond);}
		if(this.getConfig().getInt("EmeraldOre") != 0){this.getServer().addRecipe(emerald);}
		if(this.getConfig().getInt("NetherQuartzOre") != 0){this.getServer().addRecipe(quartz);}						
		// The egg recipes are checked one key each, in the same order they were built. Disabling
		// one egg leaves the others alone.
		if(this.getConfig().getInt("SpawnVillager") != 0){this.getServer().addRecipe(villager);}
		if(this.getConfig().getInt("SpawnSheep") != 0){this.getServer().addRecipe(sheep);}
		if(this.getConfig().getInt("SpawnBat") != 0){this.getServer().addRecipe(bat);}
		if(this.getConfig().getInt("SpawnChicken") != 0){this.getServer().addRecipe(chicken);}
		if(this.getConfig().getInt("SpawnCow") != 0){this.getServer().addRecipe(cow);}
		if(this.getConfig().getInt("SpawnHorse") != 0){this.getServer().addRecipe(horse);}
		if(this.getConfig().getInt("SpawnMooshroom") != 0){this.getServer().addRecipe(mooshroom);}
		if(this.getConfig().getInt("SpawnOcelot") != 0){this.getServer().addRecipe(ocelot);}
		if(this.getConfig().getInt("SpawnPig") != 0){this.getServer().addRecipe(pig);}
		if(this.getConfig().getInt("SpawnSquid") != 0){this.getServer().addRecipe(squid);}
		if(this.getConfig().getInt("SpawnWolf") != 0){this.getServer().addRecipe(wolf);}
		if(this.getConfig().getInt("SpawnBlaze") != 0){this.getServer().addRecipe(blaze);}
		if(this.getConfig().getInt("SpawnCaveSpider") != 0){this.getServer().addRecipe(cavespider);}
		if(this.getConfig().getInt("SpawnCreeper") != 0){this.getServer().addRecipe(creeper);}
		if(this.getConfig().getInt("SpawnEnderman") != 0){this.getServer().addRecipe(enderman);}
		if(this.getConfig().getInt("SpawnGhast") != 0){this.getServer().addRecipe(ghast);}
		if(this.getConfig().getInt("SpawnMagmaCube") != 0){this.getServer().addRecipe(magma);}
		if(this.getConfig().getInt("SpawnSilverfish") != 0){this.getServer().addRecipe(silverfish);}
		if(this.getConfig().getInt("SpawnSkeleton") != 0){this.getServer().addRecipe(skeleton);}
		if(this.getConfig().getInt("SpawnSlime") != 0){this.getServer().addRecipe(slime);}
		if(this.getConfig().getInt("SpawnSpider") != 0){this.getServer().addRecipe(spider);}
		if(this.getConfig().getInt("SpawnWitch") != 0){this.getServer().addRecipe(witch);}
		if(this.getConfig().getInt("SpawnZombie") != 0){this.getServer().addRecipe(zombie);}
		if(this.getConfig().getInt("SpawnZombiePigman") != 0){this.getServer().addRecipe(pigzombie);}	
		// The pane checks use the same key spellings as the builders above, including
		// MagnetaStainedGlassPane. A key spelled differently in the config file reads as 0, which
		// skips that pane.
		if(this.getConfig().getInt("WhiteStainedGlassPane") != 0){this.getServer().addRecipe(whitestained);}
		if(this.getConfig().getInt("OrangeStainedGlassPane") != 0){this.getServer().addRecipe(orangestained);}
		if(this.getConfig().getInt("MagnetaStainedGlassPane") != 0){this.getServer().addRecipe(magnetastained);}
		if(this.getConfig().getInt("LightBlueStainedGlassPane") != 0){this.getServer().addRecipe(lightbluestained);}
		if(this.getConfig().getInt("YellowStainedGlassPane") != 0){this.getServer().addRecipe(yellowstained);}
		if(this.getConfig().getInt("LimeStainedGlassPane") != 0){this.getServer().addRecipe(limestained);}	
		if(this.getConfig().getInt("PinkStainedGlassPane") != 0){this.getServer().addRecipe(pinkstained);}	
		if(this.getConfig().getInt("GrayStainedGlassPane") != 0){this.getServer().addRecipe(graystained);}		
		if(this.getConfig().getInt("LightGrayStainedGlassPane") != 0){this.getServer().addRecipe(lightgraystained);}	
		if(this.getConfig().getInt("CyanStainedGlassPane") != 0){this.getServer().addRecipe(cyanstained);}		
		if(this.getConfig().getInt("PurpleStainedGlassPane") != 0){this.getServer().addRecipe(purplestained);}	
		if(this.getConfig().getInt("BlueStainedGlassPane") != 0){this.getServer().addRecipe(bluestained);}		
		if(this.getConfig().getInt("BrownStainedGlassPane") != 0){this.getServer().addRecipe(brownstained);}	
		if(this.getConfig().getInt("GreenStainedGlassPane") != 0){this.getServer().addRecipe(greenstained);}	
		if(this.getConfig().getInt("RedStainedGlassPane") != 0){this.getServer().addRecipe(redstained);}	
		if(this.getConfig().getInt("BlackStainedGlassPane") != 0){this.getServer().addRecipe(blackstained);}		
		if(this.getConfig().getInt("StoneSword") != 0){this.getServer().addRecipe(stonesword);}		
		if(this.getConfig().getInt("StoneAxe") != 0){this.getServer().addRecipe(stoneaxe);}	
		if(this.getConfig().getInt("StonePickaxe") != 0){this.getServer().addRecipe(stonepickaxe);}	
		if(this.getConfig().getInt("StoneShovel") != 0){this.getServer().addRecipe(stoneshovel);}	
		if(this.getConfig().getInt("StoneHoe") != 0){this.getServer().addRecipe(stonehoe);}	
		if(this.getConfig().getInt("WoodenPlanks") != 0){this.getServer().addRecipe(planks);}	
		// This is the last registration. The second snapshot must come after it so that every
		// recipe added here appears in the difference.
		if(this.getConfig().getInt("Furnace") != 0){this.getServer().addRecipe(furnace);}	
		// The second walk collects every recipe now on the server, both old and new, into the
		// recipes field. The next step takes away the ones that were there before.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			// Each current recipe is appended, so just before the next step the list holds the
			// whole server recipe set.
			this.recipes.add(it.next());
		}
		// Removing the earlier snapshot leaves only the recipes that were added in between. This
		// is the set onDisable deletes. If an added recipe equals one that was already there, it
		// is removed from the list too, so disabling the plugin leaves it in place.
		this.recipes.removeAll(before);
	}
}
