/*
 * Stand-in for the Bukkit server API: runs delayed and repeating tasks on the server's ticks, on one
 * thread, so that a run is repeatable.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Tarefa> tarefas = new ArrayList<>();
	private long tick;
	private int ultimoId;

	private static class Tarefa {
		final int id;
		final Plugin dono;
		final Runnable acao;
		final long periodo;
		long quando;

		Tarefa(int id, Plugin dono, Runnable acao, long quando, long periodo) {
			this.id = id;
			this.dono = dono;
			this.acao = acao;
			this.quando = quando;
			this.periodo = periodo;
		}
	}

	/** A delay below one tick waits for the next tick; a period below one runs the task once. */
	private int agendar(Plugin dono, Runnable acao, long atraso, long periodo) {
		tarefas.add(new Tarefa(++ultimoId, dono, acao, tick + Math.max(1, atraso), periodo));
		return ultimoId;
	}

	public int scheduleSyncDelayedTask(Plugin dono, Runnable acao, long atraso) {
		return agendar(dono, acao, atraso, 0);
	}

	public int scheduleSyncRepeatingTask(Plugin dono, Runnable acao, long atraso, long periodo) {
		return agendar(dono, acao, atraso, Math.max(1, periodo));
	}

	public void cancelTask(int id) {
		tarefas.removeIf(tarefa -> tarefa.id == id);
	}

	public void cancelTasks(Plugin dono) {
		tarefas.removeIf(tarefa -> tarefa.dono == dono);
	}

	/** One tick: each task that is due runs, and a repeating one is set for its next run. */
	public void avancar() {
		tick++;
		for (Tarefa tarefa : new ArrayList<>(tarefas)) {
			if (tarefa.quando > tick || !tarefas.contains(tarefa)) {
				continue;
			}
			if (tarefa.periodo > 0) {
				tarefa.quando = tick + tarefa.periodo;
			} else {
				tarefas.remove(tarefa);
			}
			try {
				tarefa.acao.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
