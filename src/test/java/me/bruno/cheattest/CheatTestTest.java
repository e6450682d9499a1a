/*
 * Tests the moderator tools: caging a suspect in bedrock, the cage refusals, the auto-soup check,
 * the forced disconnect, and viewing another player's inventory.
 */
package me.bruno.cheattest;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class CheatTestTest extends ServidorDeTeste {

	@Test
	public void cagePrendeOSuspeitoEmBedrock() {
		Player ana = op("Ana");
		Player bia = entrar("Bia");
		bia.teleport(local(10.5, 64, 10.5));
		// A partial name matches nobody and Bia stays where she is, while a name in a different
		// letter case still finds her.
		ana.chat("/cage Bi");
		assertEquals(64, bia.getLocation().getY(), 0);
		ana.chat("/cage bia");
		// The cage lifts Bia 7 blocks to y 71. It walls her feet level on all four sides, with a
		// floor at 70 and a ceiling at 73.
		assertEquals(71, bia.getLocation().getY(), 0);
		World mundo = servidor.getWorld("world");
		for (int[] b : new int[][] { { 11, 71, 10 }, { 9, 71, 10 }, { 10, 71, 11 }, { 10, 71, 9 }, { 10, 70, 10 }, { 10, 73, 10 } }) {
			assertEquals(Material.BEDROCK, mundo.getBlockAt(b[0], b[1], b[2]).getType());
		}
		assertEquals(texto("Comandos.Cage.prendeu").replace("{JOGADOR}", "Bia"), ultima(ana));
	}

	@Test
	public void cageRecusaSemPermissaoSemNomeEOffline() {
		// Refusals are checked in this order: permission, then a missing name, then an offline
		// name.
		Player bia = entrar("Bia");
		bia.chat("/cage Ana");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
		bia.permissoes.add("comandos.cage");
		bia.chat("/cage");
		assertEquals(texto("Comandos.Cage.use"), ultima(bia));
		bia.chat("/cage Ze");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(bia));
	}

	@Test
	public void autosoupEncheDeSopaEMostraOInventario() {
		Player ana = entrar("Ana", "comandos.autosoup");
		Player bia = entrar("Bia");
		bia.getInventory().setItem(5, new ItemStack(Material.DIAMOND_SWORD));
		ana.chat("/autosoup Bia");
		assertSame(bia.getInventory(), ana.getOpenInventory());
		// All 36 slots are now filled, and the sword is kept in slot 5.
		for (int i = 0; i < 36; i++) {
			assertEquals(i == 5 ? Material.DIAMOND_SWORD : Material.MUSHROOM_SOUP, bia.getInventory().getItem(i).getType());
		}
		// Health only needs to drop below the full 20.
		assertTrue(bia.getHealth() < 20);
		ana.chat("/autosoup Ze");
		assertEquals(" §c! §7O jogador §cZe §7nao esta online!", ultima(ana));
	}

	@Test
	public void crasharDerrubaAConexao() {
		Player ana = op("Ana");
		entrar("Bia");
		ana.chat("/crashar Bia");
		assertNull(servidor.getPlayerExact("Bia"));
		// The kick line is the second-to-last line of output.
		assertTrue(saida.get(saida.size() - 2).startsWith("[Bia] expulso: Internal Exception"));
		assertEquals(texto("Comandos.Crashar.crashou").replace("{JOGADOR}", "Bia"), ultima(ana));
		ana.chat("/crashar Bia");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
	}

	@Test
	public void invseeAbreOInventarioDoOutroENaoOProprio() {
		Player ana = op("Ana");
		Player bia = entrar("Bia");
		// Targeting yourself is refused, and no inventory opens.
		ana.chat("/invsee Ana");
		assertEquals(texto("Comandos.Invsee.voceMesmo"), ultima(ana));
		assertNull(ana.getOpenInventory());
		ana.chat("/invsee Bia");
		assertSame(bia.getInventory(), ana.getOpenInventory());
		assertEquals(texto("Comandos.Invsee.abriu").replace("{JOGADOR}", "Bia"), ultima(ana));
		ana.chat("/invsee Ze");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
	}
}
