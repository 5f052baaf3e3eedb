// Stand-in for the Bukkit API: the ender dragon.
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderDragon extends LivingEntity {

	public EnderDragon(Location location) {
		super(EntityType.ENDER_DRAGON, location);
	}
}
