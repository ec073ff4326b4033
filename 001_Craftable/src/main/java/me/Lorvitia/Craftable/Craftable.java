/*
 * Adds ten extra crafting recipes to the server when the plugin is enabled and takes them away
 * again when it is disabled. onEnable snapshots the server's recipe list, registers the new
 * recipes, then walks the list again and keeps in the recipes field only those entries absent from
 * the snapshot. onDisable relies on that field, so it only has something to remove after onEnable
 * has filled it.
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

public class Craftable extends JavaPlugin {

	public final Logger logger = Logger.getLogger("Minecraft");
    public static Craftable plugin;
	/** The recipes this plugin registered in onEnable. */
	private final List<Recipe> recipes = new ArrayList<Recipe>();
    
	/**
	 * Walks the server's recipe iterator and drops every entry equal to one held in recipes,
	 * removing through the iterator itself so the walk can continue.
	 */
	public void onDisable() {
    	PluginDescriptionFile pdfFile = this.getDescription();
    	logger.info( pdfFile.getName() + " has been disabled!" );
    	//Unregister recipes
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			if (this.recipes.contains(it.next()))
			{
				it.remove();
			}
		}
		// Emptying the list means a later onEnable starts from nothing instead of adding to stale
		// entries.
		this.recipes.clear();
    }
	
    public void onEnable(){
    	PluginDescriptionFile pdfFile = this.getDescription();       
    	logger.info( pdfFile.getName() + " has been enabled!" );
		
		// The shape puts one ingredient top-left and a 2x2 block bottom-right, so each horse
		// armour costs five of its material.
		ShapedRecipe dha = new ShapedRecipe(new ItemStack(Material.DIAMOND_BARDING))
        .shape("*  ", " **", " **")
        .setIngredient('*', Material.DIAMOND);
		
		ShapedRecipe gha = new ShapedRecipe(new ItemStack(Material.GOLD_BARDING))
        .shape("*  ", " **", " **")
        .setIngredient('*', Material.GOLD_INGOT);
		
		ShapedRecipe iha = new ShapedRecipe(new ItemStack(Material.IRON_BARDING))
        .shape("*  ", " **", " **")
        .setIngredient('*', Material.IRON_INGOT);
		
		// Counting the stars, the chainmail pieces cost 5, 8, 7 and 4 iron fences for helmet,
		// chestplate, leggings and boots.
		ShapedRecipe helmet = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_HELMET))
        .shape("***", "* *", "   ")
        .setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe chestplate = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_CHESTPLATE))
        .shape("* *", "***", "***")
        .setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe leggings = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_LEGGINGS))
        .shape("***", "* *", "* *")
        .setIngredient('*', Material.IRON_FENCE);
		
		ShapedRecipe boots = new ShapedRecipe(new ItemStack(Material.CHAINMAIL_BOOTS))
        .shape("   ", "* *", "* *")
        .setIngredient('*', Material.IRON_FENCE);
		
		// Yields two name tags for seven paper, one ink sack and one string; '@' must sit in the
		// bottom-right slot.
		ShapedRecipe nt = new ShapedRecipe(new ItemStack(Material.NAME_TAG, 2))
		.shape("***", "*!*", "**@")
		.setIngredient('*', Material.PAPER)
		.setIngredient('!', Material.INK_SACK)
		.setIngredient('@', Material.STRING);
		
		// Six leather fill the top two rows; the bottom row stays empty.
		ShapedRecipe saddle = new ShapedRecipe(new ItemStack(Material.SADDLE))
		.shape("***", "***", "   ")
		.setIngredient('*', Material.LEATHER);
		
		// Shapeless, so an emerald and a glass bottle in any two slots give three experience
		// bottles.
		ShapelessRecipe xp = new ShapelessRecipe(new ItemStack(Material.EXP_BOTTLE, 3))
		.addIngredient(Material.EMERALD)
		.addIngredient(Material.GLASS_BOTTLE);
		
		// The server's recipes before this plugin's are added, so that onDisable removes only its own.
		List<Recipe> before = new ArrayList<Recipe>();
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			before.add(it.next());
		}
		getServer().addRecipe(helmet);
		getServer().addRecipe(chestplate);
		getServer().addRecipe(leggings);
		getServer().addRecipe(boots);
		getServer().addRecipe(dha);
    	getServer().addRecipe(gha);
    	getServer().addRecipe(iha);
    	getServer().addRecipe(nt);
    	getServer().addRecipe(saddle);
    	getServer().addRecipe(xp);
		// After removeAll, recipes holds whatever the walk returns that no snapshot entry equals.
		for (Iterator<Recipe> it = this.getServer().recipeIterator(); it.hasNext();)
		{
			this.recipes.add(it.next());
		}
		this.recipes.removeAll(before);
    }
	
}
