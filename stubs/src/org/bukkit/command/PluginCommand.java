/* Stand-in for the Bukkit server API: a command that a plug-in lists in its plugin.yml. */
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String nome) {
		super(nome);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Hands the command to its executor; a command with none does nothing. */
	public boolean execute(CommandSender remetente, String label, String[] args) {
		return executor != null && executor.onCommand(remetente, this, label, args);
	}
}
