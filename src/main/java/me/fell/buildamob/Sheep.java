/*
 * Spawns a sheep when a permitted player, with building switched on, places sand at the end of a
 * horizontal line of sand, wool with data 0, and wool with data 0, running north, south, east or
 * west. Sand of any data value is accepted. On a match the placement is cancelled so the sand is
 * not kept, both wool blocks become air, the sheep spawns at the sand's spot and the player is
 * messaged.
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

public class Sheep implements Listener {
	

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		
		if(Commands.buildingon) {
			
			// The permission test comes before the neighbour lookups here, so a placement by a
			// player without permission reads no neighbouring blocks.
			if(event.getPlayer().hasPermission("buildamob.sheep") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
				
				Block posplacedblock = event.getBlock();
				// The neighbour offsets are -z north, +z south, +x east and -x west, one and two
				// blocks out, all at the placed block's height.
				Block onenorth = posplacedblock.getRelative(0, 0, -1);
				Block twonorth = posplacedblock.getRelative(0, 0, -2);
				Block onesouth = posplacedblock.getRelative(0, 0, 1);
				Block twosouth = posplacedblock.getRelative(0, 0, 2);
				Block oneeast = posplacedblock.getRelative(1, 0, 0);
				Block twoeast = posplacedblock.getRelative(2, 0, 0);
				Block onewest = posplacedblock.getRelative(-1, 0, 0);
				Block twowest = posplacedblock.getRelative(-2, 0, 0);
				
	            // Sheep
				if(posplacedblock.getType() == Material.SAND && onenorth.getType() == Material.WOOL && onenorth.getData() == (byte)0 && twonorth.getType() == Material.WOOL && twonorth.getData() == (byte)0) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SHEEP);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onenorth.setType(Material.AIR);
					twonorth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SHEEP");
					
				}
				
				// Sheep
				if(posplacedblock.getType() == Material.SAND && onesouth.getType() == Material.WOOL && onesouth.getData() == (byte)0 && twosouth.getType() == Material.WOOL && twosouth.getData() == (byte)0) {
					
					// Sand placed between two pairs of data-0 wool, for example two to the east
					// and two to the west, passes both of those checks and spawns two sheep.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SHEEP);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onesouth.setType(Material.AIR);
					twosouth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SHEEP");
					
				}
				
				// Sheep
				if(posplacedblock.getType() == Material.SAND && oneeast.getType() == Material.WOOL && oneeast.getData() == (byte)0 && twoeast.getType() == Material.WOOL && twoeast.getData() == (byte)0) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SHEEP);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					oneeast.setType(Material.AIR);
					twoeast.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SHEEP");
					
				}
				
				// Sheep
				if(posplacedblock.getType() == Material.SAND && onewest.getType() == Material.WOOL && onewest.getData() == (byte)0 && twowest.getType() == Material.WOOL && twowest.getData() == (byte)0) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(), org.bukkit.entity.EntityType.SHEEP);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					// Only the wool is set to air here; the sand never lands because the event was
					// cancelled above.
					onewest.setType(Material.AIR);
					twowest.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "SHEEP");
					
				}
				
				
			}
			
			
			
		}
		
		
		
		
	}


}
