/*
 * Handles two commands, /tags and /tag. /tags checks a config-named permission and then sends a
 * config message. /tag compares its first argument, ignoring case, against a fixed set of tag
 * names. Each branch checks the node stored under "Tags.<Name>". On success it prefixes the
 * player's chat display name and tab-list name with a formatted label and sends the "alterada"
 * message with {TAG} filled in. It also writes a short id to "jogadores.<player>.Tags" in the
 * loaded config. This class never calls saveConfig itself.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tag implements CommandExecutor {

	   /**
	    * The plugin instance passed to the constructor. It is used only to read and write its
	    * config.
	    */
	   public Main plugin;

	    public Tag(Main main) {
		plugin = main;
	}

		@Override
		public boolean onCommand(CommandSender Sender, Command Cmd, String Label, String[] Args) {

			// The cast runs before either command name is checked, so both commands assume the
			// sender is a player.
			Player p = (Player) Sender;
			
			if(Cmd.getName().equalsIgnoreCase("tags")) {
				// The node read from config has & turned into §, unlike the "Tags.*" nodes below,
				// which are used raw.
				if(!p.hasPermission(plugin.getConfig().getString("Comandos.Tags.permissao").replace("&", "§"))) {
					p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
					return true;
				}
				p.sendMessage(plugin.getConfig().getString("Comandos.Tags.mensagem").replace("&", "§"));
			}
			if(Cmd.getName().equalsIgnoreCase("tag")) {

				// With no tag name, only the usage text is sent.
				if(Args.length == 0)  {

		             p.sendMessage(plugin.getConfig().getString("Comandos.Tag.use").replace("&", "§")); 
                     return true;
				}
			
				// The branches are separate ifs rather than else-ifs. Because the names are
				// distinct, at most one matches. An unknown name matches none and gets no reply.
				if(Args[0].equalsIgnoreCase("adminplus")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.AdminPlus"))) {
						 // {TAG} is replaced after & becomes §, so the placeholder survives the
						 // first replacement.
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§c§lADMIN§b+§7 ")); 
						 // The display name is shown in chat, and the player-list name is shown in
						 // the tab list. Both are rebuilt from getName, so repeating the command
						 // never stacks prefixes.
						 p.setDisplayName("§c§lADMIN§b+§7 "+p.getName());
						 p.setPlayerListName("§c§lADMIN§b+§7 "+p.getName());
	                     // The stored id need not match the argument's spelling. Here "adminplus"
	                     // is stored as "AdminPlus".
	                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "AdminPlus");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
					}
			//STAFFERS
				if(Args[0].equalsIgnoreCase("builder")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Builder"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§b§lBUILDER§7")); 
						   p.setDisplayName("§b§lBUILDER§7 "+p.getName());
						   p.setPlayerListName("§b§lBUILDER§7 "+p.getName());
		                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "Builder");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
				}
				
		    	if(Args[0].equalsIgnoreCase("dev")) {
				if(p.hasPermission(plugin.getConfig().getString("Tags.Dev"))) {
					 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§8§lDev")); 
					   p.setDisplayName("§8§lDev§7 "+p.getName());
					   p.setPlayerListName("§8§lDev§7 "+p.getName());
                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "Dev");
				}else{
					p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
				}
				}
		    	if(Args[0].equalsIgnoreCase("youtuberplus")) {
			    	if(p.hasPermission(plugin.getConfig().getString("Tags.YoutuberPlus"))) {
			    		p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§c§lYou§f§lTuber§b+")); 
						 // The chat and tab label drops the bold codes used in the confirmation
						 // text. The id is stored as "YT+", not as the argument.
						 p.setDisplayName("§cYou§fTuber§b+ §7"+p.getName());
						 p.setPlayerListName("§cYou§fTuber§b+ §7"+p.getName());
	                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "YT+");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
			    	}
		//JOGADORES
		if(Args[0].equalsIgnoreCase("normal")) {
			if(p.hasPermission(plugin.getConfig().getString("Tags.Normal"))) {
				 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§7§lNormal")); 
				 p.setDisplayName("§7§lNORMAL §r§7"+p.getName());
				 p.setPlayerListName("§7§lNORMAL §r§7"+p.getName());
                plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "normal");
			}else{
				p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
			}
			}
		//MASTER
	    if(Args[0].equalsIgnoreCase("master")) {
		if(p.hasPermission(plugin.getConfig().getString("Tags.Master"))) {
			 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§5§lMaster")); 
			 p.setDisplayName("§5§lMaster §7"+p.getName());
			 p.setPlayerListName("§5§lMaster §7"+p.getName());
               plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "master");
		}else{
			p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
		}
		}
		//LEGEND
		 if(Args[0].equalsIgnoreCase("legend")) {
				if(p.hasPermission(plugin.getConfig().getString("Tags.Legend"))) {
					 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§6§lLegend")); 
					 p.setDisplayName("§6§lLegend §7"+p.getName());
					 p.setPlayerListName("§6§lLegend §7"+p.getName());
                       plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "legend");
				}else{
					p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
				}
				}
		    //YOUTUBER
		    if(Args[0].equalsIgnoreCase("youtuber")) {
		    	if(p.hasPermission(plugin.getConfig().getString("Tags.Youtuber"))) {
		    		p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§c§lYou§f§lTuber")); 
					 p.setDisplayName("§c§lYou§f§ltuber §7"+p.getName());
					 p.setPlayerListName("§c§lYou§f§ltuber §7"+p.getName());
	                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "youtuber");
				}else{
					p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
				}
		    	}
			//AJUDANTE
			    if(Args[0].equalsIgnoreCase("ajudante")) {
			    	if(p.hasPermission(plugin.getConfig().getString("Tags.Ajudante"))) {
			    		p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§e§lAjudante")); 
						 p.setDisplayName("§e§lAjudante §7"+p.getName());
						 p.setPlayerListName("§e§lAjudante §7"+p.getName());
	                        plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "ajudante");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
			    	}
			//TRIAL
				if(Args[0].equalsIgnoreCase("trial")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Trial"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§d§lTrial")); 
						   p.setDisplayName("§d§lTrial §7"+p.getName());
						   p.setPlayerListName("§d§lTrial §7"+p.getName());
		                        plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "trial");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
				}
				//MODERADOR
				if(Args[0].equalsIgnoreCase("mod")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Mod"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§5§lMod")); 
						 p.setDisplayName("§5§lMod §7"+p.getName());
						 p.setPlayerListName("§5§lMod §7"+p.getName());
	                     plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "mod");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
					}
				//ADMINISTRADOR
				if(Args[0].equalsIgnoreCase("admin")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Admin"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§c§lADMIN")); 
						 p. setDisplayName("§c§lAdmin §7"+p.getName());
						 p. setPlayerListName("§c§lAdmin §7"+p.getName());
	                        plugin.getConfig().set("jogadores." + p.getName() + ".Tags", "admin");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
					}
					
				//Subdono
				if(Args[0].equalsIgnoreCase("subdono")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Subdono"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§4§lSub Dono")); 
						 p.setDisplayName("§4§lSub Dono §7"+p.getName());
						 p.setPlayerListName("§4§lSub Dono §7"+p.getName());
	                        plugin.getConfig().set("jogadores." + p.getName() + ".Tags" , "subdono");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
					}
				//DONO
				if(Args[0].equalsIgnoreCase("Dono")) {
					if(p.hasPermission(plugin.getConfig().getString("Tags.Dono"))) {
						 p.sendMessage(plugin.getConfig().getString("Comandos.Tag.alterada").replace("&", "§").replace("{TAG}", "§4§lDono")); 
						 p.setDisplayName("§4§lDono §7"+p.getName());
						 // Only the tab-list label is upper case; the chat display name uses
						 // "Dono".
						 p.setPlayerListName("§4§lDONO §7"+p.getName());
	                        plugin.getConfig().set("jogadores." + p.getName() + ".Tags","dono");
					}else{
						p.sendMessage(plugin.getConfig().getString("Comandos.Tag.semTag").replace("&", "§"));
					}
					}
				
			}
			
			
			
			// Every /tags run and every /tag run ends here. Bukkit treats false as incorrect usage
			// and also shows the command's usage text from plugin.yml.
			return false;
		}

}
