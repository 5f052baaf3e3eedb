// Stand-in for the Bukkit API: the block types the plugin and its layouts use, with their block ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), SAND(12), LOG(17), SANDSTONE(24), WEB(30), WOOL(35), GOLD_BLOCK(41), TNT(46),
	OBSIDIAN(49), SNOW_BLOCK(80), FENCE(85), NETHERRACK(87), GLOWSTONE(89), SMOOTH_BRICK(98),
	MELON_BLOCK(103), NETHER_BRICK(112), ENDER_STONE(121);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this block id, or null when none has it. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
