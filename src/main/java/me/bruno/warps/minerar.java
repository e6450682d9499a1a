/*
 * Handles the minerar command for players. After checking a permission node read from the config,
 * it sends a teleporting message and schedules a one-shot main-thread task. When that task runs
 * after the configured cooldown, it reads the Warps.Minerar world, position, pitch and yaw and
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

public class minerar implements CommandExecutor{

	
	/**
	 * Static, so every instance shares it; the constructor sets it before onCommand or the
	 * scheduled task can use it.
	 */
	public static Main plugin;
	
	public minerar(Main instance) {
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, final String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		final Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("minerar")){
			// Which node is checked comes from Warps.Minerar.usePermission in the config.
			if(!p.hasPermission(plugin.getConfig().getString("Warps.Minerar.usePermission"))){
				p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
				return true;
			}
			p.sendMessage(plugin.getConfig().getString("Warps.teleportando").replace("&", "§").replace("{WARP}", "minerar"));
			// The wait is Warps.Cooldown multiplied by 20 ticks; with a cooldown of 5 the task
			// fires after 100 ticks.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
					public void run(){
						
						// The destination is built inside the task, so it reflects the config as
						// it stands when the delay ends.
						World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Warps.Minerar.World"));
						double x = plugin.getConfig().getDouble("Warps.Minerar.X");
						double y = plugin.getConfig().getDouble("Warps.Minerar.Y");
						double z = plugin.getConfig().getDouble("Warps.Minerar.Z");
						Location lobby = new Location(w, x, y, z);
						lobby.setPitch((float) plugin.getConfig().getDouble("Warps.Minerar.Pitch"));
						lobby.setYaw((float) plugin.getConfig().getDouble("Warps.Minerar.Yaw"));
						
						
						p.sendMessage(plugin.getConfig().getString("Warps.teleportado").replace("&", "§").replace("{WARP}", "minerar"));
						p.teleport(lobby);
					}
				}, plugin.getConfig().getLong("Warps.Cooldown") * 20);
		}
		return true;
	}

}
