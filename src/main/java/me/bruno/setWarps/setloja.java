package me.bruno.setWarps;

import me.bruno.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setloja implements CommandExecutor {
    public static Main plugin;

    public setloja(Main main) {
        plugin = main;
    }
    @Override
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
        if (!(s instanceof Player)) {
            s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
            return true;
        }
        Player p = (Player) s;

        if (!(p.hasPermission(plugin.getConfig().getString("Warps.Loja.setPermission")))) {
            p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
            return true;
        }

        if (c.getName().equalsIgnoreCase("setloja")) {
            Player p1 = (Player) s;
            plugin.getConfig().set("Warps.Loja.X", p1.getLocation().getX());
            plugin.getConfig().set("Warps.Loja.Y", p1.getLocation().getY());
            plugin.getConfig().set("Warps.Loja.Z", p1.getLocation().getZ());
            plugin.getConfig().set("Warps.Loja.Pitch", p1.getLocation().getPitch());
            plugin.getConfig().set("Warps.Loja.Yaw", p1.getLocation().getYaw());
            plugin.getConfig().set("Warps.Loja.World", p1.getLocation().getWorld().getName());
            plugin.saveConfig();
            p1.sendMessage(plugin.getConfig().getString("Warps.setado").replace("&", "§").replace("{WARP}", "loja"));
        }
        return true;
    }
}
