package de.IxdaRo.JumpChallenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// Plays console lines on the stand-in server, as the README starts it
public class JumpChallengeTest {

	static final File CONFIG = new File("target/plugins/JumpChallenge/config.yml");
	static final String SETSTART = "op admin\nadmin move 9 70 9\nadmin /jumpchallenge setstart\n";

	@Before
	public void clean() {
		CONFIG.delete();
	}

	static String run(String lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Server.main(new String[] { "target/plugins" });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}

	static String config() throws Exception {
		return new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
	}

	// Start
	@Test
	public void startWritesDefaultsAndHeader() throws Exception {
		assertTrue(run("").contains("[CONSOLE] §3JumpChallenge §e1.3 §6enabled!"));
		assertTrue(config().startsWith("# JumpChallenge Settings\n# Plugin by ExampleAuthor\n"));
		assertTrue(config().contains("Reward1Command: give %player% iron_ingot 3"));
	}

	@Test
	public void editedMessageIsShown() throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), "Messages:\n  NotInArena: '&cNot here'\n".getBytes(StandardCharsets.UTF_8));
		assertTrue(run("bob /jumpchallenge leave").contains("[bob] §8[§3JumpChallenge§8] §cNot here"));
		assertTrue(config().contains("YouJoin:"));
	}

	// Commands
	@Test
	public void hintAndHelp() throws Exception {
		String out = run("bob /jumpchallenge\nbob /JumpChallenge HELP");
		assertTrue(out.contains("[bob] §3For Help§8: §b/JumpChallenge help"));
		assertTrue(out.contains("[bob] §7> §6/JumpChallenge setstart §7- §eSet the Start point"));
	}

	@Test
	public void setstartNeedsOperator() throws Exception {
		String out = run("bob /jumpchallenge setstart\n" + SETSTART);
		assertTrue(out.contains("[bob] §8[§3JumpChallenge§8] §cYou do not have Permission!"));
		assertTrue(out.contains("[admin] §8[§3JumpChallenge§8] §aThe start spawn has been set."));
		assertTrue(config().contains("Start:\n  World: world\n  PosX: 9.0\n  PosY: 70.0\n  PosZ: 9.0\n"));
	}

	@Test
	public void joinAndLeave() throws Exception {
		String out = run(SETSTART + "give bob diamond 2\nbob move 1 65 2\nbob /jumpchallenge join\nbob /jumpchallenge join\nbob /jumpchallenge leave\nbob /jumpchallenge leave");
		assertTrue(out.contains("You join the Game.\nbob at 9.0 70.0 9.0, holds [8:1 SLIME_BALL §eLeave Game]\n"));
		assertTrue(out.contains("You already playing!"));
		assertTrue(out.contains("You leave the Game.\nbob at 1.0 65.0 2.0, holds [0:2 DIAMOND]\n"));
		assertTrue(out.contains("You are not in Arena!"));
	}

	@Test
	public void joinBeforeSetstartIsAnError() throws Exception {
		assertTrue(run("bob /jumpchallenge join").contains("[bob] §8[§3JumpChallenge§8] §cAn error has occurred!"));
	}

	@Test
	public void rewardMenu() throws Exception {
		String out = run("bob /jcrewarditem");
		assertTrue(out.contains(", sees §3JumpChallenge §bReward [0:1 STAINED_GLASS_PANE §1 1:1 IRON_INGOT §eReward 1 "));
		assertTrue(out.contains(" 4:1 GOLD_INGOT §eReward 2 ") && out.contains(" 7:1 DIAMOND §eReward 3 "));
	}
}
