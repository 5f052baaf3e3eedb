package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns a nether brick placed on two stacked wool blocks with data value 1 into a blaze.
 */
public class Blaze implements Listener {
		
		@EventHandler
		public void onBlockPlace(BlockPlaceEvent event) {
			
			if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block onedown = event.getBlock().getRelative(0,-1,0); //The block one level below the placed block
			Block twodown = event.getBlock().getRelative(0,-2,0); //The block two levels below the placed block
			
			if (event.getPlayer().hasPermission("buildamob.blaze") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
			
			if (event.getBlock().getType().equals(Material.NETHER_BRICK) && onedown.getType() == Material.WOOL && onedown .getData() == (byte) 1 
				&& twodown.getType() == Material.WOOL && twodown.getData() == (byte) 1){ //Checking if the layout of blocks are correct
				// The blaze spawns at the lower wool block, the base of the three-block column.
				event.getBlock().getWorld().spawnCreature(twodown.getLocation(), org.bukkit.entity.EntityType.BLAZE); //Spawning the entity
				// Cancelling keeps the nether brick from being placed, so it stays in the
				// inventory. updateInventory resends the inventory so the client shows the item
				// again.
				event.setCancelled(true); //Cancel the event
				event.getPlayer().updateInventory(); //Update the player's inventory
				onedown.setType(Material.AIR); //Setting the blocks to air
				twodown.setType(Material.AIR); //Setting the blocks to air
				event.getPlayer().sendMessage
					(ChatColor.AQUA + "You made a " + ChatColor.RED + "BLAZE");
			}
		}
	}
}
}
