/*
 * Checks the builds set off by a projectile instead of a placement. The test server's throwEgg and
 * shootArrow each land one beside a layout.
 */
package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

/** The builds made by a thrown egg or a shot arrow. */
class ProjectileBuildsTest extends PluginTest {

	@Test
	void anEggBesideSnowMakesTwoChickens() {
		player.addPermission("buildamob.chicken");
		Block snow = block(0, 64, 0, Material.SNOW_BLOCK, 0);
		// The egg lands at 1 64 1, diagonal to the snow, yet both chickens appear at the snow's
		// own block.
		server.throwEgg(1, 64, 1);
		assertEquals(List.of("CHICKEN 0 64 0", "CHICKEN 0 64 0"), spawned());
		assertEquals(List.of(made("a", "CHICKEN")), player.getMessages());
		assertAir(snow);
	}

	@Test
	void anArrowBesideTheMiddleOfWool878MakesASkeletonWithoutAMessage() {
		player.addPermission("buildamob.skeleton");
		// The arrow lands at 1 65 0, beside the middle wool, and the skeleton appears at that
		// middle block.
		Block bottom = block(0, 64, 0, Material.WOOL, 8), middle = block(0, 65, 0, Material.WOOL, 7), top = block(0, 66, 0, Material.WOOL, 8);
		server.shootArrow(1, 65, 0);
		assertEquals(List.of("SKELETON 0 65 0"), spawned());
		assertEquals(List.of(), player.getMessages());
		assertAir(bottom, middle, top);
	}
}
