// Stand-in for FightingICE's key input, the keys an AI presses in a frame.
package structs;

public class Key {

	/**
	 * FightingICE's Key also has A, C and U.
	 */
	public boolean D, L, R, B;

	public void empty() {
		D = L = R = B = false;
	}
}
