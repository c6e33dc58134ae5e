/*
 * Tests closing the main window. It starts with two songs, adds stray temp files and changes the
 * bounds, volume and remember flag. It then dispatches WINDOW_CLOSING on the event thread under a
 * security manager whose checkExit records the status and throws, so System.exit ends the close
 * handler instead of the JVM. Afterwards it checks exit status 1, the saved window and player
 * settings, the playlist name and path files, the emptied temp and mediaLib folders and the
 * dropped database connection.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;

import org.junit.Test;

import COMMAND.FeaturesCommands;
import COMMAND.MediaLibraryCommands;
import GUI.PlaylistGUI;
import GUI.VolumeGUI;
import torveZo.TorveZo;

/** Job 11: closing the window saves the settings and the playlist, cleans up and ends. */
public class CloseTest {

	/**
	 * Carries the status passed to System.exit, so the test can tell this throw from any other
	 * failure.
	 */
	static class Exit extends SecurityException {
		private static final long serialVersionUID = 1L;
		final int status;

		Exit(int status) {
			this.status = status;
		}
	}

	@Test
	@SuppressWarnings("removal")
	public void closingSavesCleansUpAndEnds() throws Exception {
		File home = usedHome();
		File dir = Files.createTempDirectory("music").toFile();
		start();
		FeaturesCommands.openPerDrag(media("tone.wav", dir).getPath());
		FeaturesCommands.openPerDrag(media("notag.mp3", dir).getPath());
		File secondAmp = new File(home, "secondAmp");
		// The stray files include one nested in a subfolder, so the cleanup must remove folders as
		// well as files.
		Files.write(new File(secondAmp, "temp/temp0.pic").toPath(), new byte[1]);
		new File(secondAmp, "mediaLib/sub").mkdir();
		Files.write(new File(secondAmp, "mediaLib/sub/temp0.pic").toPath(), new byte[1]);
		edt(() -> {
			TorveZo.frame.setBounds(20, 30, 1000, 700);
			VolumeGUI.jslider_volume.setValue(5);
			PlaylistGUI.rememberBox.setSelected(false);
		});

		Exit[] exit = new Exit[1];
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is allowed, so only exit is intercepted.
			public void checkPermission(Permission p) {}

			public void checkExit(int status) {
				exit[0] = new Exit(status);
				throw exit[0];
			}
		});
		try {
			edt(() -> TorveZo.frame.dispatchEvent(new WindowEvent(TorveZo.frame, WindowEvent.WINDOW_CLOSING)));
		} catch (java.lang.reflect.InvocationTargetException e) {
			assertSame(exit[0], e.getCause());
		} finally {
			// The manager is removed even when the close fails, so the JVM can exit normally
			// afterwards.
			System.setSecurityManager(null);
		}
		assertNotNull(exit[0]);
		assertEquals(1, exit[0].status);
		assertEquals("1000", ini("width"));
		assertEquals("700", ini("hight"));
		assertEquals(TorveZo.frame.getX() + "", ini("xCo"));
		assertEquals(TorveZo.frame.getY() + "", ini("yCo"));
		assertEquals("false", ini("rememberPlaylist"));
		assertEquals("5", ini("volume"));
		assertEquals("1", ini("firstStart"));
		assertEquals(Arrays.asList("tone.wav", "notag.mp3"), Files.readAllLines(new File(secondAmp, "properties/file.ini").toPath()));
		// path.ini has one folder line per playlist entry, in the same order as file.ini, each
		// ending in a slash.
		assertEquals(Arrays.asList(dir.getPath() + "/", dir.getPath() + "/"), Files.readAllLines(new File(secondAmp, "properties/path.ini").toPath()));
		assertEquals(0, new File(secondAmp, "temp").list().length);
		assertEquals(0, new File(secondAmp, "mediaLib").list().length);
		assertNull(MediaLibraryCommands.co);
	}
}
