/*
 * Runs Main through StandInServer with a fresh Server, three online players and a freshly enabled
 * plugin before each test, then checks what typed commands produce. Everything shown to players or
 * the console is collected into one list. type() clears that list, hands one line to the plugin
 * and returns what the line produced with colour codes stripped. effects() reads a player's active
 * effects straight from the Player. Together they cover the config, help and info pages, effects
 * on oneself, another player or everyone, clearing effects, and the checks for permission, usage
 * and target.
 */
package me.NorroBex.secretpotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Drives Main as the stand-in server does: enabled with the bundled plugin.yml and config.yml,
 * players online, typed lines handed to onCommand. Checks what players and the console receive.
 */
class MainTest {
	/** The data folder's config, under target/ where the tests run. */
	private static final Path CONFIG = Path.of("plugins/SecretPotions/config.yml");
	private static final String APPLIED = "[SecretPotions] Potion effect ";
	private static final String DENIED = "You don't have permission to do that!";
	private static final String USAGE = "Usage: /spt <effect> [player] <duration in seconds>";
	private static final String ALL_USAGE = "Usage: /sptall <effect> <duration in seconds>";
	private static final String OFFLINE = "Player doesn't exist or is not online!";

	private final List<String> lines = new ArrayList<>();
	/**
	 * Server.show sends each player or console line here as "[name] text", so the list holds
	 * everything printed in order.
	 */
	private final Server server = new Server(lines::add);
	private Player op;
	private Player steve;
	private Player alex;
	private Main main;
	/**
	 * Built anew in enable(); its constructor hands the server to Bukkit, so the plugin's calls
	 * through Bukkit reach these same players.
	 */
	private StandInServer running;

	@BeforeEach
	void start() throws IOException {
		// Removes any config left by an earlier test, so onEnable writes the bundled one again and
		// every test starts at level 1.
		Files.deleteIfExists(CONFIG);
		// An operator passes every hasPermission check; Steve holds only the two speed nodes and
		// Alex holds none.
		op = server.join("Op", true);
		steve = server.join("Steve", false, "secretpotions.speed", "secretpotions.speed.other");
		alex = server.join("Alex", false);
		enable();
	}

	private void enable() {
		main = new Main();
		running = new StandInServer(server, main);
		main.onEnable();
	}

	/** The lines that one typed command gives, without colour codes. */
	private List<String> type(String line) {
		lines.clear();
		running.type(line);
		return lines.stream().map(text -> text.replaceAll("\u00a7.", "")).toList();
	}

	private static String effects(Player player) {
		return player.getActivePotionEffects().toString();
	}

	@Test
	void enableLogsVersionWritesConfigAndKeepsAnEditedOne() throws IOException {
		// The handler is attached to the "Minecraft" logger for the length of the try block, where
		// it captures the enable and disable messages.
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
		Logger.getLogger("Minecraft").addHandler(handler);
		try {
			// Files.delete fails on an absent file, so this relies on start() having already
			// written the config.
			Files.delete(CONFIG);
			enable();
			main.onDisable();
		} finally {
			Logger.getLogger("Minecraft").removeHandler(handler);
		}
		// Only the first and third messages are checked; whatever is logged between them is not.
		assertEquals("[SecretPotions] v1.0 has been Enabled!", log.get(0));
		assertEquals("[SecretPotions] v1.0 has been Disabled!", log.get(2));
		// saveDefaultConfig copied the bundled config.yml because the file had been deleted.
		assertEquals("level: 1\n", Files.readString(CONFIG));
		// saveDefaultConfig writes nothing when a file exists, so the edited value survives the
		// next enable.
		Files.writeString(CONFIG, "level: 3\n");
		enable();
		assertEquals("level: 3\n", Files.readString(CONFIG));
	}

	@Test
	void levelFromConfigSetsTheAmplifier() throws IOException {
		Files.writeString(CONFIG, "level: 2\n");
		enable();
		// Level 2 becomes amplifier 1, and 30 seconds at 20 ticks a second becomes 600 ticks.
		type("Op /spt speed 30");
		assertEquals("[SPEED for 600 ticks, amplifier 1]", effects(op));
	}

