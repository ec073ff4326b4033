/*
 * Adds eleven crafting recipes to the server when the plugin is enabled and takes them back out
 * when it is disabled. onEnable builds the shaped and shapeless recipes, copies the server's
 * recipe list, registers the new ones, then copies the list again and keeps the difference in the
 * recipes field. onDisable walks the server's recipe iterator and drops each entry held in that
 * field, then empties it. The two methods share that list, so onDisable only removes anything once
 * onEnable has filled it.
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

public class Craftable extends JavaPlugin
{
	/**
	 * Fetched by name, so messages go to the logger registered as "Minecraft", not to the plugin's
	 * own logger.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Craftable plugin;
	/** The recipes this plugin registered in onEnable. */
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	
	@Override
	public void onDisable() 
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " has been disabled!");
		// Removes only the recipes this plugin added, not the rest of the server's.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			// Matching uses the Recipe's equals, so an entry is dropped only if the list holds an
			// equal object.
			if (this.recipes.contains(it.next()))
			{
				// Removing through the iterator keeps the walk valid while entries are dropped.
				it.remove();
			}
		}
		// Cleared so that a later enable starts from an empty list.
		this.recipes.clear();
	}
	
	@Override
	public void onEnable() 
	{
		PluginDescriptionFile pdfFile = this.getDescription();      
		this.logger.info(pdfFile.getName() + " has been enabled!");
		
		// Horse armor: diamond, gold and iron
		ShapedRecipe dha = new ShapedRecipe(new ItemStack(Material.DIAMOND_BARDING)).shape(new String[]
				{
					"*  ",
					" **",
					" **"
				}).setIngredient('*', Material.DIAMOND);
		
		ShapedRecipe gha = new ShapedRecipe(new ItemStack(Material.GOLD_BARDING)).shape(new String[]
				{
					"*  ",
					" **",
					" **"
				}).setIngredient('*', Material.GOLD_INGOT);
		
		ShapedRecipe iha = new ShapedRecipe(new ItemStack(Material.IRON_BARDING)).shape(new String[]
				{
					"*  ",
					" **",
					" **"
				}).setIngredient('*', Material.IRON_INGOT);
		
		// Each '*' is one IRON_FENCE, so the helmet takes five, the chestplate eight, the leggings
		// seven and the boots four.
		ShapedRecipe helmet = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET)).shape(new String[]
				{
						"***",
						"* *",
						"   "
				}).setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe chestplate = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE)).shape(new String[]
				{
						"* *",
						"***",
						"***"
				}).setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe leggings = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS)).shape(new String[]
				{
						"***",
						"* *",
						"* *"
				}).setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe boots = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS)).shape(new String[]
				{
						"   ",
						"* *",
						"* *"
				}).setIngredient('*', Material.IRON_FENCE);
		
		// Takes seven paper, one ink sack and one string, and gives two tags.
		ShapedRecipe nt = new ShapedRecipe(new ItemStack(Material.NAME_TAG, 2)).shape(new String[]
				{
						"***",
						"*!*",
						"**@"
				}).setIngredient('*', Material.PAPER).setIngredient('!', Material.INK_SACK).setIngredient('@', Material.STRING);
		
		ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE)).shape(new String[]
				{
						"***",
						"***",
						"   "
				}).setIngredient('*', Material.LEATHER);
		
		// Shapeless, so the emerald and the bottle can go in any two slots, and one craft gives
		// three bottles.
		ShapelessRecipe xp = new ShapelessRecipe(new ItemStack(Material.EXP_BOTTLE, 3)).addIngredient(Material.EMERALD).addIngredient(Material.GLASS_BOTTLE);
		
		// Nine saplings fill the grid and give four apples.
		ShapedRecipe apple = new ShapedRecipe(new ItemStack(Material.APPLE, 4)).shape(new String[]
				{
						"***",
						"***",
						"***"
				}).setIngredient('*', Material.SAPLING);

		
		
		// The server's recipes before this plugin's are added, so that onDisable removes only its own.
		List<Recipe> before = new ArrayList<Recipe>();
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			before.add(it.next());
		}
		this.getServer().addRecipe(helmet);
		this.getServer().addRecipe(chestplate);
		this.getServer().addRecipe(leggings);
		this.getServer().addRecipe(boots);
		this.getServer().addRecipe(dha);
		this.getServer().addRecipe(gha);
		this.getServer().addRecipe(iha);
		this.getServer().addRecipe(nt);
		this.getServer().addRecipe(saddle);
		this.getServer().addRecipe(xp);
		this.getServer().addRecipe(apple);
		// A second full copy of the list, minus the first, leaves only what the addRecipe calls
		// added.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			this.recipes.add(it.next());
		}
		this.recipes.removeAll(before);

	}	
}
