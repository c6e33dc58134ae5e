package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

import GUI.AssociationGUI;
import torveZo.TorveZo;
import unnamed.Main;

/** Job 2: "next" in the association window registers the checked file types. */
public class AssociationTest {

	File registry;

	@Before
	public void associationWindowIsDue() throws Exception {
		File home = usedHome();
		registry = new File(home, "registry.ini");
		System.setProperty("registry.file", registry.getPath());
		setIni("assWindow", "0");
		setIni("mp3CheckBox", "0");
		setIni("wavCheckBox", "0");
		setIni("m3uCheckBox", "0");
		Main.main(new String[0]);
		assertTrue(AssociationGUI.frame.isVisible());
		assertNull(TorveZo.frame);
	}

	Properties registry() throws Exception {
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(registry)) {
			p.load(in);
		}
		return p;
	}

	@Test
	public void nextRegistersTheCheckedTypesAndOpensTheMainWindow() throws Exception {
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
		assertEquals("torveZo.mp3", p.getProperty("HKEY_CLASSES_ROOT\\.mp3\\@"));
		assertEquals("torveZo file (.mp3)", p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\@"));
		assertTrue(p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\DefaultIcon\\@").endsWith("secondAmp.exe\",0"));
		assertTrue(p.getProperty("HKEY_CLASSES_ROOT\\torveZo.mp3\\shell\\open\\command\\@").endsWith("%1"));
		assertEquals("torveZo.m3u", p.getProperty("HKEY_CLASSES_ROOT\\.m3u\\@"));
		assertTrue(p.getProperty("HKEY_CLASSES_ROOT\\torveZo.m3u\\DefaultIcon\\@").endsWith("logo2.ico\",0"));
		assertNull(p.getProperty("HKEY_CLASSES_ROOT\\.wav\\@"));
	}

}
