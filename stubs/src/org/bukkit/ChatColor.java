/* Stand-in for the Bukkit server API: the chat colours that the plug-in names, and the & translation. */
package org.bukkit;

public enum ChatColor {
	YELLOW('e'), GRAY('7');

	private final char codigo;

	ChatColor(char codigo) {
		this.codigo = codigo;
	}

	/** Turns each alternate code, such as "&c", into "§c"; other characters stay. */
	public static String translateAlternateColorCodes(char alternativo, String texto) {
		char[] letras = texto.toCharArray();
		for (int i = 0; i < letras.length - 1; i++) {
			if (letras[i] == alternativo && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(letras[i + 1]) > -1) {
				letras[i] = '§';
			}
		}
		return new String(letras);
	}

	@Override
	public String toString() {
		return "§" + codigo;
	}
}
