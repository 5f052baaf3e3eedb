// Stand-in for the Bukkit API: the directions to a neighbouring block (+x east, +z south, +y up).
package org.bukkit.block;

public enum BlockFace {
	UP(0, 1, 0), DOWN(0, -1, 0), NORTH(0, 0, -1), NORTH_EAST(1, 0, -1), EAST(1, 0, 0), SOUTH_EAST(1, 0, 1),
	SOUTH(0, 0, 1), SOUTH_WEST(-1, 0, 1), WEST(-1, 0, 0), NORTH_WEST(-1, 0, -1);

	final int modX, modY, modZ;

	BlockFace(int modX, int modY, int modZ) {
		this.modX = modX;
		this.modY = modY;
		this.modZ = modZ;
	}
}
