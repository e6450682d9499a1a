/* Stand-in for the Bukkit server API: the services, such as an economy, that plug-ins offer by type. */
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

public class ServicesManager {

	private final Map<Class<?>, RegisteredServiceProvider<?>> servicos = new HashMap<>();

	public <T> void register(Class<T> tipo, T provedor, Plugin dono) {
		servicos.put(tipo, new RegisteredServiceProvider<>(provedor));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> tipo) {
		return (RegisteredServiceProvider<T>) servicos.get(tipo);
	}
}
