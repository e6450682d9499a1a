/*
 * Tests the mystery-box menu from end to end: buying charges the balance and gives an advanced
 * item, a low balance blocks the purchase, the free opening gives a basic item, and the glass and
 * exit button act as menu controls.
 */
package me.bruno.caixamisteriosa;

import static org.junit.Assert.*;

import me.bruno.Main;
import me.bruno.ServidorDeTeste;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class CaixaMisteriosaTest extends ServidorDeTeste {

	/**
	 * Opens the box, clicks the given slot and runs 110 ticks so the opening can finish. It then
	 * returns whatever landed in the player's slot 0.
	 */
	private ItemStack girar(Player ana, int slot) {
		ana.chat("/caixa");
		assertEquals("§c! §7Caixa misteriosa", ana.getOpenInventory().getTitle());
		servidor.clicar(ana, slot);
		servidor.avancar(110);
		return ana.getInventory().getItem(0);
	}

	@Test
	public void comprarCobraOPrecoEDaUmItemAvancado() {
		Player ana = entrar("Ana");
		Main.econ.depositPlayer(ana, 1500);
		ItemStack ganho = girar(ana, 21);
		assertEquals(500, Main.econ.getBalance(ana), 0);
		assertTrue(ganho.getItemMeta().getDisplayName().endsWith("avancado"));
		assertEquals(" §c! §7Voce ganhou um (a) §c" + ganho.getItemMeta().getDisplayName() + " §7em uma caixa misteriosa!", ultima(ana));
		assertFalse(servidor.getWorld("world").entidades.isEmpty());
		// The first eight prizes in both lists pair up by name, with basico swapped for avancado.
		for (int i = 0; i < 8; i++) {
			String basico = CaixaMisteriosa.basicas.get(i).getItemMeta().getDisplayName();
			assertEquals(basico.replace("basico", "avancado"), CaixaMisteriosa.avancadas.get(i).getItemMeta().getDisplayName());
		}
	}

	@Test
	public void comprarSemSaldoNaoAbre() {
		Player ana = entrar("Ana");
		Main.econ.depositPlayer(ana, 999);
		assertNull(girar(ana, 21));
		assertEquals(999, Main.econ.getBalance(ana), 0);
		assertEquals(texto("CaixaMisteriosa.semSaldo"), ultima(ana));
	}

	@Test
	public void abrirDaUmItemBasicoQueNaoSaiDaCaixa() {
		Player ana = entrar("Ana");
		assertTrue(girar(ana, 23).getItemMeta().getDisplayName().endsWith("basico"));
		// Clicking the box's own slot 22 leaves the item where it is and gives the player nothing.
		servidor.clicar(ana, 22);
		assertNotNull(ana.getOpenInventory().getItem(22));
		assertNull(ana.getInventory().getItem(1));
	}

	@Test
	public void sairFechaEVidroNaoFazNada() {
		Player ana = entrar("Ana");
		ana.chat("/caixa");
		servidor.clicar(ana, 0);
		assertNotNull(ana.getOpenInventory().getItem(0));
		servidor.clicar(ana, 40);
		assertNull(ana.getOpenInventory());
		assertNull(ana.getInventory().getItem(0));
	}
}
