/*
 * Stand-in for the Bukkit server API: the base of a plug-in, with its commands from plugin.yml and
 * its config in plugins/<name>/config.yml, whose defaults are the jar's own config.yml.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> comandos = new HashMap<>();
	private String nome;
	private ClassLoader carregador;
	private FileConfiguration config;
	private boolean ativo;

	/** Called once by the plug-in manager, before onLoad. */
	public void iniciar(String nome, Set<String> comandos, ClassLoader carregador) {
		this.nome = nome;
		this.carregador = carregador;
		for (String comando : comandos) {
			this.comandos.put(comando.toLowerCase(), new PluginCommand(comando));
		}
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return nome;
	}

	public boolean isEnabled() {
		return ativo;
	}

	/** Marks the plug-in and then calls onEnable or onDisable. */
	public void setEnabled(boolean ativo) {
		this.ativo = ativo;
		if (ativo) {
			onEnable();
		} else {
			onDisable();
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String nome) {
		return comandos.get(nome.toLowerCase());
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> classe) {
		for (Plugin plugin : Bukkit.getServer().getPluginManager().getPlugins()) {
			if (classe.isInstance(plugin)) {
				return classe.cast(plugin);
			}
		}
		throw new IllegalArgumentException(classe.getName() + " nao foi carregado");
	}

	private File arquivoConfig() {
		return new File(new File(new File(getServer().getPasta(), "plugins"), nome), "config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// A read failure throws IllegalStateException here; Bukkit logs it and carries on with
			// the jar's defaults.
			try (InputStream padrao = carregador.getResourceAsStream("config.yml")) {
				config = FileConfiguration.carregar(arquivoConfig(), padrao);
			} catch (IOException e) {
				throw new IllegalStateException("Nao foi possivel ler " + arquivoConfig(), e);
			}
		}
		return config;
	}

	/**
	 * A write failure throws IllegalStateException here; Bukkit's saveConfig logs the IOException
	 * and returns.
	 */
	public void saveConfig() {
		try {
			getConfig().save(arquivoConfig());
		} catch (IOException e) {
			throw new IllegalStateException("Nao foi possivel gravar " + arquivoConfig(), e);
		}
	}

	/** Writes the jar's config.yml where none is yet. */
	public void saveDefaultConfig() {
		File arquivo = arquivoConfig();
		if (arquivo.exists()) {
			return;
		}
		try (InputStream padrao = carregador.getResourceAsStream("config.yml")) {
			arquivo.getParentFile().mkdirs();
			Files.copy(padrao, arquivo.toPath());
		} catch (IOException e) {
			throw new IllegalStateException("Nao foi possivel gravar " + arquivo, e);
		}
	}
}
