/*
 * Lets a player with the permission named in the config open another online player's inventory.
 * All replies are config strings with & turned into § colour codes.
 */
package me.bruno.bansystem;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Inventario implements CommandExecutor {

	public static Main plugin;

	public Inventario(Main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The sender is cast to Player because the command opens an inventory window, which only a
		// player can view.
		Player player = (Player) sender;
		if(command.getName().equalsIgnoreCase("invsee")) {
			// The permission node itself is read from the config, so it can be changed without
			// rebuilding.
			if(player.hasPermission(plugin.getConfig().getString("Comandos.Invsee.permissao"))) {
				if(args.length == 0) {
					player.sendMessage(plugin.getConfig().getString("Comandos.Invsee.use").replace("&", "§"));
					return true;
				} else {
					Player ta = player.getServer().getPlayer(args[0]);
					if(ta == null) {
						player.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
					} else {
						// Opens the target's own inventory object, so the viewer sees the live
						// contents.
						player.openInventory(ta.getInventory());
						// {JOGADOR} in the config message is replaced by the target's name.
						player.sendMessage(plugin.getConfig().getString("Comandos.Invsee.abriu").replace("&", "§").replace("{JOGADOR}", ta.getName()));
					}
				}
			} else {
				player.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
		}
		return false;
	}

}
