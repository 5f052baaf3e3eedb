package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

//Build a Squid!
public class Squid implements Listener {
	/**
	 * Runs for every block placement, and only acts when building is switched on, the player may
	 * build squids and the placed block finishes the pattern. Nothing happens for any other
	 * placement.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent event) {
	
		//Is BuildingOn enabled?
		if (Commands.buildingon) {
			//Check if the player has permission!
			if (event.getPlayer().hasPermission("buildamob.squid")||event.getPlayer().hasPermission("buildamob.*")||event.getPlayer().isOp()) {
				
				//Build a Squid !
				//Get the placed block and its neighbours!
				final Block blue_wool = event.getBlock();
				// The placed block is the top of the squid. The wool straight below it is the body
				// that the four fences must surround.
				final Block blue_wool_2 = blue_wool.getRelative(BlockFace.DOWN);
				// The fences sit level with the lower wool, one on each side. All four must be
				// fences or no squid is made.
				final Block fence = blue_wool_2.getRelative(BlockFace.NORTH);
				final Block fence_2 = blue_wool_2.getRelative(BlockFace.SOUTH);
				final Block fence_3 = blue_wool_2.getRelative(BlockFace.EAST);
				final Block fence_4 = blue_wool_2.getRelative(BlockFace.WEST);

				//Finally if the materials are the ones we want! ( two wool blocks with data 11, fences around the lower one)
				if (blue_wool.getType()==Material.WOOL && blue_wool.getData() == 11 && blue_wool_2.getType() == Material.WOOL && blue_wool_2.getData() == 11 && fence.getType() == Material.FENCE && fence_2.getType() == Material.FENCE && fence_3.getType() == Material.FENCE && fence_4.getType() == Material.FENCE) {
					//Spawn Squid!
					blue_wool.getWorld().spawnCreature(blue_wool.getLocation(), EntityType.SQUID);
						
					//Cancel the placement of the block
					event.setCancelled(true);
						
					//Inventory update
					event.getPlayer().updateInventory();

					//Delete the lower wool and the fences
					blue_wool_2.setTypeId(0);
					// The placed block needs no clearing because the placement was cancelled, so
					// the squid takes its spot.
					fence.setTypeId(0);
					fence_2.setTypeId(0);
					fence_3.setTypeId(0);
					fence_4.setTypeId(0);

					event.getPlayer().sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SQUID");
				}	
			}
		}
	}
}