	@Test
	void helpPages() {
		List<String> page1 = type("Op /spt");
		// A header line and seven command lines; the test checks only the first two.
		assertEquals(8, page1.size());
		assertEquals("[Op] ----- Commands for SecretPotions, Page 1/5 -----", page1.get(0));
		assertEquals("[Op]    /spt blindness [player] <duration in seconds>: Creates thick black fog around the player"
				+ " and prevents sprinting and critical hits", page1.get(1));
		for (int page = 2; page <= 5; page++) {
			assertEquals("[Op] ----- Commands for SecretPotions, Page " + page + "/5 -----", type("Op /spt " + page).get(0));
		}
		// Only five pages exist, so page 6 prints nothing at all.
		assertEquals(List.of(), type("Op /spt 6"));
	}

	@Test
	void info() {
		assertEquals(List.of("[Op] SecretPotions coded by ExampleDev", "[Op] Version of the plugin: 1.0",
				"[Op] Bukkit dev page:", "[Op]  http://plugins.example/bukkit-plugins/secretpotions/"), type("Op /spt info"));
	}

	@Test
	void timedEffectOnYourself() {
		assertEquals(List.of("[Steve] " + APPLIED + "Speed has been applied to you!",
				"[Steve] effect added: SPEED for 600 ticks, amplifier 0"), type("Steve /spt speed 30"));
		// With the default level 1 the amplifier is 0.
		assertEquals("[SPEED for 600 ticks, amplifier 0]", effects(steve));
	}

	@Test
	void timedEffectOnAnotherPlayer() {
		assertEquals(List.of("[Alex] effect added: SPEED for 200 ticks, amplifier 0",
				"[Steve] " + APPLIED + "Speed has been applied to Alex"), type("Steve /spt speed alex 10"));
		// The effect goes only to the named player, whose name matches in any case. Alex's line
		// comes before Steve's confirmation.
		assertEquals("[]", effects(steve));
	}

	@Test
	void instantHealAndDamage() {
		assertEquals(List.of("[Op] " + APPLIED + "Instant Heal has been applied to you!",
				"[Op] effect added: HEAL for 1 ticks, amplifier 0"), type("Op /spt instantheal"));
		assertEquals(List.of("[Alex] effect added: HARM for 1 ticks, amplifier 0",
				"[Op] " + APPLIED + "Instant Damage has been applied to Alex"), type("Op /spt instantdamage Alex"));
	}

	@Test
	void removeAllClearsTheCallerOrTheNamedPlayer() {
		type("Op /spt speed 30");
		type("Op /spt poison 30");
		type("Op /spt wither Alex 30");
		// Removals follow the declaration order of PotionEffectType, which puts SPEED before
		// POISON. Alex's WITHER stays until the next command.
		assertEquals(List.of("[Op] effect removed: SPEED", "[Op] effect removed: POISON",
				"[Op] [SecretPotions] All potion effects has been cleared from you!"), type("Op /spt removeall"));
		assertEquals(List.of("[Alex] effect removed: WITHER",
				"[Op] [SecretPotions] All potion effects has been cleared from Alex"), type("Op /spt removeall Alex"));
	}

	@Test
	void sptallHelpPages() {
		List<String> page1 = type("Op /sptall");
		assertEquals("[Op] ----- Commands for SecretPotions, Page 1/5 -----", page1.get(0));
		assertEquals("[Op]    /sptall blindness <duration in seconds>: Creates thick black fog around the player"
				+ " and prevents sprinting and critical hits", page1.get(1));
		assertEquals("[Op] ----- Commands for SecretPotions, Page 5/5 -----", type("Op /sptall 5").get(0));
	}

	@Test
	void timedEffectOnEveryoneConfirmsOnce() {
		List<String> out = type("Op /sptall nightvision 10");
		for (Player player : List.of(op, steve, alex)) {
			assertEquals("[NIGHT_VISION for 200 ticks, amplifier 0]", effects(player));
		}
		// Every player also gets an "effect added" line, so the confirmation is counted rather
		// than found by position.
		assertEquals(1, out.stream().filter(("[Op] " + APPLIED + "Night Vision has been applied to every online player!")::equals).count());
	}

	@Test
	void instantEffectsOnEveryoneConfirmOnce() {
		List<String> out = type("Op /sptall instantheal");
		assertEquals(1, out.stream().filter(("[Op] " + APPLIED + "Instant Heal has been applied to every online player!")::equals).count());
		type("Op /sptall instantdamage");
		for (Player player : List.of(op, steve, alex)) {
			// HEAL and HARM are different types, so both stay in the one-per-type map, listed in
			// enum order.
			assertEquals("[HEAL for 1 ticks, amplifier 0, HARM for 1 ticks, amplifier 0]", effects(player));
		}
	}

