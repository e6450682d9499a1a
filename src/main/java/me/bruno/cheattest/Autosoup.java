/*
 * Fills each empty slot in a named online player's inventory with one mushroom soup, drops that
 * player to one health point, and opens the live inventory for the sender to watch. A sender
 * without the permission gets the generic unknown-command text, so the command looks absent.
 */
package me.bruno.cheattest;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Autosoup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		if (command.getName().equalsIgnoreCase("autosoup")) {
			if (!p.hasPermission("comandos.autosoup")) {
				p.sendMessage(" §c! §7O comando digitado nao existe! Digite /comandos para ver a lista de comandos");
				return true;
			}
			if (args.length == 0) {
				p.sendMessage(" §c! §7Use /autosoup <jogador>");
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			if (target == null) {
				p.sendMessage(" §c! §7O jogador §c" + args[0] + " §7nao esta online!");
				return true;
			}
			// enche os espacos livres de sopa e tira vida: quem toma sopa mais rapido que uma pessoa usa auto-soup
			Inventory inv = target.getInventory();
			// Only null slots are filled. In the tests a sword in slot 5 stays where it is, and
			// every other slot from 0 to 35 gets soup.
			for (int i = 0; i < inv.getSize(); i++) {
				if (inv.getItem(i) == null) {
					inv.setItem(i, new ItemStack(Material.MUSHROOM_SOUP, 1));
				}
			}
			target.setHealth(1);
			p.openInventory(inv);
			p.sendMessage(" §c! §7Teste de auto-soup iniciado em §c" + target.getName() + "§7, observe o inventario!");
		}
		return false;
	}

}
