/*
 * Stand-in for the Bukkit server API: loads plug-ins from their plugin.yml, enables and disables
 * them, finds their commands, and calls each public @EventHandler method whose one parameter fits
 * a fired event. A plug-in whose depend is missing is still loaded, so that its own check answers.
 */
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Ouvinte> ouvintes = new ArrayList<>();

	private static class Ouvinte {
		final Plugin dono;
		final Listener objeto;
		final Method metodo;

		Ouvinte(Plugin dono, Listener objeto, Method metodo) {
			this.dono = dono;
			this.objeto = objeto;
			this.metodo = metodo;
		}
	}

	/** Reads plugin.yml through the class loader, builds its main class and calls onLoad. */
	@SuppressWarnings("unchecked")
	public JavaPlugin carregar(ClassLoader carregador) throws IOException, ReflectiveOperationException {
		Map<String, Object> descricao;
		try (InputStream entrada = carregador.getResourceAsStream("plugin.yml")) {
			if (entrada == null) {
				throw new IOException("plugin.yml nao encontrado");
			}
			descricao = new Yaml().load(entrada);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) descricao.get("main"), true, carregador).getDeclaredConstructor().newInstance();
		Map<String, Object> comandos = (Map<String, Object>) descricao.get("commands");
		plugin.iniciar((String) descricao.get("name"), comandos == null ? Collections.<String>emptySet() : comandos.keySet(), carregador);
		adicionar(plugin);
		plugin.onLoad();
		return plugin;
	}

	public void adicionar(JavaPlugin plugin) {
		plugins.add(plugin);
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public Plugin getPlugin(String nome) {
		for (Plugin plugin : plugins) {
			if (plugin.getName().equals(nome)) {
				return plugin;
			}
		}
		return null;
	}

	public void enablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			((JavaPlugin) plugin).setEnabled(true);
		}
	}

	/** Calls onDisable, and drops the plug-in's listeners and tasks. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			((JavaPlugin) plugin).setEnabled(false);
			ouvintes.removeIf(ouvinte -> ouvinte.dono == plugin);
			Bukkit.getScheduler().cancelTasks(plugin);
		}
	}

	/** The command of that name of an enabled plug-in. */
	public PluginCommand getCommand(String nome) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand comando = plugin.getCommand(nome);
			if (comando != null && plugin.isEnabled()) {
				return comando;
			}
		}
		return null;
	}

	public void registerEvents(Listener objeto, Plugin dono) {
		for (Method metodo : objeto.getClass().getMethods()) {
			if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(metodo.getParameterTypes()[0])) {
				ouvintes.add(new Ouvinte(dono, objeto, metodo));
			}
		}
	}

	/** Hands the event to each listener method that takes it; one that fails does not stop the others. */
	public void callEvent(Event evento) {
		for (Ouvinte ouvinte : new ArrayList<>(ouvintes)) {
			if (ouvinte.metodo.getParameterTypes()[0].isInstance(evento)) {
				try {
					ouvinte.metodo.invoke(ouvinte.objeto, evento);
				} catch (ReflectiveOperationException e) {
					(e.getCause() == null ? e : e.getCause()).printStackTrace();
				}
			}
		}
	}
}