	@Test
	void removeAllOnEveryoneConfirmsOnce() {
		type("Op /sptall speed 10");
		// This gives Steve a second effect, so clearing everyone has to remove more than one
		// effect from a player.
		type("Op /spt poison Steve 10");
		List<String> out = type("Op /sptall removeall");
		assertEquals("[Op] [SecretPotions] All active potion effects on the players have been cleared!", out.get(0));
		// All three players are cleared, yet only one line mentions it.
		assertEquals(1, out.stream().filter(line -> line.contains("cleared")).count());
		for (Player player : List.of(op, steve, alex)) {
			assertEquals("[]", effects(player));
		}
	}

	@Test
	void isStringIntAcceptsWhatParseIntAccepts() {
		assertTrue(Main.isStringInt("10"));
		// Integer.parseInt accepts a leading plus sign.
		assertTrue(Main.isStringInt("+10"));
		assertFalse(Main.isStringInt("1.5"));
		assertFalse(Main.isStringInt("ten"));
		// This is beyond the int range, so parsing fails.
		assertFalse(Main.isStringInt("9999999999"));
	}

	@Test
	void consoleIsTurnedAway() {
		assertEquals(List.of("[console] You must be a player to do that!"), type("console /spt speed 30"));
		assertEquals(List.of("[console] You must be a player to do that!"), type("console /sptall"));
	}

	@Test
	void missingNodeIsRefused() {
		// Sam can use speed on himself but lacks secretpotions.speed.other, so targeting Steve is
		// refused.
		server.join("Sam", false, "secretpotions.speed");
		assertEquals(List.of("[Alex] " + DENIED), type("Alex /spt speed 30"));
		assertEquals(List.of("[Sam] " + DENIED), type("Sam /spt speed Steve 30"));
		assertEquals(List.of("[Alex] " + DENIED), type("Alex /spt instantheal"));
		assertEquals(List.of("[Alex] " + DENIED), type("Alex /spt removeall Steve"));
		assertEquals(List.of("[Alex] " + DENIED), type("Alex /sptall"));
		assertEquals(List.of("[Steve] " + DENIED), type("Steve /sptall speed 10"));
		// None of the refused commands reached Steve.
		assertEquals("[]", effects(steve));
	}

	@Test
	void badOrMissingDurationShowsUsageBeforeTheNode() {
		// Alex holds no node yet gets the usage line, showing that the duration is checked before
		// the permission.
		assertEquals(List.of("[Alex] " + USAGE), type("Alex /spt speed ten"));
		assertEquals(List.of("[Alex] " + USAGE), type("Alex /spt speed Steve 1.5"));
		assertEquals(List.of("[Op] " + USAGE), type("Op /spt speed"));
		assertEquals(List.of("[Op] " + ALL_USAGE), type("Op /sptall speed ten"));
		assertEquals(List.of("[Op] " + ALL_USAGE), type("Op /sptall speed"));
	}

	@Test
	void unknownTargetIsReported() {
		assertEquals(List.of("[Op] " + OFFLINE), type("Op /spt speed Bob 30"));
		assertEquals(List.of("[Op] " + OFFLINE), type("Op /spt instantheal Bob"));
		assertEquals(List.of("[Op] " + OFFLINE), type("Op /spt removeall Bob"));
	}

	@Test
	void argumentCountDecidesTheTarget() {
		// With two arguments the second is read as the duration, so "Steve" fails as a number.
		assertEquals(List.of("[Op] " + USAGE), type("Op /spt speed Steve"));
		// With three arguments the effect goes to the caller, and Steve is left untouched.
		type("Op /spt instantheal Steve extra");
		assertEquals("[]", effects(steve));
		assertEquals("[HEAL for 1 ticks, amplifier 0]", effects(op));
		type("Op /spt speed Steve 10");
		assertEquals(List.of("[Op] effect removed: HEAL", "[Op] [SecretPotions] All potion effects has been cleared from you!"),
				type("Op /spt removeall Steve extra"));
		// An extra argument turns /sptall into a usage error, so Steve keeps his 10-second SPEED
		// (200 ticks).
		assertEquals(List.of("[Op] " + ALL_USAGE), type("Op /sptall speed 10 extra"));
		assertEquals("[SPEED for 200 ticks, amplifier 0]", effects(steve));
	}
}
