/*
 * Tests the file association window. associationWindowIsDue points the program at a registry.ini
 * under the test home through the registry.file property, writes the ini flags and runs Main,
 * which must show only the association window. registry() reads that file back as Properties. The
 * test ticks mp3 and m3u, presses next, and checks the main window, the saved flags, the keys
 * written for each checked type and that the unchecked .wav got none.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

import GUI.AssociationGUI;
import torveZo.TorveZo;
import unnamed.Main;

/** Job 2: "next" in the association window registers the checked file types. */
public class AssociationTest {

	/**
	 * Static, so AssociationLaterTest reuses the same file through associationWindowIsDue and
	 * registry().
	 */
	static File registry;

	/** Starts the program with the association window due and the flags of .mp3, .wav, .m3u. */
	static void associationWindowIsDue(String mp3, String wav, String m3u) throws Exception {
		File home = usedHome();
		registry = new File(home, "registry.ini");
		// Set before Main runs, because the keys are later read back from this file.
		System.setProperty("registry.file", registry.getPath());
		setIni("assWindow", "0");
		setIni("mp3CheckBox", mp3);
		setIni("wavCheckBox", wav);
		setIni("m3uCheckBox", m3u);
		Main.main(new String[0]);
		assertTrue(AssociationGUI.frame.isVisible());
		// A null main frame shows the main window is not built while the association window is
		// open.
		assertNull(TorveZo.frame);
	}

	static Properties registry() throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(registry)) {
			p.load(in);
		}
		return p;
	}

	@Test
	public void nextRegistersTheCheckedTypesAndOpensTheMainWindow() throws Exception {
		associationWindowIsDue("0", "0", "0");
		edt(() -> {
			AssociationGUI.mp3CheckBox.setSelected(true);
			AssociationGUI.m3uCheckBox.setSelected(true);
		});
		edt(() -> AssociationGUI.nextButton.doClick());
		assertTrue(TorveZo.frame.isVisible());
		assertEquals("1", ini("assWindow"));
		assertEquals("1", ini("mp3CheckBox"));
		assertEquals("1", ini("m3uCheckBox"));
		assertEquals("0", ini("wavCheckBox"));

		Properties p = registry();
		// Each checked type gets an extension key naming its torveZo class, plus that class's
		// description, icon and open command.
		assertEquals("torveZo.mp3", p.getProperty("HKEY_CLASSES_ROOT\\.mp3\\@"));
		assertEquals("torveZo file (.mp3)", p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\@"));
		assertTrue(p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\DefaultIcon\\@").endsWith("secondAmp.exe\",0"));
		// the file is handed to the program as its own quoted argument
		String open = "\"" + System.getProperty("user.dir") + "\\secondAmp.exe\" \"%1\"";
		assertEquals(open, p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\shell\\open\\command\\@"));
		assertEquals(open, p.getProperty("HKEY_CLASSES_ROOT\\torveZo.m3u\\shell\\open\\command\\@"));
		assertEquals("torveZo.m3u", p.getProperty("HKEY_CLASSES_ROOT\\.m3u\\@"));
		assertTrue(p.getProperty("HKEY_CLASSES_ROOT\\torveZo.m3u\\DefaultIcon\\@").endsWith("logo2.ico\",0"));
		// The unchecked .wav gets no key at all.
		assertNull(p.getProperty("HKEY_CLASSES_ROOT\\.wav\\@"));
	}

}
