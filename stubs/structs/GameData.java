// Stand-in for FightingICE's game data, handed to an AI at the start.
package structs;

/**
 * Empty, unlike FightingICE's GameData.
 */
public class GameData {
}
