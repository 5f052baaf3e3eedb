/*
 * Spawns a skeleton when an arrow shot by a permitted player lands against a column of three wool
 * blocks while building is switched on. The arrow's block is handed to hitBlock, which picks the
 * first wool block touching it. That wool must have data 7 and have wool of data 8 directly below
 * and directly above it. On a match all three blocks are set to air and a skeleton spawns in the
 * middle one's place, with no chat message sent.
 */
package me.fell.buildamob;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Skeleton implements Listener {
	
	@EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
            
            // This is the static Commands flag; with it off, arrow hits are ignored.
            if (Commands.buildingon) {
               
                if(event.getEntity() instanceof Arrow) {
                       
                        // Arrows whose shooter is not a player, or is null, fail this test, since
                        // permissions are read from the shooting player.
                        if(event.getEntity().getShooter() instanceof Player) {
                               
                                Player player = (Player) event.getEntity().getShooter();
                               
                                // The search starts from the block holding the arrow's position;
                                // hitBlock then looks around that block for wool.
                                Block ablock = event.getEntity().getLocation().getBlock();
                                Block block = hitBlock(ablock, Material.WOOL);
                               
                                // aonedown is offset -1 in y (below the chosen wool) and twodown
                                // is +1 in y (above it).
                                Block aonedown = block.getRelative(0, -1, 0);
                                Block twodown = block.getRelative(0, 1, 0);
                               
                                if (player.hasPermission("buildamob.skeleton") || player.hasPermission("buildamob.*") || player.isOp()) {
                                       
                                        // hitBlock returns the arrow's own block when no wool was found next to it
                                        if (!ablock.equals(block)) {
                                               
                                                // The middle block's type is not checked again here.
                                                // hitBlock only returns a block other than its input
                                                // when that block is wool, so at this point it is
                                                // wool.
                                                if ((block.getData() == (byte)7) && (aonedown.getType() == Material.WOOL) && (aonedown.getData() == (byte)8) && (twodown.getType() == Material.WOOL) && (twodown.getData() == (byte)8)) {
                                                       
                                                        // Type id 0 is air. All three blocks are cleared
                                                        // first, and then the skeleton is spawned at the
                                                        // middle block's location.
                                                        block.setTypeId(0);
                                                        aonedown.setTypeId(0);
                                                        twodown.setTypeId(0);
                                                       
                                                        block.getWorld().spawnCreature(block.getLocation(), org.bukkit.entity.EntityType.SKELETON);                                      
                                                       
                                                }
                                               
                                        }
                                       
                                }
                               
                        }
                       
                }
                
            }
            
    }
   
    /**
     * Looks for a block of type mat touching block: first above, then below, then the eight
     * neighbours in the same layer, clockwise from north with diagonals included. The first match
     * wins, so with wool both below and to the east, the block below is returned. When none of the
     * ten matches, block itself is returned, and callers detect that by comparing the result with
     * their input.
     */
    public Block hitBlock(Block block, Material mat) {
       
        Block relatedBlock = block.getRelative(BlockFace.UP);
               
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.DOWN);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.NORTH);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
           
        relatedBlock = block.getRelative(BlockFace.NORTH_EAST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.EAST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.SOUTH_EAST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        } 
       
        relatedBlock = block.getRelative(BlockFace.SOUTH);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.SOUTH_WEST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.WEST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }
       
        relatedBlock = block.getRelative(BlockFace.NORTH_WEST);
       
        if (relatedBlock.getType().equals(mat)) {
               
                return relatedBlock;
               
        }   
       
        return block;
       
    }
    
}
