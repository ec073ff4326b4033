/*
 * Stand-in for the Bukkit API: a recipe whose ingredients may lie anywhere in the grid. It only
 * records the recipe; no crafting is done.
 */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe
{
	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<Material>();

	public ShapelessRecipe(ItemStack result)
	{
		this.result = result;
	}

	public ItemStack getResult()
	{
		return this.result;
	}

	public ShapelessRecipe addIngredient(Material ingredient)
	{
		// Any number is taken; Bukkit throws past nine ingredients.
		this.ingredients.add(ingredient);
		return this;
	}

	/** Such as {@code EXP_BOTTLE x3 shapeless [EMERALD, GLASS_BOTTLE]}. */
	@Override
	public String toString()
	{
		return this.result + " shapeless " + this.ingredients;
	}
}
