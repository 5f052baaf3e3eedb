/*
 * Spawns an ocelot when a permitted player, with building switched on, places sandstone that ends
 * a horizontal line of sandstone, log with data 3, then sandstone, running north, south, east or
 * west from the placed block. Sandstone of any data value counts, while the log must carry data 3.
 * A match cancels the placement, turns the log and the far sandstone to air, spawns the ocelot at
 * the placed spot and messages the player.
 */
package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class Ocelot implements Listener {
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		

		
		if(Commands.buildingon) {
			
			Block posplacedblock = event.getBlock();
			
			// These are offsets of one and two blocks along -z (north), +z (south), +x (east) and
			// -x (west), all in the placed block's layer. They are computed even when the player
			// lacks permission.
			Block onenorth = posplacedblock.getRelative(0, 0, -1);
			Block twonorth = posplacedblock.getRelative(0, 0, -2);
			Block onesouth = posplacedblock.getRelative(0, 0, 1);
			Block twosouth = posplacedblock.getRelative(0, 0, 2);
			Block oneeast = posplacedblock.getRelative(1, 0, 0);
			Block twoeast = posplacedblock.getRelative(2, 0, 0);
			Block onewest = posplacedblock.getRelative(-1, 0, 0);
			Block twowest = posplacedblock.getRelative(-2, 0, 0);
			
			
			if(event.getPlayer().hasPermission("buildamob.ocelot") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
				
				// Ocelot
				if(posplacedblock.getType() == Material.SANDSTONE && onenorth.getType() == Material.LOG && onenorth.getData() == (byte)3 && twonorth.getType() == Material.SANDSTONE) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.OCELOT);
					// Cancelling keeps the placed sandstone from being set, so once the other two
					// blocks are air the whole build is gone and only the ocelot remains.
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onenorth.setType(Material.AIR);
					twonorth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made an " + ChatColor.RED + "OCELOT");
					
				}
				
				
				// Ocelot
				if(posplacedblock.getType() == Material.SANDSTONE && onesouth.getType() == Material.LOG && onesouth.getData() == (byte)3 && twosouth.getType() == Material.SANDSTONE) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.OCELOT);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onesouth.setType(Material.AIR);
					twosouth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made an " + ChatColor.RED + "OCELOT");
					
				}
				
				
				// Ocelot
				if(posplacedblock.getType() == Material.SANDSTONE && oneeast.getType() == Material.LOG && oneeast.getData() == (byte)3 && twoeast.getType() == Material.SANDSTONE) {
					
					// Each direction is its own if, so sandstone placed with a data-3 log and
					// sandstone on two sides spawns two ocelots and clears both arms.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.OCELOT);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					oneeast.setType(Material.AIR);
					twoeast.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made an " + ChatColor.RED + "OCELOT");
					
				}
				
				
				// Ocelot
				if(posplacedblock.getType() == Material.SANDSTONE && onewest.getType() == Material.LOG && onewest.getData() == (byte)3 && twowest.getType() == Material.SANDSTONE) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.OCELOT);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onewest.setType(Material.AIR);
					twowest.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made an " + ChatColor.RED + "OCELOT");
					
				}
				
				
				
			}
			
			
			
		}
		
	}

}
