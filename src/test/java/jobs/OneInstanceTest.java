/*
 * Starts the program in this JVM, then runs it a second time as a separate process with a file or
 * an .m3u list as argument. The test expects that process to exit with code 1 and its rows to
 * appear in the running program's playlist, since both share the temporary user.home from
 * usedHome.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

/** Job 4: a second start hands its argument to the running program and ends. */
public class OneInstanceTest {

	static int startSecond(String argument) throws Exception {
		// user.home is passed on explicitly because usedHome set it only as a property of this
		// JVM; inheritIO puts the child's output on the test's console.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Duser.home=" + System.getProperty("user.home"), "unnamed.Main", argument).inheritIO().start();
		return p.waitFor();
	}

	@Test
	public void aSecondStartHandsItsFileAndListToTheRunningOne() throws Exception {
		usedHome();
		File dir = Files.createTempDirectory("music").toFile();
		start();
		File song = media("tagged.mp3", dir);
		assertEquals(1, startSecond(song.getPath()));
		waitFor(() -> rows() == 1, 5000);
		assertEquals(dir.getPath() + "/|tagged|.mp3", row(0));

		File list = new File(dir, "list.m3u");
		try (FileWriter w = new FileWriter(list)) {
			// The list names tone.wav by absolute path and notag.mp3 by bare name; row 2 shows the
			// bare name resolved against the list's own folder.
			w.write(media("tone.wav", dir).getPath() + "\nnotag.mp3\n");
		}
		media("notag.mp3", dir);
		assertEquals(1, startSecond(list.getPath()));
		waitFor(() -> rows() == 3, 5000);
		assertEquals(dir.getPath() + "/|tone|.wav", row(1));
		assertEquals(dir.getPath() + "/|notag|.mp3", row(2));
		assertEquals("", new String(Files.readAllBytes(new File(System.getProperty("user.home"), "secondAmp/properties/tempFile.ini").toPath())));
	}
}
