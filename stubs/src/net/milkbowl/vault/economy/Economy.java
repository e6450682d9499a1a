/* Stand-in for Vault's API: an economy of balances by player. */
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {

	double getBalance(Player jogador);

	boolean has(Player jogador, double quantia);

	void withdrawPlayer(Player jogador, double quantia);

	void depositPlayer(Player jogador, double quantia);
}
