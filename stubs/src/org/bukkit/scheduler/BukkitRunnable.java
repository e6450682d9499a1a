/* Stand-in for the Bukkit server API: a task that schedules itself. */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private int id;

	/** Runs the task after atraso ticks and then every periodo ticks; gives the task's id. */
	public int runTaskTimer(Plugin dono, long atraso, long periodo) {
		return id = Bukkit.getScheduler().scheduleSyncRepeatingTask(dono, this, atraso, periodo);
	}

	/** Stops the task that runTaskTimer started. */
	public void cancel() {
		Bukkit.getScheduler().cancelTask(id);
	}
}
