/*
 * When a player holding a diamond pickaxe with silk touch breaks a mob spawner, they receive a
 * spawner item naming its creature type; otherwise the break is cancelled with a message.
 * giveSpawner and the two-argument onBreak build the same item: a MOB_SPAWNER stack named "Gerador
 * de Monstros" in yellow, with the entity type as a grey lore line.
 */
package me.bruno.eventos;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Break implements Listener {
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		if(e.getBlock().getType().equals(Material.MOB_SPAWNER)){
			Player p = e.getPlayer();
			// The state is cast to CreatureSpawner only after the type check above, so the cast
			// applies only to spawner blocks.
			CreatureSpawner cs = (CreatureSpawner) e.getBlock().getState();
            ItemStack is = p.getItemInHand();
            // Both the item type and its silk-touch enchantment are tested here.
            if(is.getType() == Material.DIAMOND_PICKAXE && is.containsEnchantment(Enchantment.SILK_TOUCH)){
            	giveSpawner(p, cs.getSpawnedType());
            	p.sendMessage("TESTE");
            }else{
            	p.sendMessage("§cPrecisas de uma picareta de DIAMANTE com SILK TOUCH para quebrar um MOBSPAWNER.");
            	e.setCancelled(true);
            }
		}
	}
	/**
	 * Builds the same item as giveSpawner, but the creature type comes from the caller and the
	 * player from the event.
	 */
	public void onBreak(BlockBreakEvent e, EntityType et) {
		Player p = e.getPlayer();
		if(e.getBlock().getType() == Material.MOB_SPAWNER){
			ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
			ItemMeta meta = spawner.getItemMeta();
			meta.setDisplayName(ChatColor.YELLOW + "Gerador de Monstros");
			meta.setLore(Arrays.asList(ChatColor.GRAY + et.toString()));
			spawner.setItemMeta(meta);
			p.getInventory().addItem(spawner);
		}
	}
	/**
	 * Static, so it can be called without a Break instance; the stack goes into the inventory
	 * through addItem.
	 */
	public static void giveSpawner(Player player, EntityType creatureType) {
		ItemStack spawner = new ItemStack(Material.MOB_SPAWNER);
		ItemMeta meta = spawner.getItemMeta();
		meta.setDisplayName(ChatColor.YELLOW + "Gerador de Monstros");
		meta.setLore(Arrays.asList(ChatColor.GRAY + creatureType.toString()));
		spawner.setItemMeta(meta);
		player.getInventory().addItem(spawner);
		}
}
