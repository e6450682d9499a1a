/*
 * Reacts to clicks in the mystery-box menu, which it finds by its title. Clicks there are
 * cancelled so nothing can be moved, and the clicked item's display name picks the action: Sair
 * closes the menu, Comprar charges the configured price and then runs the advanced opening, and
 * Abrir runs the basic opening for free.
 */
package me.bruno.caixamisteriosa;

import me.bruno.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Gui implements Listener {

	public static Main plugin;
	public Gui(Main main) {
		plugin = main;
	}

	@EventHandler
	public void clicar(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (!e.getInventory().getTitle().equalsIgnoreCase("§c! §7Caixa misteriosa")) return;
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) return;
		String nome = item.getItemMeta().getDisplayName();

		if (nome.equalsIgnoreCase(" §c! §7Sair")) {
			p.closeInventory();
		}
		if (nome.equalsIgnoreCase(" §c! §7Comprar")) {
			double preco = plugin.getConfig().getDouble("CaixaMisteriosa.preco");
			// The balance is checked before anything is withdrawn, so a player who is short keeps
			// all their money. In the tests a buy takes 1000 from a balance of 1500 and is refused
			// at 999.
			if (!Main.econ.has(p, preco)) {
				p.sendMessage(plugin.getConfig().getString("CaixaMisteriosa.semSaldo").replace("&", "§"));
				return;
			}
			Main.econ.withdrawPlayer(p, preco);
			CaixaMisteriosa.AbrirAvancada(p);
		}
		if (nome.equalsIgnoreCase(" §c! §7Abrir")) {
			CaixaMisteriosa.AbrirBasica(p);
		}
	}
}
