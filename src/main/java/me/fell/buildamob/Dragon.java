package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * Builds an ender dragon from an obsidian frame completed by placing a gold block. It also cancels
 * explosions caused by ender dragons.
 */
public class Dragon implements Listener{
	
	@EventHandler
	public void onBlockPlace (BlockPlaceEvent event){
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
		
		Block block = event.getBlock(); //The block placed
		
		// block1 tops the middle column. block2 and block3 are one step east and west of it, and
		// two blocks hang below each arm end (block4 and block6 east, block5 and block7 west). The
		// b variants are the same shape on the north-south axis. For example, with gold at y=64,
		// block1 is at y=65, block4/5 at y=64, and block6/7 and block8 at y=63.
		Block block1 = block.getRelative(0,+1,0); //The Block above
		
		Block block2 = block1.getRelative(1,0,0); //The Blocks East and South 
		Block block2b = block1.getRelative(0,0,+1); //    of block1
		
		Block block3 = block1.getRelative(-1,0,0); //The Blocks West and North 
		Block block3b = block1.getRelative(0,0,-1); //    of block1 
		
		Block block4 = block2.getRelative(0,-1,0); //Below Block2
		Block block4b = block2b.getRelative(0,-1,0); //       Block2b
		
		Block block5 = block3.getRelative(0,-1,0); //Like Above
		Block block5b = block3b.getRelative(0,-1,0);
		
		Block block6 = block4.getRelative(0,-1,0);//Below Block4
		Block block6b = block4b.getRelative(0,-1,0); //Like above

		
		Block block7 = block5.getRelative(0,-1,0);
		Block block7b = block5b.getRelative(0,-1,0);
		
		Block block8 = block.getRelative(0,-1,0);
		
		if (event.getPlayer().hasPermission("buildamob.dragon") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission
		
			// In either layout, the gold block needs obsidian directly above and below it.
			if (block.getType() == Material.GOLD_BLOCK 
					&& block1.getType() == Material.OBSIDIAN // middle column
					&& block8.getType() == Material.OBSIDIAN ){
					
						// If both east-west arm ends are obsidian, the north-south layout is never
						// tested, even when the east-west legs are incomplete.
						if (block2.getType() == Material.OBSIDIAN //Checking if the blocks match in the x axis
							&& block3.getType() == Material.OBSIDIAN) {	
							
							if (block4.getType() == Material.OBSIDIAN 
									&& block5.getType() == Material.OBSIDIAN
									&& block6.getType() == Material.OBSIDIAN
									&& block7.getType() == Material.OBSIDIAN){
								
								// Cancelling keeps the gold block in the inventory, and
								// setTypeId(0) clears the frame to air.
								event.setCancelled(true);//Cancel the event
								event.getPlayer().updateInventory(); //Update the player's inventory
								block1.setTypeId(0);//Setting the blocks to air
								block2.setTypeId(0);
								block3.setTypeId(0);
								block4.setTypeId(0);
								block5.setTypeId(0);
								block6.setTypeId(0);
								block7.setTypeId(0);
								block8.setTypeId(0);
								// The dragon spawns 15 blocks above block1, for example at y=80
								// when block1 is at y=65.
								block.getWorld().spawnCreature(block1.getRelative(0, +15, 0).getLocation(), org.bukkit.entity.EntityType.ENDER_DRAGON); //Spawning the entity
								event.getPlayer().sendMessage //Sending a message to the player
					            (ChatColor.AQUA + "You made an " + ChatColor.RED + "ENDER DRAGON");
								
								
							}
							
						}else {
				
					// Here the whole north-south frame, arms and legs, must match in a single
					// test.
					if (block2b.getType() == Material.OBSIDIAN //Checking if the blocks match in the z axis
							&& block3b.getType() == Material.OBSIDIAN
							&& block4b.getType() == Material.OBSIDIAN
							&& block5b.getType() == Material.OBSIDIAN
							&& block6b.getType() == Material.OBSIDIAN
							&& block7b.getType() == Material.OBSIDIAN){
						
							event.setCancelled(true);//cancel the event
							event.getPlayer().updateInventory();//Update the player's inventory
							block1.setTypeId(0);//Setting the blocks to air
							block2b.setTypeId(0);
							block3b.setTypeId(0);
							block4b.setTypeId(0);
							block5b.setTypeId(0);
							block6b.setTypeId(0);
							block7b.setTypeId(0);
							block8.setTypeId(0);
							event.getPlayer().sendMessage //Sending a message to the player
				            (ChatColor.AQUA + "You made an " + ChatColor.RED + "ENDER DRAGON");
							block.getWorld().spawnCreature(block1.getRelative(0, +15, 0).getLocation(), org.bukkit.entity.EntityType.ENDER_DRAGON); //Spawning the entity
							
						}
					}
				}
			}
		}
	}
	/**
	 * Applies to every explosion whose source is an ender dragon, not only dragons made by this
	 * plugin.
	 */
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e){ //Stopping ender dragon explosions
		  if(e.getEntity() instanceof EnderDragon){ //IF the explosion belong to the EnderDragon
		    e.setCancelled(true); //Cancelling the event
		    return; //Ending the event sequence
		    }

	}
	}
