// Stand-in for the Bukkit API: the creature types the plugin spawns or meets.
package org.bukkit.entity;

public enum EntityType {
	CREEPER, ENDERMAN, BLAZE, ZOMBIE, PIG_ZOMBIE, VILLAGER, SQUID, COW, MUSHROOM_COW, PIG, WOLF, SHEEP,
	CAVE_SPIDER, SPIDER, OCELOT, GHAST, ENDER_DRAGON, CHICKEN, SKELETON, SLIME, MAGMA_CUBE, SILVERFISH
}
