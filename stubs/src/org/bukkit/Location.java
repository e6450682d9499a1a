/* Stand-in for the Bukkit server API: a point in a world, with the direction one looks. */
package org.bukkit;

/**
 * Unlike Bukkit's Location, equals is not overridden.
 */
public class Location implements Cloneable {

	private World mundo;
	private double x, y, z;
	private float pitch, yaw;

	public Location(World mundo, double x, double y, double z) {
		this.mundo = mundo;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return mundo;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		// This format differs from Bukkit's, which reads Location{world=...,x=...}.
		return (mundo == null ? "?" : mundo.getName()) + " " + x + " " + y + " " + z + " (pitch " + pitch + ", yaw " + yaw + ")";
	}
}
