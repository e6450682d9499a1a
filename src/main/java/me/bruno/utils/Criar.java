/*
 * Builds a single named item whose enchantments come in pairs from a variable argument list.
 */
package me.bruno.utils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Criar {

	// encantamentos: pares de Enchantment e nivel, em qualquer nivel
	public static ItemStack add(Material material, String nome, Object... encantamentos) {
		ItemStack item = new ItemStack(material, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(nome);
		// The loop steps by two while i + 1 is still in range, so an odd last element is dropped.
		// With three arguments, only the first pair is applied.
		for (int i = 0; i + 1 < encantamentos.length; i += 2) {
			meta.addEnchant((Enchantment) encantamentos[i], (Integer) encantamentos[i + 1], true);
		}
		item.setItemMeta(meta);
		return item;
	}
}
