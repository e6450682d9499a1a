/* Stand-in for the Bukkit server API: a titled row of slots holding item stacks. */
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] itens;
	private final String titulo;

	public Inventory(int tamanho, String titulo) {
		itens = new ItemStack[tamanho];
		this.titulo = titulo;
	}

	public String getTitle() {
		return titulo;
	}

	public int getSize() {
		return itens.length;
	}

	public ItemStack getItem(int slot) {
		return itens[slot];
	}

	public void setItem(int slot, ItemStack item) {
		itens[slot] = item;
	}

	/** Puts each stack in the first empty slot; what finds none is left out. */
	public void addItem(ItemStack... novos) {
		for (ItemStack novo : novos) {
			for (int i = 0; i < itens.length; i++) {
				if (itens[i] == null) {
					itens[i] = novo;
					break;
				}
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(itens, null);
	}

	/** The title, then each stack by its slot. */
	@Override
	public String toString() {
		StringBuilder texto = new StringBuilder(titulo);
		for (int i = 0; i < itens.length; i++) {
			if (itens[i] != null) {
				texto.append("\n  ").append(i).append(": ").append(itens[i]);
			}
		}
		return texto.toString();
	}
}
