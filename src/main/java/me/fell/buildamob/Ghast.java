package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns glowstone into a ghast when it is placed in the centre of a 3x3 layer of wool that sits on
 * a second 3x3 layer of wool.
 */
public class Ghast implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			Block block = event.getBlock(); //The block placed
			
			
			// These eight blocks form the ring around the placed block on its own layer: east,
			// west, the four corners reached through block1 and block2, then south and north. For
			// example, glowstone at (0,y,0) makes block3 (1,y,1) and block6 (-1,y,-1).
			Block block1 = block.getRelative(+1,0,0); //Block to the east
			Block block2 = block.getRelative(-1,0,0); //Block to the west
			
			Block block3 = block1.getRelative(0,0,+1); //Block to the east 1 south
			Block block4 = block1.getRelative(0,0,-1); //Block to the east 1 north
			
			Block block5 = block2.getRelative(0,0,+1); //Block to the west 1 south
			Block block6 = block2.getRelative(0,0,-1); //Block to the west 1 north
			
			Block block7 = block.getRelative(0,0,+1); //Block south
			Block block8 = block.getRelative(0,0,-1); //Block north
			
			if (event.getPlayer().hasPermission("buildamob.ghast") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){//Checking if player has permission
			
			// The glowstone and all seventeen white wool blocks (eight in the ring, nine below) must be
			// in place; any single missing block stops the spawn.
			if (block.getType() == Material.GLOWSTONE && block.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block.getRelative(BlockFace.DOWN).getData() == (byte) 0 //Checking if wool layout is correct
					&& block1.getType() == Material.WOOL && block1.getData() == (byte) 0 
					&& block1.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block1.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block2.getType() == Material.WOOL && block2.getData() == (byte) 0 
					&& block2.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block2.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block3.getType() == Material.WOOL && block3.getData() == (byte) 0 
					&& block3.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block3.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block4.getType() == Material.WOOL && block4.getData() == (byte) 0 
					&& block4.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block4.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block5.getType() == Material.WOOL && block5.getData() == (byte) 0 
					&& block5.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block5.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block6.getType() == Material.WOOL && block6.getData() == (byte) 0 
					&& block6.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block6.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block7.getType() == Material.WOOL && block7.getData() == (byte) 0 
					&& block7.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block7.getRelative(BlockFace.DOWN).getData() == (byte) 0
					
					&& block8.getType() == Material.WOOL && block8.getData() == (byte) 0 
					&& block8.getRelative(BlockFace.DOWN).getType() == Material.WOOL && block8.getRelative(BlockFace.DOWN).getData() == (byte) 0){
				
				// The ghast spawns at the glowstone's position. All seventeen wool blocks are then
				// cleared, and since the cancelled glowstone is not kept, this leaves an empty
				// 3x3x2 space.
				block.getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.GHAST); //Spawning the entity
				event.setCancelled(true); //Cancelling the event
				
				block1.setTypeId(0); //Setting the blocks to air
				block2.setTypeId(0);
				block3.setTypeId(0); 
				block4.setTypeId(0);
				block5.setTypeId(0); 
				block6.setTypeId(0);
				block7.setTypeId(0); 
				block8.setTypeId(0);
				
				block.getRelative(BlockFace.DOWN).setTypeId(0); //setting the blocks below to air
				block1.getRelative(BlockFace.DOWN).setTypeId(0);	
				block2.getRelative(BlockFace.DOWN).setTypeId(0);		
				block3.getRelative(BlockFace.DOWN).setTypeId(0);		
				block4.getRelative(BlockFace.DOWN).setTypeId(0);	
				block5.getRelative(BlockFace.DOWN).setTypeId(0);		
				block6.getRelative(BlockFace.DOWN).setTypeId(0);		
				block7.getRelative(BlockFace.DOWN).setTypeId(0);		
				block8.getRelative(BlockFace.DOWN).setTypeId(0);
				
				event.getPlayer().sendMessage //Sending a message to the player
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "GHAST");
				// The inventory is resent last here, but it only refreshes the client's view, so
				// its position after the block changes does not matter.
				event.getPlayer().updateInventory(); //Update the player's inventory
		}
	}
	}
	}
}
