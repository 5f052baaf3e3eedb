package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Turns a line of three wool blocks with data values 12, 0, 12 into a cow, when the block being
 * placed is one end of that line.
 */
public class Cow implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			// Same offsets as in CaveSpider: one and two blocks out along each horizontal axis,
			// with east +x and south +z.
			Block block = e.getBlock(); //The block placed
			Block block1 = block.getRelative(1,0,0); //Block east
			Block block2 = block.getRelative(2,0,0); //Block 2 blocks east
			
			Block block3 = block.getRelative(-1,0,0); //Block west
			Block block4 = block.getRelative(-2,0,0); //Block 2 blocks west
			
			Block block5 = block.getRelative(0,0,-1); //Block north
			Block block6 = block.getRelative(0,0,-2); //Block 2 blocks north
			
			Block block7 = block.getRelative(0,0,1); //Block south
			Block block8 = block.getRelative(0,0,2); //Block 2 blocks south
			
			if (e.getPlayer().hasPermission("buildamob.cow") || e.getPlayer().hasPermission("buildamob.*") || e.getPlayer().isOp()){ //Checking if player has permission
			
			// The placed block must itself be wool with data 12. The middle block must be data 0
			// and the far end data 12. Each direction is tested on its own, so the line may run
			// any of the four ways.
			if (block.getType() == Material.WOOL && block.getData() == (byte) 12 && block1.getType() == Material.WOOL && block1.getData() == (byte) 0 //Checking if the blocks placed in the east line up
					&& block2.getType() == Material.WOOL && block2.getData() == (byte) 12){
				// The cow appears where the placed wool would have gone. Cancelling keeps that
				// wool in the inventory, and the other two blocks are cleared.
				e.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.COW); //Spawning the entity
				e.setCancelled(true);//Cancelling the event
				e.getPlayer().updateInventory();//Updating the player's inventory
				block1.setType(Material.AIR); //Setting the blocks to air
				block2.setType(Material.AIR);
				e.getPlayer().sendMessage
	                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "COW");
			}
			
			// Because these are separate ifs, a data-12 block placed where two complete lines meet
			// spawns one cow per line.
			if (block.getType() == Material.WOOL && block.getData() == (byte) 12 && block3.getType() == Material.WOOL && block3.getData() == (byte) 0 //Checking if the blocks placed in the west line up
					&& block4.getType() == Material.WOOL && block4.getData() == (byte) 12){
					e.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.COW); //Spawning the entity
					e.setCancelled(true);//Cancelling the event
					e.getPlayer().updateInventory();//Updating the player's inventory
					block3.setType(Material.AIR); //Setting the blocks to air
					block4.setType(Material.AIR);
					e.getPlayer().sendMessage
	                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "COW");
				}
			
			if (block.getType() == Material.WOOL && block.getData() == (byte) 12 && block5.getType() == Material.WOOL && block5.getData() == (byte) 0 //Checking if the blocks placed in the north line up
					&& block6.getType() == Material.WOOL && block6.getData() == (byte) 12){
				e.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.COW); //Spawning the entity
				e.setCancelled(true);//Cancelling the event
				e.getPlayer().updateInventory();//Updating the player's inventory
					block5.setType(Material.AIR); //Setting the blocks to air
					block6.setType(Material.AIR);
					e.getPlayer().sendMessage
                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "COW");
			}
			
			if (block.getType() == Material.WOOL && block.getData() == (byte) 12 && block7.getType() == Material.WOOL && block7.getData() == (byte) 0 //Checking if the blocks placed in the south line up
					&& block8.getType() == Material.WOOL && block8.getData() == (byte) 12){
				e.getBlock().getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.COW); //Spawning the entity
				e.setCancelled(true);//Cancelling the event
				e.getPlayer().updateInventory();//Updating the player's inventory
						block7.setType(Material.AIR); //Setting the blocks to air
						block8.setType(Material.AIR);
						e.getPlayer().sendMessage
		                    (ChatColor.AQUA + "You made a " + ChatColor.RED + "COW");
			}	
			}
		}	
	}
}
