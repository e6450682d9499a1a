/*
 * Tests the warn, kick and kick-all commands: the usage replies, the text the target sees, offline
 * targets and kicks sent from the console.
 */
package me.bruno.bansystem;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.entity.Player;
import org.junit.Test;

public class BanSystemTest extends ServidorDeTeste {

	@Test
	public void avisoComUmaPalavraDeMotivo() {
		Player ana = entrar("Ana");
		Player bia = entrar("Bia");
		ana.chat("/aviso Bia");
		assertEquals(texto("BanSystem.Aviso.Use"), ultima(ana));
		// The warning arrives as two lines, with the notice first and the reason last.
		ana.chat("/aviso Bia spam");
		assertEquals("§c! §7Voce foi avisado!", bia.mensagens.get(0));
		assertEquals(" §c! §7Motivo - §cspam", ultima(bia));
		ana.chat("/aviso Ze spam");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
	}

	@Test
	public void kickExpulsaComOMotivo() {
		Player ana = entrar("Ana");
		entrar("Bia");
		ana.chat("/kick Bia");
		assertEquals(texto("BanSystem.Kick.Use"), ultima(ana));
		// An & in the reason becomes a colour code. The kick text is read from the output line the
		// fake server writes for a removed player, and the sender's echo puts §c before each word.
		ana.chat("/kick Bia flood &cno chat");
		assertNull(servidor.getPlayerExact("Bia"));
		assertTrue(saida.contains("[Bia] expulso: §c! §7Voce foi expulso do servidor §c! \n §c! §7Voce foi expulso por §cAna \n §c! §7Motivo - flood §cno chat"));
		assertEquals(" §c! §7Motivo - §cflood §cno chat", ultima(ana));
		ana.chat("/kick Bia flood");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
		servidor.dispatchCommand(servidor.getConsoleSender(), "kick Ana flood");
		assertNull(servidor.getPlayerExact("Ana"));
	}

	@Test
	public void kickallExpulsaTodos() {
		Player ana = entrar("Ana");
		entrar("Bia");
		ana.chat("/kickall");
		// Kick-all removes the sender too, so nobody is left online.
		assertTrue(servidor.getOnlinePlayers().isEmpty());
		assertTrue(saida.contains("[Bia] expulso: §c! §7Todos os jogadores foram expulsos \n §c! §7Expulso por - Ana"));
	}
}
