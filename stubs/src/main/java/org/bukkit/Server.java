// Stand-in for the Bukkit server: one world, one player and the loaded plugins. It turns the
// player's actions into the events a real server fires.
package org.bukkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Player player = new Player();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	public Player getPlayer() {
		return player;
	}

	/** Loads the plugin whose plugin.yml and classes the loader holds; it is not enabled yet. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws IOException, ReflectiveOperationException {
		JavaPlugin plugin = JavaPlugin.load(this, loader);
		plugins.add(plugin);
		return plugin;
	}

	/**
	 * The player places a block: it stands in the world while the listeners run, and is set back to
	 * what it was when they cancel the placement. Returns whether they did.
	 */
	public boolean place(int x, int y, int z, Material type, int data) {
		Block block = world.getBlockAt(x, y, z);
		Material oldType = block.getType();
		byte oldData = block.getData();
		block.setType(type);
		block.setData((byte) data);
		BlockPlaceEvent event = new BlockPlaceEvent(block, player);
		pluginManager.callEvent(event);
		if (event.isCancelled()) {
			block.setType(oldType);
			block.setData(oldData);
		}
		return event.isCancelled();
	}

	/** The player's thrown egg lands at this position. */
	public void throwEgg(int x, int y, int z) {
		pluginManager.callEvent(new PlayerEggThrowEvent(player, new Egg(new Location(world, x, y, z), player)));
	}

	/** The player's arrow lands at this position. */
	public void shootArrow(int x, int y, int z) {
		pluginManager.callEvent(new ProjectileHitEvent(new Arrow(new Location(world, x, y, z), player)));
	}

	/** An entity of this type explodes; returns whether a listener cancelled the explosion. */
	public boolean explode(EntityType type) {
		EntityExplodeEvent event = new EntityExplodeEvent(LivingEntity.create(type, new Location(world, 0, 0, 0)));
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	/**
	 * Runs a typed command line, without its slash, through the plugin that declares the command.
	 * Returns false when no plugin declares it.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}
}
