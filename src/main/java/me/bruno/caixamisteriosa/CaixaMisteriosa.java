/*
 * Runs a mystery-box draw for a player from one of two static prize pools of enchanted diamond
 * armour, filled by setBasica and setAvancada. AbrirBasica or AbrirAvancada then drives a
 * scheduled animation that draws from its pool. Every 5 ticks the animation builds a 45-slot chest
 * view with a glass border and a random item in the centre, 20 times in a row. On the 21st run it
 * draws once more, gives that item to the player, announces it and launches fireworks. The pools
 * are shared static state, so the matching set method has to run before any draw, and the clicar
 * listener cancels clicks in any inventory carrying the box title.
 */
package me.bruno.caixamisteriosa;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.bruno.Main;
import me.bruno.utils.Criar;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class CaixaMisteriosa implements Listener{

	/**
	 * Assigned by the constructor; the scheduling code below looks the plugin up through
	 * Main.getPlugin instead, so the draws do not read this field.
	 */
	public static Main plugin;
	public CaixaMisteriosa(Main main) {
		plugin = main;
	}

	
	/**
	 * Pool for AbrirAvancada; it is empty until setAvancada runs, and drawing from an empty list
	 * makes Random.nextInt(0) throw IllegalArgumentException.
	 */
	static List<ItemStack> avancadas = new ArrayList<ItemStack>();
	
	/**
	 * Pool for AbrirBasica, filled by setBasica under the same rule.
	 */
	static List<ItemStack> basicas = new ArrayList<ItemStack>();
	
	
	/**
	 * Appends eight pieces: helmet, chestplate, leggings and boots with every enchantment at level
	 * 9, then the same four at level 10. Each entry is drawn with chance 1/8, so a level-10 piece
	 * comes out half the time. Calling this twice appends every entry again, which doubles the
	 * list without changing those odds.
	 */
	public static void setAvancada(){
		avancadas.add(Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 9,
				Enchantment.DURABILITY, 9,
				Enchantment.PROTECTION_FIRE, 9,
				Enchantment.PROTECTION_EXPLOSIONS, 9
		));
		avancadas.add(Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 9,
				Enchantment.DURABILITY, 9,
				Enchantment.PROTECTION_FIRE, 9,
				Enchantment.PROTECTION_EXPLOSIONS, 9
		));
		avancadas.add(Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 9,
				Enchantment.DURABILITY, 9,
				Enchantment.PROTECTION_FIRE, 9,
				Enchantment.PROTECTION_EXPLOSIONS, 9
		));
		avancadas.add(Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 9,
				Enchantment.DURABILITY, 9,
				Enchantment.PROTECTION_FIRE, 9,
				Enchantment.PROTECTION_EXPLOSIONS, 9
		));
		avancadas.add(Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 10,
				Enchantment.DURABILITY, 10,
				Enchantment.PROTECTION_FIRE, 10,
				Enchantment.PROTECTION_EXPLOSIONS, 10
		));
		avancadas.add(Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 10,
				Enchantment.DURABILITY, 10,
				Enchantment.PROTECTION_FIRE, 10,
				Enchantment.PROTECTION_EXPLOSIONS, 10
		));
		avancadas.add(Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 10,
				Enchantment.DURABILITY, 10,
				Enchantment.PROTECTION_FIRE, 10,
				Enchantment.PROTECTION_EXPLOSIONS, 10
		));
		avancadas.add(Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota avancado",
				Enchantment.PROTECTION_ENVIRONMENTAL, 10,
				Enchantment.DURABILITY, 10,
				Enchantment.PROTECTION_FIRE, 10,
				Enchantment.PROTECTION_EXPLOSIONS, 10
		));
	}
	
	
	/**
	 * Same layout as setAvancada with levels 5 and 6, again eight entries appended per call.
	 */
	public static void setBasica(){
		basicas.add(Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 5,
				Enchantment.DURABILITY, 5,
				Enchantment.PROTECTION_FIRE, 5,
				Enchantment.PROTECTION_EXPLOSIONS, 5
		));
		basicas.add(Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 5,
				Enchantment.DURABILITY, 5,
				Enchantment.PROTECTION_FIRE, 5,
				Enchantment.PROTECTION_EXPLOSIONS, 5
		));
		basicas.add(Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 5,
				Enchantment.DURABILITY, 5,
				Enchantment.PROTECTION_FIRE, 5,
				Enchantment.PROTECTION_EXPLOSIONS, 5
		));
		basicas.add(Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 5,
				Enchantment.DURABILITY, 5,
				Enchantment.PROTECTION_FIRE, 5,
				Enchantment.PROTECTION_EXPLOSIONS, 5
		));
		basicas.add(Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 6,
				Enchantment.DURABILITY, 6,
				Enchantment.PROTECTION_FIRE, 6,
				Enchantment.PROTECTION_EXPLOSIONS, 6
		));
		basicas.add(Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 6,
				Enchantment.DURABILITY, 6,
				Enchantment.PROTECTION_FIRE, 6,
				Enchantment.PROTECTION_EXPLOSIONS, 6
		));
		basicas.add(Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 6,
				Enchantment.DURABILITY, 6,
				Enchantment.PROTECTION_FIRE, 6,
				Enchantment.PROTECTION_EXPLOSIONS, 6
		));
		basicas.add(Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota basico",
				Enchantment.PROTECTION_ENVIRONMENTAL, 6,
				Enchantment.DURABILITY, 6,
				Enchantment.PROTECTION_FIRE, 6,
				Enchantment.PROTECTION_EXPLOSIONS, 6
		));
	}
	
	
	@SuppressWarnings("deprecation")
	public static void AbrirBasica(Player p){
		// Repeating task with no initial delay and a 5-tick period; rotacao lives in this
		// anonymous instance, so two players opening boxes at the same time each have their own
		// counter.
		new BukkitRunnable(){
			int rotacao = 0;
			public void run(){
				rotacao++;
				// Runs 1 to 20 are the spin, about 100 ticks in all, or five seconds at the
				// standard 20 ticks per second, with the shown item changing four times a second.
				if(rotacao <= 20){

					Inventory inv = Bukkit.createInventory(null, 45, " §c! §7Caixa misteriosa");
					// Display only: the prize is drawn again on run 21, so the last item shown
					// during the spin need not be the one given.
					ItemStack items = basicas.get(new Random().nextInt(basicas.size()));
					// Data value 15 gives the black border pane; its name differs from the exit
					// name, so a click on it is only cancelled by clicar.
					ItemStack invSeminvit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta mSeminvit = invSeminvit.getItemMeta();
					mSeminvit.setDisplayName(" §c! §7Vidro");
					invSeminvit.setItemMeta(mSeminvit);
					// Slot 22 is the centre of the 5x9 grid (row 2, column 4). The border below is
					// the top row 0-8, the side pairs 9/17, 18/26 and 27/35, and the bottom row
					// 36-44, with 40 set last.
					inv.setItem(22, items);
					inv.setItem(0, invSeminvit);
					inv.setItem(1, invSeminvit);
					inv.setItem(2, invSeminvit);
					inv.setItem(3, invSeminvit);
					inv.setItem(4, invSeminvit);
					inv.setItem(5, invSeminvit);
					inv.setItem(6, invSeminvit);
					inv.setItem(7, invSeminvit);
					inv.setItem(8, invSeminvit);
					inv.setItem(9, invSeminvit);
					inv.setItem(17, invSeminvit);
					inv.setItem(18, invSeminvit);
					inv.setItem(26, invSeminvit);
					inv.setItem(27, invSeminvit);
					inv.setItem(35, invSeminvit);
					inv.setItem(36, invSeminvit);
					inv.setItem(37, invSeminvit);
					inv.setItem(38, invSeminvit);
					inv.setItem(39, invSeminvit);
					inv.setItem(41, invSeminvit);
					inv.setItem(42, invSeminvit);
					inv.setItem(43, invSeminvit);
					inv.setItem(44, invSeminvit);
					inv.setItem(40, invSeminvit);
					p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					// Reopening on every run replaces the previous view, so closing the window
					// mid-spin does not stop the animation; the next run opens it again.
					p.openInventory(inv);
	
				}
				// Run 21 is the payout, and the task cancels itself inside this branch, so rotacao
				// never goes past 21.
				if(rotacao == 21){
					Inventory inv = Bukkit.createInventory(null, 45, " §c! §7Caixa misteriosa");
					ItemStack items = basicas.get(new Random().nextInt(basicas.size()));
					ItemStack invSeminvit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta mSeminvit = invSeminvit.getItemMeta();
					mSeminvit.setDisplayName(" §c! §7Vidro");
					invSeminvit.setItemMeta(mSeminvit);
					inv.setItem(22, items);
					inv.setItem(0, invSeminvit);
					inv.setItem(1, invSeminvit);
					inv.setItem(2, invSeminvit);
					inv.setItem(3, invSeminvit);
					inv.setItem(4, invSeminvit);
					inv.setItem(5, invSeminvit);
					inv.setItem(6, invSeminvit);
					inv.setItem(7, invSeminvit);
					inv.setItem(8, invSeminvit);
					inv.setItem(9, invSeminvit);
					inv.setItem(17, invSeminvit);
					inv.setItem(18, invSeminvit);
					inv.setItem(26, invSeminvit);
					inv.setItem(27, invSeminvit);
					inv.setItem(35, invSeminvit);
					inv.setItem(36, invSeminvit);
					inv.setItem(37, invSeminvit);
					inv.setItem(38, invSeminvit);
					inv.setItem(39, invSeminvit);
					inv.setItem(41, invSeminvit);
					inv.setItem(42, invSeminvit);
					inv.setItem(43, invSeminvit);
					inv.setItem(44, invSeminvit);
					inv.setItem(40, invSeminvit);
					

					// The prize goes into the player's own inventory before the final view opens,
					// and the chat line then quotes its display name.
					p.getInventory().addItem(items);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.openInventory(inv);
					p.sendMessage(" §c! §7Voce ganhou um (a) §c"+items.getItemMeta().getDisplayName()+" §7em uma caixa misteriosa!" );
					
					// A second 5-tick timer spawns one firework at the player's position on each
					// of its first 10 runs, at ticks 0 to 45, and cancels on run 11.
					new BukkitRunnable(){
						int tanto = 0;
						public void run(){
							tanto++;
							if(tanto <= 10){
								p.getWorld().spawn(p.getLocation(), Firework.class);
							}
							if(tanto == 11){
								cancel();
							}
						}
					}.runTaskTimer(Main.getPlugin(Main.class), 0, 5);
					// Cancels only the spin task; the firework task was scheduled on its own and
					// keeps running until its counter reaches 11.
					cancel();
					
					
				}
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0, 5);
		
		
	}
	
	@SuppressWarnings("deprecation")
	public static void AbrirAvancada(Player p){
		// Same animation and payout as AbrirBasica, drawing from avancadas instead of basicas.
		new BukkitRunnable(){
			int rotacao = 0;
			public void run(){
				rotacao++;
				if(rotacao <= 20){

					Inventory inv = Bukkit.createInventory(null, 45, " §c! §7Caixa misteriosa");
					ItemStack items = avancadas.get(new Random().nextInt(avancadas.size()));
					ItemStack invSeminvit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta mSeminvit = invSeminvit.getItemMeta();
					mSeminvit.setDisplayName(" §c! §7Vidro");
					invSeminvit.setItemMeta(mSeminvit);
					inv.setItem(22, items);
					inv.setItem(0, invSeminvit);
					inv.setItem(1, invSeminvit);
					inv.setItem(2, invSeminvit);
					inv.setItem(3, invSeminvit);
					inv.setItem(4, invSeminvit);
					inv.setItem(5, invSeminvit);
					inv.setItem(6, invSeminvit);
					inv.setItem(7, invSeminvit);
					inv.setItem(8, invSeminvit);
					inv.setItem(9, invSeminvit);
					inv.setItem(17, invSeminvit);
					inv.setItem(18, invSeminvit);
					inv.setItem(26, invSeminvit);
					inv.setItem(27, invSeminvit);
					inv.setItem(35, invSeminvit);
					inv.setItem(36, invSeminvit);
					inv.setItem(37, invSeminvit);
					inv.setItem(38, invSeminvit);
					inv.setItem(39, invSeminvit);
					inv.setItem(41, invSeminvit);
					inv.setItem(42, invSeminvit);
					inv.setItem(43, invSeminvit);
					inv.setItem(44, invSeminvit);
					inv.setItem(40, invSeminvit);
					p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
					p.openInventory(inv);
	
				}
				if(rotacao == 21){
					Inventory inv = Bukkit.createInventory(null, 45, " §c! §7Caixa misteriosa");
					// Fresh draw for the prize, independent of the item shown on run 20.
					ItemStack items = avancadas.get(new Random().nextInt(avancadas.size()));
					ItemStack invSeminvit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
					ItemMeta mSeminvit = invSeminvit.getItemMeta();
					mSeminvit.setDisplayName(" §c! §7Vidro");
					invSeminvit.setItemMeta(mSeminvit);
					inv.setItem(22, items);
					inv.setItem(0, invSeminvit);
					inv.setItem(1, invSeminvit);
					inv.setItem(2, invSeminvit);
					inv.setItem(3, invSeminvit);
					inv.setItem(4, invSeminvit);
					inv.setItem(5, invSeminvit);
					inv.setItem(6, invSeminvit);
					inv.setItem(7, invSeminvit);
					inv.setItem(8, invSeminvit);
					inv.setItem(9, invSeminvit);
					inv.setItem(17, invSeminvit);
					inv.setItem(18, invSeminvit);
					inv.setItem(26, invSeminvit);
					inv.setItem(27, invSeminvit);
					inv.setItem(35, invSeminvit);
					inv.setItem(36, invSeminvit);
					inv.setItem(37, invSeminvit);
					inv.setItem(38, invSeminvit);
					inv.setItem(39, invSeminvit);
					inv.setItem(41, invSeminvit);
					inv.setItem(42, invSeminvit);
					inv.setItem(43, invSeminvit);
					inv.setItem(44, invSeminvit);
					inv.setItem(40, invSeminvit);
					

					p.getInventory().addItem(items);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.openInventory(inv);
					p.sendMessage(" §c! §7Voce ganhou um (a) §c"+items.getItemMeta().getDisplayName()+" §7em uma caixa misteriosa!" );
					

					new BukkitRunnable(){
						int tanto = 0;
						public void run(){
							tanto++;
							if(tanto <= 10){
								p.getWorld().spawn(p.getLocation(), Firework.class);
							}
							if(tanto == 11){
								cancel();
							}
						}
					}.runTaskTimer(Main.getPlugin(Main.class), 0, 5);
					// Stops the spin task after the payout; the fireworks continue separately.
					cancel();
				}
			}
		}.runTaskTimer(Main.getPlugin(Main.class), 0, 5);
		
		
	}

	@EventHandler
	public void clicar(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// The match is by title and ignores case, so every inventory with this exact title,
		// whatever opened it, is locked. Each click inside is cancelled, which keeps the displayed
		// prize and the border panes from being taken.
		if(e.getInventory().getTitle().equalsIgnoreCase(" §c! §7Caixa misteriosa")){
			e.setCancelled(true);
			// The null and meta checks guard clicks that carry no named item. Only an item named
			// exactly " §c! §7Sair" closes the view, and the spin view built above places no such
			// item.
			if(e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()
					&& e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Sair")){
				e.setCancelled(true);
				p.closeInventory();
			}
			
		}
	}
	
	
	
}
