/*
 * Handles the plugin command: a sender with the toggle permission gets a credit line for a bare
 * "bam", or flips the shared buildingon flag with a single "toggle" argument, which the mob
 * listeners check first.
 */
package me.fell.buildamob;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
	
	
/**
 * Static and not saved, so it starts true on each load.
 */
public static boolean buildingon = true;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender.hasPermission("buildamob.toggle")){ //checking if the player has permission to toggle build-a-mob
			if (args.length == 0){ 
				if (label.equalsIgnoreCase("bam")){
					sender.sendMessage(ChatColor.AQUA + "Build-A-Mob by ExampleDev");
				}
			}else if (args.length == 1){ 
				if (args[0].equalsIgnoreCase("toggle")){ 
					
					if (buildingon){
					sender.sendMessage(ChatColor.GRAY + "The Buidling of mobs has been disabled");
					buildingon = false;
				}else if (!buildingon){
					sender.sendMessage(ChatColor.GRAY + "The Buidling of mobs has been enabled");
					buildingon = true;
				}
					
				}
			}
		}
		// True even when nothing matched, so no usage text is shown.
		return true;
	}

}
