/*
 * Checks who may build and how exactly a layout must match. A player lacking both the build's node
 * and buildamob.*, and not an operator, gets nothing, while either buildamob.* or op alone is
 * enough. One wrong data value or block type anywhere in a layout stops the build.
 */
package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** Who may build, and that a layout must match to the last data value. */
class PermissionsAndLayoutsTest extends PluginTest {

	/**
	 * Wool 13 at y 62 and y 63 forms the column that TNT placed at 0 64 0 turns into a creeper.
	 */
	private void creeperLayout() {
		block(0, 62, 0, Material.WOOL, 13);
		block(0, 63, 0, Material.WOOL, 13);
	}

	@Test
	void aPlayerWithNeitherTheNodeNorBuildamobStarNorOpGetsNothing() {
		player.addPermission("buildamob.blaze");
		creeperLayout();
		block(5, 64, 0, Material.SNOW_BLOCK, 0);
		// With only buildamob.blaze, the placement is not cancelled. The TNT stays at 0 64 0, the
		// wool below is untouched, and the egg beside the snow is refused too.
		assertFalse(server.place(0, 64, 0, Material.TNT, 0));
		server.throwEgg(6, 64, 0);
		assertEquals(List.of(), spawned());
		assertEquals(List.of(), player.getMessages());
		assertEquals(Material.TNT, world.getBlockAt(0, 64, 0).getType());
		assertEquals(Material.WOOL, world.getBlockAt(0, 63, 0).getType());
	}

	@Test
	void buildamobStarAloneIsEnough() {
		player.addPermission("buildamob.*");
		creeperLayout();
		// creeperLayout already set the column, so no layout is passed here and only 0 64 0 is
		// checked for air.
		placeAndAssertCleared(Material.TNT, 0);
		assertOnlyMade(EntityType.CREEPER, 0, 62, 0, made("a", "CREEPER"));
	}

	@Test
	void anOperatorNeedsNoNode() {
		player.setOp(true);
		// No node is added; being an operator alone lets the sheep line build.
		placeAndAssertCleared(Material.SAND, 0, block(0, 64, 1, Material.WOOL, 0), block(0, 64, 2, Material.WOOL, 0));
		assertOnlyMade(EntityType.SHEEP, 0, 64, 0, made("a", "SHEEP"));
	}

	@Test
	void aLayoutWithOneWrongDataValueOrBlockGivesNothing() {
		player.setOp(true);
		// Each of the four tries is one value off a working build: top wool 14 instead of 13 for
		// the creeper, placed wool 4 instead of 5 for the slime, stone instead of brick in the
		// silverfish column, and white wool where the wolf line needs 8.
		block(0, 62, 0, Material.WOOL, 13);
		block(0, 63, 0, Material.WOOL, 14);
		assertFalse(server.place(0, 64, 0, Material.TNT, 0));
		block(5, 62, 0, Material.WOOL, 5);
		block(5, 63, 0, Material.WOOL, 5);
		assertFalse(server.place(5, 64, 0, Material.WOOL, 4));
		block(10, 62, 0, Material.SMOOTH_BRICK, 0);
		block(10, 63, 0, Material.STONE, 0);
		assertFalse(server.place(10, 64, 0, Material.STONE, 0));
		block(1, 70, 0, Material.WOOL, 0);
		block(2, 70, 0, Material.WOOL, 8);
		assertFalse(server.place(0, 70, 0, Material.WOOL, 8));
		assertEquals(List.of(), spawned());
		assertEquals(List.of(), player.getMessages());
	}
}
