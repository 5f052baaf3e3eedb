// Stand-in for the Bukkit API and server: a plugin, and how the server loads one from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private Logger logger;
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * Reads plugin.yml from the loader, makes an instance of the class its main names and gives it
	 * the server, a logger under the plugin's name and the commands plugin.yml declares.
	 */
	public static JavaPlugin load(Server server, ClassLoader loader) throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IOException("no plugin.yml");
			}
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class)
				.getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.logger = Logger.getLogger((String) description.get("name"));
		Object commands = description.get("commands");
		if (commands instanceof Map<?, ?> declared) {
			for (Object name : declared.keySet()) {
				plugin.commands.put(name.toString(), new Command());
			}
		}
		return plugin;
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	/** The command of that name that plugin.yml declares, or null. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
