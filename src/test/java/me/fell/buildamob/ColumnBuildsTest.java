/*
 * Checks each build whose last block tops a vertical column. Every test grants only that build's
 * node and sets the column straight under 0 64 0 with block. It then places the last block through
 * placeAndAssertCleared, which needs the placement cancelled and the whole column and 0 64 0 left
 * as air. assertOnlyMade then expects exactly one creature, at the column's lowest block, and
 * exactly one message.
 */
package me.fell.buildamob;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** The builds whose last block is placed on top of a column; the mob appears at its lowest block. */
class ColumnBuildsTest extends PluginTest {

	@Test
	void creeper() {
		player.addPermission("buildamob.creeper");
		placeAndAssertCleared(Material.TNT, 0, block(0, 62, 0, Material.WOOL, 13), block(0, 63, 0, Material.WOOL, 13));
		assertOnlyMade(EntityType.CREEPER, 0, 62, 0, made("a", "CREEPER"));
	}

	@Test
	void enderman() {
		player.addPermission("buildamob.enderman");
		// Three obsidian blocks make this column one taller, so its lowest block, and with it the
		// enderman, is at y 61 rather than 62.
		placeAndAssertCleared(Material.ENDER_STONE, 0, block(0, 61, 0, Material.OBSIDIAN, 0),
				block(0, 62, 0, Material.OBSIDIAN, 0), block(0, 63, 0, Material.OBSIDIAN, 0));
		assertOnlyMade(EntityType.ENDERMAN, 0, 61, 0, made("an", "ENDERMAN"));
	}

	@Test
	void blaze() {
		player.addPermission("buildamob.blaze");
		placeAndAssertCleared(Material.NETHER_BRICK, 0, block(0, 62, 0, Material.WOOL, 1), block(0, 63, 0, Material.WOOL, 1));
		assertOnlyMade(EntityType.BLAZE, 0, 62, 0, made("a", "BLAZE"));
	}

	@Test
	void zombie() {
		player.addPermission("buildamob.zombie");
		// The two wool levels need different data values, 11 below and 9 above.
		placeAndAssertCleared(Material.MELON_BLOCK, 0, block(0, 62, 0, Material.WOOL, 11), block(0, 63, 0, Material.WOOL, 9));
		assertOnlyMade(EntityType.ZOMBIE, 0, 62, 0, made("a", "ZOMBIE"));
	}

	@Test
	void pigZombie() {
		player.addPermission("buildamob.pigzombie");
		// The placed block is itself wool, with data 6 like the wool just under it.
		placeAndAssertCleared(Material.WOOL, 6, block(0, 62, 0, Material.WOOL, 6), block(0, 63, 0, Material.WOOL, 13));
		assertOnlyMade(EntityType.PIG_ZOMBIE, 0, 62, 0, made("a", "ZOMBIE PIGMAN"));
	}

	@Test
	void villager() {
		player.addPermission("buildamob.villager");
		placeAndAssertCleared(Material.SAND, 0, block(0, 62, 0, Material.LOG, 0), block(0, 63, 0, Material.LOG, 0));
		assertOnlyMade(EntityType.VILLAGER, 0, 62, 0, made("a", "VILLAGER"));
	}

	@Test
	void slime() {
		player.addPermission("buildamob.slime");
		placeAndAssertCleared(Material.WOOL, 5, block(0, 62, 0, Material.WOOL, 5), block(0, 63, 0, Material.WOOL, 5));
		assertOnlyMade(EntityType.SLIME, 0, 62, 0, made("a", "SLIME"));
	}

	@Test
	void fireSlime() {
		player.addPermission("buildamob.fireslime");
		// This is the same wool 5 column as the slime, told apart only by the placed block.
		// FireSlime needs netherrack and Slime needs wool 5, so just one of them answers.
		placeAndAssertCleared(Material.NETHERRACK, 0, block(0, 62, 0, Material.WOOL, 5), block(0, 63, 0, Material.WOOL, 5));
		assertOnlyMade(EntityType.MAGMA_CUBE, 0, 62, 0, made("a", "MAGMA CUBE"));
	}

	@Test
	void silverFish() {
		player.addPermission("buildamob.silverfish");
		// The bricks differ in data, 2 below and 0 above, and still pass because SilverFish checks
		// only their type.
		placeAndAssertCleared(Material.STONE, 0, block(0, 62, 0, Material.SMOOTH_BRICK, 2), block(0, 63, 0, Material.SMOOTH_BRICK, 0));
		assertOnlyMade(EntityType.SILVERFISH, 0, 62, 0, made("a", "SILVERFISH"));
	}
}
