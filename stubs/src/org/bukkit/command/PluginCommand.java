/* Stand-in for the Bukkit server API: a command that a plug-in lists in its plugin.yml. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin dono;
	private CommandExecutor executor;

	public PluginCommand(String nome, Plugin dono) {
		super(nome);
		this.dono = dono;
	}

	public Plugin getPlugin() {
		return dono;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Hands the command to its executor; a command with none does nothing. */
	public boolean execute(CommandSender remetente, String label, String[] args) {
		return executor != null && executor.onCommand(remetente, this, label, args);
	}
}
