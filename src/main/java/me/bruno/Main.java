/*
 * Plugin entry point that wires every command executor and event listener to the server once the
 * Vault economy is available. onLoad publishes the instance in static fields so other classes can
 * reach it. onEnable then checks for an economy provider, prepares the mystery boxes, registers
 * commands and listeners, and writes the default config. If no economy provider is found the
 * plugin disables itself before anything is registered.
 */
package me.bruno;

import me.bruno.bansystem.Aviso;
import me.bruno.bansystem.Kick;
import me.bruno.bansystem.Kickall;
import me.bruno.caixamisteriosa.CaixaMisteriosa;
import me.bruno.caixamisteriosa.Comando;
import me.bruno.caixamisteriosa.Gui;
import me.bruno.cheattest.Autosoup;
import me.bruno.cheattest.Cage;
import me.bruno.cheattest.Crashar;
import me.bruno.cheattest.Invsee;
import me.bruno.comandos.Broadcast;
import me.bruno.comandos.ClearInventory;
import me.bruno.comandos.Clearchat;
import me.bruno.comandos.Clearchatg;
import me.bruno.comandos.Dia;
import me.bruno.comandos.Encantar;
import me.bruno.comandos.Enderchest;
import me.bruno.comandos.Gamemode;
import me.bruno.comandos.Head;
import me.bruno.comandos.Id;
import me.bruno.comandos.Ip;
import me.bruno.comandos.Matar;
import me.bruno.comandos.Morrer;
import me.bruno.comandos.Noite;
import me.bruno.comandos.Reportar;
import me.bruno.comandos.Tag;
import me.bruno.comandos.Telar;
import me.bruno.comandos.Teleporte;
import me.bruno.comandos.Tell;
import me.bruno.comandos.Tpall;
import me.bruno.comandos.Visibilidade;
import me.bruno.comandos.Voar;
import me.bruno.comandos.Votar;
import me.bruno.eventos.Antiflood;
import me.bruno.eventos.Break;
import me.bruno.eventos.Chat;
import me.bruno.eventos.Join;
import me.bruno.eventos.Morrera;
import me.bruno.eventos.Motd;
import me.bruno.kits.Kit;
import me.bruno.setWarps.SetSpawn;
import me.bruno.setWarps.setMinerar;
import me.bruno.setWarps.setMundo;
import me.bruno.setWarps.setVip;
import me.bruno.setWarps.setloja;
import me.bruno.warps.Selecionador;
import me.bruno.warps.Spawn;
import me.bruno.warps.loja;
import me.bruno.warps.minerar;
import me.bruno.warps.mundo;
import me.bruno.warps.vip;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Taken from the server when the plugin object is constructed, and used only by eventos() to
	 * register listeners.
	 */
	PluginManager pm = Bukkit.getServer().getPluginManager();
	/**
	 * Set in onLoad, which the server runs before onEnable, so it is already filled when any
	 * command or listener runs.
	 */
	public static Main instance;
	public static Plugin plugin;

	public static Main getInstance() {
		return instance;
	}

	/**
	 * Stays null until setupEconomy finds a Vault provider; enable only continues when it is
	 * non-null.
	 */
	public static Economy econ = null;

	public void onLoad() {
		instance = this;
		plugin = this;
	}

	public void onEnable() {
		// Console notices are printed before the economy check, so they appear even when the
		// plugin then disables itself.
		getServer().getConsoleSender().sendMessage(" §c! §7O plugin jEssentials foi ativado!");
		getServer().getConsoleSender().sendMessage(" §c! §7Nao decompile o plug-in!");
		getServer().getConsoleSender().sendMessage(" §c! §7Qualquer cópia resultara em processo na justica!");
		getServer().getConsoleSender().sendMessage(" §c! §7Os eventos foram ativados!");
		getServer().getConsoleSender().sendMessage(" §c! §7Os comandos foram ativados!");
		// Without an economy the plugin is disabled and the return skips every registration below,
		// so none of its commands or listeners become active.
		if (!setupEconomy()) {
			getServer().getConsoleSender().sendMessage(" §c! §7O plugin jEssentials foi desativado pois nao foi encontrado o plugin Vaut como dependencia!");
			getServer().getPluginManager().disablePlugin(this);
			return;
		} else
			CaixaMisteriosa.setAvancada();
		// Both box setups run only after the economy check passed, because the failure branch has
		// already returned.
		CaixaMisteriosa.setBasica();
		this.comandos();
		this.eventos();
		// Writes the bundled config.yml only when none exists yet, so a file the admin has edited
		// is kept.
		this.saveDefaultConfig();
	}

	public void onDisable() {
		this.saveConfig();
		this.saveDefaultConfig();
	}

	/**
	 * Each listener is a new object, so Kit, Selecionador, CaixaMisteriosa and Telar instances
	 * created here are separate from the executor instances made in comandos() and share no
	 * instance fields with them.
	 */
	public void eventos() {
		pm.registerEvents(new Chat(), this);
		pm.registerEvents(new Kit(this), this);
		pm.registerEvents(new Selecionador(this), this);
		pm.registerEvents(new Join(this), this);
		pm.registerEvents(new Gui(this), this);
		pm.registerEvents(new Morrera(), this);
		pm.registerEvents(new Break(), this);		
		pm.registerEvents(new Antiflood(), this);
		pm.registerEvents(new Motd(this), this);
		pm.registerEvents(new CaixaMisteriosa(this), this);
		// Telar is registered as a listener here and, in comandos(), gets four more instances, one
		// for each of its commands.
		pm.registerEvents(new Telar(this), this);
	}

	/**
	 * Each name must be declared in the plugin's plugin.yml; getCommand returns null for an
	 * undeclared name and the setExecutor call would then throw, stopping enable at that point.
	 */
	public void comandos() {
		//CheatTest (inicio)
		getCommand("autosoup").setExecutor(new Autosoup());
		getCommand("cage").setExecutor(new Cage(this));
		getCommand("crashar").setExecutor(new Crashar(this));
		getCommand("invsee").setExecutor(new Invsee(this));
		//CheatTest (fim)
		//Comandos(Inicio)
		getCommand("bc").setExecutor(new Broadcast(this)); 
		getCommand("clearchatg").setExecutor(new Clearchatg(this));
		getCommand("clearchat").setExecutor(new Clearchat(this));
		getCommand("clear").setExecutor(new ClearInventory(this));
		getCommand("dia").setExecutor(new Dia(this));
		getCommand("gamemode").setExecutor(new Gamemode(this));
		getCommand("head").setExecutor(new Head(this));		
		getCommand("ip").setExecutor(new Ip(this));	
		getCommand("matar").setExecutor(new Matar(this));
		getCommand("morrer").setExecutor(new Morrer(this));
		getCommand("noite").setExecutor(new Noite(this));
		getCommand("report").setExecutor(new Reportar(this));
		getCommand("tell").setExecutor(new Tell(this));
		getCommand("voar").setExecutor(new Voar(this));
		getCommand("tpall").setExecutor(new Tpall());
		getCommand("tp").setExecutor(new Teleporte(this));
		getCommand("v").setExecutor(new Visibilidade(this));
		getCommand("votar").setExecutor(new Votar(this));
		getCommand("id").setExecutor(new Id());
		getCommand("enderchest").setExecutor(new Enderchest());
		getCommand("telar").setExecutor(new Telar(this));
		// telar, destelar, settelar and setstaffer each get their own Telar object, so one class
		// serves all four commands.
		getCommand("destelar").setExecutor(new Telar(this));
		getCommand("settelar").setExecutor(new Telar(this));
		getCommand("setstaffer").setExecutor(new Telar(this));
		//Comandos(fim)
		//Warp(inicio)
		getCommand("warps").setExecutor(new Selecionador(this));
		getCommand("setspawn").setExecutor(new SetSpawn(this));
		getCommand("spawn").setExecutor(new Spawn(this));
		getCommand("loja").setExecutor(new loja(this));
		getCommand("setloja").setExecutor(new setloja(this));
		getCommand("minerar").setExecutor(new minerar(this));
		getCommand("setminerar").setExecutor(new setMinerar(this));
		getCommand("mundo").setExecutor(new mundo(this));
		getCommand("setmundo").setExecutor(new setMundo(this));
		getCommand("vip").setExecutor(new vip(this));
		getCommand("setvip").setExecutor(new setVip(this));
		//Warp(fim)
		//BanSystem(inicio)
		getCommand("aviso").setExecutor(new Aviso(this));
		getCommand("kick").setExecutor(new Kick(this));
		getCommand("kickall").setExecutor(new Kickall());
		//BanSystem(fim)
		//Encantamento
		getCommand("encantar").setExecutor(new Encantar(this));
		//caixa misteriosa.
		getCommand("caixa").setExecutor(new Comando(this));
		//kits
		getCommand("kit").setExecutor(new Kit(this));
		//tags.
		getCommand("tags").setExecutor(new Tag(this));
		// tags and tag are handled by two separate Tag objects.
		getCommand("tag").setExecutor(new Tag(this));
	}
	
	 /**
	  * Returns true only when the Vault plugin is loaded, an Economy service is registered, and
	  * its provider is non-null; as a side effect the provider is stored in econ.
	  */
	 private boolean setupEconomy() {
	        if (getServer().getPluginManager().getPlugin("Vault") == null) {
	            return false;
	        }
	        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
	        if (rsp == null) {
	            return false;
	        }
	        econ = rsp.getProvider();
	        if(econ != null) {
	        	return true;
	        }
	        return false;
	    }

}
