/*
 * Opens a 54-slot chest menu for a player who runs the kit command with the configured permission,
 * and handles clicks in any inventory that has that menu's title. The menu shows a glass border
 * with an exit pane, a row of daily kit icons and a row of monthly kit icons, and the click
 * handler acts only on the exit pane and the five monthly icons. A monthly click checks the tier's
 * permission node from the config, then that tier's cooldown list. If the player is not listed,
 * they get six enchanted diamond items, are added to the list, and a task is scheduled to remove
 * them thirty days of ticks later. The menu title and the item display names are the only link
 * between the command and the click handler, so both sides must use identical strings.
 */
package me.bruno.kits;

import java.util.ArrayList;

import me.bruno.Main;
import me.bruno.utils.Criar;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Serves both as the executor of the kit command and as an event listener, and both roles read
 * their messages and permission nodes from the plugin config.
 */
public class Kit implements CommandExecutor, Listener {

    /**
     * Static so the anonymous scheduler tasks and both handlers reach the same plugin. Only the
     * constructor sets it, so an instance must be built before any command or click reaches this
     * class, or every config lookup fails on a null plugin.
     */
    public static Main plugin;

    public Kit(Main main) {
        plugin = main;

    }

    // players waiting for the cooldown of each monthly kit
    public static ArrayList<Player> magnataCooldown = new ArrayList<>();
    /**
     * Each tier has its own list, so a player waiting on one tier can still claim another. A
     * player is added only after contains returned false, so each player appears at most once per
     * list, and contains compares Player objects with equals.
     */
    public static ArrayList<Player> reiCooldown = new ArrayList<>();
    public static ArrayList<Player> imperadorCooldown = new ArrayList<>();
    public static ArrayList<Player> masterCooldown = new ArrayList<>();
    public static ArrayList<Player> supremoCooldown = new ArrayList<>();
    /**
     * Delay before a cooldown entry is removed: 20 ticks per second times 60 times 60 times 24
     * times 30 gives 51,840,000 ticks, which is 30 days at the nominal 20 ticks per second. The L
     * suffix keeps the product a long, the type the scheduler's delay parameter takes.
     */
    private static final long UM_MES_EM_TICKS = 20L*60*60*24*30;


    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player can have an inventory opened, so any other sender gets the configured
        // console message. Returning true stops Bukkit from printing the usage text as well.
        if (!(sender instanceof Player)) {
            sender.sendMessage(plugin.getConfig().getString("Comandos.consoleSender").replace("&", "§"));
            return true;
        }
        Player p = (Player)sender;

