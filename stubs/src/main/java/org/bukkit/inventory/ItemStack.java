/*
 * Stand-in for the Bukkit API: an amount of one material with a data value.
 */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short durability;

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability)
	{
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	/** The material, its data value where not 0, and the amount, such as {@code MONSTER_EGG:120 x1}. */
	@Override
	public String toString()
	{
		// Bukkit's ItemStack prints as ItemStack{TYPE x N} instead.
		return this.type + (this.durability != 0 ? ":" + this.durability : "") + " x" + this.amount;
	}
}
