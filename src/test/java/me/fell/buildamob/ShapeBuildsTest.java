/*
 * Checks builds whose last block completes a three-dimensional shape around 0 64 0, each expecting
 * the whole shape cleared and one creature. It also checks which explosions a listener cancels.
 */
package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** The squid, ghast and dragon, whose last block completes a shape, and the dragon's explosions. */
class ShapeBuildsTest extends PluginTest {

	@Test
	void squid() {
		player.addPermission("buildamob.squid");
		// The placed wool 11 sits on wool 11 at y 63, which has a fence on each of its four sides.
		placeAndAssertCleared(Material.WOOL, 11, block(0, 63, 0, Material.WOOL, 11), block(0, 63, -1, Material.FENCE, 0),
				block(0, 63, 1, Material.FENCE, 0), block(1, 63, 0, Material.FENCE, 0), block(-1, 63, 0, Material.FENCE, 0));
		assertOnlyMade(EntityType.SQUID, 0, 64, 0, made("a", "SQUID"));
	}

	/** The seventeen white wool blocks under and around the glowstone's place at 0 64 0. */
	private List<Block> ghastWool() {
		// The list holds nine blocks at y 63 and the eight around the centre at y 64. It skips 0
		// 64 0, where the glowstone goes, so 9 + 8 = 17.
		List<Block> wool = new ArrayList<>();
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				wool.add(block(x, 63, z, Material.WOOL, 0));
				if (x != 0 || z != 0) {
					wool.add(block(x, 64, z, Material.WOOL, 0));
				}
			}
		}
		return wool;
	}

	@Test
	void ghast() {
		player.addPermission("buildamob.ghast");
		placeAndAssertCleared(Material.GLOWSTONE, 0, ghastWool().toArray(new Block[0]));
		assertOnlyMade(EntityType.GHAST, 0, 64, 0, made("a", "GHAST"));
	}

	@Test
	void aGhastNeedsEachOfItsWoolWhite() {
		player.addPermission("buildamob.ghast");
		// Each pass dyes one wool block red (14), checks that the glowstone placement is not
		// cancelled, then turns that block white again. A wrong data value in any single one of
		// the 17 blocks therefore stops the ghast.
		for (Block wool : ghastWool()) {
			wool.setData((byte) 14);
			assertFalse(server.place(0, 64, 0, Material.GLOWSTONE, 0));
			wool.setData((byte) 0);
		}
		assertEquals(List.of(), spawned());
	}

	/** The gold block at 0 64 0 in a frame whose arms lie one step either way along (dx, dz). */
	private Block[] dragonFrame(int dx, int dz) {
		// The frame is two obsidian blocks straight above and below the gold, plus a column of
		// three on each side along (dx, dz), eight blocks in all. For example, dragonFrame(1, 0)
		// puts the side columns at x 1 and x -1.
		return new Block[] { block(0, 65, 0, Material.OBSIDIAN, 0), block(0, 63, 0, Material.OBSIDIAN, 0),
				block(dx, 65, dz, Material.OBSIDIAN, 0), block(dx, 64, dz, Material.OBSIDIAN, 0), block(dx, 63, dz, Material.OBSIDIAN, 0),
				block(-dx, 65, -dz, Material.OBSIDIAN, 0), block(-dx, 64, -dz, Material.OBSIDIAN, 0), block(-dx, 63, -dz, Material.OBSIDIAN, 0) };
	}

	@Test
	void dragonEastWest() {
		player.addPermission("buildamob.dragon");
		placeAndAssertCleared(Material.GOLD_BLOCK, 0, dragonFrame(1, 0));
		// The dragon appears at y 80, sixteen blocks above the placed gold, not inside the frame.
		assertOnlyMade(EntityType.ENDER_DRAGON, 0, 80, 0, made("an", "ENDER DRAGON"));
	}

	@Test
	void dragonNorthSouth() {
		player.addPermission("buildamob.dragon");
		// The same frame, turned so that its sides are at z 1 and z -1, gives the same dragon.
		placeAndAssertCleared(Material.GOLD_BLOCK, 0, dragonFrame(0, 1));
		assertOnlyMade(EntityType.ENDER_DRAGON, 0, 80, 0, made("an", "ENDER DRAGON"));
	}

	@Test
	void onlyAnEnderDragonsExplosionIsCancelled() {
		// No permission is added here, so the cancelling listener needs no node. Of the two
		// explosions, only the ender dragon's is cancelled.
		assertTrue(server.explode(EntityType.ENDER_DRAGON));
		assertFalse(server.explode(EntityType.CREEPER));
	}
}
