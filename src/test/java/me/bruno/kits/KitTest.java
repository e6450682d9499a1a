/*
 * Tests the kit menu: a monthly kit handing out its items and then going on cooldown, the
 * permission each kit needs, and menu slots that either do nothing or close the menu.
 */
package me.bruno.kits;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class KitTest extends ServidorDeTeste {

	/**
	 * Opens the kit menu through chat, checks its title, and clicks the given slot.
	 */
	private void pegar(Player p, int slot) {
		p.chat("/kit");
		assertEquals("§c! §7Kits", p.getOpenInventory().getTitle());
		servidor.clicar(p, slot);
	}

	@Test
	public void umKitMensalDaOsItensEEsperaOCooldown() {
		Player ana = entrar("Ana", "comandos.kit", "kits.supremo");
		pegar(ana, 33);
		assertNull(ana.getOpenInventory());
		ItemStack espada = ana.getInventory().getItem(4);
		assertEquals(Material.DIAMOND_SWORD, espada.getType());
		// The supremo sword carries sharpness 16, which is above the normal cap.
		assertEquals(Integer.valueOf(16), espada.getItemMeta().getEnchants().get(Enchantment.DAMAGE_ALL));
		assertEquals(texto("Kits.recebeu").replace("{KIT}", "supremo"), ultima(ana));
		pegar(ana, 33);
		assertEquals(texto("Kits.aguarde"), ultima(ana));
		assertNull(ana.getInventory().getItem(6));
		// At 20 ticks a second, 30 days is 51,840,000 ticks. One tick short of that, the kit is
		// still waiting, and the next tick frees it.
		servidor.avancar(20 * 60 * 60 * 24 * 30 - 1);
		pegar(ana, 33);
		assertEquals(texto("Kits.aguarde"), ultima(ana));
		servidor.avancar(1);
		pegar(ana, 33);
		assertEquals(Material.DIAMOND_PICKAXE, ana.getInventory().getItem(11).getType());
	}

	@Test
	public void cadaKitMensalPedeASuaPermissao() {
		Player ana = entrar("Ana", "comandos.kit", "kits.magnata");
		pegar(ana, 30);
		// kits.magnata unlocks slot 29 but not slot 30. Without comandos.kit, the menu never
		// opens.
		assertEquals(texto("Kits.semPermissao"), ultima(ana));
		assertNull(ana.getInventory().getItem(0));
		pegar(ana, 29);
		assertEquals(Material.DIAMOND_HELMET, ana.getInventory().getItem(0).getType());
		Player bia = entrar("Bia");
		bia.chat("/kit");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
		assertNull(bia.getOpenInventory());
	}

	@Test
	public void oMenuDeKitsIgnoraVidroEEspacoVazioESaiNoSair() {
		Player ana = entrar("Ana", "comandos.kit");
		pegar(ana, 0);
		// Slots 0 and 10 do nothing, and slot 49 closes the menu and sends Kit.fechou.
		servidor.clicar(ana, 10);
		assertNotNull(ana.getOpenInventory().getItem(0));
		assertNull(ana.getInventory().getItem(0));
		servidor.clicar(ana, 49);
		assertNull(ana.getOpenInventory());
		assertEquals(texto("Kit.fechou"), ultima(ana));
	}
}
