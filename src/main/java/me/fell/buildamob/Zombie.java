package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

//Build a Zombie!
public class Zombie implements Listener {
	/**
	 * Runs for every block placement. A melon must be placed on wool with data 9, which sits on
	 * wool with data 11.
	 */
	@EventHandler
	void onBlockPlaceEvent(final BlockPlaceEvent event) {

		// Is BuildingOn enabled?
		if (Commands.buildingon) {

			// Check if the player has permission!
			if (event.getPlayer().hasPermission("buildamob.zombie")
					|| event.getPlayer().hasPermission("buildamob.*")
					|| event.getPlayer().isOp()) {

				// Build a Zombie
				final Block onedown = event.getBlock().getRelative(0, -1, 0);
				// This is two blocks straight down, the lower wool, and the zombie appears at its
				// location.
				final Block twodown = event.getBlock().getRelative(0, -2, 0);
				

				// Finally if the materials are the ones we want! ( melon on
				// wool with data 9, on wool with data 11)
				if (event.getBlock().getType().equals(Material.MELON_BLOCK)
						&& onedown.getType() == Material.WOOL
						&& onedown.getData() == 9 && twodown.getType() == Material.WOOL
						&& twodown.getData() == 11) {

					// Spawn Zombie!
					event.getBlock().getWorld().spawnCreature(twodown.getLocation(), EntityType.ZOMBIE);

					// Cancel the placement of the block
					event.setCancelled(true);

					// Inventory update
					event.getPlayer().updateInventory();

					// The melon is never set because the placement is cancelled. Clearing both
					// wool blocks leaves the stack empty.
					onedown.setType(Material.AIR);
					twodown.setType(Material.AIR);

					event.getPlayer().sendMessage(ChatColor.AQUA + "You made a " + ChatColor.RED + "ZOMBIE");

				}
			}
		}
	}
}
