/*
 * Builds a 45-slot chest menu for the warps command and turns clicks in it into the individual
 * warp commands. onCommand lays out a glass border, an exit pane and four named warp icons, then
 * opens the menu for the player. The click handler recognises the menu only by its title and each
 * icon only by its display name, so those strings must match exactly between the two methods.
 * Clicking an icon closes the menu and makes the player chat the matching slash command, which
 * then runs through that warp's own command handler.
 */
package me.bruno.warps;

import java.util.ArrayList;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Selecionador implements CommandExecutor, Listener {
	
	/**
	 * Static and shared by every instance; the constructor sets it, and both onCommand and the
	 * click handler read the config through it.
	 */
	public static Main plugin;
	
	public Selecionador(Main instance) {
		plugin = instance;
	}


	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and other non-player senders cannot open an inventory, so they get the
		// configured message with & colour codes turned into § codes.
		if(!(sender instanceof Player)){
			sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		if(command.getName().equalsIgnoreCase("warps")){
	        // Forty-five slots give five rows of nine, numbered 0 to 44; the title here is also
	        // the key the click handler matches on.
	        Inventory inv = Bukkit.createInventory(null, 45, "§c! §7Warps");
	        // The short damage value picks the pane variant, so the exit pane and the border pane
	        // look different.
	        ItemStack sair = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
	        ItemMeta meta = sair.getItemMeta();
	        meta.setDisplayName(" §c! §7Sair");
	        sair.setItemMeta(meta);
	        ArrayList<String> lore = new ArrayList<String>();
	        lore.add(" §c! §7Clique para sair do menu!");
	        // The lore is added after the first setItemMeta, so the next call applies the meta
	        // again now that it carries the lore.
	        meta.setLore(lore);
	        sair.setItemMeta(meta);
	        
	        ItemStack Vidro = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
	        ItemMeta metaVidro = Vidro.getItemMeta();
	        metaVidro.setDisplayName(" §c! §7Vidro");
	        Vidro.setItemMeta(metaVidro);
	        
	        // Slots 0 to 8 fill the top row.
	        inv.setItem(0, Vidro);
	        inv.setItem(1, Vidro);
	        inv.setItem(2, Vidro);
	        inv.setItem(3, Vidro);
	        inv.setItem(4, Vidro);
	        inv.setItem(5, Vidro);
	        inv.setItem(6, Vidro);
	        inv.setItem(7, Vidro);
	        inv.setItem(8, Vidro);
	        
	        // First and last slot of rows two to four (9/17, 18/26, 27/35) form the side borders.
	        inv.setItem(9, Vidro);
	        inv.setItem(17, Vidro);
	        inv.setItem(18, Vidro);
	        inv.setItem(26, Vidro);
	        inv.setItem(27, Vidro);
	        inv.setItem(35, Vidro);
	        
	        // Bottom row 36 to 44 except 40, which is kept for the exit pane.
	        inv.setItem(36, Vidro);
	        inv.setItem(37, Vidro);
	        inv.setItem(38, Vidro);
	        inv.setItem(39, Vidro);
	        inv.setItem(41, Vidro);
	        inv.setItem(42, Vidro);
	        inv.setItem(43, Vidro);
	        inv.setItem(44, Vidro);
	        
	        inv.setItem(40, sair);
	        
	        ItemStack loja = new ItemStack(Material.EMERALD, 1);
	        ItemMeta nameloja = loja.getItemMeta();
	        nameloja.setDisplayName(" §c! §7Loja");
	        loja.setItemMeta(nameloja);
	        
	        ItemStack mundo = new ItemStack(Material.GRASS, 1);
	        ItemMeta nomemundo = mundo.getItemMeta();
	        nomemundo.setDisplayName(" §c! §7Mundo");
	        mundo.setItemMeta(nomemundo);
	        
	        ItemStack minerar = new ItemStack(Material.IRON_PICKAXE, 1);
	        ItemMeta nomeminerar = minerar.getItemMeta();
	        nomeminerar.setDisplayName(" §c! §7Minerar");
	        minerar.setItemMeta(nomeminerar);
	        
	        ItemStack vip = new ItemStack(Material.DIAMOND_SWORD, 1);
	        ItemMeta nomevip = vip.getItemMeta();
	        nomevip.setDisplayName(" §c! §7Vip");
	        vip.setItemMeta(nomevip);
	        
	        // Icons sit in the middle row (slots 18 to 26) at 20, 21, 23 and 24, leaving centre
	        // slot 22 empty.
	        inv.setItem(20, loja);
	        inv.setItem(21, mundo);
	        inv.setItem(23, minerar);
	        inv.setItem(24, vip);
	        
	        p.openInventory(inv);
	        p.sendMessage(plugin.getConfig().getString("Warps.abriu").replace("&", "§"));
	  }
		return true;
	}
	
	@EventHandler
	 public void clicar(InventoryClickEvent e){
	  Player p = (Player)e.getWhoClicked();

	        // Any inventory whose title equals this string, ignoring case, is treated as the warps
	        // menu.
	        if(e.getInventory().getTitle().equalsIgnoreCase("§c! §7Warps")){
	            ItemStack captura = e.getCurrentItem();
	            // Cancelling every click in the menu, whatever slot is hit, stops players from
	            // taking or moving its items.
	            e.setCancelled(true);
	            // empty slots and items without a name have nothing to match
	            if (captura == null || !captura.hasItemMeta() || !captura.getItemMeta().hasDisplayName()){
	                return;
	            }
	            // Names compare ignoring case, including the leading space and § codes, so a
	            // renamed icon here must be renamed in onCommand too.
	            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Sair")){
	            e.setCancelled(true);
	            p.closeInventory();
	            p.sendMessage(plugin.getConfig().getString("Warps.fechou").replace("&", "§"));
	            	}
	            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Loja")){
	                e.setCancelled(true);
	                p.closeInventory();
	                // Chatting the command sends it through the server like typed input, so the
	                // loja handler's permission check and delay still apply.
	                p.chat("/loja");
	                	}
	            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Mundo")){
	                e.setCancelled(true);
	                p.closeInventory();
	                p.chat("/mundo");
	                	}
	            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Minerar")){
	                e.setCancelled(true);
	                p.closeInventory();
	                p.chat("/minerar");
	                	}
	            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Vip")){
	                e.setCancelled(true);
	                p.closeInventory();
	                p.chat("/vip");
	                	}
	            }
	        }
	}
