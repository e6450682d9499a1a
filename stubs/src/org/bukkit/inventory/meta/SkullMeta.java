/* Stand-in for the Bukkit server API: the meta of a head, with the player it shows. */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private String dono;

	public String getOwner() {
		return dono;
	}

	public boolean setOwner(String dono) {
		this.dono = dono;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + ", dono=" + dono;
	}
}
