/*
 * Tests the first start from an empty home. It checks the folders and properties files under
 * secondAmp and the default ini values. It checks that the main window shows the main panel and
 * that the welcome sound becomes the only playlist row, plays, and shows its length in column 4.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import COMMAND.PlayerCommands;
import GUI.PlaylistGUI;
import torveZo.TorveZo;

/** Job 1: the first start makes home, opens the main window and plays the welcome sound. */
public class FirstStartTest {

	@Test
	public void firstStartMakesHomeOpensTheMainWindowAndPlaysWelcome() throws Exception {
		File home = newHome();
		start();
		File secondAmp = new File(home, "secondAmp");
		for (String dir : new String[] { "temp", "mediaLib", "properties" })
			assertTrue(dir, new File(secondAmp, dir).isDirectory());
		for (String ini : new String[] { "drives.ini", "file.ini", "path.ini", "tempFile.ini", "window.ini" })
			assertTrue(ini, new File(secondAmp, "properties/" + ini).isFile());
		assertEquals("1", ini("assWindow"));
		assertEquals("1230", ini("width"));
		assertEquals("0", ini("firstStart"));
		assertTrue(TorveZo.frame.isVisible());
		assertSame(TorveZo.mainPanel, TorveZo.frame.getContentPane());

		waitFor(() -> rows() == 1, 10000);
		// A row is the folder with a trailing slash, then the name between bars, then the
		// extension.
		assertEquals(new File("resources").getAbsolutePath() + "/|welcome|.mp3", row(0));
		// Both the playing flag and a player object are needed before the length can be read.
		waitFor(() -> PlayerCommands.isPlaying && PlayerCommands.player != null, 10000);
		assertEquals("00:03", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(0, 4)));
		// the roots go into drives.ini, to be scanned
		assertEquals("/", Files.readAllLines(new File(secondAmp, "properties/drives.ini").toPath()).get(0));
	}
}
