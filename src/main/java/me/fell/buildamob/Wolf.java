package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

//Build a Wolf!
public class Wolf implements Listener {
	/**
	 * Runs for every block placement. The placed wool with data 8 must be the end of a row of
	 * three such blocks running out from it in any level direction.
	 */
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent event) {
		// Is BuildingOn enabled?
		if (Commands.buildingon) {

			// The placed block and two potential wool blocks in every
			// horizontal direction from it
			final Block light_gray_wool = event.getBlock();
			// Plus x is east. Each pair below holds the next two blocks outward, for example x+1
			// and x+2 here.
			final Block light_gray_wool_2 = light_gray_wool.getRelative(1, 0, 0);
			final Block light_gray_wool_3  = light_gray_wool.getRelative(2, 0, 0);
			
			// Minus x is west.
			final Block light_gray_wool_4 = light_gray_wool.getRelative(-1, 0, 0);
			final Block light_gray_wool_5  = light_gray_wool.getRelative(-2, 0, 0);

			// Minus z is north.
			final Block light_gray_wool_6 = light_gray_wool.getRelative(0, 0, -1);
			final Block light_gray_wool_7  = light_gray_wool.getRelative(0, 0, -2);
			
			// Plus z is south.
			final Block light_gray_wool_8 = light_gray_wool.getRelative(0, 0, 1);
			final Block light_gray_wool_9  = light_gray_wool.getRelative(0, 0, 2);
			// Make sure they have permission OR are Op
			if ((event.getPlayer().hasPermission("buildamob.wolf"))
					|| (event.getPlayer().hasPermission("buildamob.*"))
					|| event.getPlayer().isOp()) {



				// East Attempt <---

				// Finally if the materials are the ones we want! ( three
				// wool blocks with data 8 in a row)
				if (light_gray_wool.getType() == Material.WOOL
						&& light_gray_wool.getData() == 8
						&& light_gray_wool_2.getType() == Material.WOOL
						&& light_gray_wool_2.getData() == 8
						&& light_gray_wool_3.getType() == Material.WOOL
						&& light_gray_wool_3.getData() == 8) {

					// Spawn Wolf!
					event.getBlock()
							.getWorld()
							.spawnCreature(light_gray_wool.getLocation(),
									EntityType.WOLF);

					// Cancel the placement of the block
					event.setCancelled(true);

					// Inventory update
					event.getPlayer().updateInventory();

					// Delete old wool!
					light_gray_wool_2.setType(Material.AIR);
					// Only the two neighbours need clearing, because the cancelled placement never
					// sets the placed block. The wolf appears in that spot.
					light_gray_wool_3.setType(Material.AIR);

					event.getPlayer().sendMessage(
							ChatColor.AQUA + "You made a " + ChatColor.RED
									+ "WOLF");
				}


				// WEST Attempt --->
				if (light_gray_wool.getType() == Material.WOOL
						&& light_gray_wool.getData() == 8
						&& light_gray_wool_4.getType() == Material.WOOL
						&& light_gray_wool_4.getData() == 8
						&& light_gray_wool_5.getType() == Material.WOOL
						&& light_gray_wool_5.getData() == 8) {

					// Spawn Wolf!
					event.getBlock()
							.getWorld()
							.spawnCreature(light_gray_wool.getLocation(),
									EntityType.WOLF);

					// Cancel the placement of the block
					event.setCancelled(true);
					
					// Inventory update
					event.getPlayer().updateInventory();
					
					// Delete old wool!
					light_gray_wool_4.setType(Material.AIR);
					// The four checks are separate ifs, not else-ifs. A block with matching rows
					// on two sides spawns two wolves and clears both rows, and the rows never
					// share blocks.
					light_gray_wool_5.setType(Material.AIR);
					
					event.getPlayer().sendMessage(
							ChatColor.AQUA + "You made a " + ChatColor.RED
									+ "WOLF");
				}
				
				// NORTH Attempt <--- 
				if (light_gray_wool.getType() == Material.WOOL
						&& light_gray_wool.getData() == 8
						&& light_gray_wool_6.getType() == Material.WOOL
						&& light_gray_wool_6.getData() == 8
						&& light_gray_wool_7.getType() == Material.WOOL
						&& light_gray_wool_7.getData() == 8) {

					// Spawn Wolf!
					event.getBlock()
							.getWorld()
							.spawnCreature(light_gray_wool.getLocation(),
									EntityType.WOLF);

					// Cancel the placement of the block
					event.setCancelled(true);
					
					// Inventory update
					event.getPlayer().updateInventory();
					
					// Delete old wool!
					light_gray_wool_6.setType(Material.AIR);
					light_gray_wool_7.setType(Material.AIR);
					
					event.getPlayer().sendMessage(
							ChatColor.AQUA + "You made a " + ChatColor.RED
									+ "WOLF");
				}
				
				// South Attempt ---^
				if (light_gray_wool.getType() == Material.WOOL
						&& light_gray_wool.getData() == 8
						&& light_gray_wool_8.getType() == Material.WOOL
						&& light_gray_wool_8.getData() == 8
						&& light_gray_wool_9.getType() == Material.WOOL
						&& light_gray_wool_9.getData() == 8) {

					// Spawn Wolf!
					event.getBlock()
							.getWorld()
							.spawnCreature(light_gray_wool.getLocation(),
									EntityType.WOLF);

					// Cancel the placement of the block
					event.setCancelled(true);
					
					// Inventory update
					event.getPlayer().updateInventory();
					
					// Delete old wool!
					light_gray_wool_8.setType(Material.AIR);
					light_gray_wool_9.setType(Material.AIR);
					
					event.getPlayer().sendMessage(
							ChatColor.AQUA + "You made a " + ChatColor.RED
									+ "WOLF");
				}
			}
		}
	}
}
