/*
 * Checks builds laid out as a level line that ends at 0 64 0. Each test places the other blocks of
 * the line, places the last one through placeAndAssertCleared and expects a single creature at 0
 * 64 0 with one message.
 */
package me.fell.buildamob;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/**
 * The builds whose last block ends a level line; the mob appears at the placed block. Each line
 * runs another way from 0 64 0 (east +x, west -x, south +z, north -z).
 */
class LineBuildsTest extends PluginTest {

	@Test
	void cowWest() {
		player.addPermission("buildamob.cow");
		// The middle block is white wool (data 0) while both ends are wool 12, so the data values
		// vary along the line.
		placeAndAssertCleared(Material.WOOL, 12, block(-1, 64, 0, Material.WOOL, 0), block(-2, 64, 0, Material.WOOL, 12));
		assertOnlyMade(EntityType.COW, 0, 64, 0, made("a", "COW"));
	}

	@Test
	void mooshroomNorth() {
		player.addPermission("buildamob.mooshroom");
		// This follows the cow's pattern, white in the middle, but with wool 14 at both ends and
		// running north.
		placeAndAssertCleared(Material.WOOL, 14, block(0, 64, -1, Material.WOOL, 0), block(0, 64, -2, Material.WOOL, 14));
		assertOnlyMade(EntityType.MUSHROOM_COW, 0, 64, 0, made("a", "MOOSHROOM"));
	}

	@Test
	void pigSouth() {
		player.addPermission("buildamob.pig");
		placeAndAssertCleared(Material.WOOL, 6, block(0, 64, 1, Material.WOOL, 6), block(0, 64, 2, Material.WOOL, 6));
		assertOnlyMade(EntityType.PIG, 0, 64, 0, made("a", "PIG"));
	}

	@Test
	void wolfEast() {
		player.addPermission("buildamob.wolf");
		placeAndAssertCleared(Material.WOOL, 8, block(1, 64, 0, Material.WOOL, 8), block(2, 64, 0, Material.WOOL, 8));
		assertOnlyMade(EntityType.WOLF, 0, 64, 0, made("a", "WOLF"));
	}

	@Test
	void sheepWest() {
		player.addPermission("buildamob.sheep");
		// The placed block is sand, not wool, and the two wool blocks west of it are white.
		placeAndAssertCleared(Material.SAND, 0, block(-1, 64, 0, Material.WOOL, 0), block(-2, 64, 0, Material.WOOL, 0));
		assertOnlyMade(EntityType.SHEEP, 0, 64, 0, made("a", "SHEEP"));
	}

	@Test
	void caveSpiderNorth() {
		player.addPermission("buildamob.cavespider");
		// Cave spider and spider both end with a placed web. They are told apart by the wool's
		// data values and by the line's length.
		placeAndAssertCleared(Material.WEB, 0, block(0, 64, -1, Material.WOOL, 9), block(0, 64, -2, Material.WOOL, 9));
		assertOnlyMade(EntityType.CAVE_SPIDER, 0, 64, 0, made("a", "CAVE SPIDER"));
	}

	@Test
	void spiderSouth() {
		player.addPermission("buildamob.spider");
		// This line runs three blocks south past the web, with data 15, 14, 15, and every one of
		// them must turn to air.
		placeAndAssertCleared(Material.WEB, 0, block(0, 64, 1, Material.WOOL, 15), block(0, 64, 2, Material.WOOL, 14),
				block(0, 64, 3, Material.WOOL, 15));
		assertOnlyMade(EntityType.SPIDER, 0, 64, 0, made("a", "SPIDER"));
	}

	@Test
	void ocelotEast() {
		player.addPermission("buildamob.ocelot");
		// The line mixes types: a log with data 3 beside the placed sandstone, then sandstone with
		// data 1 at the far end.
		placeAndAssertCleared(Material.SANDSTONE, 0, block(1, 64, 0, Material.LOG, 3), block(2, 64, 0, Material.SANDSTONE, 1));
		assertOnlyMade(EntityType.OCELOT, 0, 64, 0, made("an", "OCELOT"));
	}
}
