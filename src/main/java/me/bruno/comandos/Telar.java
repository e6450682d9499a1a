/*
 * Provides a jail used to check a suspected player's screen, split into two config-stored points.
 * /settelar saves the sender's spot as the jail under "Cadeias", and /setstaffer saves a staff
 * spot under "Cadeias.Staffer". /telar adds the target to a shared static list, then teleports the
 * target to the jail and the sender to the staff spot using those saved values. /destelar takes
 * the target off the list and makes them run /spawn. The listener half bans a listed player who
 * quits and kicks a listed, banned player who joins.
 */
package me.bruno.comandos;

import java.util.ArrayList;

import me.bruno.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class Telar implements CommandExecutor, Listener{
 
    /**
     * Shared by the command and listener handlers through the static field. It holds Player
     * objects, so membership checks use Player equality and scan the list linearly.
     */
    public static ArrayList<Player> telados = new ArrayList<>();
     
    /**
     * Static and assigned in the constructor, so each new instance replaces the value for all of
     * them.
     */
    public static Plugin plugin;
    public Telar(Main main) {
    	plugin = main;
    }
     
    @EventHandler
    public void onQuit(PlayerQuitEvent e){
                         
        Player p = e.getPlayer();
         
        if (telados.contains(p)){
        	p.setBanned(true);
        }
    }
     
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
         
        Player p = e.getPlayer();
         
        if (telados.contains(p) && p.isBanned()){
            p.kickPlayer(" §c! §7Voce esta banido do servidor por deslogar quando um staffer pedir tela!");
        }
    }
     
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
         
        // Console senders are turned away before any command name is checked.
        if (!(s instanceof Player)){
            s.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
            return true;
        }
        Player p = (Player) s;
        if (c.getName().equalsIgnoreCase("destelar")){
             
            if (!p.hasPermission("comandos.destelar")){
                // The no-permission and usage messages here use top-level keys such as
                // "semPermissao", not the "Comandos." prefix used for the console message.
                p.sendMessage(plugin.getConfig().getString("semPermissao").replace("&", "§"));
                return true;
            }else{
                 
                if (args.length == 0){
                    // /destelar reuses the /telar usage message.
                    p.sendMessage(plugin.getConfig().getString("useTelar").replace("&", "§"));
                    return true;
                }else{
                     
                    Player t = Bukkit.getPlayer(args[0]);
                     
                    if (t == null){
                        p.sendMessage(plugin.getConfig().getString("jogadorIneistente").replace("&", "§"));
                        return true;
                    }else{
                         
                        if (!telados.contains(t)){
                            p.sendMessage(plugin.getConfig().getString("naoTelado").replace("&", "§").replace("{JOGADOR}", t.getName()));
                        }
                         
                        if (telados.contains(t)){
                            // remove(Object) drops the first entry equal to the target.
                            telados.remove(t);
                            p.sendMessage(plugin.getConfig().getString("estaLimpo").replace("&", "§").replace("{JOGADOR}", t.getName()));
                            t.sendMessage(plugin.getConfig().getString("voceLimpo").replace("&", "§"));
                            // The target issues "/spawn" as if typed, so the result depends on
                            // whatever /spawn command the target can run.
                            t.chat("/spawn");
                            return true;
                        }
                    }
                }
            }
        }
         
        if (c.getName().equalsIgnoreCase("settelar")){
             
            if (!p.hasPermission("comandos.settelar")){
                p.sendMessage(plugin.getConfig().getString("semPermissao").replace("&", "§"));
                return true;
            }else{
                 
                //Daqui sao pegas as coordenadas, mundo onde ele está etc
                String w = p.getWorld().getName();
                // Coordinates, world name, pitch and yaw are stored as separate config values so
                // /telar can rebuild the Location.
                double x = p.getLocation().getX();
                double y = p.getLocation().getY();
                double z = p.getLocation().getZ();
                float pitch = p.getLocation().getPitch();
                float yaw = p.getLocation().getYaw();
                plugin.getConfig().set("Cadeias.X", x);
                plugin.getConfig().set("Cadeias.Y", y);
                plugin.getConfig().set("Cadeias.Z", z);
                plugin.getConfig().set("Cadeias.Pitch", pitch);
                plugin.getConfig().set("Cadeias.Yaw", yaw);
                plugin.getConfig().set("Cadeias.Mundo", w);
                p.sendMessage(plugin.getConfig().getString("setTelar").replace("&", "§"));
                // The message is sent first, then saveConfig writes the updated values to disk.
                plugin.saveConfig();
            }
        }
        
          // Same capture as /settelar, stored under the "Cadeias.Staffer" subsection instead.
          if (c.getName().equalsIgnoreCase("setstaffer")){
              
              if (!p.hasPermission("comandos.setstaffer")){
                  p.sendMessage(plugin.getConfig().getString("semPermissao").replace("&", "§"));
                  return true;
              }else{
                   
                  //Daqui sao pegas as coordenadas, mundo onde ele está etc
                  String w = p.getWorld().getName();
                  double x = p.getLocation().getX();
                  double y = p.getLocation().getY();
                  double z = p.getLocation().getZ();
                  float pitch = p.getLocation().getPitch();
                  float yaw = p.getLocation().getYaw();
                  plugin.getConfig().set("Cadeias.Staffer.X", x);
                  plugin.getConfig().set("Cadeias.Staffer.Y", y);
                  plugin.getConfig().set("Cadeias.Staffer.Z", z);
                  plugin.getConfig().set("Cadeias.Staffer.Pitch", pitch);
                  plugin.getConfig().set("Cadeias.Staffer.Yaw", yaw);
                  plugin.getConfig().set("Cadeias.Staffer.Mundo", w);
                  p.sendMessage(plugin.getConfig().getString("setStaffer").replace("&", "§"));
                  plugin.saveConfig();
              }
          }
         
        if (c.getName().equalsIgnoreCase("telar")){
             
            if (!p.hasPermission("comandos.telar")){
                p.sendMessage(plugin.getConfig().getString("semPermissao").replace("&", "§"));
                return true;
            }else{
                 
                 
                //Algoritmo do /telar
                if (args.length == 0){
                    p.sendMessage(plugin.getConfig().getString("useTelar").replace("&", "§"));
                    return true;
                }else{
                     
                    Player t = Bukkit.getPlayer(args[0]);
                     
                    if (t == null){
                        p.sendMessage(plugin.getConfig().getString("jogadorIneistente").replace("&", "§"));
                        return true;
                    }else{
                         
                        // A player already in the list is not teleported again; the sender is only
                        // told they are being checked.
                        if (telados.contains(t)){ 
                        	p.sendMessage(plugin.getConfig().getString("verificando").replace("&", "§").replace("{JOGADOR}", t.getName()));
                        	return true;
                        }else{
                        
                        
                        if (!telados.contains(t)){
                            // The target is added before any teleport, so the quit listener
                            // already treats them as listed.
                            telados.add(t);
                             
                            //Le da config a localizacao da cadeia
                            World w = Bukkit.getServer().getWorld(plugin.getConfig().getString("Cadeias.Mundo"));
                            double x = plugin.getConfig().getDouble("Cadeias.X");
                            double y = plugin.getConfig().getDouble("Cadeias.Y");
                            double z = plugin.getConfig().getDouble("Cadeias.Z");
                             
                            // Pitch and yaw are read back with getDouble and cast to float. For
                            // example, a saved yaw of 90.0 becomes 90.0f.
                            Location lobby = new Location(w, x,y,z);
                            lobby.setPitch((float) plugin.getConfig().getDouble("Cadeias.Pitch"));
                            lobby.setYaw((float) plugin.getConfig().getDouble("Cadeias.Yaw"));
                             
                            // The target goes first, then both players get a message, and only
                            // after that is the sender moved.
                            t.teleport(lobby); 
                            t.sendMessage(" §c! §7Voce esta sendo telado por §c"+p.getName());
                            p.sendMessage(" §c! §7Voce esta visualizando a tela de §c" + t.getName());
                            
                            // The world is looked up by the name saved by /setstaffer.
                            World w1 = Bukkit.getServer().getWorld(plugin.getConfig().getString("Cadeias.Staffer.Mundo"));
                            double x1 = plugin.getConfig().getDouble("Cadeias.Staffer.X");
                            double y1 = plugin.getConfig().getDouble("Cadeias.Staffer.Y");
                            double z1 = plugin.getConfig().getDouble("Cadeias.Staffer.Z");
                             
                            Location staffLocation = new Location(w1, x1, y1, z1);
                            staffLocation.setPitch((float) plugin.getConfig().getDouble("Cadeias.Staffer.Pitch"));
                            staffLocation.setYaw((float) plugin.getConfig().getDouble("Cadeias.Staffer.Yaw"));
                            
                            p.teleport(staffLocation);
                             
                            // No config value is changed in this branch; the current config is
                            // written out as it stands.
                            plugin.saveConfig();
                        }
                        }
                    }
                }
            }
        }
         
        // Every path ends in true, so Bukkit never shows usage text for these commands.
        return true;
    }
        
    }
