/*
 * Works the playlist through its open button, plus and minus menus, right-click menu, Delete key,
 * drop target and row dragging, and checks the rows and the names saved in file.ini. One program
 * started in startWithAFolderOfMusic serves all tests, which run by name. removeAll empties the
 * table before each test, while files written into dir, such as list.m3u, stay for the later
 * tests.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import GUI.FeaturesGUI;
import GUI.PlaylistGUI;
import torveZo.TorveZo;

/** Job 5: filling, changing and saving the playlist. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaylistTest {

	static File dir;
	static String d;

	@BeforeClass
	public static void startWithAFolderOfMusic() throws Exception {
		usedHome();
		dir = Files.createTempDirectory("music").toFile();
		// Rows show the folder with a trailing slash, so d prefixes each expected row.
		d = dir.getPath() + "/";
		for (String name : new String[] { "tone.wav", "notag.mp3", "tagged.mp3", "cover.jpg" })
			media(name, dir);
		start();
	}

	@Before
	public void removeAll() throws Exception {
		click(PlaylistGUI.jbutton_minus, 2, 2, 1, MouseEvent.BUTTON1);
		edt(() -> PlaylistGUI.jmenuitem_removeAll.doClick());
		assertEquals(0, rows());
	}

	static void plusMenu(String item) throws Exception {
		click(PlaylistGUI.jbutton_plus, 2, 2, 1, MouseEvent.BUTTON1);
		edt(() -> (item.equals("file") ? PlaylistGUI.jmenuitem_addFile : item.equals("folder") ? PlaylistGUI.jmenuitem_addFolder
				: PlaylistGUI.jmenuitem_addPlaylist).doClick());
	}

	/**
	 * file.ini holds one file name with extension per row, without the folder; joined by line
	 * breaks, an empty file gives "".
	 */
	static String saved() throws Exception {
		return String.join("\n", Files.readAllLines(new File(System.getProperty("user.home"), "secondAmp/properties/file.ini").toPath()));
	}

	@Test
	public void a_openButtonAndPlusMenuAddFilesFoldersAndLists() throws Exception {
		// chooseFile's thread is started before the click because edt waits for the click to
		// return, and only that thread answers the program's file dialog.
		chooseFile(new File(dir, "tagged.mp3"));
		edt(() -> FeaturesGUI.jbutton_open.doClick());
		assertEquals(d + "|tagged|.mp3", row(0));
		assertEquals("00:05", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(0, 4)));

		chooseFile(new File(dir, "cover.jpg"));
		plusMenu("file");
		// The picture is not added, so the table keeps one row.
		assertEquals(1, rows());

		chooseFolder(dir);
		plusMenu("folder");
		// The folder adds its three audio files in an order the test does not fix, tagged.mp3 a
		// second time among them, for 4 rows.
		waitFor(() -> rows() == 4, 5000);
		List<String> added = Arrays.asList(row(1), row(2), row(3));
		assertTrue(added.containsAll(Arrays.asList(d + "|tone|.wav", d + "|notag|.mp3", d + "|tagged|.mp3")));

		File list = new File(dir, "list.m3u");
		try (FileWriter w = new FileWriter(list)) {
			// The #EXTM3U header and cover.jpg give no rows. The bare notag.mp3 is resolved
			// against the list's folder and the absolute tone.wav is taken as it stands, so two
			// rows follow the first four.
			w.write("#EXTM3U\nnotag.mp3\n" + d + "tone.wav\ncover.jpg\n");
		}
		// "add file" takes a list too
		chooseFile(list);
		plusMenu("file");
		waitFor(() -> rows() == 6, 5000);
		assertEquals(d + "|notag|.mp3", row(4));
		assertEquals(d + "|tone|.wav", row(5));
		// A row's length can arrive after the row itself, hence the wait for row 5's 00:02.
		waitFor(() -> "00:02".equals(edt(() -> PlaylistGUI.jtable_playlist.getValueAt(5, 4))), 10000);
		assertTrue(saved().endsWith("notag.mp3\ntone.wav"));
	}

	@Test
	public void b_droppedFilesFoldersAndListsAreAdded() throws Exception {
		File list = new File(dir, "drop.m3u");
		try (FileWriter w = new FileWriter(list)) {
			w.write("tagged.mp3\n");
		}
		// Expected rows are tone.wav, then tagged.mp3 from drop.m3u, then the folder's three audio
		// files, 5 in all; the folder's cover.jpg, list.m3u and drop.m3u add none, nor does the
		// dropped cover.jpg.
		List<File> files = Arrays.asList(new File(dir, "tone.wav"), list, dir, new File(dir, "cover.jpg"));
		Transferable t = new Transferable() {
			public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] { DataFlavor.javaFileListFlavor }; }
			public boolean isDataFlavorSupported(DataFlavor f) { return DataFlavor.javaFileListFlavor.equals(f); }
			public Object getTransferData(DataFlavor f) { return files; }
		};
		// The event is built by hand around the transferable above, and acceptDrop does nothing;
		// the drop goes straight to the program's DropTarget on the Swing thread.
		DropTargetDropEvent drop = new DropTargetDropEvent(TorveZo.dropTarget.getDropTargetContext(), new Point(5, 5),
				DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
			private static final long serialVersionUID = 1L;
			public Transferable getTransferable() { return t; }
			public void acceptDrop(int action) {}
		};
		edt(() -> TorveZo.dropTarget.drop(drop));
		waitFor(() -> rows() == 5, 5000);
		assertEquals(d + "|tone|.wav", row(0));
		assertEquals(d + "|tagged|.mp3", row(1));
		waitFor(() -> "00:05".equals(edt(() -> PlaylistGUI.jtable_playlist.getValueAt(1, 4))), 10000);
	}

	void threeRows() throws Exception {
		for (String name : new String[] { "tone.wav", "notag.mp3", "tagged.mp3" })
			COMMAND.FeaturesCommands.openPerDrag(new File(dir, name).getPath());
		new COMMAND.PlaylistCommands().run();
	}

	@Test
	public void c_removeWithTheMinusMenuTheRightClickMenuAndDelete() throws Exception {
		threeRows();
		clickRow(PlaylistGUI.jtable_playlist, 1, 1);
		click(PlaylistGUI.jbutton_minus, 2, 2, 1, MouseEvent.BUTTON1);
		edt(() -> PlaylistGUI.jmenuitem_removeFile.doClick());
		assertEquals(2, rows());
		assertEquals(d + "|tagged|.mp3", row(1));
		// Removing row 1 moves tagged.mp3 up and renumbers column 0, so the second row reads 2.
		assertEquals("2", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(1, 0)));

		clickRow(PlaylistGUI.jtable_playlist, 0, 1);
		java.awt.Rectangle r = edt(() -> PlaylistGUI.jtable_playlist.getCellRect(0, 2, true));
		// A right click (button 3, with the popup flag set by click) on row 0 must bring up the
		// menu holding the remove item.
		click(PlaylistGUI.jtable_playlist, r.x + 2, r.y + 2, 1, MouseEvent.BUTTON3);
		assertTrue(PlaylistGUI.jmenuitem_removeFile.isShowing());
		edt(() -> PlaylistGUI.jmenuitem_removeFile.doClick());
		assertEquals(1, rows());

		clickRow(PlaylistGUI.jtable_playlist, 0, 1);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_DELETE);
		assertEquals(0, rows());
		assertEquals("", saved());
	}

	@Test
	public void d_aRowDraggedOntoAnotherChangesPlaces() throws Exception {
		threeRows();
		java.awt.Rectangle from = edt(() -> PlaylistGUI.jtable_playlist.getCellRect(0, 2, true));
		java.awt.Rectangle to = edt(() -> PlaylistGUI.jtable_playlist.getCellRect(2, 2, true));
		// Dragging row 0 over row 2 swaps the two during the drag: tagged.mp3 comes to the top,
		// tone.wav to the bottom, and notag.mp3 stays in the middle; file.ini then follows the new
		// order.
		edt(() -> PlaylistGUI.jtable_playlist.dispatchEvent(new MouseEvent(PlaylistGUI.jtable_playlist, MouseEvent.MOUSE_PRESSED, 0,
				MouseEvent.BUTTON1_DOWN_MASK, from.x + 2, from.y + 2, 1, false, MouseEvent.BUTTON1)));
		edt(() -> PlaylistGUI.jtable_playlist.dispatchEvent(new MouseEvent(PlaylistGUI.jtable_playlist, MouseEvent.MOUSE_DRAGGED, 0,
				MouseEvent.BUTTON1_DOWN_MASK, to.x + 2, to.y + 2, 1, false, MouseEvent.BUTTON1)));
		waitFor(() -> row(0).equals(d + "|tagged|.mp3"), 3000);
		edt(() -> PlaylistGUI.jtable_playlist.dispatchEvent(new MouseEvent(PlaylistGUI.jtable_playlist, MouseEvent.MOUSE_RELEASED, 0, 0,
				to.x + 2, to.y + 2, 1, false, MouseEvent.BUTTON1)));
		assertEquals(d + "|tone|.wav", row(2));
		assertEquals("1", edt(() -> PlaylistGUI.jtable_playlist.getValueAt(0, 0)));
		waitFor(() -> saved().equals("tagged.mp3\nnotag.mp3\ntone.wav"), 3000);
	}

	@Test
	public void e_savedListLoadsBack() throws Exception {
		threeRows();
		File target = new File(dir, "mine");
		chooseFile(target);
		// Saving under the name mine writes mine.m3u with .m3u added, one absolute path per row in
		// row order.
		edt(() -> PlaylistGUI.jbutton_save.doClick());
		assertEquals(Arrays.asList(d + "tone.wav", d + "notag.mp3", d + "tagged.mp3"),
				Files.readAllLines(new File(dir, "mine.m3u").toPath()));
		// removeAll is called directly to empty the table before the saved list is loaded back
		// through the plus menu's list item.
		removeAll();
		chooseFile(new File(dir, "mine.m3u"));
		plusMenu("list");
		waitFor(() -> rows() == 3, 5000);
		assertEquals(d + "|tone|.wav", row(0));
		assertEquals(d + "|tagged|.mp3", row(2));
	}
}
