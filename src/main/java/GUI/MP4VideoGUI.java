package GUI;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import player.PlayerControl;
import player.PlayerFactory;

/**
 * Public class "MP4VideoGUI" creates the user interface for MP4 videos.
 * <p>
 * The "MP4VideoGUI" comprises of the following user interfaces:
 * <ul>
 * <li>AviVideo - The AviVideo(String video) method creates a new JPanel with null layout 'panel' holding the renderer of 'm4Player'
 * and a 'panel2' JPanel which holds 'panel'. 'panel2' is returned by this method.
 * </ul>
 *
 */

public class MP4VideoGUI {
/**
 * Declares new PlayerControl 'm4Player' which plays the video
 */
	public static PlayerControl m4Player;
	
/**
 * Declare new JPanel 'panel' that will be used by MP4VideoGUI 
 */
	public static JPanel panel;
	
/**
 * 	The "AviVideo" method setups the user interface for MP4 Files.
 *  It creates an MPEG4 player, opens and starts the given video and returns the panel holding the player.
 *  @param video the video file that the MPEG4 Player opens
 *  @return panel2 holding the player panel
 */
	
	public static JPanel AviVideo(String video) {
		// m4Player is static and is replaced on every call. This method never stops or closes a
		// player created by an earlier call; only the newest one stays reachable through this
		// field. The renderer component is added to 'panel' below, before any file is opened, so
		// the panel holds the player's view even if opening later fails.
		m4Player = PlayerFactory.createMPEG4Player();

// Creates the new JPanel 'panel'		
		panel = new JPanel();

// Sets the layout of panel to null	
		panel.setLayout(null);

// Adds the renderer of m4Player to the center of panel
		panel.add(m4Player.getRendererComponent(), BorderLayout.CENTER);

// Creates new JPanel 'panel2'
		JPanel panel2 = new JPanel();

// Sets up 'panel2' layout to null
    	panel2.setLayout(null); 
    	
// Adds 'panel' to the 'panel2'
    	panel2.add(panel);
    	
// Sets the panel location 
    	panel.setLocation(0, 0);

// Try to open video file and play the mp4 player
		try {
			// The file must be opened before start() is called, because start() plays whatever the
			// player has loaded. Any exception from open, start or the two display settings skips
			// the remaining calls in this block and falls through to the catch below.
			m4Player.open(video);
			// Playback starts before auto-size and scaling are set, so those two settings take
			// effect on a player that is already running.
			m4Player.start();
			// Auto-size is turned off so the player's content size does not set the renderer's
			// size; the renderer is meant to follow the size of its container instead.
			m4Player.setAutoSize(false);
			// Scaling is turned on so the video is stretched or shrunk to the renderer's current
			// bounds rather than shown at its own pixel size.
			m4Player.setScaling(true);
				
		} catch (Exception e) {
			// A failure is only printed to standard output and nothing is thrown to the caller.
			// panel2 is still returned and m4Player still refers to the new player, so a caller
			// cannot tell from the return value whether the video opened.
			System.out.println(e);
		}
		
// Returns panel2		
		return panel2;
	}
}
