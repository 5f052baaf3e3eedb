/*
 * Starts and stops the plugin. On enable it logs a line, registers one event listener per
 * buildable mob with the server's plugin manager, and binds the bam command to a Commands
 * executor; on disable it only logs. Each listener receives every event of its type on its own and
 * decides whether its own block pattern matched.
 */
package me.fell.buildamob;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		getLogger().info("[Build-A-Mob] has been enabled");
		
		// All listeners use the default handler priority, so a placement that one mob's listener
		// cancels is still passed to the listeners after it.
		getServer().getPluginManager().registerEvents(new Creeper(), this);
		getServer().getPluginManager().registerEvents(new Enderman(), this);
		getServer().getPluginManager().registerEvents(new Slime(), this);
		getServer().getPluginManager().registerEvents(new FireSlime(), this);
		getServer().getPluginManager().registerEvents(new Blaze(), this);
		getServer().getPluginManager().registerEvents(new Zombie(), this);
		getServer().getPluginManager().registerEvents(new Cow(), this);
		getServer().getPluginManager().registerEvents(new Mooshroom(), this);
		getServer().getPluginManager().registerEvents(new PigZombie(), this);
		getServer().getPluginManager().registerEvents(new Villager(), this);
		getServer().getPluginManager().registerEvents(new Pig(), this);
		getServer().getPluginManager().registerEvents(new Squid(), this);
		getServer().getPluginManager().registerEvents(new Chicken(), this);
		getServer().getPluginManager().registerEvents(new Wolf(), this);
		getServer().getPluginManager().registerEvents(new Sheep(), this);
		getServer().getPluginManager().registerEvents(new Skeleton(), this);
		getServer().getPluginManager().registerEvents(new Dragon(), this);
		getServer().getPluginManager().registerEvents(new Ghast(), this);
		getServer().getPluginManager().registerEvents(new Spider(), this);
		getServer().getPluginManager().registerEvents(new CaveSpider(), this);
		getServer().getPluginManager().registerEvents(new SilverFish(), this);
		getServer().getPluginManager().registerEvents(new Ocelot(), this);
		// The bam command must be declared in the plugin's plugin.yml, because getCommand returns
		// null for undeclared commands and setExecutor would then throw.
		getCommand("bam").setExecutor(new Commands());
	}

	public void onDisable() {
		getLogger().info("[Build-A-Mob] has been disabled");
	}

}
