/*
 * Gives the sender a player head whose owner is the first argument. It first checks a configurable
 * permission, and it sends the usage text when no name is given.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Head implements CommandExecutor {

	public Main plugin;

	public Head(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {

		Player p = (Player) Sender;

		if (Cmd.getName().equalsIgnoreCase("head")) {

			if (!p.hasPermission(plugin.getConfig().getString("Comandos.Head.permissao"))) {
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
			if (Args.length == 0) {
				p.sendMessage(plugin.getConfig().getString("Comandos.Head.use").replace("&", "§"));
				return true;
			}
			// Data value 3 selects the player-head variant. The owner name is set exactly as
			// typed, with no check that such a player exists.
			ItemStack cabeca = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
			SkullMeta meta = (SkullMeta) cabeca.getItemMeta();
			meta.setOwner(Args[0]);
			cabeca.setItemMeta(meta);
			p.getInventory().addItem(cabeca);
			// The & signs are turned into colour codes before the name goes in, so the name itself
			// stays as typed.
			p.sendMessage(plugin.getConfig().getString("Comandos.Head.recebeu").replace("&", "§").replace("{JOGADOR}", Args[0]));
			return true;
		}

		return false;
	}

}
