/*
 * Stores a player's current position as the server spawn. After a permission check whose node is
 * read from the config, it writes the coordinates, pitch, yaw and world name under Spawn, saves
 * the config and sends a confirmation. It then moves the world's spawn to the player's block.
 */
package me.bruno.setWarps;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

    /**
     * Static and set by the constructor, so every instance uses the last plugin passed in.
     */
    public static Main plugin;

    public SetSpawn(Main main) {
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        if (!(sender instanceof Player)) {
            // Non-players get the configured message, with & codes turned into § color codes.
            sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
            return true;
        }

        if (sender instanceof Player) {
            Player p = (Player) sender;

            // setspawn
            if (cmd.getName().equalsIgnoreCase("setspawn")) {
                if (!(p.hasPermission(plugin.getConfig().getString("Spawn.permissao")))) {
                    p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao").replace("&", "§"));
                    return true;
                }

                plugin.getConfig().set("Spawn.X", p.getLocation().getX());
                plugin.getConfig().set("Spawn.Y", p.getLocation().getY());
                plugin.getConfig().set("Spawn.Z", p.getLocation().getZ());
                plugin.getConfig().set("Spawn.Pitch", p.getLocation().getPitch());
                plugin.getConfig().set("Spawn.Yaw", p.getLocation().getYaw());
                plugin.getConfig().set("Spawn.World", p.getLocation().getWorld().getName());
                plugin.saveConfig();
                p.sendMessage(plugin.getConfig().getString("Spawn.setado").replace("&", "§"));
                // The world spawn takes whole block coordinates, floored, so X 10.7 becomes 10 and
                // -0.3 becomes -1.
                p.getWorld().setSpawnLocation(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                return true;
            }
        }
        // Reached only for other command names; false makes Bukkit show the command's usage text.
        return false;
    }
}
