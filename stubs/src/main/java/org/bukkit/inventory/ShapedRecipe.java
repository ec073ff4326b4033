/*
 * Stand-in for the Bukkit API: a recipe whose rows of symbols must be laid out as written. It
 * only records the recipe; no crafting is done.
 */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe
{
	private final ItemStack result;
	private String[] rows = new String[0];
	/** Each symbol's material, with {@code :data} where only that data value matches. */
	private final Map<Character, String> ingredients = new LinkedHashMap<Character, String>();

	public ShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	public ItemStack getResult()
	{
		return this.result;
	}

	public ShapedRecipe shape(String... rows)
	{
		// Any rows are taken; Bukkit requires one to three rows of one to three symbols.
		this.rows = rows.clone();
		return this;
	}

	/** Any data value of the material matches the symbol. */
	public ShapedRecipe setIngredient(char symbol, Material material)
	{
		this.ingredients.put(symbol, material.name());
		return this;
	}

	/** Only the given data value of the material matches the symbol. */
	public ShapedRecipe setIngredient(char symbol, Material material, int data)
	{
		this.ingredients.put(symbol, material + ":" + data);
		return this;
	}

	/** Such as {@code NAME_TAG x2 shaped [***, *!*, **@] *=PAPER !=INK_SACK @=STRING}. */
	@Override
	public String toString()
	{
		StringBuilder line = new StringBuilder(this.result + " shaped " + Arrays.toString(this.rows));
		for (Map.Entry<Character, String> ingredient : this.ingredients.entrySet())
		{
			line.append(' ').append(ingredient.getKey()).append('=').append(ingredient.getValue());
		}
		return line.toString();
	}
}
