// Stand-in for the Bukkit server: the console start. It loads the plugin jar named by its argument
// through the jar's plugin.yml, enables the plugin, then turns each line of standard input into
// one action of the player, printing the plugin's log and what it sends the player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar bukkit-stand-in-1.0.jar PLUGIN.jar");
			System.exit(2);
		}
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});

		Server server = new Server();
		URL jar = new File(args[0]).toURI().toURL();
		JavaPlugin plugin = server.loadPlugin(new URLClassLoader(new URL[] { jar }, Console.class.getClassLoader()));
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (line.isBlank()) {
				continue;
			}
			try {
				run(server, line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			for (String message : server.getPlayer().getMessages()) {
				System.out.println("<player> " + message.replaceAll("\u00A7.", ""));
			}
			server.getPlayer().getMessages().clear();
		}
		plugin.onDisable();
	}

	private static void run(Server server, String line) {
		Player player = server.getPlayer();
		String[] words = line.split("\\s+");
		if (line.startsWith("/")) {
			if (!server.dispatchCommand(player, line.substring(1))) {
				System.out.println("Unknown command: " + words[0]);
			}
			return;
		}
		switch (words[0]) {
		case "op" -> player.setOp(true);
		case "deop" -> player.setOp(false);
		case "perm" -> player.addPermission(word(words, 1));
		case "block" -> {
			Block block = blockAt(server, words);
			block.setType(Material.valueOf(word(words, 4).toUpperCase()));
			block.setData(words.length > 5 ? Byte.parseByte(words[5]) : 0);
		}
		case "place" -> {
			if (server.place(number(words, 1), number(words, 2), number(words, 3), Material.valueOf(word(words, 4).toUpperCase()),
					words.length > 5 ? Byte.parseByte(words[5]) : 0)) {
				System.out.println("placement cancelled, the block stays in hand");
			}
		}
		case "egg" -> server.throwEgg(number(words, 1), number(words, 2), number(words, 3));
		case "arrow" -> server.shootArrow(number(words, 1), number(words, 2), number(words, 3));
		case "explode" -> System.out.println(server.explode(EntityType.valueOf(word(words, 1).toUpperCase()))
				? "explosion cancelled" : "explosion not cancelled");
		case "look" -> {
			Block block = blockAt(server, words);
			System.out.println(block.getType() + " " + block.getData());
		}
		case "entities" -> {
			for (LivingEntity entity : server.getWorld().getLivingEntities()) {
				Block block = entity.getLocation().getBlock();
				System.out.println(entity.getType() + " at " + block.getX() + " " + block.getY() + " " + block.getZ());
			}
		}
		default -> System.out.println("error: unknown line: " + line);
		}
	}

	private static Block blockAt(Server server, String[] words) {
		return server.getWorld().getBlockAt(number(words, 1), number(words, 2), number(words, 3));
	}

	private static int number(String[] words, int index) {
		return Integer.parseInt(word(words, index));
	}

	private static String word(String[] words, int index) {
		if (words.length <= index) {
			throw new IllegalArgumentException("missing value in: " + String.join(" ", words));
		}
		return words[index];
	}
}
