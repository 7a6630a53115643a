/*
 * Drives ThrowLooper through the Fight stub with scripted frames and checks the keys it returns.
 * Each script line is a frame count, optionally followed by the remaining time and then two
 * players. Each player is given as action, x, hp, energy and front flag, and the first player is
 * ThrowLooper's own because Fight initializes it with true.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import structs.GameData;

public class ThrowLooperTest {

	/**
	 * The own player is at x 100 and the enemy stands at 299, a distance of 199. FAR gives 200,
	 * and SLIDE gives 150 with the enemy in STAND_D_DB_BB.
	 */
	static final String NEAR  = " 60000 STAND 100 400 0 true STAND 299 400 0 false";
	static final String FAR   = " 60000 STAND 100 400 0 true STAND 300 400 0 false";
	static final String SLIDE = " 60000 STAND 100 400 0 true STAND_D_DB_BB 250 400 0 false";

	/** Plays the lines through Fight; returns what it printed, a frame's line reduced to its keys. */
	static String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			Fight.play(Arrays.asList(lines));
		} finally {
			// Restored in finally so that an exception from Fight does not leave System.out
			// captured for later tests.
			System.setOut(out);
		}
		List<String> printed = new ArrayList<String>();
		for (String line : bytes.toString().split("\\R")) {
			// The frame counter is stripped only when a key or '-' follows it, so "17 D L" becomes
			// "D L" while other printed lines such as "390 0" stay whole.
			printed.add(line.replaceFirst("^\\d+ (?=[-BDLR])", ""));
		}
		return String.join(",", printed);
	}

	@Test
	public void entersTheFightAsKfm() {
		assertEquals(0, new ThrowLooper().initialize(new GameData(), true));
		// A count with no other fields feeds an empty FrameData, and both frames expect no keys.
		assertEquals("character KFM,-,-", play("1", "1 0 STAND 100 400 0 true STAND 250 400 0 false"));
	}

	@Test
	public void chasesAndGuards() {
		assertEquals("character KFM," + "R,".repeat(6) + "D L,".repeat(10) + "-,L", play("6" + NEAR, "10" + SLIDE, "2" + NEAR));
		// The sides are swapped, with the own player at 300 not facing front and the enemy at 100.
		assertEquals("character KFM," + "L,".repeat(6) + "D R,".repeat(21) + "-,D,D R,B R",
				play("31 60000 STAND 300 400 0 false STAND 100 400 0 true"));
	}

	@Test
	public void slides() {
		String slide = "character KFM," + "R,".repeat(6) + "D L,".repeat(21) + "-,D,D L,B L," + "-,R,".repeat(24);
		assertEquals(slide + "-,-,D,D L,B L", play("84" + NEAR));
		assertEquals(slide + "-,".repeat(23) + "B L",
				play("27" + NEAR, "1 60000 STAND 100 400 0 true DOWN 250 400 0 false", "75" + NEAR));
	}

	@Test
	public void loopsThrows() {
		String landed = " 60000 STAND 100 390 0 true THROW_SUFFER 250 400 0 false";
		assertEquals("character KFM," + "R,".repeat(6) + "D L,".repeat(10) + "-,R," + "L,".repeat(14)
				+ "-,B L," + "L,".repeat(29) + "-,B L," + "L,".repeat(62) + "-,B L,R,390 0,-,B L,-,D,D L,B L",
				play("6" + NEAR, "10" + SLIDE, "2" + FAR, "29" + NEAR,
						"18" + NEAR.replace("400 0 true", "390 0 true"), "65" + landed, "6 60000 STAND 100 350 0 true STAND 250 400 0 false"));
		assertEquals("character KFM," + "R,".repeat(6) + "D L,".repeat(10) + "-,down1,-,R",
				play("6" + NEAR, "10" + SLIDE, "1" + NEAR, "1 60000 DOWN 100 400 0 true STAND 250 400 0 false", "1" + NEAR));
	}

	@Test
	public void startsOverEachRound() {
		// The last line drops the remaining time from 60000 to 250.
		assertEquals("character KFM," + "R,".repeat(6) + "D L,".repeat(10) + "-,L,R,R",
				play("6" + NEAR, "10" + SLIDE, "2" + NEAR, "2 250 STAND 100 400 0 true STAND 250 400 0 false"));
	}
}
