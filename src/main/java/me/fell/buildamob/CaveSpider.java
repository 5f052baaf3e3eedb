package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns a cobweb into a cave spider when it is placed at the end of a straight line of two wool
 * blocks with data value 9. The line may run east, west, north or south of the web.
 */
public class CaveSpider implements Listener  {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){	//Checking if the buildingon variable is true
			
			// Neighbours are fixed offsets from the placed block: one and two blocks out along
			// each horizontal axis, with east +x and south +z. For example, a web at x=10 is
			// checked against wool at x=11 and x=12 for the east line.
			Block block = event.getBlock(); //The block placed
			Block block1 = block.getRelative(1,0,0); //Block east
			Block block2 = block.getRelative(2,0,0); //Block 2 blocks east
			
			Block block3 = block.getRelative(-1,0,0); //Block west
			Block block4 = block.getRelative(-2,0,0); //Block 2 blocks west
			
			Block block5 = block.getRelative(0,0,-1); //Block north
			Block block6 = block.getRelative(0,0,-2); //Block 2 blocks north
			
			Block block7 = block.getRelative(0,0,1); //Block south
			Block block8 = block.getRelative(0,0,2); //Block 2 blocks south
			
			if (event.getPlayer().hasPermission("buildamob.cavespider") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
				
			// The four direction checks are separate ifs, not else-ifs. A web with complete lines
			// on several sides spawns one spider per matching line and clears each of those lines.
			if (block.getType() == Material.WEB && block1.getType() == Material.WOOL && block1.getData() == (byte) 9 //Checking if the blocks placed in the east line up
					&& block2.getType() == Material.WOOL && block2.getData() == (byte) 9){
					
					// The spider appears in the web's own space. The event is cancelled, so the
					// web is not kept.
					event.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.CAVE_SPIDER); //Spawning the entity
					event.setCancelled(true); //Cancel the event
					event.getPlayer().updateInventory(); //Update the player's inventory
					
					// Only the two wool blocks are cleared here; cancelling the event removes the
					// web.
					block1.setType(Material.AIR); //Setting the eastern line to air
					block2.setType(Material.AIR);
					event.getPlayer().sendMessage	//Sending a message to the player
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "CAVE SPIDER");
			}
			
			if (block.getType() == Material.WEB && block3.getType() == Material.WOOL && block3.getData() == (byte) 9 // Checking if the blocks placed in the west line up
			&& block4.getType() == Material.WOOL && block4.getData() == (byte) 9){
				
				event.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.CAVE_SPIDER); //Spawning the entity
				event.setCancelled(true); // Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
					
				block3.setType(Material.AIR); //Setting the western line to air
				block4.setType(Material.AIR);
				event.getPlayer().sendMessage	//Sending a message to the player
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "CAVE SPIDER");
			}
			
			if (block.getType() == Material.WEB && block5.getType() == Material.WOOL && block5.getData() == (byte) 9 //Checking if the blocks placed in the north line up
			 && block6.getType() == Material.WOOL && block6.getData() == (byte) 9){
				
				event.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.CAVE_SPIDER); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
					
				block5.setType(Material.AIR);//Setting the northern line to air
				block6.setType(Material.AIR);
				event.getPlayer().sendMessage	//Sending a message to the player
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "CAVE SPIDER");
			}
			
			if (block.getType() == Material.WEB && block7.getType() == Material.WOOL && block7.getData() == (byte) 9 //Checking if the blocks placed in the south line up
			 && block8.getType() == Material.WOOL && block8.getData() == (byte) 9){
				
				event.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.CAVE_SPIDER); //Spawning the entity
				event.setCancelled(true);//Cancel the event
				event.getPlayer().updateInventory();//Update the player's inventory
					
				block7.setType(Material.AIR);//Setting the southern line to air
				block8.setType(Material.AIR);
				event.getPlayer().sendMessage	//Sending a message to the player
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "CAVE SPIDER");
			}
			
			}	
	}
	}
}
