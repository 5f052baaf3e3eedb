package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns stone placed on a column of two stone bricks into a silverfish. Stone brick data is not
 * checked, so any variant counts.
 */
public class SilverFish implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block onedown = event.getBlock().getRelative(0,-1,0); //The block one level below the placed block
			Block twodown = event.getBlock().getRelative(0,-2,0); //The block two levels below the placed block
			
			if (event.getPlayer().hasPermission("buildamob.silverfish") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
			
			if (event.getBlock().getType().equals(Material.STONE) && onedown.getType() == Material.SMOOTH_BRICK // Checking if the layout of blocks are correct
				&& twodown.getType() == Material.SMOOTH_BRICK){
				
				// The silverfish appears at the lowest stone brick. Cancelling keeps the stone in
				// the inventory, and then both stone bricks are cleared.
				event.getBlock().getWorld().spawnCreature(twodown.getLocation(), org.bukkit.entity.EntityType.SILVERFISH); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
				onedown.setType(Material.AIR);//Setting the blocks to air
				twodown.setType(Material.AIR);
				event.getPlayer().sendMessage
                (ChatColor.AQUA + "You made a " + ChatColor.RED + "SILVERFISH");
			}
			
			}
		}
	  }
}
