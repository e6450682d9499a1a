/*
 * Records the player's location as the Vip warp. Non-players and players without the permission
 * named at Warps.Vip.setPermission are turned away with a message. For setvip, the position,
 * facing and world name are written under Warps.Vip, the config is saved and a confirmation
 * follows.
 */
package me.bruno.setWarps;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setVip implements CommandExecutor {
    public static Main plugin;

    public setVip(Main main) {
        plugin = main;
    }
    @Override
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
        // Non-players get a message and true before the Player cast is reached.
        if (!(s instanceof Player)) {
            s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
            return true;
        }
        Player p = (Player) s;

        if (!(p.hasPermission(plugin.getConfig().getString("Warps.Vip.setPermission")))) {
            p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
            return true;
        }

        if (c.getName().equalsIgnoreCase("setvip")) {
            plugin.getConfig().set("Warps.Vip.X", p.getLocation().getX());
            plugin.getConfig().set("Warps.Vip.Y", p.getLocation().getY());
            plugin.getConfig().set("Warps.Vip.Z", p.getLocation().getZ());
            plugin.getConfig().set("Warps.Vip.Pitch", p.getLocation().getPitch());
            plugin.getConfig().set("Warps.Vip.Yaw", p.getLocation().getYaw());
            plugin.getConfig().set("Warps.Vip.World", p.getLocation().getWorld().getName());
            plugin.saveConfig();
            // Warps.setado is a template shared by all warps: {WARP} becomes vip, and & becomes
            // the § color prefix.
            p.sendMessage(plugin.getConfig().getString("Warps.setado").replace("&", "§").replace("{WARP}", "vip"));
        }
        return true;
    }
}
