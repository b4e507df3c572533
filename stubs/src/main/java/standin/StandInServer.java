package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Minecraft server, which is not rebuilt: it loads one plugin jar by its
 * plugin.yml and enables it, puts the players named on its command line online, hands the plugin
 * the commands typed on standard input, prints what the players and the console receive, and
 * disables the plugin at the end of the input.
 * <p>
 * Usage: {@code java -jar bukkit-stand-in.jar <plugin jar> <player>...}, where a player is
 * {@code Name} (no node), {@code Name:op} (an operator) or {@code Name:node,node} (the nodes it
 * holds). Each input line is {@code <sender> /<command> [args...]}, the sender being an online
 * player's name or {@code console}.
 */
public class StandInServer {
	private final Server server;
	private final JavaPlugin plugin;
	private final CommandSender console;

	public StandInServer(Server server, JavaPlugin plugin) {
		this.server = server;
		this.plugin = plugin;
		console = message -> server.show("console", message);
		Bukkit.setServer(server);
	}

	/** Hands one typed line to the plugin when its plugin.yml declares the command. */
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equalsIgnoreCase("console") ? console : server.getPlayer(words[0]);
		if (sender == null) {
			server.show("server", "No player named " + words[0] + " is online");
			return;
		}
		String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		String name = label.toLowerCase();
		if (plugin.getDescription().getCommands().containsKey(name)) {
			plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
		} else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				StandInServer.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		Server server = new Server(System.out::println);
		StandInServer running = new StandInServer(server, plugin);
		plugin.onEnable();
		for (String player : Arrays.copyOfRange(args, 1, args.length)) {
			String[] spec = player.split(":", 2);
			boolean op = spec.length > 1 && spec[1].equals("op");
			String[] nodes = spec.length > 1 && !op ? spec[1].split(",") : new String[0];
			server.join(spec[0], op, nodes);
			server.show("server", spec[0] + " joined, " + (op ? "an operator" : nodes.length == 0 ? "holding no node"
					: "holding " + String.join(", ", nodes)));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				System.out.println("> " + line);
				running.type(line);
			}
		}
		plugin.onDisable();
	}
}
