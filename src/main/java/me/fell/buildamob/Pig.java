/*
 * Spawns a pig when a permitted player, with building switched on, completes a straight line of
 * three wool blocks that all have data 6 by placing one end of it. The other two blocks are looked
 * for one and two steps north, south, east or west in the same layer. On a match the placement is
 * cancelled, those two blocks become air, the pig appears at the placed spot and the player gets a
 * chat message.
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

public class Pig implements Listener {
        
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		
		// The static Commands flag is read before anything else, so with it off no blocks are
		// looked up.
		if(Commands.buildingon) {
			
			Block posplacedblock = event.getBlock();
			Block onenorth = posplacedblock.getRelative(0, 0, -1);
			Block twonorth = posplacedblock.getRelative(0, 0, -2);
			Block onesouth = posplacedblock.getRelative(0, 0, 1);
			Block twosouth = posplacedblock.getRelative(0, 0, 2);
			Block oneeast = posplacedblock.getRelative(1, 0, 0);
			Block twoeast = posplacedblock.getRelative(2, 0, 0);
			Block onewest = posplacedblock.getRelative(-1, 0, 0);
			Block twowest = posplacedblock.getRelative(-2, 0, 0);
			
			if(event.getPlayer().hasPermission("buildamob.pig") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
				
				// Pig
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)6 && onenorth.getType() == Material.WOOL && onenorth.getData() == (byte)6 && twonorth.getType() == Material.WOOL && twonorth.getData() == (byte)6) {
					
					// Only horizontal neighbours are read here. A vertical 6-13-6 stack is left to
					// the zombie pigman listener, which reads the blocks below instead.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.PIG);
					event.setCancelled(true);
					// Refreshing the inventory after cancelling keeps the client's count in step
					// with the wool that was not spent.
					event.getPlayer().updateInventory();
					
					onenorth.setType(Material.AIR);
					twonorth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "PIG");
					
				}
				
				
				// Pig
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)6 && onesouth.getType() == Material.WOOL && onesouth.getData() == (byte)6 && twosouth.getType() == Material.WOOL && twosouth.getData() == (byte)6) {
					
					// All three blocks share one data value, so placing the middle of a five-block
					// row of data-6 wool passes both the north and south checks (or east and
					// west). That spawns two pigs and clears four blocks.
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.PIG);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onesouth.setType(Material.AIR);
					twosouth.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "PIG");
					
				}
				
				
				// Pig
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)6 && oneeast.getType() == Material.WOOL && oneeast.getData() == (byte)6 && twoeast.getType() == Material.WOOL && twoeast.getData() == (byte)6) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.PIG);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					oneeast.setType(Material.AIR);
					twoeast.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "PIG");
					
				}
				
				
				// Pig
				if(posplacedblock.getType() == Material.WOOL && posplacedblock.getData() == (byte)6 && onewest.getType() == Material.WOOL && onewest.getData() == (byte)6 && twowest.getType() == Material.WOOL && twowest.getData() == (byte)6) {
					
					event.getBlock().getWorld().spawnCreature(posplacedblock.getLocation(),org.bukkit.entity.EntityType.PIG);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					onewest.setType(Material.AIR);
					twowest.setType(Material.AIR);
					
					final Player p = event.getPlayer();
					
					p.sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "PIG");
					
				}
				
			}
			
			
		}
		
	}
	
}
