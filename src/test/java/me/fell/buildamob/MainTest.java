/*
 * Loads the plugin through the test server's plugin.yml lookup and records the messages of the
 * plugin's logger over one enable and one disable.
 */
package me.fell.buildamob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void theServerLoadsThePluginByPluginYmlAndItLogsEnableAndDisable() throws Exception {
		JavaPlugin plugin = new Server().loadPlugin(getClass().getClassLoader());
		List<String> log = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		plugin.getLogger().addHandler(handler);
		// The handler is removed in finally, so it is detached even when onEnable or onDisable
		// throws.
		try {
			plugin.onEnable();
			plugin.onDisable();
		} finally {
			plugin.getLogger().removeHandler(handler);
		}
		// The class loaded from plugin.yml must be Main itself.
		assertEquals(Main.class, plugin.getClass());
		assertEquals(List.of("[Build-A-Mob] has been enabled", "[Build-A-Mob] has been disabled"), log);
	}
}
