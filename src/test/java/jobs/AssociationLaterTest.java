/*
 * Starts with the association window due and only .wav flagged, and checks that this start already
 * registered .wav. It then ticks mp3 and presses later: the main window opens, the ini flags stay
 * 0, and the registry file is neither rewritten nor given an .mp3 key.
 */
package jobs;

import static jobs.Program.*;
import static jobs.AssociationTest.*;
import static org.junit.Assert.*;

import org.junit.Test;

import GUI.AssociationGUI;
import torveZo.TorveZo;

/** Job 2: "later" writes nothing; each start re-registers the types whose flag is 1. */
public class AssociationLaterTest {

	@Test
	public void startReRegistersFlaggedTypesAndLaterWritesNothing() throws Exception {
		associationWindowIsDue("0", "1", "0");
		assertEquals("torveZo.wav", registry().getProperty("HKEY_CLASSES_ROOT\\.wav\\@"));
		// The timestamp is taken before later is pressed, so an unchanged value shows the file was
		// not written again.
		long written = AssociationTest.registry.lastModified();
		edt(() -> AssociationGUI.mp3CheckBox.setSelected(true));
		edt(() -> AssociationGUI.laterButton.doClick());
		assertTrue(TorveZo.frame.isVisible());
		assertEquals("0", ini("assWindow"));
		assertEquals("0", ini("mp3CheckBox"));
		assertEquals(written, AssociationTest.registry.lastModified());
		assertNull(registry().getProperty("HKEY_CLASSES_ROOT\\.mp3\\@"));
	}
}
