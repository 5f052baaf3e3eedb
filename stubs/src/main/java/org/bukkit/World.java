// Stand-in for the Bukkit API: a world held in memory, its blocks by position and the creatures spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<LivingEntity> entities = new ArrayList<>();

	/** The one block at this position; a block never set is air with data 0. */
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
	}

	public LivingEntity spawnCreature(Location location, EntityType type) {
		LivingEntity entity = LivingEntity.create(type, location);
		entities.add(entity);
		return entity;
	}

	/** The creatures spawned so far, in the order they came. */
	public List<LivingEntity> getLivingEntities() {
		return entities;
	}
}
