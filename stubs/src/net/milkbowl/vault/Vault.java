/*
 * Stand-in for Vault: the plug-in named "Vault", which registers an in-memory economy, balances by
 * player name, in the server's ServicesManager.
 */
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getServicesManager().register(Economy.class, new Economy() {
			private final Map<String, Double> saldos = new HashMap<>();

			public double getBalance(Player jogador) {
				return saldos.getOrDefault(jogador.getName().toLowerCase(), 0.0);
			}

			public boolean has(Player jogador, double quantia) {
				return getBalance(jogador) >= quantia;
			}

			/** Refused, with the balance left as it is, when the balance is short. */
			public void withdrawPlayer(Player jogador, double quantia) {
				if (has(jogador, quantia)) {
					saldos.put(jogador.getName().toLowerCase(), getBalance(jogador) - quantia);
				}
			}

			public void depositPlayer(Player jogador, double quantia) {
				saldos.put(jogador.getName().toLowerCase(), getBalance(jogador) + quantia);
			}
		}, this);
	}
}
