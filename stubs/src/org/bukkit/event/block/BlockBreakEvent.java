/* Stand-in for the Bukkit server API: a player breaks a block; left uncancelled, it becomes air. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockBreakEvent extends PlayerEvent {

	private final Block bloco;

	public BlockBreakEvent(Block bloco, Player jogador) {
		super(jogador);
		this.bloco = bloco;
	}

	public Block getBlock() {
		return bloco;
	}
}
