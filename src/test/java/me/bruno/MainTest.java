/*
 * Tests the plugin's startup and its server-wide behaviour on the fake server from
 * ServidorDeTeste. It covers enabling with and without the Vault economy, the chat format and
 * flood control, the join welcome, the server-list MOTD, and picking up spawners.
 */
package me.bruno;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class MainTest extends ServidorDeTeste {

	@Test
	public void ativaComAEconomiaDoVault() {
		assertTrue(plugin.isEnabled());
		// Both static accessors must return the very instance that the fake server loaded.
		assertSame(plugin, Main.plugin);
		assertSame(plugin, Main.getInstance());
		assertNotNull(Main.econ);
		assertNotNull(servidor.getPluginManager().getCommand("caixa"));
	}

	@Test
	public void semOVaultSeDesativa() throws Exception {
		// A second server in a fresh folder that never offers Vault. Its output goes into the same
		// saida list.
		Server outro = new Server(pasta.newFolder());
		outro.saida = saida::add;
		Main main = (Main) outro.getPluginManager().carregar(getClass().getClassLoader());
		outro.getPluginManager().enablePlugin(main);
		assertFalse(main.isEnabled());
		assertNull(outro.getPluginManager().getCommand("kit"));
		assertTrue(saida.contains("[console]  §c! §7O plugin jEssentials foi desativado pois nao foi encontrado o plugin Vaut como dependencia!"));
	}

	@Test
	public void oChatMostraONomeESegueOAntiflood() {
		Player ana = entrar("Ana");
		Player bia = entrar("Bia");
		ana.setDisplayName("§5§lMaster §7Ana");
		// The second line comes straight after the first, so the antiflood holds it back. Bia ends
		// up with one message, and Ana's last message is the wait notice.
		ana.chat("oi &cgente");
		ana.chat("de novo");
		assertEquals(1, bia.mensagens.size());
		assertEquals("§5§lMaster §7Ana §c-> §7oi §cgente", bia.mensagens.get(0));
		assertEquals(texto("Eventos.Antiflood.aguarde"), ultima(ana));
		// A percent sign must pass through the chat format unchanged.
		bia.chat("100% certo");
		assertEquals("Bia §c-> §7100% certo", ultima(ana));
	}

	@Test
	public void aEntradaDaBoasVindasSemAvisarOsOutros() {
		Player bia = entrar("Bia");
		// Joining through the server directly keeps the join lines, which the base helper would
		// clear. Index 1 holds the welcome line.
		Player ana = servidor.entrar("Ana", false);
		assertTrue(bia.mensagens.isEmpty());
		assertEquals("  §7Seja bem vindo ao Royal Network  ", ana.mensagens.get(1));
	}

	@Test
	public void aListaDeServidoresMostraOMotd() {
		assertEquals(texto("Motd.linha1") + "\n" + texto("Motd.linha2"), servidor.listar());
	}

	@Test
	public void umGeradorQuebradoComPicaretaDeDiamanteComToqueSuaveVaiParaOInventario() {
		Player ana = entrar("Ana");
		Block bloco = servidor.getWorld("world").getBlockAt(3, 60, 3);
		bloco.setType(Material.MOB_SPAWNER);
		bloco.criatura = EntityType.ZOMBIE;
		ItemStack picareta = new ItemStack(Material.DIAMOND_PICKAXE);
		ana.getInventory().setItemInHand(picareta);
		// Without silk touch, the spawner stays in place and slot 1 stays empty. After the pickaxe
		// is enchanted, the break removes the block, and the item names its creature in the first
		// lore line.
		servidor.quebrar(ana, 3, 60, 3);
		assertEquals(Material.MOB_SPAWNER, bloco.getType());
		assertNull(ana.getInventory().getItem(1));

		ItemMeta meta = picareta.getItemMeta();
		meta.addEnchant(Enchantment.SILK_TOUCH, 1, true);
		picareta.setItemMeta(meta);
		servidor.quebrar(ana, 3, 60, 3);
		assertEquals(Material.AIR, bloco.getType());
		ItemStack gerador = ana.getInventory().getItem(1);
		assertEquals("§eGerador de Monstros", gerador.getItemMeta().getDisplayName());
		assertEquals("§7ZOMBIE", gerador.getItemMeta().getLore().get(0));
	}
}
