// Stand-in for FightingICE's command center, which turns action names into keys frame by frame.
package commandcenter;

import java.util.ArrayDeque;

import structs.CharacterData;
import structs.FrameData;
import structs.Key;

public class CommandCenter {

	private final ArrayDeque<Key> keys = new ArrayDeque<Key>();
	private FrameData frameData;
	private boolean playerNumber;

	public void setFrameData(FrameData frameData, boolean playerNumber) {
		this.frameData = frameData;
		this.playerNumber = playerNumber;
	}

	public CharacterData getMyCharacter() {
		return frameData.getCharacter(playerNumber);
	}

	public CharacterData getEnemyCharacter() {
		return frameData.getCharacter(!playerNumber);
	}

	public int getMyHP() {
		return getMyCharacter().getHp();
	}

	public int getMyEnergy() {
		return getMyCharacter().getEnergy();
	}

	public int getDistanceX() {
		return Math.abs(getMyCharacter().getX() - getEnemyCharacter().getX());
	}

	/**
	 * Only these three names queue keys, and any other name adds none here, whereas FightingICE's
	 * command center maps every action name to keys.
	 */
	public void commandCall(String action) {
		switch (action) {
		case "FORWARD_WALK":
			add(false, false, true, false);
			break;
		case "STAND_D_DB_BB":
			add(true, false, false, false);
			add(true, true, false, false);
			add(false, true, false, true);
			break;
		case "THROW_B":
			add(false, true, false, true);
			break;
		}
	}

	private void add(boolean down, boolean back, boolean forward, boolean b) {
		boolean front = getMyCharacter().isFront();
		Key key = new Key();
		key.D = down;
		key.L = front ? back : forward;
		key.R = front ? forward : back;
		key.B = b;
		keys.add(key);
	}

	public boolean getskillFlag() {
		return !keys.isEmpty();
	}

	public Key getSkillKey() {
		return keys.poll();
	}

	public void skillCancel() {
		keys.clear();
	}
}
