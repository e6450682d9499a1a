/* Stand-in for the Bukkit server API: a player clicks a slot of the inventory he has open. */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player jogador;
	private final Inventory inventario;
	private final int slot;

	public InventoryClickEvent(Player jogador, Inventory inventario, int slot) {
		this.jogador = jogador;
		this.inventario = inventario;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return jogador;
	}

	public Inventory getInventory() {
		return inventario;
	}

	public ItemStack getCurrentItem() {
		return inventario.getItem(slot);
	}
}
