/*
 * Answers the tell command by checking the argument count. With two or more arguments from a
 * sender, the words after the first are joined into one text and sent to the named player through
 * String.format, and the sender gets a confirmation; a name that is not online gets the offline text.
 */
package me.bruno.comandos;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Tell implements CommandExecutor, Listener {
	public Main plugin;

    public Tell(Main main) {
        plugin = main;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("tell")){
			if(args.length==0){
				sender.sendMessage(plugin.getConfig().getString("Comandos.Tell.use").replace("&", "§"));
				return true;
			}
		}
		// This usage reply sits outside the tell name check, so it runs for one argument whatever
		// the command name.
		if(args.length==1){
			sender.sendMessage(plugin.getConfig().getString("Comandos.Tell.use").replace("&", "§"));
			return true;
		}
		if(args.length>1){
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
                sender.sendMessage(plugin.getConfig().getString("Comandos.jogadorOffline").replace("&", "§"));
                return true;
            }
            StringBuilder sb = new StringBuilder();
            // The loop starts at index 1, so the first argument is left out, and each word gets a
            // trailing space: for example "a b c" yields "b c ".
            for(int i = 1; i < args.length; i++){
                sb.append(args[i] + " ");
            }
            String msg = sb.toString();
            target.sendMessage(String.format("&c%s &7Para voce &6 &f%s", sender.getName(), msg).replace("&", "§"));
            sender.sendMessage(String.format("&7Mensagem enviada para &6 &c%s", target.getName(), msg).replace("&", "§"));
            return true;
		}
		return false;
	}
}
