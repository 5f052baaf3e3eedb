package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns netherrack placed on a column of two wool blocks with data value 5 into a magma cube.
 */
public class FireSlime implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block onedown = event.getBlock().getRelative(0,-1,0); //The block one level below the placed block
			Block twodown = event.getBlock().getRelative(0,-2,0); //The block two levels below the placed block
			
			if (event.getPlayer().hasPermission("buildamob.fireslime") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
			
			if (event.getBlock().getType().equals(Material.NETHERRACK) && onedown.getType() == Material.WOOL && onedown.getData() == (byte) 5 // Checking if the layout of blocks are correct
				&& twodown.getType() == Material.WOOL && twodown.getData() == (byte) 5){
				
				// The magma cube appears at the lowest wool block. Cancelling keeps the netherrack
				// in the inventory, and then both wool blocks are cleared.
				event.getBlock().getWorld().spawnCreature(twodown.getLocation(), org.bukkit.entity.EntityType.MAGMA_CUBE); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
				onedown.setType(Material.AIR);//Setting the blocks to air
				twodown.setType(Material.AIR);
				event.getPlayer().sendMessage
                (ChatColor.AQUA + "You made a " + ChatColor.RED + "MAGMA CUBE");
			}
			
			}
		}
	  }
}
