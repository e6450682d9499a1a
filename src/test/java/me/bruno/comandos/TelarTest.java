/*
 * Tests the screen-share flow. Settelar and setstaffer save where the suspect and the staff member
 * get sent, and telar moves both of them there. Leaving while held gets the player banned, and
 * destelar releases a held player to the spawn.
 */
package me.bruno.comandos;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.entity.Player;
import org.junit.Test;

public class TelarTest extends ServidorDeTeste {

	@Test
	public void telarLevaOSuspeitoEOStafferEQuemSaiEBanido() {
		Player ana = op("Ana");
		Player bia = entrar("Bia");
		ana.teleport(local(100, 64, 100));
		ana.chat("/settelar");
		assertEquals(texto("setTelar"), ultima(ana));
		ana.teleport(local(103, 64, 100));
		ana.chat("/setstaffer");
		ana.teleport(local(0, 64, 0));
		ana.chat("/telar Bia");
		assertEquals(100, bia.getLocation().getX(), 0);
		assertEquals(103, ana.getLocation().getX(), 0);
		// Using telar again on a player who is already held only reports that the check is in
		// progress.
		ana.chat("/telar Bia");
		assertEquals(texto("verificando").replace("{JOGADOR}", "Bia"), ultima(ana));
		// Leaving while held causes a ban, so the attempt to rejoin returns null.
		servidor.sair(bia);
		assertTrue(servidor.isBanned("Bia"));
		assertNull(servidor.entrar("Bia", false));
	}

	@Test
	public void destelarLiberaOTeladoParaOSpawn() {
		Player ana = op("Ana");
		Player bia = entrar("Bia");
		ana.teleport(local(7, 80, 7));
		ana.chat("/setspawn");
		ana.chat("/settelar");
		ana.chat("/setstaffer");
		// Releasing someone who is not held is refused. Once released, Bia lands at the spawn
		// height of 80 and can leave without being banned.
		ana.chat("/destelar Bia");
		assertEquals(texto("naoTelado").replace("{JOGADOR}", "Bia"), ultima(ana));
		ana.chat("/telar Bia");
		bia.teleport(local(0, 64, 0));
		ana.chat("/destelar Bia");
		assertEquals(texto("voceLimpo"), bia.mensagens.get(bia.mensagens.size() - 2));
		assertEquals(80, bia.getLocation().getY(), 0);
		servidor.sair(bia);
		assertFalse(servidor.isBanned("Bia"));
	}

	@Test
	public void telarRecusaSemPermissaoSemNomeEOffline() {
		Player ana = entrar("Ana", "comandos.telar");
		// The telar permission on its own gives the usage and unknown-player replies, but it does
		// not allow settelar.
		ana.chat("/telar");
		assertEquals(texto("useTelar"), ultima(ana));
		ana.chat("/telar Ze");
		assertEquals(texto("jogadorIneistente"), ultima(ana));
		ana.chat("/settelar");
		assertEquals(texto("semPermissao"), ultima(ana));
	}
}