        // The name check means this executor acts only on kit. For any other command routed here,
        // and for kit with arguments, the method falls through to the final false.
        if(command.getName().equalsIgnoreCase("kit")){
            // The permission node itself is read from the config key Kit.permissao, so changing
            // who may open the menu needs no code change.
            if (!p.hasPermission(plugin.getConfig().getString("Kit.permissao"))) {
                p.sendMessage(plugin.getConfig().getString("Comandos.semPermissao"));
                return true;
            }
            // Only the bare command builds the menu. A new inventory is created on every call, so
            // no menu state is shared between players or between openings.
            if(args.length == 0) {


                // 54 slots are six rows of nine, numbered 0 to 53 row by row. This title must stay
                // equal, ignoring case, to the string clicar compares against, or clicks in the
                // menu stop being handled.
                Inventory menu = Bukkit.createInventory(null, 54, "§c! §7Kits");

                // Damage value 14 sets this pane apart from the border panes, which use 15. Its
                // display name " §c! §7Sair", leading space included, is the string clicar matches
                // to close the menu.
                ItemStack exitItem = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
                ItemMeta exitMeta = exitItem.getItemMeta();
                exitMeta.setDisplayName(" §c! §7Sair");
                exitItem.setItemMeta(exitMeta);
                ArrayList<String> exitLore = new ArrayList<>();
                exitLore.add(" §c! §7Clique para sair do menu!");
                exitMeta.setLore(exitLore);
                // The lore was put on the meta after the first setItemMeta call, so this second
                // call is what stores the lore on the item.
                exitItem.setItemMeta(exitMeta);


                // A single pane instance, named but without lore, fills every border slot below.
                ItemStack glassItem = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
                ItemMeta glassMeta = glassItem.getItemMeta();
                glassMeta.setDisplayName(" §c! §7Vidro");
                glassItem.setItemMeta(glassMeta);


                // Slots 0 to 8 are the whole top row.
                menu.setItem(0, glassItem);
                menu.setItem(1, glassItem);
                menu.setItem(2, glassItem);
                menu.setItem(3, glassItem);
                menu.setItem(4, glassItem);
                menu.setItem(5, glassItem);
                menu.setItem(6, glassItem);
                menu.setItem(7, glassItem);
                menu.setItem(8, glassItem);

                // The pairs 9/17, 18/26, 27/35 and 36/44 are the left and right edges of rows one
                // to four. The left slot is row * 9 and the right slot is row * 9 + 8, so row 2
                // gives 18 and 26.
                menu.setItem(9, glassItem);
                menu.setItem(17, glassItem);

                menu.setItem(18, glassItem);
                menu.setItem(26, glassItem);

                menu.setItem(27, glassItem);
                menu.setItem(35, glassItem);

                menu.setItem(36, glassItem);
                menu.setItem(44, glassItem);

                // Slots 45 to 53 are the bottom row, and its middle slot, 45 + 4 = 49, holds the
                // exit pane instead of glass.
                menu.setItem(45, glassItem);
                menu.setItem(46, glassItem);
                menu.setItem(47, glassItem);
                menu.setItem(48, glassItem);
                menu.setItem(49, exitItem);
                menu.setItem(50, glassItem);
                menu.setItem(51, glassItem);
                menu.setItem(52, glassItem);
                menu.setItem(53, glassItem);

                ItemStack magnataDiario = new ItemStack(Material.CLAY_BRICK, 1);
                ItemMeta magnataDiarioMeta = magnataDiario.getItemMeta();
                magnataDiarioMeta.setDisplayName(" §c! §7Magnata diario");
                magnataDiario.setItemMeta(magnataDiarioMeta);

                ItemStack reiDiario = new ItemStack(Material.DIAMOND, 1);
                ItemMeta reiDiarioMeta = reiDiario.getItemMeta();
                reiDiarioMeta.setDisplayName(" §c! §7Rei diario");
                reiDiario.setItemMeta(reiDiarioMeta);

                ItemStack imperadorDiario = new ItemStack(Material.IRON_INGOT, 1);
                ItemMeta imperadorDiarioMeta = imperadorDiario.getItemMeta();
                imperadorDiarioMeta.setDisplayName(" §c! §7Imperador diario");
                imperadorDiario.setItemMeta(imperadorDiarioMeta);

                ItemStack masterDiario = new ItemStack(Material.GOLD_INGOT, 1);
                ItemMeta masterDiarioMeta = masterDiario.getItemMeta();
                masterDiarioMeta.setDisplayName(" §c! §7Master diario");
                masterDiario.setItemMeta(masterDiarioMeta);

                ItemStack supremoDiario = new ItemStack(Material.EMERALD, 1);
                ItemMeta supremoDiarioMeta = supremoDiario.getItemMeta();
                supremoDiarioMeta.setDisplayName(" §c! §7Supremo diario");
                supremoDiario.setItemMeta(supremoDiarioMeta);

                    // Slots 20 to 24 are columns 2 to 6 of row 2 (2 * 9 + 2 = 20), which places
                    // the five icons inside the border with one free column on each side.
                    menu.setItem(20, magnataDiario);
                    menu.setItem(21, reiDiario);
                    menu.setItem(22, imperadorDiario);
                    menu.setItem(23, masterDiario);
                    menu.setItem(24, supremoDiario);

                // The monthly icons' display names are the exact strings the click handler tests,
                // so renaming one here means renaming it in clicar as well.
                ItemStack magnataMensal = new ItemStack(Material.BRICK, 1);
                ItemMeta magnataMensalMeta = magnataMensal.getItemMeta();
                magnataMensalMeta.setDisplayName(" §c! §7Magnata mensal");
                magnataMensal.setItemMeta(magnataMensalMeta);

                ItemStack reiMensal = new ItemStack(Material.DIAMOND_BLOCK, 1);
                ItemMeta reiMensalMeta = reiMensal.getItemMeta();
                reiMensalMeta.setDisplayName(" §c! §7Rei mensal");
                reiMensal.setItemMeta(reiMensalMeta);

                ItemStack imperadorMensal = new ItemStack(Material.IRON_BLOCK, 1);
                ItemMeta imperadorMensalMeta = imperadorMensal.getItemMeta();
                imperadorMensalMeta.setDisplayName(" §c! §7Imperador mensal");
                imperadorMensal.setItemMeta(imperadorMensalMeta);

                ItemStack masterMensal = new ItemStack(Material.GOLD_BLOCK, 1);
                ItemMeta masterMensalMeta = masterMensal.getItemMeta();
                masterMensalMeta.setDisplayName(" §c! §7Master mensal");
                masterMensal.setItemMeta(masterMensalMeta);

                ItemStack supremoMensal = new ItemStack(Material.EMERALD_BLOCK, 1);
                ItemMeta supremoMensalMeta = supremoMensal.getItemMeta();
                supremoMensalMeta.setDisplayName(" §c! §7Supremo mensal");
                supremoMensal.setItemMeta(supremoMensalMeta);

                    // Slots 29 to 33 sit directly below the daily row, one row of nine further on
                    // (20 + 9 = 29).
                    menu.setItem(29, magnataMensal);
                    menu.setItem(30, reiMensal);
                    menu.setItem(31, imperadorMensal);
                    menu.setItem(32, masterMensal);
                    menu.setItem(33, supremoMensal);

                // The menu is shown before the configured opened message is sent, and true tells
                // Bukkit the command was handled.
                p.openInventory(menu);
                // Ampersand colour codes in the config text become section-sign codes before
                // sending, as in the other messages that call replace.
                p.sendMessage(plugin.getConfig().getString("Kit.abriu").replace("&" , "§"));
                return true;
            }
        }
        // Returning false makes Bukkit answer with the command's usage text from the plugin
        // description.
        return false;
    }

    /**
     * This handler runs for every inventory click on the server, so the title test below is what
     * limits it to the kits menu.
     */
    @SuppressWarnings("deprecation")
    @EventHandler
    public void clicar(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();


        // The comparison ignores case and must match the title given to the menu in onCommand.
        // Clicks in any other inventory return here and are left unchanged.
        if (!event.getInventory().getTitle().equalsIgnoreCase("§c! §7Kits")) return;



        ItemStack clicked = event.getCurrentItem();
        // Cancelling right after the title test stops every click in the menu from moving items,
        // whether it lands on glass, an icon or an empty slot, whichever branch follows.
        event.setCancelled(true);

        // empty slots and items without a name match no menu entry
        if (clicked == null || !clicked.hasItemMeta() || !clicked.getItemMeta().hasDisplayName()) return;

        // Each branch compares the same display name with a different string, using separate ifs
        // rather than else-if. Because the names differ, at most one branch matches a given click.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Sair")) {
            event.setCancelled(true);
            player.closeInventory();
            // This message is read under Kit, the same section as the menu's permission and opened
            // message, not under Kits like the per-tier messages.
            player.sendMessage(plugin.getConfig().getString("Kit.fechou").replace("&", "§"));
        }


        //supremo
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Supremo mensal")) {
            event.setCancelled(true);
            // The menu is closed before the permission and cooldown checks, so the player leaves
            // it whether or not the kit is granted.
            player.closeInventory();

            // Each tier reads its own node at Kits.<Tier>.permissao. A player without it gets
            // Kits.semPermissao, and the method returns before the cooldown list is read.
            if (!player.hasPermission(plugin.getConfig().getString("Kits.Supremo.permissao"))) {
                player.sendMessage(plugin.getConfig().getString("Kits.semPermissao").replace("&", "§"));
                return;
            }

            // The two ifs test the same list and nothing changes it in between, so exactly one of
            // them runs: the wait message or the grant.
            if (supremoCooldown.contains(player))
                player.sendMessage(plugin.getConfig().getString("Kits.aguarde").replace("&", "§"));

            if (!supremoCooldown.contains(player)) {


                //supremo mensal

                ItemStack helmet = Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete supremo",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 16,
                        Enchantment.DURABILITY, 16,
                        Enchantment.PROTECTION_FIRE, 16,
                        Enchantment.PROTECTION_EXPLOSIONS, 16);


                // Each piece comes from Criar.add given a material, a display name and pairs of
                // enchantment and level. Supremo uses 16 throughout, the highest of the five tiers
                // (master 14, imperador 12, rei 10, magnata 9).
                ItemStack chestplate = Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral supremo",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 16,
                        Enchantment.DURABILITY, 16,
                        Enchantment.PROTECTION_FIRE, 16,
                        Enchantment.PROTECTION_EXPLOSIONS, 16);

                ItemStack leggings = Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca supremo",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 16,
                        Enchantment.DURABILITY, 16,
                        Enchantment.PROTECTION_FIRE, 16,
                        Enchantment.PROTECTION_EXPLOSIONS, 16);

                ItemStack boots = Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota supremo",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 16,
                        Enchantment.DURABILITY, 16,
                        Enchantment.PROTECTION_FIRE, 16,
                        Enchantment.PROTECTION_EXPLOSIONS, 16);

                // The sword adds fire aspect at 10, below its other enchantments at 16, and that
                // lower value steps down with the tier like fortune on the pickaxe.
                ItemStack sword = Criar.add(Material.DIAMOND_SWORD, " §c! §7Espada supremo",
                        Enchantment.DAMAGE_ALL, 16,
                        Enchantment.DURABILITY, 16,
                        Enchantment.FIRE_ASPECT, 10,
                        Enchantment.DAMAGE_ARTHROPODS, 16,
                        Enchantment.DAMAGE_UNDEAD, 16);

                // The pickaxe gets unbreaking, efficiency and fortune, with fortune at 10 against
                // 16 for the other two.
                ItemStack pickaxe = Criar.add(Material.DIAMOND_PICKAXE, " §c! §7Picareta supremo",
                        Enchantment.DURABILITY, 16,
                        Enchantment.DIG_SPEED, 16,
                        Enchantment.LOOT_BONUS_BLOCKS, 10);



                // The pieces are added in armour, sword, pickaxe order into the player's
                // inventory, one addItem call each.
                player.getInventory().addItem(helmet);
                player.getInventory().addItem(chestplate);
                player.getInventory().addItem(leggings);
                player.getInventory().addItem(boots);
                player.getInventory().addItem(sword);
                player.getInventory().addItem(pickaxe);

                // The player is listed only after the items are handed over. The list is what the
                // next click checks, so a second click before the task runs gets the wait message.
                supremoCooldown.add(player);

                // {KIT} in the configured message is replaced with the lowercase tier name, here
                // supremo.
                player.sendMessage(plugin.getConfig().getString("Kits.recebeu").replace("&", "§").replace("{KIT}", "supremo"));
                // scheduleSyncDelayedTask runs the task on the main server thread after
                // UM_MES_EM_TICKS ticks, the same thread that fires click events, so this code
                // only touches the list from one thread.
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        // The anonymous class captures the Player from the click, and remove finds
                        // the entry added above by equality. Until this runs, the player stays
                        // listed for this tier only.
                        supremoCooldown.remove(player);

                    }
                }, UM_MES_EM_TICKS);

            }
        }


        //master
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Master mensal")) {
            event.setCancelled(true);
            player.closeInventory();

            // Same sequence as supremo, but the node is Kits.Master.permissao and the items use
            // level 14, with fire aspect and fortune at 8.
            if (!player.hasPermission(plugin.getConfig().getString("Kits.Master.permissao"))) {
                player.sendMessage(plugin.getConfig().getString("Kits.semPermissao").replace("&", "§"));
                return;
            }

            if (masterCooldown.contains(player))
                player.sendMessage(plugin.getConfig().getString("Kits.aguarde").replace("&", "§"));

            if (!masterCooldown.contains(player)) {


                //master mensal

                ItemStack helmet = Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete master",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 14,
                        Enchantment.DURABILITY, 14,
                        Enchantment.PROTECTION_FIRE, 14,
                        Enchantment.PROTECTION_EXPLOSIONS, 14);


                ItemStack chestplate = Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral master",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 14,
                        Enchantment.DURABILITY, 14,
                        Enchantment.PROTECTION_FIRE, 14,
                        Enchantment.PROTECTION_EXPLOSIONS, 14);

                ItemStack leggings = Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca master",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 14,
                        Enchantment.DURABILITY, 14,
                        Enchantment.PROTECTION_FIRE, 14,
                        Enchantment.PROTECTION_EXPLOSIONS, 14);

                ItemStack boots = Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota master",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 14,
                        Enchantment.DURABILITY, 14,
                        Enchantment.PROTECTION_FIRE, 14,
                        Enchantment.PROTECTION_EXPLOSIONS, 14);

                ItemStack sword = Criar.add(Material.DIAMOND_SWORD, " §c! §7Espada master",
                        Enchantment.DAMAGE_ALL, 14,
                        Enchantment.DURABILITY, 14,
                        Enchantment.FIRE_ASPECT, 8,
                        Enchantment.DAMAGE_ARTHROPODS, 14,
                        Enchantment.DAMAGE_UNDEAD, 14);

                ItemStack pickaxe = Criar.add(Material.DIAMOND_PICKAXE, " §c! §7Picareta master",
                        Enchantment.DURABILITY, 14,
                        Enchantment.DIG_SPEED, 14,
                        Enchantment.LOOT_BONUS_BLOCKS, 8);



                player.getInventory().addItem(helmet);
                player.getInventory().addItem(chestplate);
                player.getInventory().addItem(leggings);
                player.getInventory().addItem(boots);
                player.getInventory().addItem(sword);
                player.getInventory().addItem(pickaxe);

                // The master list is separate from the supremo one, so a player holding both
                // permissions can claim both kits within the same window.
                masterCooldown.add(player);

                player.sendMessage(plugin.getConfig().getString("Kits.recebeu").replace("&", "§").replace("{KIT}", "master"));
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        masterCooldown.remove(player);

                    }
                }, UM_MES_EM_TICKS);

            }
        }


        // Imperador follows the same flow, with level 12 on most enchantments and fire aspect and
        // fortune at 7.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Imperador mensal")) {
            event.setCancelled(true);
            player.closeInventory();

            // The node is read from Kits.Imperador.permissao, and a missing node ends the click
            // after the menu has already closed.
            if (!player.hasPermission(plugin.getConfig().getString("Kits.Imperador.permissao"))) {
                player.sendMessage(plugin.getConfig().getString("Kits.semPermissao").replace("&", "§"));
                return;
            }

            if (imperadorCooldown.contains(player))
                player.sendMessage(plugin.getConfig().getString("Kits.aguarde").replace("&", "§"));

            if (!imperadorCooldown.contains(player)) {


                ItemStack helmet = Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete imperador",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 12,
                        Enchantment.DURABILITY, 12,
                        Enchantment.PROTECTION_FIRE, 12,
                        Enchantment.PROTECTION_EXPLOSIONS, 12);


                ItemStack chestplate = Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral imperador",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 12,
                        Enchantment.DURABILITY, 12,
                        Enchantment.PROTECTION_FIRE, 12,
                        Enchantment.PROTECTION_EXPLOSIONS, 12);

                ItemStack leggings = Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca imperador",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 12,
                        Enchantment.DURABILITY, 12,
                        Enchantment.PROTECTION_FIRE, 12,
                        Enchantment.PROTECTION_EXPLOSIONS, 12);

                ItemStack boots = Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota imperador",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 12,
                        Enchantment.DURABILITY, 12,
                        Enchantment.PROTECTION_FIRE, 12,
                        Enchantment.PROTECTION_EXPLOSIONS, 12);

                ItemStack sword = Criar.add(Material.DIAMOND_SWORD, " §c! §7Espada imperador",
                        Enchantment.DAMAGE_ALL, 12,
                        Enchantment.DURABILITY, 12,
                        Enchantment.FIRE_ASPECT, 7,
                        Enchantment.DAMAGE_ARTHROPODS, 12,
                        Enchantment.DAMAGE_UNDEAD, 12);

                ItemStack pickaxe = Criar.add(Material.DIAMOND_PICKAXE, " §c! §7Picareta imperador",
                        Enchantment.DURABILITY, 12,
                        Enchantment.DIG_SPEED, 12,
                        Enchantment.LOOT_BONUS_BLOCKS, 7);



                player.getInventory().addItem(helmet);
                player.getInventory().addItem(chestplate);
                player.getInventory().addItem(leggings);
                player.getInventory().addItem(boots);
                player.getInventory().addItem(sword);
                player.getInventory().addItem(pickaxe);

                // Adding the player here starts this tier's window of UM_MES_EM_TICKS. Later
                // clicks from the same player get Kits.aguarde until the task below removes them.
                imperadorCooldown.add(player);

                player.sendMessage(plugin.getConfig().getString("Kits.recebeu").replace("&", "§").replace("{KIT}", "imperador"));
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        imperadorCooldown.remove(player);

                    }
                }, UM_MES_EM_TICKS);

            }
        }


        // Rei uses level 10 on every enchantment except fortune at 6, and its sword's fire aspect
        // of 10 is higher than on the imperador and master swords.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Rei mensal")) {
            event.setCancelled(true);
            player.closeInventory();

            // The rei node is read from Kits.Rei.permissao, using the same semPermissao message as
            // every tier.
            if (!player.hasPermission(plugin.getConfig().getString("Kits.Rei.permissao"))) {
                player.sendMessage(plugin.getConfig().getString("Kits.semPermissao").replace("&", "§"));
                return;
            }

            if (reiCooldown.contains(player))
                player.sendMessage(plugin.getConfig().getString("Kits.aguarde").replace("&", "§"));

            if (!reiCooldown.contains(player)) {



                ItemStack helmet = Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete rei",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 10,
                        Enchantment.DURABILITY, 10,
                        Enchantment.PROTECTION_FIRE, 10,
                        Enchantment.PROTECTION_EXPLOSIONS, 10);


                ItemStack chestplate = Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral rei",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 10,
                        Enchantment.DURABILITY, 10,
                        Enchantment.PROTECTION_FIRE, 10,
                        Enchantment.PROTECTION_EXPLOSIONS, 10);

                ItemStack leggings = Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca rei",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 10,
                        Enchantment.DURABILITY, 10,
                        Enchantment.PROTECTION_FIRE, 10,
                        Enchantment.PROTECTION_EXPLOSIONS, 10);

                ItemStack boots = Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota rei",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 10,
                        Enchantment.DURABILITY, 10,
                        Enchantment.PROTECTION_FIRE, 10,
                        Enchantment.PROTECTION_EXPLOSIONS, 10);

                // The rei sword keeps fire aspect at 10, level with its other enchantments, unlike
                // the higher tiers where fire aspect sits below them.
                ItemStack sword = Criar.add(Material.DIAMOND_SWORD, " §c! §7Espada rei",
                        Enchantment.DAMAGE_ALL, 10,
                        Enchantment.DURABILITY, 10,
                        Enchantment.FIRE_ASPECT, 10,
                        Enchantment.DAMAGE_ARTHROPODS, 10,
                        Enchantment.DAMAGE_UNDEAD, 10);

                ItemStack pickaxe = Criar.add(Material.DIAMOND_PICKAXE, " §c! §7Picareta rei",
                        Enchantment.DURABILITY, 10,
                        Enchantment.DIG_SPEED, 10,
                        Enchantment.LOOT_BONUS_BLOCKS, 6);



                player.getInventory().addItem(helmet);
                player.getInventory().addItem(chestplate);
                player.getInventory().addItem(leggings);
                player.getInventory().addItem(boots);
                player.getInventory().addItem(sword);
                player.getInventory().addItem(pickaxe);

                // The rei entry is independent of the other four lists, so claiming rei leaves
                // every other tier claimable.
                reiCooldown.add(player);

                player.sendMessage(plugin.getConfig().getString("Kits.recebeu").replace("&", "§").replace("{KIT}", "rei"));
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        reiCooldown.remove(player);

                    }
                }, UM_MES_EM_TICKS);

            }
        }


        // Magnata uses level 9 on most enchantments, with unbreaking on the sword at 5 and fortune
        // on the pickaxe at 9.
        if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" §c! §7Magnata mensal")) {
            event.setCancelled(true);
            player.closeInventory();

            // The magnata node is read from Kits.Magnata.permissao.
            if (!player.hasPermission(plugin.getConfig().getString("Kits.Magnata.permissao"))) {
                player.sendMessage(plugin.getConfig().getString("Kits.semPermissao").replace("&", "§"));
                return;
            }

            if (magnataCooldown.contains(player))
                player.sendMessage(plugin.getConfig().getString("Kits.aguarde").replace("&", "§"));

            if (!magnataCooldown.contains(player)) {


                //magnata mensal

                ItemStack helmet = Criar.add(Material.DIAMOND_HELMET, " §c! §7Capacete magnata",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 9,
                        Enchantment.DURABILITY, 9,
                        Enchantment.PROTECTION_FIRE, 9,
                        Enchantment.PROTECTION_EXPLOSIONS, 9);


                ItemStack chestplate = Criar.add(Material.DIAMOND_CHESTPLATE, " §c! §7Peitoral magnata",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 9,
                        Enchantment.DURABILITY, 9,
                        Enchantment.PROTECTION_FIRE, 9,
                        Enchantment.PROTECTION_EXPLOSIONS, 9);

                ItemStack leggings = Criar.add(Material.DIAMOND_LEGGINGS, " §c! §7Calca magnata",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 9,
                        Enchantment.DURABILITY, 9,
                        Enchantment.PROTECTION_FIRE, 9,
                        Enchantment.PROTECTION_EXPLOSIONS, 9);

                ItemStack boots = Criar.add(Material.DIAMOND_BOOTS, " §c! §7Bota magnata",
                        Enchantment.PROTECTION_ENVIRONMENTAL, 9,
                        Enchantment.DURABILITY, 9,
                        Enchantment.PROTECTION_FIRE, 9,
                        Enchantment.PROTECTION_EXPLOSIONS, 9);

                // Unbreaking here is 5 while the other sword enchantments are 9, so this sword
                // differs from the armour and pickaxe of the same kit.
                ItemStack sword = Criar.add(Material.DIAMOND_SWORD, " §c! §7Espada magnata",
                        Enchantment.DAMAGE_ALL, 9,
                        Enchantment.DURABILITY, 5,
                        Enchantment.FIRE_ASPECT, 9,
                        Enchantment.DAMAGE_ARTHROPODS, 9,
                        Enchantment.DAMAGE_UNDEAD, 9);

                // Fortune at 9 on this pickaxe is higher than on the rei, imperador and master
                // pickaxes, which have 6, 7 and 8.
                ItemStack pickaxe = Criar.add(Material.DIAMOND_PICKAXE, " §c! §7Picareta magnata",
                        Enchantment.DURABILITY, 9,
                        Enchantment.DIG_SPEED, 9,
                        Enchantment.LOOT_BONUS_BLOCKS, 9);



                player.getInventory().addItem(helmet);
                player.getInventory().addItem(chestplate);
                player.getInventory().addItem(leggings);
                player.getInventory().addItem(boots);
                player.getInventory().addItem(sword);
                player.getInventory().addItem(pickaxe);

                // From here the player receives Kits.aguarde for magnata until the scheduled
                // removal runs.
                magnataCooldown.add(player);

                player.sendMessage(plugin.getConfig().getString("Kits.recebeu").replace("&", "§").replace("{KIT}", "magnata"));
                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    public void run() {
                        // Each of the five removal tasks clears only its own tier's list, so
                        // cooldowns end separately per tier, each UM_MES_EM_TICKS after that tier
                        // was claimed.
                        magnataCooldown.remove(player);

                    }
                }, UM_MES_EM_TICKS);

            }
        }


    }
}
