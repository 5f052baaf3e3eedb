package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the plugin as the server does, through plugin.yml and Main.onEnable, into a fresh stand-in
 * server with building switched on.
 */
abstract class PluginTest {

	Server server;
	World world;
	Player player;

	@BeforeEach
	void enablePlugin() throws Exception {
		Commands.buildingon = true;
		server = new Server();
		world = server.getWorld();
		player = server.getPlayer();
		server.loadPlugin(getClass().getClassLoader()).onEnable();
	}

	Block block(int x, int y, int z, Material type, int data) {
		Block block = world.getBlockAt(x, y, z);
		block.setType(type);
		block.setData((byte) data);
		return block;
	}

	/** Each spawned creature, as its type and block position, e.g. "CREEPER 0 64 0". */
	List<String> spawned() {
		return world.getLivingEntities().stream().map(entity -> {
			Block block = entity.getLocation().getBlock();
			return entity.getType() + " " + block.getX() + " " + block.getY() + " " + block.getZ();
		}).toList();
	}

	static String made(String article, String mob) {
		return ChatColor.AQUA + "You made " + article + " " + ChatColor.RED + mob;
	}

	void assertAir(Block... blocks) {
		for (Block block : blocks) {
			assertEquals(Material.AIR, block.getType(), "block at " + block.getX() + " " + block.getY() + " " + block.getZ());
		}
	}

	/** Places the last block at 0 64 0 and checks that it was taken back and the layout cleared. */
	void placeAndAssertCleared(Material type, int data, Block... layout) {
		assertTrue(server.place(0, 64, 0, type, data));
		assertAir(layout);
		assertAir(world.getBlockAt(0, 64, 0));
	}

	void assertOnlyMade(EntityType type, int x, int y, int z, String message) {
		assertEquals(List.of(type + " " + x + " " + y + " " + z), spawned());
		assertEquals(List.of(message), player.getMessages());
	}
}
