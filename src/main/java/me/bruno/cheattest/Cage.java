/*
 * Handles the cage command. After a permission check read from the config, it finds an online
 * player by exact name and places six bedrock blocks around a point seven blocks above that
 * player. It then teleports the player into that point and tells the sender. The permission node
 * and every message come from the plugin configuration, with & turned into the § color prefix.
 */
package me.bruno.cheattest;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cage implements CommandExecutor{

	
	/**
	 * Static, so each new Cage overwrites the value for all instances; the constructor must run
	 * before any command arrives.
	 */
	public static Main plugin;
	
	public Cage(Main plugin) {
		Cage.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args){
		
		if (c.getName().equalsIgnoreCase("cage")) {
			
			if(s.hasPermission(plugin.getConfig().getString("Comandos.Cage.permissao"))){
				// The player name is the first argument; with none, only the usage text is sent.
				if(args.length == 0){
					s.sendMessage(plugin.getConfig().getString("Comandos.Cage.use").replace("&", "§"));
					return true;
				}
				
				Player target = Bukkit.getPlayerExact(args[0]);
				if(target == null){
					s.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
					return true;
				}
				if(args[0].equalsIgnoreCase(target.getName())){
					double x = target.getLocation().getX();
					// Example: a player at y=64 ends up at y=71, with the floor block at 70 and
					// the roof at 73, which leaves 71 and 72 free. Fractional x and z are floored
					// by getBlockAt, so x=10.5 puts side blocks at 11 and 9.
					double y = target.getLocation().getY() + 7;
					double z = target.getLocation().getZ();
					World world = target.getWorld();
					Material tipo = Material.BEDROCK;
					
					Location loc1 = new Location(world, x+1, y, z);
					Location loc2 = new Location(world, x-1, y, z);
					Location loc3 = new Location(world, x, y, z+1);
					Location loc4 = new Location(world, x, y, z-1);
					Location loc5 = new Location(world, x, y-1, z);
					Location loc6 = new Location(world, x, y+2, z);
					
					world.getBlockAt(loc1).setType(tipo);
					world.getBlockAt(loc2).setType(tipo);
					world.getBlockAt(loc3).setType(tipo);
					world.getBlockAt(loc4).setType(tipo);
					world.getBlockAt(loc5).setType(tipo);
					world.getBlockAt(loc6).setType(tipo);
					// The blocks are placed before the teleport, so the player arrives in a cage
					// that is already closed.
					target.teleport(new Location(world, x, y, z));
					s.sendMessage(plugin.getConfig().getString("Comandos.Cage.prendeu").replace("{JOGADOR}", target.getName()).replace("&", "§"));
				}
				
			} else {
				s.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
				return true;
			}
		}
		// Every path returns true, so Bukkit never adds the plugin.yml usage line.
		return true;
	}

}
