package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * This build is vertical. The placed wool (data 6) sits on wool data 13, which sits on wool data
 * 6. The names refer to the wool colours, and pigbottom is the lowest block.
 */
public class PigZombie implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
			
		if(Commands.buildingon) {
			
			Block pig = event.getBlock();
			Block zombie = pig.getRelative(0, -1, 0);
			Block pigbottom = pig.getRelative(0, -2, 0);

			if(event.getPlayer().hasPermission("buildamob.pigzombie") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()) {
				
				if(event.getBlock().getType() == Material.WOOL && event.getBlock().getData() == (byte)6 && zombie.getType() == Material.WOOL && zombie.getData() == (byte)13 && pigbottom.getType() == Material.WOOL && pigbottom.getData() == (byte)6){
					
					// The mob spawns in the bottom cell before it is cleared below. The cancelled
					// top block goes as well, so the whole column ends up empty.
					event.getBlock().getWorld().spawnCreature(pigbottom.getLocation(), org.bukkit.entity.EntityType.PIG_ZOMBIE);
					event.setCancelled(true);
					event.getPlayer().updateInventory();
					
					zombie.setType(Material.AIR);
					pigbottom.setType(Material.AIR);
					
					event.getPlayer().sendMessage(ChatColor.AQUA +"You made a " + ChatColor.RED + "ZOMBIE PIGMAN");
					
				}
				
			}
			
			
		}
	

	}
	
}
