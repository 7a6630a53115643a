// Stand-in for FightingICE's frame data, what the game hands an AI each frame.
package structs;

public class FrameData {

	public boolean emptyFlag = true;
	private int remainingTime;
	private CharacterData p1, p2;

	public FrameData() {
	}

	public FrameData(int remainingTime, CharacterData p1, CharacterData p2) {
		emptyFlag = false;
		this.remainingTime = remainingTime;
		this.p1 = p1;
		this.p2 = p2;
	}

	public int getRemainingTime() {
		return remainingTime;
	}

	public CharacterData getCharacter(boolean playerNumber) {
		return playerNumber ? p1 : p2;
	}
}
