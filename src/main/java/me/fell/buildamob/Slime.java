package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns wool with data value 5 placed on a column of two wool blocks with data value 5 into a slime.
 */
public class Slime implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block onedown = event.getBlock().getRelative(0,-1,0); //The block one level below the placed block
			Block twodown = event.getBlock().getRelative(0,-2,0); //The block two levels below the placed block
			
			if (event.getPlayer().hasPermission("buildamob.slime") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
			
			if (event.getBlock().getType() == Material.WOOL && event.getBlock().getData() == (byte) 5 // Checking if the layout of blocks are correct
				&& onedown.getType() == Material.WOOL && onedown.getData() == (byte) 5
				&& twodown.getType() == Material.WOOL && twodown.getData() == (byte) 5){
				
				// The slime appears at the lowest wool block. Cancelling keeps the placed wool in
				// the inventory, and then both wool blocks below are cleared.
				event.getBlock().getWorld().spawnCreature(twodown.getLocation(), org.bukkit.entity.EntityType.SLIME); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
				onedown.setType(Material.AIR);//Setting the blocks to air
				twodown.setType(Material.AIR);
				event.getPlayer().sendMessage
                (ChatColor.AQUA + "You made a " + ChatColor.RED + "SLIME");
			}
			
			}
		}
	  }
}
