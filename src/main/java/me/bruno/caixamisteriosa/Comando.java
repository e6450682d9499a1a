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

	public static Main plugin;
	public Comando(Main main) {
		plugin = main;
	}
	
	
	public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
		if(!(s instanceof Player)){
			s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
			return true;
		}
		Player p = (Player)s;
		if(c.getName().equalsIgnoreCase("caixa")){
			Inventory K = Bukkit.createInventory(null, 45, "§c! §7Caixa misteriosa");  
			ItemStack kVoltar = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)14);
			ItemMeta kVoltar1 = kVoltar.getItemMeta();
			kVoltar1.setDisplayName(" §c! §7Sair");
			kVoltar.setItemMeta(kVoltar1);
			ArrayList<String> kVoltar11 = new ArrayList<String>();
			kVoltar11.add(" §c! §7Clique para sair do menu!");
			kVoltar1.setLore(kVoltar11);
			kVoltar.setItemMeta(kVoltar1);
			ItemStack kSemKit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
			ItemMeta mSemKit = kSemKit.getItemMeta();
			mSemKit.setDisplayName(" §c! §7Vidro");
			kSemKit.setItemMeta(mSemKit);
            ItemStack akSemKit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)5);
            ItemMeta amSemKit = akSemKit.getItemMeta();
            amSemKit.setDisplayName(" §c! §7Comprar");
            akSemKit.setItemMeta(amSemKit);
            ItemStack bakSemKit = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)11);
            ItemMeta bamSemKit = bakSemKit.getItemMeta();
            bamSemKit.setDisplayName(" §c! §7Abrir");
            bakSemKit.setItemMeta(bamSemKit);
			K.setItem(0, kSemKit);
			K.setItem(1, kSemKit);
			K.setItem(2, kSemKit);
			K.setItem(3, kSemKit);
			K.setItem(4, kSemKit);
			K.setItem(5, kSemKit);
			K.setItem(6, kSemKit);
			K.setItem(7, kSemKit);
			K.setItem(8, kSemKit);
			K.setItem(9, kSemKit);
			K.setItem(17, kSemKit);
			K.setItem(18, kSemKit);
			K.setItem(26, kSemKit);
			K.setItem(27, kSemKit);
			K.setItem(35, kSemKit);
			K.setItem(36, kSemKit);
			K.setItem(37, kSemKit);
			K.setItem(38, kSemKit);
			K.setItem(39, kSemKit);
			K.setItem(41, kSemKit);
			K.setItem(42, kSemKit);
			K.setItem(43, kSemKit);
			K.setItem(44, kSemKit);
			K.setItem(40, kVoltar);
			K.setItem(21, akSemKit);
			K.setItem(23, bakSemKit);

			p.openInventory(K);
		}
		
		return true;
	}
	
}
