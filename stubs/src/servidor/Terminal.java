/*
 * Stand-in for the Minecraft server's console: loads the plug-in jar named by the first argument
 * into the stand-in server (with the stand-in Vault, unless --sem-vault is given), ticks 20 times a
 * second and plays each line read from standard input; the README lists the lines. On "stop" or at
 * the end of input it disables the plug-ins, so their configs are saved, and exits.
 */
package servidor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;

public final class Terminal {

	private static PrintStream saida;

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("Use: java -jar servidor-1.0-console.jar <plugin.jar> [--sem-vault]");
			System.exit(2);
		}
		saida = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		Server servidor = new Server(new File("."));
		servidor.saida = saida::println;
		PluginManager plugins = servidor.getPluginManager();
		if (!Arrays.asList(args).contains("--sem-vault")) {
			servidor.oferecerVault();
		}
		URLClassLoader carregador = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Terminal.class.getClassLoader());
		plugins.enablePlugin(plugins.carregar(carregador));
		ScheduledExecutorService laco = Executors.newSingleThreadScheduledExecutor();
		laco.scheduleAtFixedRate(() -> servidor.avancar(1), 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String linha;
		while ((linha = entrada.readLine()) != null && !linha.trim().equals("stop")) {
			String lida = linha.trim();
			laco.submit(() -> executar(servidor, lida)).get();
		}
		laco.submit(() -> {
			for (Plugin plugin : plugins.getPlugins()) {
				plugins.disablePlugin(plugin);
			}
		}).get();
		laco.shutdownNow();
	}

	private static void executar(Server servidor, String linha) {
		String[] p = linha.split(" +");
		int doisPontos = linha.indexOf(": ");
		try {
			if (linha.isEmpty()) {
				return;
			} else if (linha.startsWith("/")) {
				servidor.dispatchCommand(servidor.getConsoleSender(), linha.substring(1));
			} else if (doisPontos > 0 && !linha.substring(0, doisPontos).contains(" ")) {
				jogador(servidor, linha.substring(0, doisPontos)).chat(linha.substring(doisPontos + 2));
			} else if (p[0].equals("entrar")) {
				servidor.entrar(p[1], p.length > 2 && p[2].equals("op"));
			} else if (p[0].equals("sair")) {
				servidor.sair(jogador(servidor, p[1]));
			} else if (p[0].equals("perm")) {
				jogador(servidor, p[1]).permissoes.add(p[2]);
			} else if (p[0].equals("dinheiro")) {
				economia(servidor).depositPlayer(jogador(servidor, p[1]), Double.parseDouble(p[2]));
			} else if (p[0].equals("clicar")) {
				servidor.clicar(jogador(servidor, p[1]), Integer.parseInt(p[2]));
			} else if (p[0].equals("segurar")) {
				ItemStack item = new ItemStack(Material.valueOf(p[2].toUpperCase()));
				if (p.length > 3) {
					ItemMeta meta = item.getItemMeta();
					meta.addEnchant(Enchantment.valueOf(p[3].toUpperCase()), 1, true);
					item.setItemMeta(meta);
				}
				jogador(servidor, p[1]).getInventory().setItemInHand(item);
			} else if (p[0].equals("bloco")) {
				Block bloco = mundo(servidor).getBlockAt(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
				bloco.setType(Material.valueOf(p[4].toUpperCase()));
				if (p.length > 5) {
					bloco.criatura = EntityType.valueOf(p[5].toUpperCase());
				}
			} else if (p[0].equals("quebrar")) {
				servidor.quebrar(jogador(servidor, p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4]));
			} else if (p[0].equals("renascer")) {
				servidor.renascer(jogador(servidor, p[1]));
			} else if (p[0].equals("ping")) {
				saida.println("[ping] " + servidor.listar());
			} else if (p[0].equals("ver")) {
				ver(servidor, jogador(servidor, p[1]));
			} else if (p[0].equals("mundo")) {
				World mundo = mundo(servidor);
				saida.println("[mundo] tempo " + mundo.getTime() + ", spawn " + mundo.getSpawnLocation() + ", entidades " + mundo.entidades.size());
				for (Block bloco : mundo.blocos.values()) {
					if (bloco.getType() != Material.AIR) {
						saida.println("[mundo] " + bloco);
					}
				}
			} else {
				saida.println("Linha desconhecida: " + linha);
			}
		} catch (RuntimeException e) {
			saida.println("Erro: " + e);
		}
	}

	private static Player jogador(Server servidor, String nome) {
		Player jogador = servidor.getPlayerExact(nome);
		if (jogador == null) {
			throw new IllegalArgumentException(nome + " nao esta online");
		}
		return jogador;
	}

	private static World mundo(Server servidor) {
		return servidor.getWorld("world");
	}

	private static Economy economia(Server servidor) {
		RegisteredServiceProvider<Economy> registro = servidor.getServicesManager().getRegistration(Economy.class);
		if (registro == null) {
			throw new IllegalStateException("nenhuma economia foi registrada");
		}
		return registro.getProvider();
	}

	private static void ver(Server servidor, Player j) {
		saida.println("[ver] " + j.getName() + " em " + j.getLocation() + ", vida " + j.getHealth() + ", modo " + j.getGameMode() + ", voo " + j.getAllowFlight()
				+ ", nome " + j.getDisplayName() + ", lista " + j.getPlayerListName());
		saida.println("[ver] na mao: " + j.getItemInHand());
		saida.println("[ver] inventario " + j.getInventory());
		saida.println("[ver] bau do fim " + j.getEnderChest());
		saida.println("[ver] aberto: " + j.getOpenInventory());
		if (servidor.getServicesManager().getRegistration(Economy.class) != null) {
			saida.println("[ver] saldo: " + economia(servidor).getBalance(j));
		}
	}
}
