/*
 * Runs the plugin end to end on the stub server and asserts on what it prints. Each test feeds
 * console lines through System.in, and a line that starts with a player name plays that player.
 * Everything printed is captured, and the test checks that the expected fragments appear. The
 * config file is deleted before each test, so each run starts from the defaults unless the test
 * writes a config first.
 */
package de.IxdaRo.JumpChallenge;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class JumpChallengeTest {

	static final File CONFIG = new File("target/plugins/JumpChallenge/config.yml");
	/**
	 * Makes admin an operator, moves admin to 9 70 9 and saves that position as the start.
	 */
	static final String SETSTART = "op admin\nadmin move 9 70 9\nadmin /jumpchallenge setstart\n";
	static final String JOIN = SETSTART + "bob /jumpchallenge join\n";
	static final String BOB = "\n[bob] §8[§3JumpChallenge§8] ";

	@Before
	public void clean() {
		CONFIG.delete();
	}

	/**
	 * System.out is restored in finally so that output from a failed run still reaches the
	 * console. The leading newline lets a fragment that begins with a newline match the first
	 * printed line.
	 */
	static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(buffer));
		try {
			Server.main(new String[] { "target/plugins" });
		} finally {
			System.setOut(out);
		}
		return "\n" + buffer.toString("UTF-8");
	}

	static void has(String out, String... expected) {
		// The expected fragment is also the assertion message, so a failure names the text that
		// was missing.
		for (String s : expected) assertTrue(s, out.contains(s));
	}

	static String config() throws Exception {
		return new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
	}

	// Start: an edited message is kept, the defaults and header added
	@Test
	public void start() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "Messages:\n  NotInArena: '&cNot here'\n".getBytes());
		// When bob leaves without having joined, the edited NotInArena text is used. Saving then
		// adds the header and the missing default reward commands.
		has(run("bob /jumpchallenge leave"), "[CONSOLE] §3JumpChallenge §e1.3", BOB + "§cNot here\n");
		has(config(), "# JumpChallenge Settings\n# Plugin by ExampleAuthor\n", "Reward1Command: give");
	}

	// Commands
	@Test
	public void hintAndHelp() throws Exception {
		has(run("bob /jumpchallenge\nbob /JumpChallenge HELP"), "[bob] §3For Help", "[bob] §7> §6/JumpChallenge setstart");
	}

	@Test
	public void setstartNeedsOperator() throws Exception {
		has(run("bob /jumpchallenge setstart\n" + SETSTART), BOB + "§cYou do not have Permission!\n");
		has(config(), "Start:\n  World: world\n  PosX: 9.0\n  PosY: 70.0\n  PosZ: 9.0\n");
	}

	@Test
	public void joinAndLeave() throws Exception {
		// With no start saved, join prints an error and then the leave message.
		has(run("bob /jumpchallenge join"), "occurred!" + BOB + "§7< §cYou leave");
		// Bob holds two diamonds at 1 65 2 before joining. Joining moves him to the start and puts
		// the leave item alone in slot 8, and leaving restores both his position and his diamonds.
		has(run(SETSTART + "give bob diamond 2\nbob move 1 65 2\nbob /jumpchallenge join\nbob /jumpchallenge join\nbob /jumpchallenge leave\nbob /jumpchallenge leave"),
				"Game.\nbob at 9.0 70.0 9.0, holds [8:1 SLIME_BALL §eLeave Game]" + BOB + "§cYou already",
				"You leave the Game.\nbob at 1.0 65.0 2.0, holds [0:2 DIAMOND]" + BOB + "§cYou are not");
	}

	// Reward menu and choice
	@Test
	public void rewardMenuAndChoice() throws Exception {
		// Slot 0 holds a glass pane, and clicking it moves nothing because the click is cancelled.
		// Slot 1 runs the first reward command, which leaves three iron ingots in bob's first
		// slot.
		has(run("bob /jcrewarditem\nbob click 0\nbob click 1"), " 1:1 IRON_INGOT §eReward 1", " 4:1 GOLD_INGOT §eReward 2", " 7:1 DIAMOND §eReward 3",
				"\nbob at 0.5 64.0 0.5, holds [], sees §3JumpChallenge §bReward [0:1 STAINED",
				"1st Gift.\nbob at 0.5 64.0 0.5, holds [0:3 IRON_INGOT]\n");
	}

	// Listeners
	@Test
	public void leaveItem() throws Exception {
		has(run(JOIN + "bob use 8"), "You leave the Game.\nbob at 0.5 64.0 0.5, holds []");
	}

	@Test
	public void noCommandsInTheGame() throws Exception {
		has(run(JOIN + "bob /jcrewarditem\nbob /jumpchallenge leave\nbob /jcrewarditem"),
				"§cCommands are disable in the Game!\nbob at 9.0 70.0 9.0, holds [8:1 SLIME_BALL §eLeave Game]\n",
				"You leave the Game.\nbob at 0.5 64.0 0.5, holds []\nbob at 0.5 64.0 0.5, holds [], sees ");
	}

	@Test
	public void fallAndGoal() throws Exception {
		// Water at 3 64 3 sends bob back to the start at 9 70 9. The gold plate at 5 64 5 ends the
		// game, returns him to where he stood before joining, and opens the reward menu.
		has(run(SETSTART + "setblock 3 64 3 water\nsetblock 5 64 5 gold_plate\nbob /jumpchallenge join\nbob move 3.5 64 3.5\nbob move 5.5 64 5.5"),
				"lost, try again!\nbob at 9.0 70.0 9.0", "Game." + BOB + "§aCongratulations you have achieved the Goal.\nbob at 0.5 64.0 0.5, holds [], sees ");
	}

	@Test
	public void joinSign() throws Exception {
		has(run(SETSTART + "bob sign 1 64 1 [jumpchallenge]\nbob use 1 64 1"), "sign: [jumpchallenge] | §0[§aJoin§0] | §0NoName | §0-/-", "You join the Game.\nbob at 9.0 70.0 9.0");
	}
}
