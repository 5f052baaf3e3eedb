package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

//Build a Villager
public class Villager implements Listener{
	/**
	 * Runs for every block placement. The placed sand must sit on two logs with data 0 stacked
	 * directly below it.
	 */
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent event){
		//Is BuildingOn enabled?
		if(Commands.buildingon) {
			//Check if the player has permission!
			if(event.getPlayer().hasPermission("buildamob.villager")||event.getPlayer().hasPermission("buildamob.*")||event.getPlayer().isOp()){	
				
				//The two blocks below the placed one
				final Block onedown = event.getBlock().getRelative(0, -1, 0);
				// Offsets are x, y, z, so this is two blocks straight down. It is the bottom log,
				// where the villager appears.
				final Block twodown = event.getBlock().getRelative(0, -2, 0);
					
				//Finally if the materials are the ones we want! ( sand on top of two logs with data 0)
				if(event.getBlock().getType().equals(Material.SAND) && onedown.getType()==Material.LOG && onedown.getData()==0 && twodown.getType()==Material.LOG && twodown.getData()==0){

					//Spawn Villager, then cancel the placement of the block
					event.getBlock().getWorld().spawnCreature(twodown.getLocation(), EntityType.VILLAGER);
					// Cancelling keeps the sand from being placed, and updating the inventory
					// shows the player the kept item again.
					event.setCancelled(true);
					event.getPlayer().updateInventory();
						
					//Delete old blocks!
					onedown.setType(Material.AIR);
					// Clearing both logs after the cancel leaves the whole pillar empty.
					twodown.setType(Material.AIR);
					
					event.getPlayer().sendMessage(ChatColor.AQUA+"You made a "+ChatColor.RED+"VILLAGER");
				}
			}
		}
	}
}
