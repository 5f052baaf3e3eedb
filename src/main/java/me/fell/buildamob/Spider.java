/*
 * Spawns a spider when a permitted player, with building switched on, places a cobweb at the end
 * of a horizontal line of cobweb, wool data 15, wool data 14, then wool data 15, running north,
 * south, east or west. It checks three neighbours in each direction rather than the two the other
 * placement listeners use. On a match the placement is cancelled so the web is not kept, all three
 * wool blocks become air, the spider spawns at the web's spot and the player is messaged.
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

public class Spider implements Listener {
	

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
				
			
			// This is the static Commands flag; while it is false, the listener does nothing.
			if(Commands.buildingon) {
				
					// Permission is checked before any neighbour is looked up.
					if(event.getPlayer().hasPermission("buildamob.spider") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
						
						Block posplacedblock = event.getBlock();
						Block onenorth = posplacedblock.getRelative(0, 0, -1);
						Block twonorth = posplacedblock.getRelative(0, 0, -2);
						Block onesouth = posplacedblock.getRelative(0, 0, 1);
						Block twosouth = posplacedblock.getRelative(0, 0, 2);
						Block oneeast = posplacedblock.getRelative(1, 0, 0);
						Block twoeast = posplacedblock.getRelative(2, 0, 0);
						Block onewest = posplacedblock.getRelative(-1, 0, 0);
						Block twowest = posplacedblock.getRelative(-2, 0, 0);
						// The third-ring blocks sit three away along the same axes: -z north, +x
						// east, +z south and -x west.
						Block threenorth = posplacedblock.getRelative(0, 0, -3);
						Block threeeast = posplacedblock.getRelative(3, 0, 0);
						Block threesouth = posplacedblock.getRelative(0, 0, 3);
						Block threewest = posplacedblock.getRelative(-3, 0, 0);
						
				            // Spider
							if(posplacedblock.getType() == Material.WEB && onenorth.getType() == Material.WOOL && onenorth.getData() == (byte)15 && twonorth.getType() == Material.WOOL && twonorth.getData() == (byte)14 && threenorth.getType() == Material.WOOL && threenorth.getData() == (byte)15) {
								
								// Only the web's type is checked, never its data value.
								event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SPIDER);
								event.setCancelled(true);
								event.getPlayer().updateInventory();
								
								// All three wool blocks are cleared, one more than for the
								// two-block mobs, so no part of the line is left standing.
								onenorth.setType(Material.AIR);
								twonorth.setType(Material.AIR);
								threenorth.setType(Material.AIR);
								
								final Player p = event.getPlayer();
								
								p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SPIDER");
								
							}
							
							// Spider
							if(posplacedblock.getType() == Material.WEB && onesouth.getType() == Material.WOOL && onesouth.getData() == (byte)15 && twosouth.getType() == Material.WOOL && twosouth.getData() == (byte)14 && threesouth.getType() == Material.WOOL && threesouth.getData() == (byte)15) {
								
								// The four directions are independent ifs, so a web placed between
								// two complete arms, for example north and south, spawns two
								// spiders and clears six blocks.
								event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SPIDER);
								event.setCancelled(true);
								event.getPlayer().updateInventory();
								
								onesouth.setType(Material.AIR);
								twosouth.setType(Material.AIR);
								threesouth.setType(Material.AIR);
								
								final Player p = event.getPlayer();
								
								p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SPIDER");
								
							}
							
							// Spider
							if(posplacedblock.getType() == Material.WEB && oneeast.getType() == Material.WOOL && oneeast.getData() == (byte)15 && twoeast.getType() == Material.WOOL && twoeast.getData() == (byte)14 && threeeast.getType() == Material.WOOL && threeeast.getData() == (byte)15) {
								
								event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SPIDER);
								event.setCancelled(true);
								// Refreshing the inventory after cancelling shows the unspent web
								// back in the player's hand.
								event.getPlayer().updateInventory();
								
								oneeast.setType(Material.AIR);
								twoeast.setType(Material.AIR);
								threeeast.setType(Material.AIR);
								
								final Player p = event.getPlayer();
								
								p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SPIDER");
								
							}
							
							// Spider
							if(posplacedblock.getType() == Material.WEB && onewest.getType() == Material.WOOL && onewest.getData() == (byte)15 && twowest.getType() == Material.WOOL && twowest.getData() == (byte)14 && threewest.getType() == Material.WOOL && threewest.getData() == (byte)15) {
								
								event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SPIDER);
								event.setCancelled(true);
								event.getPlayer().updateInventory();
								
								onewest.setType(Material.AIR);
								twowest.setType(Material.AIR);
								threewest.setType(Material.AIR);
								
								final Player p = event.getPlayer();
								
								p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SPIDER");
								
							}
						
						
					}
				
				
			}
			

		
	}


}
