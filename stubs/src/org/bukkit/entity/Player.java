/*
 * Stand-in for the Bukkit server API: a player online in the stand-in server. Each join makes a new
 * one. It keeps every message it receives in mensagens and hands each on to the server's output.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	public final List<String> mensagens = new ArrayList<>();
	public final Set<String> permissoes = new HashSet<>();
	/** The players that this one cannot see. */
	public final Set<Player> ocultos = new HashSet<>();
	private final Server servidor;
	private final String nome;
	private final boolean op;
	private final InetSocketAddress endereco;
	private final PlayerInventory inventario;
	private final Inventory bauDoFim = new Inventory(27, "Bau do fim");
	private Location local;
	private Inventory aberto;
	private double vida = 20;
	private GameMode modo = GameMode.SURVIVAL;
	private boolean voo;
	private String nomeExibido, nomeLista;

	public Player(Server servidor, String nome, boolean op, String ip, int porta, Location local) {
		this.servidor = servidor;
		this.nome = nomeExibido = nomeLista = nome;
		this.op = op;
		this.local = local;
		endereco = new InetSocketAddress(ip, porta);
		inventario = new PlayerInventory(nome);
	}

	public String getName() {
		return nome;
	}

	public void sendMessage(String mensagem) {
		mensagens.add(mensagem);
		servidor.saida.accept("[" + nome + "] " + mensagem);
	}

	/** An op holds every permission. */
	public boolean hasPermission(String permissao) {
		if (permissao == null) {
			throw new IllegalArgumentException("Permissao nula");
		}
		return op || permissoes.contains(permissao);
	}

	public Server getServer() {
		return servidor;
	}

	public InetSocketAddress getAddress() {
		return endereco;
	}

	public Location getLocation() {
		return local.clone();
	}

	public World getWorld() {
		return local.getWorld();
	}

	public boolean teleport(Location destino) {
		if (destino.getWorld() == null) {
			throw new IllegalArgumentException("Destino sem mundo");
		}
		local = destino.clone();
		return true;
	}

	public boolean teleport(Player destino) {
		return teleport(destino.getLocation());
	}

	public double getHealth() {
		return vida;
	}

	public void setHealth(double vida) {
		this.vida = vida;
	}

	public GameMode getGameMode() {
		return modo;
	}

	public void setGameMode(GameMode modo) {
		this.modo = modo;
	}

	public boolean getAllowFlight() {
		return voo;
	}

	public void setAllowFlight(boolean voo) {
		this.voo = voo;
	}

	public String getDisplayName() {
		return nomeExibido;
	}

	public void setDisplayName(String nomeExibido) {
		this.nomeExibido = nomeExibido;
	}

	public String getPlayerListName() {
		return nomeLista;
	}

	public void setPlayerListName(String nomeLista) {
		this.nomeLista = nomeLista;
	}

	public PlayerInventory getInventory() {
		return inventario;
	}

	public ItemStack getItemInHand() {
		return inventario.getItemInHand();
	}

	public Inventory getEnderChest() {
		return bauDoFim;
	}

	/** The inventory this player has open, or null. */
	public Inventory getOpenInventory() {
		return aberto;
	}

	public void openInventory(Inventory inventario) {
		aberto = inventario;
	}

	public void closeInventory() {
		aberto = null;
	}

	/** Opens an enchanting table's window. */
	public void openEnchanting(Location local, boolean forcar) {
		aberto = new Inventory(2, "Encantar");
	}

	/** Sounds are heard by a game client, which the stand-in has none of. */
	public void playSound(Location local, Sound som, float volume, float tom) {
	}

	public void showPlayer(Player outro) {
		ocultos.remove(outro);
	}

	public boolean isBanned() {
		return servidor.isBanned(nome);
	}

	public void setBanned(boolean banido) {
		servidor.setBanned(nome, banido);
	}

	public void kickPlayer(String motivo) {
		servidor.saida.accept("[" + nome + "] expulso: " + motivo);
		servidor.sair(this);
	}

	/** A line that begins with "/" runs that command; any other is chat, sent to all in its format. */
	public void chat(String texto) {
		if (texto.startsWith("/")) {
			servidor.dispatchCommand(this, texto.substring(1));
			return;
		}
		AsyncPlayerChatEvent evento = new AsyncPlayerChatEvent(this, texto);
		servidor.getPluginManager().callEvent(evento);
		if (!evento.isCancelled()) {
			servidor.broadcastMessage(String.format(evento.getFormat(), nomeExibido, evento.getMessage()));
		}
	}
}
