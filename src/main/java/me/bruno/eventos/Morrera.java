/*
 * On respawn, teleports the player to the spawn that Spawn.local builds from Spawn.plugin's
 * config.
 */
package me.bruno.eventos;

import me.bruno.warps.Spawn;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Morrera implements Listener {
	@EventHandler
	public void onDeath(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		p.teleport(Spawn.local());
	}
}
