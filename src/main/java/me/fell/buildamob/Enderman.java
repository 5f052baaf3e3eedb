package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns end stone placed on a column of three obsidian blocks into an enderman.
 */
public class Enderman implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block block = event.getBlock();
			Block down1 = block.getRelative(0,-1,0); //1 block below
			Block down2 = block.getRelative(0,-2,0); //2 blocks below
			Block down3 = block.getRelative(0,-3,0); //3 blocks below
			
			if (event.getPlayer().hasPermission("buildamob.enderman") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){//Checking if player has permission
			
			if (block.getType().equals(Material.ENDER_STONE) && down1.getType().equals(Material.OBSIDIAN) // Checking if the layout of blocks are correct
					&& down2.getType().equals(Material.OBSIDIAN) 
					&& down3.getType().equals(Material.OBSIDIAN)){
				
				// The enderman spawns at the bottom of the column, three blocks below the placed
				// one, and the column is then cleared. Cancelling keeps the end stone in the
				// inventory.
				block.getWorld().spawnCreature(down3.getLocation(), org.bukkit.entity.EntityType.ENDERMAN); //Spawning the entity
				event.setCancelled(true);//Cancelling the event
				event.getPlayer().updateInventory();//Update the player's inventory
				down1.setType(Material.AIR);//Setting the below blocks to air
				down2.setType(Material.AIR);
				down3.setType(Material.AIR);
				event.getPlayer().sendMessage
                (ChatColor.AQUA + "You made an " + ChatColor.RED + "ENDERMAN");
			}
			
			}
		}
	}
	
}
