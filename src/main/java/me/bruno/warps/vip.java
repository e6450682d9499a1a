/*
 * Handles the vip command for players. It reads the required permission node from the config,
 * announces the teleport, and schedules a one-shot main-thread task. After the configured cooldown
 * that task assembles the destination from the Warps.Vip keys, including pitch and yaw, and
 * teleports the player there.
 */
package me.bruno.warps;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vip implements CommandExecutor{

	
	/**
	 * Static, so all instances share one reference; the constructor sets it and the delayed task
	 * reads it.
	 */
	public static Main plugin;
	
	public vip(Main instance) {
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, final String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		final Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("vip")){
			// The permission node is taken from Warps.Vip.usePermission rather than fixed in code.
			if(!p.hasPermission(plugin.getConfig().getString("Warps.Vip.usePermission"))){
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
				return true;
			}
			p.sendMessage(plugin.getConfig().getString("Warps.teleportando").replace("&", "§").replace("{WARP}", "vip"));
			// Delay in ticks is Warps.Cooldown times 20; a cooldown of 4 gives 80 ticks.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
					public void run(){
						
						// World and coordinates come from the config at the moment the task runs,
						// after the delay.
						World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Warps.Vip.World"));
						double x = plugin.getConfig().getDouble("Warps.Vip.X");
						double y = plugin.getConfig().getDouble("Warps.Vip.Y");
						double z = plugin.getConfig().getDouble("Warps.Vip.Z");
						Location lobby = new Location(w, x, y, z);
						lobby.setPitch((float) plugin.getConfig().getDouble("Warps.Vip.Pitch"));
						lobby.setYaw((float) plugin.getConfig().getDouble("Warps.Vip.Yaw"));
						
						
						p.sendMessage(plugin.getConfig().getString("Warps.teleportado").replace("&", "§").replace("{WARP}", "vip"));
						p.teleport(lobby);
					}
				}, plugin.getConfig().getLong("Warps.Cooldown") * 20);
		}
		return true;
	}

}
