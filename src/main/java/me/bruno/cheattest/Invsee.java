/*
 * Opens another online player's inventory for a player sender who holds the configured permission.
 * Console senders, a missing name and targeting oneself are each refused with a message from the
 * config.
 */
package me.bruno.cheattest;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee implements CommandExecutor {

	/**
	 * Static and shared by every instance; the constructor sets it.
	 */
	public static Main plugin;
	
	public Invsee(Main plugin){
		Invsee.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {
		if (!(Sender instanceof Player)) {
			Sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		Player p = (Player) Sender;
			 if (Cmd.getName().equalsIgnoreCase("invsee")){
			
				
				
				 if (!p.hasPermission(plugin.getConfig().getString("Comandos.Invsee.permissao"))){
					 p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
					 return true;
				 }
			
				 if (Args.length == 0){
					 p.sendMessage(plugin.getConfig().getString("Comandos.Invsee.use").replace("&", "§"));
					 return true;
				 }
			
				 // Uses getPlayer rather than getPlayerExact, so the lookup is not limited to
				 // exact names.
				 Player target = p.getServer().getPlayer(Args[0]);
			 // This is a reference comparison and runs before the null check; a null target never
			 // equals p, so it falls through to the offline message.
			 if (target == p){
				 p.sendMessage(Main.plugin.getConfig().getString("Comandos.Invsee.voceMesmo").replace("&", "§"));
				 return true;
		}
		if (target == null) {
				p.sendMessage(Main.plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
				
			} else {
				// The view shows the target's own inventory object, so items moved here change
				// what the target holds.
				p.openInventory(target.getInventory());
				p.sendMessage(plugin.getConfig().getString("Comandos.Invsee.abriu").replace("&", "§").replace("{JOGADOR}", target.getName()));	
			}
				
		}
		// Returns false even after success, so Bukkit may also print the command's usage text.
		return false;
}
}
