/*
 * Handles the caixa command by opening a mystery-box menu for the sending player: a 45-slot chest
 * view with a black glass border, an exit pane at bottom centre, and buy and open panes on either
 * side of the centre. Non-player senders get a message read from the plugin config instead.
 */
package me.bruno.caixamisteriosa;

import java.util.ArrayList;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Comando implements CommandExecutor{

	/**
	 * Must be set by the constructor before any command arrives, because the console branch reads
	 * the config through it.
	 */
	public static Main plugin;
	public Comando(Main main) {
		plugin = main;
	}
	
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(!(s instanceof Player)){
			// Reads the Comandos.consoleSender entry and converts its & colour codes into § codes.
			s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		Player p = (Player)s;
		// Any other command routed to this executor does nothing but still returns true, so Bukkit
		// never prints a usage message.
		if(c.getName().equalsIgnoreCase("caixa")){
			Inventory menu = Bukkit.createInventory(null, 45, "§c! §7Caixa misteriosa");  
			ItemStack sair = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
			ItemMeta metaSair = sair.getItemMeta();
			metaSair.setDisplayName(" §c! §7Sair");
			sair.setItemMeta(metaSair);
			// The lore is added after the first setItemMeta call, so the second setItemMeta below
			// is what puts the lore on the exit pane.
			ArrayList<String> loreSair = new ArrayList<String>();
			loreSair.add(" §c! §7Clique para sair do menu!");
			metaSair.setLore(loreSair);
			sair.setItemMeta(metaSair);
			ItemStack vidro = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
			ItemMeta metaVidro = vidro.getItemMeta();
			metaVidro.setDisplayName(" §c! §7Vidro");
			vidro.setItemMeta(metaVidro);
            // Data value 5 is used for the buy pane and 11 for the open pane, beside 14 for exit
            // and 15 for the border.
            ItemStack comprar = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)5);
            ItemMeta metaComprar = comprar.getItemMeta();
            metaComprar.setDisplayName(" §c! §7Comprar");
            comprar.setItemMeta(metaComprar);
            ItemStack abrir = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)11);
            ItemMeta metaAbrir = abrir.getItemMeta();
            metaAbrir.setDisplayName(" §c! §7Abrir");
            abrir.setItemMeta(metaAbrir);
			menu.setItem(0, vidro);
			menu.setItem(1, vidro);
			menu.setItem(2, vidro);
			menu.setItem(3, vidro);
			menu.setItem(4, vidro);
			menu.setItem(5, vidro);
			menu.setItem(6, vidro);
			menu.setItem(7, vidro);
			menu.setItem(8, vidro);
			menu.setItem(9, vidro);
			menu.setItem(17, vidro);
			menu.setItem(18, vidro);
			menu.setItem(26, vidro);
			menu.setItem(27, vidro);
			menu.setItem(35, vidro);
			menu.setItem(36, vidro);
			menu.setItem(37, vidro);
			menu.setItem(38, vidro);
			menu.setItem(39, vidro);
			menu.setItem(41, vidro);
			menu.setItem(42, vidro);
			menu.setItem(43, vidro);
			menu.setItem(44, vidro);
			// Slot 40 is bottom centre, and slots 21 and 23 flank centre slot 22, which stays
			// empty.
			menu.setItem(40, sair);
			menu.setItem(21, comprar);
			menu.setItem(23, abrir);

			p.openInventory(menu);
		}
		
		return true;
	}
	
}
