// Stand-in for FightingICE's host loop: it loads ThrowLooper, hands it each frame and prints the keys it returns.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import structs.CharacterData;
import structs.FrameData;
import structs.GameData;
import structs.Key;

public class Fight {

	public static void main(String[] args) throws IOException {
		play(Files.readAllLines(Paths.get(args[0])));
	}

	static void play(List<String> lines) {
		ThrowLooper ai = new ThrowLooper();
		System.out.println("character " + ai.getCharacter());
		ai.initialize(new GameData(), true);
		int n = 0;
		for (String line : lines) {
			String[] f = line.trim().split(" +");
			for (int i = Integer.parseInt(f[0]); i > 0; i--) {
				ai.getInformation(f.length == 1 ? new FrameData() : new FrameData(Integer.parseInt(f[1]), player(f, 2), player(f, 7)));
				ai.processing();
				System.out.println(++n + keys(ai.input()));
			}
		}
		ai.close();
	}

	static CharacterData player(String[] f, int i) {
		return new CharacterData(CharacterData.Action.valueOf(f[i]), Integer.parseInt(f[i + 1]),
				Integer.parseInt(f[i + 2]), Integer.parseInt(f[i + 3]), Boolean.parseBoolean(f[i + 4]));
	}

	static String keys(Key key) {
		String s = (key.B ? " B" : "") + (key.D ? " D" : "") + (key.L ? " L" : "") + (key.R ? " R" : "");
		return s.isEmpty() ? " -" : s;
	}
}
