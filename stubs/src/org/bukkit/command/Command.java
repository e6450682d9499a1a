/* Stand-in for the Bukkit server API: a named command. */
package org.bukkit.command;

public abstract class Command {

	private final String nome;

	protected Command(String nome) {
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}

	public abstract boolean execute(CommandSender remetente, String label, String[] args);
}
