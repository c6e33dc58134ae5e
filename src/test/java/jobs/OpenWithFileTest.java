package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import COMMAND.PlayerCommands;
import GUI.PlaylistGUI;

/** Job 3: the program started with a file adds it and plays it. */
public class OpenWithFileTest {

	@Test
	public void startWithAFileAddsItsPathNameAndExtensionAndPlaysIt() throws Exception {
		usedHome();
		File dir = Files.createTempDirectory("music").toFile();
		File song = media("tagged.mp3", dir);
		// The file is given as the program argument, as an "open with" gives it.
		start(song.getPath());
		assertEquals(1, rows());
		assertEquals(dir.getPath() + "/|tagged|.mp3", row(0));
		assertEquals("00:05", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(0, 4)));
		// Playback starts without a key press, but not at once, hence the wait.
		waitFor(() -> PlayerCommands.isPlaying && PlayerCommands.player != null, 10000);
		assertEquals(new File(dir, "tagged.mp3"), new File(PlayerCommands.actTitel));
		// the playlist is kept for the next start
		assertEquals(dir.getPath() + "/", Files.readAllLines(new File(System.getProperty("user.home"), "secondAmp/properties/path.ini").toPath()).get(0));
	}
}
