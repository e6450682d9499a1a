package me.bruno.warps;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor{

	
	public static Main plugin;
	
	public Spawn(Main instance) {
		plugin = instance;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, final String[] args) {
		final Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("spawn")){
			p.teleport(local());
			p.sendMessage(plugin.getConfig().getString("Spawn.teleportado").replace("&", "§"));
		}
		return false;
	}

	/**
	 * The spawn that /setspawn saved: the world named Spawn.World, looked up on every call, and
	 * the values X, Y, Z, Pitch and Yaw from the config.
	 */
	public static Location local(){
		World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Spawn.World"));
		double x = plugin.getConfig().getDouble("Spawn.X");
		double y = plugin.getConfig().getDouble("Spawn.Y");
		double z = plugin.getConfig().getDouble("Spawn.Z");
		Location lobby = new Location(w, x, y, z);
		// Pitch and yaw are stored as doubles and narrowed to float for Location.
		lobby.setPitch((float) plugin.getConfig().getDouble("Spawn.Pitch"));
		lobby.setYaw((float) plugin.getConfig().getDouble("Spawn.Yaw"));
		return lobby;
	}

}
