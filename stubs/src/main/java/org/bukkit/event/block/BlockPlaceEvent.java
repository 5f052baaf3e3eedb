// Stand-in for the Bukkit API: a player has placed a block, which already stands in the world.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

	private final Block block;
	private final Player player;
	private boolean cancelled;

	public BlockPlaceEvent(Block block, Player player) {
		this.block = block;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/** A cancelled placement is undone when the event ends: the block is set back to what it was. */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
