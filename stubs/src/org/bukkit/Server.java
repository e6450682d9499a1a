/*
 * Stand-in for the Bukkit server API: one server in memory, with its online players, the world
 * "world", the ban list, the plug-in and services managers and the scheduler. The members below
 * the API ones (entrar, sair, renascer, listar, avancar, oferecerVault) are the stand-in's own,
 * for the console program and the tests that play the server's part.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.milkbowl.vault.Vault;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	/** Where each line that reaches a player or the console goes, as "[Nome] texto". */
	public Consumer<String> saida = linha -> {
	};
	private final File pasta;
	private final World mundo = new World("world");
	private final List<Player> online = new ArrayList<>();
	private final Set<String> banidos = new HashSet<>();
	private final PluginManager plugins = new PluginManager();
	private final ServicesManager servicos = new ServicesManager();
	private final BukkitScheduler agendador = new BukkitScheduler();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String mensagem) {
			saida.accept("[console] " + mensagem);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String permissao) {
			return true;
		}
	};
	private int portas = 50000, enderecos = 2;

	/** The server keeps its plug-ins' folders under pasta/plugins. */
	public Server(File pasta) {
		this.pasta = pasta;
		Bukkit.server = this;
	}

	public File getPasta() {
		return pasta;
	}

	public PluginManager getPluginManager() {
		return plugins;
	}

	public ServicesManager getServicesManager() {
		return servicos;
	}

	public BukkitScheduler getScheduler() {
		return agendador;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World getWorld(String nome) {
		return mundo.getName().equals(nome) ? mundo : null;
	}

	/** A live view, as in the host: a player who leaves while it is walked breaks the walk. */
	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableCollection(online);
	}

	public Player getPlayerExact(String nome) {
		for (Player p : online) {
			if (p.getName().equalsIgnoreCase(nome)) {
				return p;
			}
		}
		return null;
	}

	/** An exact name first, else the shortest online name that begins with it. */
	public Player getPlayer(String nome) {
		Player achado = getPlayerExact(nome);
		if (achado != null) {
			return achado;
		}
		for (Player p : online) {
			if (p.getName().toLowerCase().startsWith(nome.toLowerCase()) && (achado == null || p.getName().length() < achado.getName().length())) {
				achado = p;
			}
		}
		return achado;
	}

	public int broadcastMessage(String mensagem) {
		for (Player p : online) {
			p.sendMessage(mensagem);
		}
		console.sendMessage(mensagem);
		return online.size();
	}

	/** Runs a command line, without its "/", as the sender typed it. */
	public boolean dispatchCommand(CommandSender remetente, String linha) {
		String[] partes = linha.split(" ");
		PluginCommand comando = plugins.getCommand(partes[0]);
		if (comando == null) {
			remetente.sendMessage("Comando desconhecido.");
			return false;
		}
		try {
			return comando.execute(remetente, partes[0], Arrays.copyOfRange(partes, 1, partes.length));
		} catch (RuntimeException e) {
			remetente.sendMessage("Ocorreu um erro interno ao executar /" + partes[0]);
			e.printStackTrace();
			return false;
		}
	}

	public boolean isBanned(String nome) {
		return banidos.contains(nome.toLowerCase());
	}

	public void setBanned(String nome, boolean banido) {
		if (banido) {
			banidos.add(nome.toLowerCase());
		} else {
			banidos.remove(nome.toLowerCase());
		}
	}

	/**
	 * A new Player at the world's spawn, or null for a banned name or one already online. Each join
	 * has its own loopback address: 127.0.0.2, 127.0.0.3, ...
	 */
	public Player entrar(String nome, boolean op) {
		if (isBanned(nome) || getPlayerExact(nome) != null) {
			saida.accept("[" + nome + "] nao pode entrar: " + (isBanned(nome) ? "banido" : "ja esta online"));
			return null;
		}
		Player p = new Player(this, nome, op, "127.0." + enderecos / 256 + "." + enderecos++ % 256, portas++, mundo.getSpawnLocation());
		online.add(p);
		PlayerJoinEvent evento = new PlayerJoinEvent(p, "§e" + nome + " entrou no servidor");
		plugins.callEvent(evento);
		if (evento.getJoinMessage() != null) {
			broadcastMessage(evento.getJoinMessage());
		}
		return p;
	}

	public void sair(Player p) {
		if (online.remove(p)) {
			plugins.callEvent(new PlayerQuitEvent(p));
		}
	}

	/** A dead (or living) player comes back at the world's spawn with full health. */
	public void renascer(Player p) {
		p.setHealth(20);
		p.teleport(mundo.getSpawnLocation());
		plugins.callEvent(new PlayerRespawnEvent(p));
	}

	/** A click on a slot of the player's open inventory; left uncancelled, the item goes to his own. */
	public void clicar(Player p, int slot) {
		Inventory aberto = p.getOpenInventory();
		if (aberto == null) {
			saida.accept("[" + p.getName() + "] nao tem inventario aberto");
			return;
		}
		InventoryClickEvent evento = new InventoryClickEvent(p, aberto, slot);
		plugins.callEvent(evento);
		ItemStack item = aberto.getItem(slot);
		if (!evento.isCancelled() && item != null && aberto != p.getInventory()) {
			aberto.setItem(slot, null);
			p.getInventory().addItem(item);
		}
	}

	/** A player breaks a block; left uncancelled, it becomes air. */
	public void quebrar(Player p, int x, int y, int z) {
		Block bloco = mundo.getBlockAt(x, y, z);
		BlockBreakEvent evento = new BlockBreakEvent(bloco, p);
		plugins.callEvent(evento);
		if (!evento.isCancelled()) {
			bloco.setType(Material.AIR);
		}
	}

	/** The server-list entry: the MOTD after the plug-ins have had their say. */
	public String listar() {
		ServerListPingEvent evento = new ServerListPingEvent("Um servidor Minecraft");
		plugins.callEvent(evento);
		return evento.getMotd();
	}

	/** Runs the given number of ticks: the world's clock and the scheduler's tasks. */
	public void avancar(int ticks) {
		for (int i = 0; i < ticks; i++) {
			mundo.setTime(mundo.getTime() + 1);
			agendador.avancar();
		}
	}

	/** Loads and enables the Vault stand-in, which offers the in-memory economy. */
	public void oferecerVault() {
		Vault vault = new Vault();
		vault.iniciar("Vault", new HashSet<String>(), Vault.class.getClassLoader());
		plugins.adicionar(vault);
		plugins.enablePlugin(vault);
	}
}
