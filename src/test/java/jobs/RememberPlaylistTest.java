/*
 * Fakes the files a previous run would leave, then starts the program and checks that the two rows
 * come back in file.ini's order, with their numbers and lengths.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import GUI.PlaylistGUI;

/** Job 5: with "Remember Playlist" checked, the start restores the playlist of the last run. */
public class RememberPlaylistTest {

	@Test
	public void theStartRestoresTheRememberedPlaylist() throws Exception {
		File home = usedHome();
		File dir = Files.createTempDirectory("music").toFile();
		media("tone.wav", dir);
		media("tagged.mp3", dir);
		// as the last run left them
		File properties = new File(home, "secondAmp/properties");
		// file.ini holds the names and path.ini the folder of each, one line per row in the same
		// order; rememberPlaylist=true in window.ini must show up as the checked box.
		Files.write(new File(properties, "file.ini").toPath(), Arrays.asList("tagged.mp3", "tone.wav"));
		Files.write(new File(properties, "path.ini").toPath(), Arrays.asList(dir.getPath() + "/", dir.getPath() + "/"));
		setIni("rememberPlaylist", "true");
		start();
		assertTrue(PlaylistGUI.rememberBox.isSelected());
		assertEquals(2, rows());
		assertEquals(dir.getPath() + "/|tagged|.mp3", row(0));
		assertEquals(dir.getPath() + "/|tone|.wav", row(1));
		assertEquals("00:05", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(0, 4)));
		assertEquals("2", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(1, 0)));
	}
}
