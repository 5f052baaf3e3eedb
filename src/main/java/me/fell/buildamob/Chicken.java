package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEggThrowEvent;

/**
 * Turns a thrown egg into two chickens when the egg is next to a snow block.
 */
public class Chicken implements Listener {
	
	@EventHandler
	public void onEggThrow(PlayerEggThrowEvent event) {
		
		if (Commands.buildingon){ //Checking if the buildingon variable is true
			
			// The block holding the egg when the throw event fires is the centre of the search.
			Block block = event.getEgg().getLocation().getBlock(); //The block the egg is in
			Block hitblock = hitBlock(block, Material.SNOW_BLOCK); //A snow block next to the egg, or the egg's block if there is none

			if (event.getPlayer().hasPermission("buildamob.chicken") || event.getPlayer().hasPermission("buildamob.*") || event.getPlayer().isOp()){ //Checking if player has permission

			// hitBlock returns its input block when nothing matches, so equality here means no
			// snow block was found.
			if (!block.equals(hitblock)){ //Checking a snow block was found next to the egg
			
			// Two chickens spawn at the snow block's position, and then the snow block is removed.
			// The egg throw itself is not cancelled.
			hitblock.getWorld().spawnCreature(hitblock.getLocation(), org.bukkit.entity.EntityType.CHICKEN); //Spawning the entity 
			hitblock.getWorld().spawnCreature(hitblock.getLocation(), org.bukkit.entity.EntityType.CHICKEN); //Spawning the entity
			hitblock.setType(Material.AIR); //Setting the Snow block to air
	        event.getPlayer().sendMessage
	                (ChatColor.AQUA + "You made a " + ChatColor.RED + "CHICKEN");
			}
		} 
	}
}
	
	/**
	 * Checks ten neighbours in a fixed order: up, down, then the eight horizontal directions
	 * clockwise from north. The first match wins, so if there is snow both above and to the north,
	 * only the block above is returned and cleared.
	 */
	public Block hitBlock(Block block, Material material) {
		//Checks above, below and the 8 compass directions for a block of the given material
		Block hitBlock = block.getRelative(BlockFace.UP);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.DOWN);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.NORTH);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.NORTH_EAST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.EAST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.SOUTH_EAST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.SOUTH);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.SOUTH_WEST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.WEST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		hitBlock = block.getRelative(BlockFace.NORTH_WEST);
		if (hitBlock.getType().equals(material))
			return hitBlock;
		return block;
	}
}
