/* Stand-in for the Bukkit server API: one service that a plug-in offers to others. */
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {

	private final T provedor;

	public RegisteredServiceProvider(T provedor) {
		this.provedor = provedor;
	}

	public T getProvider() {
		return provedor;
	}
}
