// Stand-in for the Bukkit API: a creature of some type.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	private final EntityType type;

	public LivingEntity(EntityType type, Location location) {
		super(location);
		this.type = type;
	}

	/** A creature of this type: an EnderDragon for ENDER_DRAGON. */
	public static LivingEntity create(EntityType type, Location location) {
		return type == EntityType.ENDER_DRAGON ? new EnderDragon(location) : new LivingEntity(type, location);
	}

	public EntityType getType() {
		return type;
	}
}
