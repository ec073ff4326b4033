/*
 * Stand-in for the Bukkit API: a crafting recipe the server can keep.
 */
package org.bukkit.inventory;

public interface Recipe
{
	ItemStack getResult();
}
