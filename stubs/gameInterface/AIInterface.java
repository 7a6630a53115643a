// Stand-in for FightingICE's AI interface, the calls the game makes on an AI.
package gameInterface;

import structs.FrameData;
import structs.GameData;
import structs.Key;

public interface AIInterface {

	int initialize(GameData gameData, boolean playerNumber);

	void getInformation(FrameData frameData);

	void processing();

	Key input();

	void close();

	String getCharacter();
}
