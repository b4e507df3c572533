/*
 * Runs a Bukkit plugin that gives players potion effects through two chat commands: spt acts on
 * the sender or on one named player, and sptall acts on every online player. The server calls
 * onEnable and onDisable around the plugin's lifetime, and it calls onCommand once for each
 * command typed. onCommand turns away any sender that is not a player. It then walks one long
 * if-else chain keyed on the first argument, checking help pages first and effect names after
 * them. Each effect branch checks a permission node, converts a duration in seconds into ticks,
 * reads the configured 'level' as the strength, applies the effect and reports back to the sender.
 */
package me.NorroBex.secretpotions;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	/**
	 * Writes through the shared server logger named 'Minecraft' instead of the plugin's own
	 * logger, so each message spells out its own bracketed prefix by hand. Both lifecycle methods
	 * below depend on this field.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;

	@Override
	public void onEnable() {
		// The version text comes from the plugin's description file, so the log line always shows
		// whatever version that file declares, with no separate constant to keep in step.
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[SecretPotions] v" + pdfFile.getVersion() + " has been Enabled!");
		logger.info("[SecretPotions] Coded by ExampleDev! BukkitDev page: "
				+ "http://plugins.example/server-mods/secretpotions/");
		// copyDefaults(true) lets keys that exist in the bundled defaults, but are missing from
		// the saved file, be read through getConfig. saveDefaultConfig then copies the bundled
		// config.yml into the data folder only when no file is there yet, so an existing file an
		// admin has edited is left as it is. Every effect branch later reads 'level' from this
		// configuration.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

	@Override
	public void onDisable() {
		// Shutdown only logs. Nothing held in memory, including the configuration, is written back
		// here.
		PluginDescriptionFile pdfFile = this.getDescription();
		logger.info("[SecretPotions] v" + pdfFile.getVersion() + " has been Disabled!");
		logger.info("[SecretPotions] Coded by ExampleDev! BukkitDev page: "
				+ "http://plugins.example/server-mods/secretpotions/");
	}

	/**
	 * Reports whether the whole string parses as a base-10 int. It lets Integer.parseInt try and
	 * maps NumberFormatException to false. A leading sign is accepted, so '-5' and '+5' both
	 * return true, while '5.0', an empty string and anything past 2147483647 return false. A null
	 * input also makes parseInt throw NumberFormatException, which gives false. Callers parse the
	 * same string again right after, so this check must stay in front of that second parse.
	 */
	public static boolean isStringInt(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Handles both spt and sptall. It always returns true, so Bukkit never falls back to the usage
	 * text registered for the command, and each error is reported by its own chat message instead.
	 * Subcommands are compared case-insensitively. A first argument that matches no branch gets no
	 * reply at all.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// player stays null for any sender that is not a Player. The check below ends the call for
		// such senders, so every later use of player, in both command blocks, can assume a real
		// in-game player.
		Player player = null;
		PluginDescriptionFile pdfFile = this.getDescription();
		if (sender instanceof Player)
			player = (Player) sender;
		// This early return sits before both command blocks, so sptall is refused from the console
		// just as spt is.
		if (player == null) {
			sender.sendMessage(ChatColor.RED + "You must be a player to do that!");
			return true;
		}
		// Only the command name decides this branch in practice, because non-player senders have
		// already returned above.
		if (cmd.getName().equalsIgnoreCase("spt") && sender instanceof Player) {
			// With no arguments, page 1 of the help is shown. Pages 2 to 5 are picked by the
			// literal first argument '2' to '5'. Page 1 is reached only through the bare command,
			// not through '1', which matches no branch and gets no reply.
			if (args.length < 1) {
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 1/5 -----");
				player.sendMessage(
						ChatColor.AQUA + "   /spt blindness [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Creates thick black fog around the player and prevents sprinting and critical hits");
				player.sendMessage(ChatColor.AQUA + "   /spt nausea [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes the view to wobble ");
				player.sendMessage(ChatColor.AQUA + "   /spt jumpboost [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Allows the player to jump higher");
				player.sendMessage(
						ChatColor.AQUA + "   /spt waterbreathing [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Causes air meter to be constantly full while underwater");
				player.sendMessage(ChatColor.AQUA + "   /spt resistance [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Reduces all incoming damage");
				// Each page's closing hint names the next page, and page 5 points back to the bare
				// command. These hints only work because the digit literals are compared before
				// any effect name in the chain below.
				player.sendMessage(ChatColor.AQUA + "   Type '/spt 2' for page 2");
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 1/5 -----");
			} else if (args[0].equalsIgnoreCase("2")) {
				// The header and the footer of each page repeat the same page number. Moving an
				// entry between pages means editing both of those lines and the hint on the page
				// before.
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 2/5 -----");
				player.sendMessage(
						ChatColor.AQUA + "   /spt miningfatigue [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Arm swings slower, blocks break slower");
				player.sendMessage(ChatColor.AQUA + "   /spt haste [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Arm swings faster, blocks break faster");
				player.sendMessage(
						ChatColor.AQUA + "   /spt fireresistance [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Causes the player to become immune to fire and lava");
				player.sendMessage(ChatColor.AQUA + "   /spt slowness [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes the player to move slower");
				player.sendMessage(ChatColor.AQUA + "   /spt speed [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes the player to move faster");
				player.sendMessage(ChatColor.AQUA + "   Type '/spt 3' for page 3");
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 2/5 -----");
			} else if (args[0].equalsIgnoreCase("3")) {
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 3/5 -----");
				player.sendMessage(ChatColor.AQUA + "   /spt strength [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes the player to deal increased melee damage");
				// instantheal and instantdamage are listed without a duration because their
				// branches apply a fixed one-tick effect and never read a seconds argument.
				player.sendMessage(ChatColor.AQUA + "   /spt instantheal [player]" + ChatColor.DARK_GREEN
						+ ": Heals the player the same amount as normal health potion does");
				player.sendMessage(ChatColor.AQUA + "   /spt instantdamage [player]" + ChatColor.DARK_GREEN
						+ ": Damages the player the same amount as normal harming potion does");
				player.sendMessage(ChatColor.AQUA + "   /spt hunger [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes food meter to deplete faster");
				player.sendMessage(ChatColor.AQUA + "   Type '/spt 4' for page 4");
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 3/5 -----");
			} else if (args[0].equalsIgnoreCase("4")) {
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 4/5 -----");
				player.sendMessage(
						ChatColor.AQUA + "   /spt regeneration [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Causes the player to regain health over time");
				player.sendMessage(ChatColor.AQUA + "   /spt weakness [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Causes the player to deal decreased melee damage");
				player.sendMessage(ChatColor.AQUA + "   /spt poison [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Deals damage over time");
				player.sendMessage(
						ChatColor.AQUA + "   /spt invisibility [player] <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Causes the entity model to disappear");
				player.sendMessage(ChatColor.AQUA + "   Type '/spt 5' for page 5");
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 4/5 -----");
			} else if (args[0].equalsIgnoreCase("5")) {
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 5/5 -----");
				player.sendMessage(ChatColor.AQUA + "   /spt nightvision [player] <duration in seconds>"
						+ ChatColor.DARK_GREEN + ": Increases brightness");
				player.sendMessage(ChatColor.AQUA + "   /spt wither [player] <duration in seconds>" + ChatColor.DARK_GREEN
						+ ": Deals damage over time and hearts turns black");
				// removeall is listed without a duration as well. Its branch only checks whether a
				// player name was given.
				player.sendMessage(ChatColor.AQUA + "   /spt removeall [player]" + ChatColor.DARK_GREEN
						+ ": Removes all potion effects from the player");
				player.sendMessage(
						ChatColor.AQUA + "   /spt info" + ChatColor.DARK_GREEN + ": Shows information about the plugin");
				player.sendMessage(ChatColor.AQUA + "   Type '/spt' for page 1");
				player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 5/5 -----");
			} else if (args[0].equalsIgnoreCase("info")) {
				// info needs no permission and ignores any further arguments. The version line
				// reuses pdfFile, which is read once at the top of the call.
				player.sendMessage(ChatColor.RED + "SecretPotions coded by" + ChatColor.GREEN + " ExampleDev");
				player.sendMessage(ChatColor.DARK_RED + "Version of the plugin: " + pdfFile.getVersion());
				player.sendMessage(ChatColor.BLUE + "Bukkit dev page:");
				player.sendMessage(ChatColor.DARK_AQUA + " http://plugins.example/bukkit-plugins/secretpotions/");
			}
			/*
			 * **************************************EFFECTS********************
			 * ********************
			 */
			else if (args[0].equalsIgnoreCase("blindness")) {
				// Every timed effect in spt follows this shape. Three or more arguments mean
				// effect, target name and seconds. Exactly two mean effect and seconds, applied to
				// the sender. One argument gets the usage line. Arguments after the third are
				// ignored. With two arguments the second must be numeric, so '/spt blindness
				// somePlayer' gets the usage line instead of targeting somePlayer.
				if (args.length >= 3) {
					// The duration is checked before the permission. A caller who lacks the
					// '.other' node and also gives a bad number therefore sees the usage line, not
					// the permission error.
					if (isStringInt(args[2])) {
						// Targeting someone else needs the separate '.other' node. Holding only
						// secretpotions.blindness is not enough for this path, and holding only
						// the '.other' node does not allow self-application.
						if (player.hasPermission("secretpotions.blindness.other")) {
							// getPlayer returns null when no online player matches the name. The
							// next check turns that null into an error message instead of a failed
							// call.
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								// Potion durations are counted in server ticks, 20 per second, so
								// 30 seconds becomes 600 ticks. This is plain int multiplication:
								// -5 gives -100, and any value above 107374182 seconds wraps past
								// Integer.MAX_VALUE. The same rule holds in every timed branch of
								// both commands.
								int ticks = Integer.parseInt(args[2]) * 20;
								// The configured 'level' counts from one, while PotionEffect
								// amplifiers count from zero, hence the minus one. Level 1 gives
								// amplifier 0, an effect I, and level 2 gives amplifier 1, an
								// effect II. The value is read again from the in-memory config on
								// every application, and one setting covers all effect types.
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, ticks,
										getConfig().getInt("level") - 1));
								// The confirmation goes to the sender only. The target gets no
								// message from this plugin about what was applied or who applied
								// it.
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Blindness has been applied to "
										+ targetPlayer.getName());
							} else {
								// An offline name and an unknown name both end up here, because
								// the lookup only sees players who are online.
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					// In the self path the seconds are parsed before the permission check, the
					// reverse of the target path. Still, no effect is applied until the permission
					// check passes.
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.blindness")) {
							// In this path the confirmation is sent before the effect is added,
							// while the target path adds first and confirms after. Both happen
							// within the same call.
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Blindness has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("nausea")) {
				// The chat name Nausea corresponds to the CONFUSION effect type. The permission
				// nodes and the first argument use the lowercase chat name, 'nausea'.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.nausea.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								// '/spt nausea somePlayer 10' reaches this line only after the
								// name lookup succeeds, and it gives 200 ticks of CONFUSION.
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Nausea has been applied to "
										+ targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.nausea")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Nausea has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("jumpboost")) {
				// JUMP is the effect type behind Jump Boost. As in every timed branch, the node
				// for oneself is secretpotions.<name>, and the node for another player adds
				// '.other', where <name> is the lowercase argument.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.jumpboost.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Jump Boost has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					// With exactly two arguments, '/spt jumpboost 45' gives the sender 900 ticks
					// of JUMP, provided secretpotions.jumpboost is held.
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.jumpboost")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Jump Boost has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("waterbreathing")) {
				// Worked case: '/spt waterbreathing somePlayer 90' checks that '90' parses, then
				// checks the '.other' node, then looks up somePlayer. On success it adds
				// WATER_BREATHING for 1800 ticks at the configured level.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.waterbreathing.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Water Breathing has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.waterbreathing")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Water Breathing has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("resistance")) {
				// Resistance is applied as the DAMAGE_RESISTANCE effect type. The chat name and
				// the permission nodes use 'resistance'.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.resistance.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Resistance has been applied to "
										+ targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					// A first argument of 'resistance' with a non-numeric second argument, such as
					// '/spt resistance x', gets the usage line. No permission check is made in
					// that case.
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.resistance")) {
							 player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA + " Potion effect Resistance has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("haste")) {
				// Haste is FAST_DIGGING, and Mining Fatigue, in the next branch, is SLOW_DIGGING.
				// Each first argument matches exactly one name, so the order of these branches
				// does not change which one runs.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.haste.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Haste has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.haste")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Haste has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("miningfatigue")) {
				// SLOW_DIGGING backs the miningfatigue subcommand. Its nodes are
				// secretpotions.miningfatigue and secretpotions.miningfatigue.other.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.miningfatigue.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Mining Fatigue has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.miningfatigue")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Mining Fatigue has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("fireresistance")) {
				// FIRE_RESISTANCE keeps the same type name as its chat name, written in one word
				// for the first argument and the permission nodes.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.fireresistance.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Fire Resistance has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					// '/spt fireresistance 0' passes the numeric check and adds an effect with a
					// zero-tick duration. How the server treats such an effect is up to the
					// server.
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.fireresistance")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Fire Resistance has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("slowness")) {
				// Slowness is the SLOW effect type. Apart from the type and the message text, this
				// branch is the same as the ones above it.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.slowness.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Slowness has been applied to " + targetPlayer.getName());

							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.slowness")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Slowness been applied to you!");
							player.addPotionEffect(
									new PotionEffect(PotionEffectType.SLOW, ticks, getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("speed")) {
				// SPEED is applied exactly as SLOW is in the branch before. Only the type and the
				// message text differ.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.speed.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(
										new PotionEffect(PotionEffectType.SPEED, ticks, getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Speed has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.speed")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Speed has been applied to you!");
							player.addPotionEffect(
									new PotionEffect(PotionEffectType.SPEED, ticks, getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("strength")) {
				// Strength is applied as INCREASE_DAMAGE. It is the last timed effect before the
				// two instant ones.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.strength.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {

								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Strength has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.strength")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Strength has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("instantheal")) {
				// Instant effects use a different argument rule. Exactly two arguments target the
				// named player. Any other count, one or three and more, applies the effect to the
				// sender, so '/spt instantheal a b' heals the sender and ignores both names.
				if (args.length == 2) {
					if (player.hasPermission("secretpotions.instantheal.other")) {
						Player targetPlayer = player.getServer().getPlayer(args[1]);
						if (targetPlayer != null) {
							// HEAL is an instant effect type, so its strength, taken from the
							// configured level, is what counts, not its one-tick duration. Level 2
							// heals as a level II potion would.
							targetPlayer.addPotionEffect(
									new PotionEffect(PotionEffectType.HEAL, 1, getConfig().getInt("level") - 1));
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
									+ "]" + ChatColor.AQUA + " Potion effect Instant Heal has been applied to "
									+ targetPlayer.getName());
						} else {
							player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
					}
				} else {
					// The self path needs secretpotions.instantheal. A caller who holds only the
					// '.other' node and gives no name is refused.
					if (player.hasPermission("secretpotions.instantheal")) {
						player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
								+ "]" + ChatColor.AQUA + " Potion effect Instant Heal has been applied to you!");
						player.addPotionEffect(
								new PotionEffect(PotionEffectType.HEAL, 1, getConfig().getInt("level") - 1));
					} else {
						player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
					}
				}
			} else if (args[0].equalsIgnoreCase("instantdamage")) {
				// HARM mirrors HEAL: a one-tick instant effect at the configured level, with the
				// same rule that exactly two arguments target someone else.
				if (args.length == 2) {
					if (player.hasPermission("secretpotions.instantdamage.other")) {
						Player targetPlayer = player.getServer().getPlayer(args[1]);
						if (targetPlayer != null) {
							// The harm is applied as a potion effect, so any resistance the target
							// already has, such as the effect this plugin grants, can reduce it,
							// following the server's usual damage rules.
							targetPlayer.addPotionEffect(
									new PotionEffect(PotionEffectType.HARM, 1, getConfig().getInt("level") - 1));
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
									+ "]" + ChatColor.AQUA + " Potion effect Instant Damage has been applied to "
									+ targetPlayer.getName());
						} else {
							player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
					}
				} else {
					if (player.hasPermission("secretpotions.instantdamage")) {
						player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
								+ "]" + ChatColor.AQUA + " Potion effect Instant Damage has been applied to you!");
						player.addPotionEffect(
								new PotionEffect(PotionEffectType.HARM, 1, getConfig().getInt("level") - 1));
					} else {
						player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
					}
				}
			} else if (args[0].equalsIgnoreCase("hunger")) {
				// Hunger is back to the timed-effect shape, with three or more arguments for a
				// target, two for the sender, and one for the usage line.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.hunger.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								// Here the ticks are computed just after the target is found, as
								// in the earlier target paths. For example, 60 seconds gives 1200
								// ticks of HUNGER.
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Hunger has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.hunger")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Hunger has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("regeneration")) {
				// REGENERATION at level 1 becomes amplifier 0. '/spt regeneration 20' therefore
				// gives the sender 400 ticks of Regeneration I.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.regeneration.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Regeneration has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.regeneration")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Regeneration has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("weakness")) {
				// WEAKNESS uses the weakness and weakness.other nodes. Durations and levels are
				// computed as in every other timed branch.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.weakness.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Weakness has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.weakness")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Weakness has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("poison")) {
				// POISON follows the timed shape. '/spt poison somePlayer 5' gives somePlayer 100
				// ticks if the sender holds secretpotions.poison.other.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.poison.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.POISON, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Poison has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.poison")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Poison has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("invisibility")) {
				// INVISIBILITY is applied like the others. Only the sender is told; nothing here
				// informs other players.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.invisibility.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Invisibility has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.invisibility")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Invisibility has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("nightvision")) {
				// NIGHT_VISION follows the timed shape. A long effect such as 600 seconds becomes
				// 12000 ticks.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.nightvision.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Night Vision has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.nightvision")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Night Vision has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("wither")) {
				// WITHER is the last timed effect in spt. Its nodes are secretpotions.wither and
				// secretpotions.wither.other.
				if (args.length >= 3) {
					if (isStringInt(args[2])) {
						if (player.hasPermission("secretpotions.wither.other")) {
							Player targetPlayer = player.getServer().getPlayer(args[1]);
							if (targetPlayer != null) {
								int ticks = Integer.parseInt(args[2]) * 20;
								targetPlayer.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, ticks,
										getConfig().getInt("level") - 1));
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Wither has been applied to " + targetPlayer.getName());
							} else {
								player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
							}
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else if (args.length == 2) {
					if (isStringInt(args[1])) {
						int ticks = Integer.parseInt(args[1]) * 20;
						if (player.hasPermission("secretpotions.wither")) {
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
									+ ChatColor.BLUE + "]" + ChatColor.AQUA
									+ " Potion effect Wither has been applied to you!");
							player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, ticks,
									getConfig().getInt("level") - 1));
						} else {
							player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
						}
					} else {
						player.sendMessage(
								ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
					}
				} else {
					player.sendMessage(
							ChatColor.YELLOW + "Usage: /spt <effect> [player] <duration in seconds>");
				}
			} else if (args[0].equalsIgnoreCase("removeall")) {
				// Exactly two arguments clear the named player. Any other count clears the sender,
				// as with the instant effects, and each path needs its own permission node.
				if (args.length == 2) {
					if (player.hasPermission("secretpotions.removeall.other")) {
						Player targetPlayer = player.getServer().getPlayer(args[1]);
						if (targetPlayer != null) {
							// Each active effect is removed by its type, so level and remaining
							// duration do not matter. A player with no active effects still
							// triggers the confirmation.
							for (PotionEffect effect : targetPlayer.getActivePotionEffects()) {
								targetPlayer.removePotionEffect(effect.getType());
							}
							player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
									+ "]" + ChatColor.AQUA + " All potion effects has been cleared from "
									+ targetPlayer.getName());
						} else {
							player.sendMessage(ChatColor.RED + "Player doesn't exist or is not online!");
						}
					} else {
						player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
					}
				} else if (player.hasPermission("secretpotions.removeall")) {
					// Same loop as for a target, run on the sender. No argument beyond the first
					// is read in this path.
					for (PotionEffect effect : player.getActivePotionEffects()) {
						player.removePotionEffect(effect.getType());
					}
					player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
							+ "]" + ChatColor.AQUA + " All potion effects has been cleared from you!");
				} else {
					player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
				}
			}
		}
		/*
		 * ******************************************SPTALL**********************
		 * ********************************
		 */
		if (cmd.getName().equalsIgnoreCase("sptall")) {
			// A single node, secretpotions.sptall, covers every sptall subcommand, help pages
			// included. Unlike spt, there are no separate nodes for each effect.
			if (player.hasPermission("secretpotions.sptall")) {
				// Already true at this point, because non-player senders returned at the top of
				// the call.
				if (sender instanceof Player) {
					// The sptall help pages group the effects differently from spt: strength is on
					// page 2 and wither on page 4, and there is no info entry. An edit to one help
					// list does not carry over to the other.
					if (args.length < 1) {
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 1/5 -----");
						player.sendMessage(ChatColor.AQUA + "   /sptall blindness <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Creates thick black fog around the player and prevents sprinting and critical hits");
						player.sendMessage(ChatColor.AQUA + "   /sptall nausea <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Causes the view to wobble ");
						player.sendMessage(ChatColor.AQUA + "   /sptall jumpboost <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Allows the player to jump higher");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall waterbreathing <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes air meter to be constantly full while underwater");
						player.sendMessage(ChatColor.AQUA + "   /sptall resistance <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Reduces all incoming damage");
						player.sendMessage(ChatColor.AQUA + "   Type '/sptall 2' for page 2");
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 1/5 -----");
					} else if (args[0].equalsIgnoreCase("2")) {
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 2/5 -----");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall miningfatigue <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Arm swings slower, blocks break slower");
						player.sendMessage(ChatColor.AQUA + "   /sptall haste <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Arm swings faster, blocks break faster");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall fireresistance <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes the player to become immune to fire and lava");
						player.sendMessage(ChatColor.AQUA + "   /sptall slowness <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Causes the player to move slower");
						player.sendMessage(ChatColor.AQUA + "   /sptall strength <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Causes the player to deal increased melee damage");
						player.sendMessage(ChatColor.AQUA + "   Type '/sptall 3' for page 3");
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 2/5 -----");
					} else if (args[0].equalsIgnoreCase("3")) {
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 3/5 -----");
						player.sendMessage(ChatColor.AQUA + "   /sptall speed <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Causes the player to move faster");
						player.sendMessage(ChatColor.AQUA + "   /sptall instantheal"
								+ ChatColor.DARK_GREEN + ": Heals the player the same amount as normal health potion does");
						player.sendMessage(ChatColor.AQUA + "   /sptall instantdamage"
								+ ChatColor.DARK_GREEN + ": Damages the player the same amount as normal harming potion does");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall regeneration <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes the player to regain health over time");
						player.sendMessage(ChatColor.AQUA + "   Type '/sptall 4' for page 4");
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 3/5 -----");
					} else if (args[0].equalsIgnoreCase("4")) {
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 4/5 -----");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall hunger <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes food meter to deplete faster");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall weakness <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes the player to deal decreased melee damage");
						player.sendMessage(ChatColor.AQUA + "   /sptall poison <duration in seconds>"
								+ ChatColor.DARK_GREEN + ": Deals damage over time");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall invisibility <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Causes the entity model to disappear");
						player.sendMessage(ChatColor.AQUA + "   /sptall wither <duration in seconds>" + ChatColor.DARK_GREEN
								+ ": Deals damage over time and hearts turns black");
						player.sendMessage(ChatColor.AQUA + "   Type '/sptall 5' for page 5");
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 4/5 -----");
					} else if (args[0].equalsIgnoreCase("5")) {
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 5/5 -----");
						player.sendMessage(
								ChatColor.AQUA + "   /sptall nightvision <duration in seconds>" + ChatColor.DARK_GREEN
										+ ": Increases brightness");
						player.sendMessage(ChatColor.AQUA + "   /sptall removeall" + ChatColor.DARK_GREEN
								+ ": Removes all potion effects from the player");
						player.sendMessage(ChatColor.AQUA + "   Type '/sptall' for page 1");
						player.sendMessage(ChatColor.GOLD + "----- Commands for SecretPotions, Page 5/5 -----");
					} else if (args[0].equalsIgnoreCase("blindness")) {
						// Every sptall timed effect takes exactly two arguments, the effect and
						// the seconds. Any other count gets the usage line. In spt, by contrast,
						// extra arguments beyond the third are ignored.
						if (args.length == 2) {
							if (isStringInt(args[1])) {
								// Bukkit.getOnlinePlayers includes the sender, so the caller gets
								// the effect too. With nobody else online only the sender is
								// affected, and the confirmation is still sent.
								for (Player p : Bukkit.getOnlinePlayers()) {

									// ticks is recomputed for each player from the same argument,
									// so every player gets the same duration. For example, 15
									// seconds gives each of them 300 ticks.
									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Blindess has been applied to every online player!");

							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("nausea")) {
						if (args.length == 2) {
							// The number is checked once, before the loop, so a bad duration
							// affects no one, and a good one reaches every online player.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Nausea has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("jumpboost")) {
						if (args.length == 2) {
							// JUMP for everyone: '/sptall jumpboost 8' gives each online player
							// 160 ticks at the configured level.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Jump Boost has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("waterbreathing")) {
						if (args.length == 2) {
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Water Breathing has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("resistance")) {
						if (args.length == 2) {
							// The confirmation names Damage Resistance here, while spt's message
							// says Resistance. Both apply DAMAGE_RESISTANCE.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Damage Resistance has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("haste")) {
						if (args.length == 2) {
							// FAST_DIGGING for everyone. The configured level is read once for
							// each player inside the loop, so all players get the same value
							// within one call.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Haste has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("miningfatigue")) {
						if (args.length == 2) {
							// SLOW_DIGGING for all online players, with the same two-argument
							// rule.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Mining Fatigue has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("fireresistance")) {
						if (args.length == 2) {
							// FIRE_RESISTANCE for all online players. A negative number such as
							// '-3' passes the check and gives -60 ticks.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Fire Resistance has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("slowness")) {
						if (args.length == 2) {
							// SLOW is applied to everyone. No target name is accepted in sptall,
							// so a third argument gets the usage line.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Slowness has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("speed")) {
						if (args.length == 2) {
							// SPEED for all online players. Duration and level are worked out
							// exactly as in SLOW.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Speed has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("strength")) {
						if (args.length == 2) {
							// INCREASE_DAMAGE for all online players, listed on page 2 of the
							// sptall help.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Strength has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("instantheal")) {
						// instantheal needs no duration and ignores any further arguments. Every
						// online player, the sender included, gets a one-tick HEAL at the
						// configured level.
						for (Player p : Bukkit.getOnlinePlayers()) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, getConfig().getInt("level") - 1));
						}
						player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
								+ "]" + ChatColor.AQUA
								+ " Potion effect Instant Heal has been applied to every online player!");
					} else if (args[0].equalsIgnoreCase("instantdamage")) {
						// HARM is applied to every online player the same way, including the
						// sender who ran the command.
						for (Player p : Bukkit.getOnlinePlayers()) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, getConfig().getInt("level") - 1));
						}
						player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE
								+ "]" + ChatColor.AQUA
								+ " Potion effect Instant Damage has been applied to every online player!");
					} else if (args[0].equalsIgnoreCase("hunger")) {
						if (args.length == 2) {
							// HUNGER for all online players, listed on page 4 of the sptall help.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Hunger has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("regeneration")) {
						if (args.length == 2) {
							// REGENERATION for everyone. '/sptall regeneration 30' gives each
							// player 600 ticks.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Regeneration has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("weakness")) {
						if (args.length == 2) {
							// WEAKNESS for all online players, with the same two-argument rule.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Weakness has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("poison")) {
						if (args.length == 2) {
							// POISON for all online players, following the same pattern as the
							// other timed effects.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Poison has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("invisibility")) {
						if (args.length == 2) {
							// INVISIBILITY is applied to everyone, the sender included.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Invisibility has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("nightvision")) {
						if (args.length == 2) {
							// NIGHT_VISION is applied to all online players, listed on page 5 of
							// the sptall help.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Night Vision has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("wither")) {
						if (args.length == 2) {
							// WITHER for all online players, listed on page 4 of the sptall help.
							if (isStringInt(args[1])) {
								for (Player p : Bukkit.getOnlinePlayers()) {

									int ticks = Integer.parseInt(args[1]) * 20;
									p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, ticks,
											getConfig().getInt("level") - 1));
								}
								player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions"
										+ ChatColor.BLUE + "]" + ChatColor.AQUA
										+ " Potion effect Wither has been applied to every online player!");
							} else
								player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
						} else
							player.sendMessage(ChatColor.YELLOW + "Usage: /sptall <effect> <duration in seconds>");
					} else if (args[0].equalsIgnoreCase("removeall")) {
						// removeall ignores any further arguments. The confirmation goes out
						// before the effects are cleared, and both happen within this one call.
						player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "SecretPotions" + ChatColor.BLUE + "]"
								+ ChatColor.AQUA + " All active potion effects on the players have been cleared!");
						// The outer loop visits each online player, and the inner loop clears each
						// player's active effects by type, leaving the sender with none as well.
						for (Player p : Bukkit.getOnlinePlayers()) {
							for (PotionEffect effect : p.getActivePotionEffects()) {
								p.removePotionEffect(effect.getType());
							}
						}
					}
				}
			} else {
				// Reached whenever the sender lacks secretpotions.sptall, whatever arguments were
				// given, help pages included.
				player.sendMessage(ChatColor.RED + "You don't have permission to do that!");
			}
		}
		// Every path above falls through to here. Returning true marks the command as handled,
		// even when the first argument matched nothing.
		return true;

	}
}
