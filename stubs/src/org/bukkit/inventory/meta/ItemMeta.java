/* Stand-in for the Bukkit server API: an item's name, lore and enchantments. */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {

	private String nome;
	private List<String> lore;
	private Map<Enchantment, Integer> encantamentos = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return nome != null;
	}

	public String getDisplayName() {
		return nome;
	}

	public void setDisplayName(String nome) {
		this.nome = nome;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	/**
	 * The flag is ignored and true always returned; Bukkit returns false and adds nothing for an
	 * out-of-range level without the flag.
	 */
	public boolean addEnchant(Enchantment encantamento, int nivel, boolean ignorarLimite) {
		encantamentos.put(encantamento, nivel);
		return true;
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<>(encantamentos);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copia = (ItemMeta) super.clone();
			copia.encantamentos = new LinkedHashMap<>(encantamentos);
			return copia;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "nome=" + nome + (lore == null ? "" : ", lore=" + lore) + (encantamentos.isEmpty() ? "" : ", encantamentos=" + encantamentos);
	}
}
