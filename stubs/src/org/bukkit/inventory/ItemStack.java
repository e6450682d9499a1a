/* Stand-in for the Bukkit server API: a stack of one kind of item, with its data value and meta (name, lore, enchantments). */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material tipo;
	private final int quantidade;
	private final short dado;
	private ItemMeta meta;

	public ItemStack(Material tipo) {
		this(tipo, 1);
	}

	public ItemStack(Material tipo, int quantidade) {
		this(tipo, quantidade, (short) 0);
	}

	public ItemStack(Material tipo, int quantidade, short dado) {
		this.tipo = tipo;
		this.quantidade = quantidade;
		this.dado = dado;
	}

	public Material getType() {
		return tipo;
	}

	public short getDurability() {
		return dado;
	}

	public boolean containsEnchantment(Enchantment encantamento) {
		return meta != null && meta.getEnchants().containsKey(encantamento);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the meta, a new one where the stack has none; it counts once set back. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		return tipo == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	@Override
	public String toString() {
		return "ItemStack{" + tipo + (dado == 0 ? "" : ":" + dado) + " x " + quantidade + (meta == null ? "" : ", " + meta) + "}";
	}
}
