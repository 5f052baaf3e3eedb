// Stand-in for the Bukkit API: the one player, with an operator flag, the permission nodes granted
// to it and the messages it was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

	private boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();

	public Player() {
		super(null);
	}

	/** True for a node granted to this player, and for no other. */
	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The messages sent so far, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	/** The stand-in keeps no inventory, so there is nothing to resend to a client. */
	public void updateInventory() {
	}
}
