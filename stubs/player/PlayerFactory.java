package player;

/**
 * Plain stand-in for IBM's MPEG-4 player (package player), which no registry serves. Video files
 * can't enter the playlist, so nothing here plays: it only lets the video code run.
 */
public class PlayerFactory {

	public static PlayerControl createMPEG4Player() {
		return new PlayerControl();
	}
}
