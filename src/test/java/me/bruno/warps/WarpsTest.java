/*
 * Tests the warp and spawn commands by sending command lines through chat, then checking the
 * player's last message, the player's position after the server is advanced by ticks, and how the
 * warps menu reacts to clicks. The helper marcar stores a warp at a chosen X, with fixed Z and
 * yaw, and then moves the player back to X 0, so each later check of X shows whether the warp's
 * teleport happened.
 */
package me.bruno.warps;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class WarpsTest extends ServidorDeTeste {

	private Player ana;

	private void marcar(String warp, double x) {
		Location local = local(x, 70.5, -3.25);
		local.setYaw(90);
		ana.teleport(local);
		ana.chat("/set" + warp);
		// Without this return to X 0, a warp that never teleported would still pass the X checks,
		// since the player would already be standing on the marked spot.
		ana.teleport(local(0, 64, 0));
	}

	@Test
	public void cadaWarpLevaAoLocalMarcadoDepoisDoCooldown() {
		ana = op("Ana");
		Location spawnDoMundo = servidor.getWorld("world").getSpawnLocation();
		String[] warps = { "mundo", "loja", "minerar", "vip" };
		for (int i = 0; i < warps.length; i++) {
			// Warp i is marked at X 10*(i+1): mundo at 10, loja at 20, minerar at 30, vip at 40.
			marcar(warps[i], 10 * (i + 1));
			assertEquals(texto("Warps.setado").replace("{WARP}", warps[i]), ultima(ana));
			ana.chat("/" + warps[i]);
			assertEquals(texto("Warps.teleportando").replace("{WARP}", warps[i]), ultima(ana));
			// At 59 ticks X must still read 0, from marcar's return point; the 60th tick must
			// bring the player to the marked X.
			servidor.avancar(59);
			assertEquals(0, ana.getLocation().getX(), 0);
			servidor.avancar(1);
			assertEquals(10 * (i + 1), ana.getLocation().getX(), 0);
			assertEquals(-3.25, ana.getLocation().getZ(), 0);
			assertEquals(90, ana.getLocation().getYaw(), 0);
		}
		// Marking warps must leave the world's spawn point as it was, compared through toString.
		assertEquals(spawnDoMundo.toString(), servidor.getWorld("world").getSpawnLocation().toString());
	}

	@Test
	public void warpsRecusamSemPermissao() {
		// Bia holds warps.loja, yet the test expects /setloja to be refused as well.
		Player bia = entrar("Bia", "warps.loja");
		bia.chat("/setloja");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
		bia.chat("/vip");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
		bia.chat("/setspawn");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void setspawnSpawnERenascerLevamAoSpawn() {
		ana = op("Ana");
		Location spawn = local(10.3, 70, -4.7);
		spawn.setPitch(15);
		ana.teleport(spawn);
		ana.chat("/setspawn");
		ana.teleport(local(0, 64, 0));
		ana.chat("/spawn");
		assertEquals(10.3, ana.getLocation().getX(), 0);
		assertEquals(texto("Spawn.teleportado"), ultima(ana));
		ana.teleport(local(0, 64, 0));
		ana.setHealth(0);
		// Ending at Z -4.7 with pitch 15 shows that the /setspawn point is used on respawn instead
		// of the world's spawn.
		servidor.renascer(ana);
		assertEquals(-4.7, ana.getLocation().getZ(), 0);
		assertEquals(15, ana.getLocation().getPitch(), 0);
	}

	@Test
	public void oMenuDeWarpsLevaACadaUma() {
		ana = op("Ana");
		String[] warps = { "loja", "mundo", "minerar", "vip" };
		// Slots pair with warps by index: loja 20, mundo 21, minerar 23, vip 24.
		int[] slots = { 20, 21, 23, 24 };
		for (int i = 0; i < warps.length; i++) {
			marcar(warps[i], 10 * (i + 1));
			ana.chat("/warps");
			assertEquals("§c! §7Warps", ana.getOpenInventory().getTitle());
			servidor.clicar(ana, slots[i]);
			assertNull(ana.getOpenInventory());
			servidor.avancar(60);
			assertEquals(10 * (i + 1), ana.getLocation().getX(), 0);
		}
		ana.chat("/warps");
		// Slot 40 must close the menu and send the Warps.fechou message.
		servidor.clicar(ana, 40);
		assertNull(ana.getOpenInventory());
		assertEquals(texto("Warps.fechou"), ultima(ana));
	}

	@Test
	public void oMenuDeWarpsIgnoraVidroEEspacoVazio() {
		ana = op("Ana");
		ana.chat("/warps");
		// Both clicks must be cancelled: the menu stays open, slot 0 keeps its item, and nothing
		// reaches the player's own slot 0.
		servidor.clicar(ana, 0);
		servidor.clicar(ana, 10);
		assertEquals("§c! §7Warps", ana.getOpenInventory().getTitle());
		assertNotNull(ana.getOpenInventory().getItem(0));
		assertNull(ana.getInventory().getItem(0));
	}
}
