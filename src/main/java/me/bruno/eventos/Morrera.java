/*
 * On respawn, builds a location from the world name Spawn.World and the values X, Y, Z, Pitch and
 * Yaw, all read from Spawn.plugin's config, then teleports the player there.
 */
package me.bruno.eventos;

import me.bruno.warps.Spawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Morrera implements Listener {
	@EventHandler
	public void onDeath(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		// The world is looked up by name on every respawn.
		World w = Bukkit.getServer().getWorld(Spawn.plugin.getConfig().getString("Spawn.World"));
		double x = Spawn.plugin.getConfig().getDouble("Spawn.X");
		double y = Spawn.plugin.getConfig().getDouble("Spawn.Y");
		double z = Spawn.plugin.getConfig().getDouble("Spawn.Z");
		Location lobby = new Location(w, x, y, z);
		// Pitch and yaw are stored as doubles and narrowed to float for Location.
		lobby.setPitch((float) Spawn.plugin.getConfig().getDouble("Spawn.Pitch"));
		lobby.setYaw((float) Spawn.plugin.getConfig().getDouble("Spawn.Yaw"));
		p.teleport(lobby);
	}
}
