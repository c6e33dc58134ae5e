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

/** Job 2: "later" writes nothing; each start re-registers the types whose flag is 1. */
public class AssociationLaterTest {

	File registry;

	@Before
	public void associationWindowIsDue() throws Exception {
		File home = usedHome();
		registry = new File(home, "registry.ini");
		System.setProperty("registry.file", registry.getPath());
		setIni("assWindow", "0");
		setIni("mp3CheckBox", "0");
		setIni("wavCheckBox", "1");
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
	public void startReRegistersFlaggedTypesAndLaterWritesNothing() throws Exception {
		assertEquals("torveZo.wav", registry().getProperty("HKEY_CLASSES_ROOT\\.wav\\@"));
		long written = registry.lastModified();
		edt(() -> AssociationGUI.mp3CheckBox.setSelected(true));
		edt(() -> AssociationGUI.laterButton.doClick());
		assertTrue(TorveZo.frame.isVisible());
		assertEquals("0", ini("assWindow"));
		assertEquals("0", ini("mp3CheckBox"));
		assertEquals(written, registry.lastModified());
		assertNull(registry().getProperty("HKEY_CLASSES_ROOT\\.mp3\\@"));
	}
}
