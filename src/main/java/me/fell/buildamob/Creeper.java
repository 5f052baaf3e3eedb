package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns TNT placed on a column of two wool blocks with data value 13 into a creeper.
 */
public class Creeper implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block onedown = event.getBlock().getRelative(0,-1,0); //The block one level below the placed block
			Block twodown = event.getBlock().getRelative(0,-2,0); //The block two levels below the placed block
			
			if (event.getPlayer().hasPermission("buildamob.creeper") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
			
			if (event.getBlock().getType().equals(Material.TNT) && onedown.getType() == Material.WOOL && onedown.getData() == (byte) 13 // Checking if the layout of blocks are correct
				&& twodown.getType() == Material.WOOL && twodown.getData() == (byte) 13){
				
				// The creeper appears at the lowest wool block. Cancelling keeps the TNT in the
				// inventory, and then both wool blocks are cleared.
				event.getBlock().getWorld().spawnCreature(twodown.getLocation(), org.bukkit.entity.EntityType.CREEPER); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
				onedown.setType(Material.AIR);//Setting the blocks to air
				twodown.setType(Material.AIR);
				event.getPlayer().sendMessage
                (ChatColor.AQUA + "You made a " + ChatColor.RED + "CREEPER");
			}
			
			}
		}
	  }
}
