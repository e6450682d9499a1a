/*
 * Base class for the tests. Before each test it builds a new fake server in a temporary folder,
 * collects the server's output in saida, offers Vault, and loads and enables the plugin. Its
 * helpers join players, read their messages and fetch config text.
 */
package me.bruno;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// O servidor substituto com o jEssentials carregado do seu plugin.yml e o Vault substituto.
public abstract class ServidorDeTeste {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	protected Server servidor;
	protected Main plugin;
	protected final List<String> saida = new ArrayList<>();

	@Before
	public void ligar() throws Exception {
		servidor = new Server(pasta.getRoot());
		servidor.saida = saida::add;
		// Vault is offered before loading because the plugin disables itself at enable time when
		// Vault is missing.
		servidor.oferecerVault();
		plugin = (Main) servidor.getPluginManager().carregar(getClass().getClassLoader());
		servidor.getPluginManager().enablePlugin(plugin);
	}

	protected Player entrar(String nome, String... permissoes) {
		Player p = servidor.entrar(nome, false);
		p.permissoes.addAll(Arrays.asList(permissoes));
		// Join messages are cleared so that each test sees only what comes after.
		p.mensagens.clear();
		return p;
	}

	protected Player op(String nome) {
		Player p = servidor.entrar(nome, true);
		p.mensagens.clear();
		return p;
	}

	protected String texto(String chave) {
		return plugin.getConfig().getString(chave);
	}

	/**
	 * Throws an index error when the player has no messages.
	 */
	protected String ultima(Player p) {
		return p.mensagens.get(p.mensagens.size() - 1);
	}

	protected Location local(double x, double y, double z) {
		return new Location(servidor.getWorld("world"), x, y, z);
	}
}
