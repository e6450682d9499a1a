/* Stand-in for the Bukkit server API: a player's own 36 slots; the held item is in slot 0. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	public PlayerInventory(String dono) {
		super(36, dono);
	}

	/** The held stack, or a stack of air when the hand is empty. */
	public ItemStack getItemInHand() {
		return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
	}

	public void setItemInHand(ItemStack item) {
		setItem(0, item);
	}
}
