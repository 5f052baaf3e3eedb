/*
 * Drives the bam command through server.dispatchCommand and checks both its replies and the shared
 * Commands.buildingon switch that every build listener reads first.
 */
package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

	@Test
	void bamShowsTheCreditLine() {
		player.addPermission("buildamob.toggle");
		assertTrue(server.dispatchCommand(player, "bam"));
		// The player's messages build up over a whole test, so this shows that bam with no
		// argument sends only the credit line.
		assertEquals(List.of(ChatColor.AQUA + "Build-A-Mob by ExampleDev"), player.getMessages());
	}

	@Test
	void bamToggleSwitchesEveryBuildOffAndBackOn() {
		player.addPermission("buildamob.toggle");
		player.addPermission("buildamob.*");
		// The test sets up three layouts at once: a creeper column at x 0, a snow block at x 5 and
		// a wool 8, 7, 8 column at x 10, so one toggle can be checked against placing, an egg and
		// an arrow.
		block(0, 64, 0, Material.WOOL, 13);
		block(0, 65, 0, Material.WOOL, 13);
		block(5, 64, 0, Material.SNOW_BLOCK, 0);
		block(10, 64, 0, Material.WOOL, 8);
		block(10, 65, 0, Material.WOOL, 7);
		block(10, 66, 0, Material.WOOL, 8);

		server.dispatchCommand(player, "bam toggle");
		server.place(0, 66, 0, Material.TNT, 0);
		server.throwEgg(6, 64, 0);
		server.shootArrow(11, 65, 0);
		// While building is off, none of the three actions makes a creature.
		assertEquals(List.of(), server.getWorld().getLivingEntities());

		server.dispatchCommand(player, "bam toggle");
		// Both replies are listed because nothing clears the messages between the two toggles.
		assertEquals(List.of(ChatColor.GRAY + "The Buidling of mobs has been disabled",
				ChatColor.GRAY + "The Buidling of mobs has been enabled"), player.getMessages());
		server.place(0, 66, 0, Material.TNT, 0);
		server.throwEgg(6, 64, 0);
		server.shootArrow(11, 65, 0);
		// Back on, the same actions make a creeper at the column's base, two chickens at the snow
		// block and a skeleton at the middle wool.
		assertEquals(List.of("CREEPER 0 64 0", "CHICKEN 5 64 0", "CHICKEN 5 64 0", "SKELETON 10 65 0"), spawned());
	}

	@Test
	void aSenderWithoutBuildamobToggleGetsNoAnswerAndTogglesNothing() {
		// Op and buildamob.* do not open the command. Lacking buildamob.toggle, neither call sends
		// a message and buildingon stays true.
		player.setOp(true);
		player.addPermission("buildamob.*");
		server.dispatchCommand(player, "bam");
		server.dispatchCommand(player, "bam toggle");
		assertEquals(List.of(), player.getMessages());
		assertTrue(Commands.buildingon);
	}
}
