/* Stand-in for the Bukkit server API: something that happened, which listeners may cancel. */
package org.bukkit.event;

public abstract class Event {

	private boolean cancelado;

	public boolean isCancelled() {
		return cancelado;
	}

	public void setCancelled(boolean cancelado) {
		this.cancelado = cancelado;
	}
}
