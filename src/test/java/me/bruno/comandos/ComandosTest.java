/*
 * Tests the general commands through chat as a player and, where a command supports it, from the
 * console. It checks the permission each one needs, its usage reply, what happens with offline
 * targets, and the exact texts sent.
 */
package me.bruno.comandos;

import static org.junit.Assert.*;

import me.bruno.ServidorDeTeste;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

public class ComandosTest extends ServidorDeTeste {

	@Test
	public void bcAnunciaATodosComCores() {
		Player ana = entrar("Ana", "comandos.bc");
		Player bia = entrar("Bia");
		// Without text, the usage reply is sent. With text, & becomes a colour code, and the
		// console appears as CONSOLE.
		ana.chat("/bc");
		assertEquals(texto("Comandos.Broadcast.use"), ultima(ana));
		ana.chat("/bc ola &cpessoal");
		assertEquals(" §c! §7Anuncio de §cAna§7: ola §cpessoal ", ultima(bia));
		servidor.dispatchCommand(servidor.getConsoleSender(), "bc manutencao");
		assertEquals(" §c! §7Anuncio de §cCONSOLE§7: manutencao ", ultima(bia));
		bia.chat("/bc oi");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void clearchatgLimpaOChatDeTodos() {
		// The permission for the global clear is comando.clearchat, not comandos. Bia receives 161
		// lines, ending with a notice that names who cleared the chat.
		Player ana = entrar("Ana", "comando.clearchat");
		Player bia = entrar("Bia");
		ana.chat("/clearchatg");
		assertEquals(161, bia.mensagens.size());
		assertEquals(texto("Comandos.Clearchat.limpo").replace("{JOGADOR}", "Ana"), ultima(bia));
		bia.chat("/clearchatg");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void clearchatLimpaSoOProprioChat() {
		Player ana = entrar("Ana");
		Player bia = entrar("Bia");
		ana.chat("/clearchat");
		// Clearing your own chat sends 162 lines to the caller only.
		assertEquals(162, ana.mensagens.size());
		assertTrue(bia.mensagens.isEmpty());
		assertEquals(texto("Comandos.Clearchat.limpo").replace("{JOGADOR}", "Ana"), ultima(ana));
	}

	@Test
	public void clearLimpaOProprioInventarioEODeOutro() {
		Player ana = entrar("Ana", "comandos.clear");
		Player bia = entrar("Bia");
		ana.getInventory().addItem(new ItemStack(Material.DIAMOND));
		bia.getInventory().addItem(new ItemStack(Material.DIAMOND));
		// Without a name, the caller's own inventory is cleared. With a name, the other player's
		// is cleared; that player is told who did it, and the caller is told whose inventory was
		// cleared.
		ana.chat("/clear");
		assertNull(ana.getInventory().getItem(0));
		assertEquals(texto("Comandos.Clearinventory.limpo"), ultima(ana));
		ana.chat("/clear Bia");
		assertNull(bia.getInventory().getItem(0));
		assertEquals(texto("Comandos.Clearinventory.limpoPor").replace("{JOGADOR}", "Ana"), ultima(bia));
		assertEquals(texto("Comandos.Clearinventory.limpouDe").replace("{JOGADOR}", "Bia"), ultima(ana));
		ana.chat("/clear Ze");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
		bia.chat("/clear");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void diaENoiteMudamOTempo() {
		Player ana = entrar("Ana", "comandos.dia", "comandos.noite");
		// Night sets the time to tick 13000 and day sets it to 1000. A player without the night
		// permission leaves the time at 1000.
		ana.chat("/noite");
		assertEquals(13000, ana.getWorld().getTime());
		assertEquals(texto("Comandos.Noite.mensagem"), ultima(ana));
		ana.chat("/dia");
		assertEquals(1000, ana.getWorld().getTime());
		Player bia = entrar("Bia");
		bia.chat("/noite");
		assertEquals(1000, ana.getWorld().getTime());
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void gamemodeMudaOProprioModoEODeOutro() {
		Player ana = entrar("Ana", "comandos.gamemode");
		Player bia = entrar("Bia");
		// The mode is given as a number, 1 for creative and 3 for spectator. Changing another
		// player's mode leaves the sender's mode alone, and the target's message names the mode in
		// Portuguese.
		ana.chat("/gamemode 1");
		assertEquals(GameMode.CREATIVE, ana.getGameMode());
		ana.chat("/gamemode 3 Bia");
		assertEquals(GameMode.SPECTATOR, bia.getGameMode());
		assertEquals(GameMode.CREATIVE, ana.getGameMode());
		assertEquals(texto("Comandos.Gamemode.alteradoPor").replace("{JOGADOR}", "Ana").replace("{MODO}", "ESPECTADOR"), ultima(bia));
		ana.chat("/gamemode 0 Ze");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
		ana.chat("/gamemode");
		assertEquals(texto("Comandos.Gamemode.use"), ultima(ana));
	}

	@Test
	public void headDaACabecaDoJogador() {
		Player ana = entrar("Ana", "comandos.head");
		ana.chat("/head");
		assertEquals(texto("Comandos.Head.use"), ultima(ana));
		ana.chat("/head Notch");
		ItemStack cabeca = ana.getInventory().getItem(0);
		assertEquals(Material.SKULL_ITEM, cabeca.getType());
		// Data value 3 is the player head, and its owner is the name that was typed.
		assertEquals(3, cabeca.getDurability());
		assertEquals("Notch", ((SkullMeta) cabeca.getItemMeta()).getOwner());
	}

	@Test
	public void ipMostraOProprioEODeOutro() {
		Player ana = entrar("Ana", "comandos.ip");
		entrar("Bia");
		ana.chat("/ip");
		assertEquals(" §c! §7IP: §c127.0.0.2", ultima(ana));
		ana.mensagens.clear();
		ana.chat("/ip Bia");
		assertEquals(" §c! §7IP: §c127.0.0.3", ultima(ana));
	}

	@Test
	public void matarEMorrerZeramAVida() {
		Player ana = entrar("Ana", "comandos.matar", "comandos.morrer");
		Player bia = entrar("Bia");
		// Both commands set health to 0. A caller without the permission gets the unknown-command
		// text instead.
		ana.chat("/matar Bia");
		assertEquals(0, bia.getHealth(), 0);
		assertEquals(" §c! §7Voce matou o jogador §cBia", ultima(ana));
		ana.chat("/morrer");
		assertEquals(0, ana.getHealth(), 0);
		bia.setHealth(20);
		bia.chat("/matar Ana");
		assertEquals(" §c! §7O comando digitado nao existe! Digite /comandos para ver a lista de comandos", ultima(bia));
	}

	@Test
	public void reportChegaAEquipe() {
		Player ana = entrar("Ana");
		Player staff = entrar("Staff", "comandos.report.receber");
		entrar("Bia");
		ana.chat("/report Bia");
		assertEquals(texto("Comandos.Report.use"), ultima(ana));
		ana.chat("/report Bia voa &csem asas");
		// The reason is the fourth line the staff member receives, with & converted and §c put
		// before each word.
		assertEquals(" §c! §7MOTIVO: §cvoa §csem asas ", staff.mensagens.get(3));
		assertEquals(texto("Comandos.Report.enviado"), ultima(ana));
	}

	@Test
	public void tellChegaAoJogadorNomeado() {
		Player ana = entrar("Ana");
		Player bia = entrar("Bia");
		ana.chat("/tell Bia tudo bem?");
		// The private message shows the sender's name, or CONSOLE when it is sent from the
		// console. A missing text gives the usage reply.
		assertEquals("§cAna §7Para voce §6 §ftudo bem? ", ultima(bia));
		assertEquals("§7Mensagem enviada para §6 §cBia", ultima(ana));
		servidor.dispatchCommand(servidor.getConsoleSender(), "tell Bia oi");
		assertEquals("§cCONSOLE §7Para voce §6 §foi ", ultima(bia));
		ana.chat("/tell Ze oi");
		assertEquals(texto("Comandos.jogadorOffline"), ultima(ana));
		ana.chat("/tell Bia");
		assertEquals(texto("Comandos.Tell.use"), ultima(ana));
	}

	@Test
	public void voarMudaOProprioVooEODeOutroPeloEstadoDele() {
		Player ana = entrar("Ana", "comandos.voar", "staff.voar");
		Player bia = entrar("Bia");
		// Flight is toggled based on the target's own state, so a second call on Bia turns it off.
		// Changing another player needs staff.voar, and a refused attempt leaves Ana still flying.
		ana.chat("/voar");
		assertTrue(ana.getAllowFlight());
		ana.chat("/voar Bia");
		assertTrue(bia.getAllowFlight());
		assertEquals(texto("Comandos.Voar.abilitadoPor").replace("{JOGADOR}", "Ana"), ultima(bia));
		ana.chat("/voar Bia");
		assertFalse(bia.getAllowFlight());
		assertEquals(texto("Comandos.Voar.desabilitouDe").replace("{JOGADOR}", "Bia"), ultima(ana));
		bia.chat("/voar Ana");
		assertEquals(texto("Comandos.Voar.semPermissao"), ultima(bia));
		assertTrue(ana.getAllowFlight());
	}

	@Test
	public void tpallPuxaTodos() {
		Player ana = entrar("Ana");
		Player bia = entrar("Bia");
		Player cris = entrar("Cris");
		ana.teleport(local(40, 70, 40));
		// Tpall needs no permission here, and both other players move to Ana's X and Z.
		ana.chat("/tpall");
		assertEquals(40, bia.getLocation().getX(), 0);
		assertEquals(40, cris.getLocation().getZ(), 0);
	}

	@Test
	public void tpLevaAteUmJogadorOuUmAOutro() {
		Player ana = entrar("Ana", "comandos.tp");
		Player bia = entrar("Bia");
		Player cris = entrar("Cris");
		bia.teleport(local(10, 64, 0));
		cris.teleport(local(20, 64, 0));
		// One name takes the caller to that player. Two names send the first player to the second,
		// who is told about it. An offline name uses the Teleporte section's own offline text.
		ana.chat("/tp Bia");
		assertEquals(10, ana.getLocation().getX(), 0);
		ana.chat("/tp Bia Cris");
		assertEquals(20, bia.getLocation().getX(), 0);
		assertEquals(texto("Comandos.Teleporte.teleportadoAteVoce").replace("{JOGADOR}", "Bia"), ultima(cris));
		ana.chat("/tp Ze");
		assertEquals(texto("Comandos.Teleporte.jogadorOffline"), ultima(ana));
		bia.chat("/tp Ana");
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void vMostraOJogadorATodos() {
		Player ana = entrar("Ana", "comandos.v");
		Player bia = entrar("Bia");
		entrar("Cris");
		bia.ocultos.add(ana);
		// Showing clears Bia's list of hidden players. Without the permission, Bia's only message
		// is the refusal.
		ana.chat("/v");
		assertTrue(bia.ocultos.isEmpty());
		bia.chat("/v");
		assertEquals(1, bia.mensagens.size());
		assertEquals(texto("Comandos.semPermissao"), ultima(bia));
	}

	@Test
	public void votarMostraOsLinks() {
		Player ana = entrar("Ana");
		ana.chat("/votar");
		// Four link lines are sent, and the last one is Link4.
		assertEquals(texto("Comandos.Votar.Link4"), ultima(ana));
		assertEquals(4, ana.mensagens.size());
	}

	@Test
	public void idMostraOItemNaMaoEEnderchestAbreOBau() {
		Player ana = entrar("Ana");
		ana.getInventory().setItemInHand(new ItemStack(Material.DIAMOND));
		ana.chat("/id");
		// The id reply is the held ItemStack's toString. Enderchest opens the caller's own ender
		// chest, with no permission granted.
		assertEquals("ItemStack{DIAMOND x 1}", ultima(ana));
		ana.chat("/enderchest");
		assertSame(ana.getEnderChest(), ana.getOpenInventory());
	}

	@Test
	public void encantarAbreAMesa() {
		Player ana = entrar("Ana", "comandos.encantar");
		ana.chat("/encantar");
		assertEquals("Encantar", ana.getOpenInventory().getTitle());
		assertEquals(texto("Comandos.Encantar.aberto"), ultima(ana));
		Player bia = entrar("Bia");
		bia.chat("/encantar");
		// Without the permission, the command sends nothing at all.
		assertTrue(bia.mensagens.isEmpty());
	}

	@Test
	public void tagsETagMudamONome() {
		Player ana = entrar("Ana", "comandos.tags", "tags.master");
		ana.chat("/tags");
		assertEquals(texto("Comandos.Tags.mensagem"), ultima(ana));
		ana.chat("/tag");
		assertEquals(texto("Comandos.Tag.use"), ultima(ana));
		// Choosing a tag changes both the display name and the tab-list name. A tag the player
		// does not have leaves the name as it was.
		ana.chat("/tag master");
		assertEquals("§5§lMaster §7Ana", ana.getDisplayName());
		assertEquals("§5§lMaster §7Ana", ana.getPlayerListName());
		ana.chat("/tag dono");
		assertEquals(texto("Comandos.Tag.semTag"), ultima(ana));
		assertEquals("§5§lMaster §7Ana", ana.getDisplayName());
	}
}
