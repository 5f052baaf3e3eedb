// Stand-in for the Bukkit API: a command that a plugin declares in its plugin.yml.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Hands the typed command to the executor, when one is set. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (executor != null) {
			executor.onCommand(sender, this, label, args);
		}
	}
}
