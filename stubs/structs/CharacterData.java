// Stand-in for FightingICE's character data, one player's state in a frame.
package structs;

public class CharacterData {

	/**
	 * Only six actions are listed, while FightingICE's Action enum holds many more.
	 */
	public enum Action { STAND, FORWARD_WALK, DOWN, THROW_B, THROW_SUFFER, STAND_D_DB_BB }

	private final Action action;
	private final int x, hp, energy;
	private final boolean front;

	public CharacterData(Action action, int x, int hp, int energy, boolean front) {
		this.action = action;
		this.x = x;
		this.hp = hp;
		this.energy = energy;
		this.front = front;
	}

	public Action getAction() {
		return action;
	}

	public boolean isFront() {
		return front;
	}

	public int getX() {
		return x;
	}

	public int getHp() {
		return hp;
	}

	public int getEnergy() {
		return energy;
	}
}
