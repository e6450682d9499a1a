/*
 * Toggles flight for a player who runs voar with no arguments, after checking a permission named
 * in the config, or for the player named by the one argument. The reply depends on that player's
 * flight state before it is flipped. Texts come from Comandos.Voar with "&" changed to "§".
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Voar implements CommandExecutor {
    /**
     * This field is static, so every Voar shares the Main that was last passed to a constructor.
     */
    public static Main plugin;

    public Voar(Main main) {
        plugin = main;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§c! §7Voce nao e um jogador!");
            return true;
        }
        if (cmd.getName().equalsIgnoreCase("voar")) {
        	Player p = (Player) sender;
        	if(args.length==0){
        		if (p.hasPermission(plugin.getConfig().getString("Comandos.Voar.permissao"))) {
        			// Same as !p.getAllowFlight(). A player who cannot fly gets the abilitado text
        			// and flight turned on; a player who can fly gets desabilitado and flight
        			// turned off.
        			if(!p.getAllowFlight() == true){
        				p.sendMessage(plugin.getConfig().getString("Comandos.Voar.abilitado").replace("&", "§"));
        				p.setAllowFlight(true);
        			}else{
        				p.sendMessage(plugin.getConfig().getString("Comandos.Voar.desabilitado").replace("&", "§"));
        				p.setAllowFlight(false);
        			}
        			
        		}else{
        			p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
        		}
        		return true;
        	}
        		if(args.length == 1){
        			// This permission node is a fixed string, not a config entry.
        			if(sender.hasPermission("staff.voar")){
        				Player k = Bukkit.getPlayer(args[0]);
        				if(k == null){
        					p.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&","§"));
        					return true;
        				}
        				if(!k.getAllowFlight()){
        					p.sendMessage(plugin.getConfig().getString("Comandos.Voar.abilitouDe").replace("&","§").replace("{JOGADOR}", k.getName()));
        					k.setAllowFlight(true);
        					k.sendMessage(plugin.getConfig().getString("Comandos.Voar.abilitadoPor").replace("&","§").replace("{JOGADOR}", p.getName()));
        				}else{
        					p.sendMessage(plugin.getConfig().getString("Comandos.Voar.desabilitouDe").replace("&","§").replace("{JOGADOR}", k.getName()));
        					k.setAllowFlight(false);
        					k.sendMessage(plugin.getConfig().getString("Comandos.Voar.desabilitadoPor").replace("&","§").replace("{JOGADOR}", p.getName()));
        				}
        			}else{
        				p.sendMessage(plugin.getConfig().getString("Comandos.Voar.semPermissao").replace("&","§"));
        			}
        			return true;
        		}
        }
		// Only two or more arguments end here with false, so the server shows the usage.
		return false;
    }
}
