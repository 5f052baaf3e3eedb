/*
 * Turns a three-block horizontal line of wool into a mooshroom when a permitted player places its
 * end block while building is switched on. The placed block must be wool with data 14, the next
 * block out wool with data 0, and the one after that wool with data 14, running north, south, east
 * or west. On a match the placement is cancelled, the two other blocks become air, a mooshroom
 * spawns where the block was placed and the player gets a chat message.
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

public class Mooshroom implements Listener {
        
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		// This is a static toggle on Commands; while it is false, placements pass through
		// untouched.
		if(Commands.buildingon) {
			
			Block posplacedblock = event.getBlock();
			// The offsets stay in the same layer, one and two blocks out in each of the four
			// directions, so one placement is tested four ways.
			Block onenorth = posplacedblock.getRelative(0, 0, -1);
			Block twonorth = posplacedblock.getRelative(0, 0, -2);
			Block onesouth = posplacedblock.getRelative(0, 0, 1);
			Block twosouth = posplacedblock.getRelative(0, 0, 2);
			Block oneeast = posplacedblock.getRelative(1, 0, 0);
			Block twoeast = posplacedblock.getRelative(2, 0, 0);
			Block onewest = posplacedblock.getRelative(-1, 0, 0);
			Block twowest = posplacedblock.getRelative(-2, 0, 0);
			
			// Any one of the specific node, the buildamob.* node or operator status is enough;
			// otherwise the placement is left alone.
			if(event.getPlayer().hasPermission("buildamob.mooshroom") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
				
				// Mooshroom
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)14 && onenorth.getType() == Material.WOOL && onenorth.getData() == (byte)0 && twonorth.getType() == Material.WOOL && twonorth.getData() == (byte)14) {
					
					// The spawn comes before the cancellation. Cancelling a BlockPlaceEvent keeps
					// the block from being placed, so the mob stands in the spot the block would
					// have filled.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.MUSHROOM_COW);
					event.setCancelled(true);
					// This resyncs the client's inventory so the wool it showed as used appears
					// again after the cancelled placement.
					event.getPlayer().updateInventory();
					
					onenorth.setType(Material.AIR);
					twonorth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "MOOSHROOM");
					
				}
				
				
				// Mooshroom
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)14 && onesouth.getType() == Material.WOOL && onesouth.getData() == (byte)0 && twosouth.getType() == Material.WOOL && twosouth.getData() == (byte)14) {
					
					// The four direction checks are separate ifs, not else-ifs, so one placement
					// can match several. With data 0 then data 14 wool both to the north and to
					// the south, the north and south branches each spawn a mooshroom and clear
					// their own arm.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.MUSHROOM_COW);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onesouth.setType(Material.AIR);
					twosouth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "MOOSHROOM");
					
				}
				
				
				// Mooshroom
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)14 && oneeast.getType() == Material.WOOL && oneeast.getData() == (byte)0 && twoeast.getType() == Material.WOOL && twoeast.getData() == (byte)14) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.MUSHROOM_COW);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					oneeast.setType(Material.AIR);
					twoeast.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "MOOSHROOM");
					
				}
				
				
				// Mooshroom
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)14 && onewest.getType() == Material.WOOL && onewest.getData() == (byte)0 && twowest.getType() == Material.WOOL && twowest.getData() == (byte)14) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.MUSHROOM_COW);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onewest.setType(Material.AIR);
					twowest.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "MOOSHROOM");
					
				}
				
				
				
			}
			
			
			
			
		}
		
	}
	
}
