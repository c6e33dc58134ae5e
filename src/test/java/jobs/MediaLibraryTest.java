/*
 * Tests the media library on one folder of four files: notag.mp3, tagged.mp3, tone.wav and
 * zeta.mp3, a tagged copy whose ID3v1 title, artist and album are rewritten. The tests run in name
 * order. The settings test leaves only that folder in drives.ini and the double-click mode at 1.
 * The scan, sort, search, album view, double-click and failed-scan tests then read the table
 * through column(). They detect the wait overlay by comparing the layer's painting with the
 * panel's, and they use the playlist rows that earlier tests left behind.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import COMMAND.MediaLibraryCommands;
import COMMAND.PlayerCommands;
import GUI.MediaLibraryGUI;
import GUI.PlaylistGUI;

/** Job 8: the media library's settings, scan, list view, search and album view. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MediaLibraryTest {

	static File dir;

	@BeforeClass
	public static void startWithAFolderOfMusic() throws Exception {
		usedHome();
		dir = Files.createTempDirectory("music").toFile();
		for (String name : new String[] { "tone.wav", "notag.mp3", "tagged.mp3" })
			media(name, dir);
		// a second tagged file of another album
		File zeta = media("tagged.mp3", dir);
		zeta = Files.move(zeta.toPath(), new File(dir, "zeta.mp3").toPath()).toFile();
		try (RandomAccessFile raf = new RandomAccessFile(zeta, "rw")) {
			// The ID3v1 title starts 3 bytes into the last 128, at length minus 125. Title, artist
			// and album follow each other as 30-byte fields, zero-padded by copyOf.
			raf.seek(raf.length() - 125);
			raf.write(Arrays.copyOf("Another".getBytes(StandardCharsets.ISO_8859_1), 30));
			raf.write(Arrays.copyOf("Someone".getBytes(StandardCharsets.ISO_8859_1), 30));
			raf.write(Arrays.copyOf("Rock 'n' Roll".getBytes(StandardCharsets.ISO_8859_1), 30));
		}
		// Moving the copy left the folder without a tagged.mp3, so it is copied in again.
		media("tagged.mp3", dir);
		start();
	}

	static String column(int column) throws Exception {
		return edt(() -> {
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < MediaLibraryGUI.table.getRowCount(); i++)
				b.append(i > 0 ? "," : "").append(MediaLibraryGUI.table.getValueAt(i, column));
			return b.toString();
		});
	}

	static String drives() throws Exception {
		return String.join(",", Files.readAllLines(new File(System.getProperty("user.home"), "secondAmp/properties/drives.ini").toPath()));
	}

	/** The library as painted through its layer, next to the panel painted alone. */
	static boolean overlaid() throws Exception {
		return edt(() -> overlay());
	}

	/**
	 * Both are painted into images of the same size. Any differing pixel means the layer's UI drew
	 * something over the panel.
	 */
	static boolean overlay() {
		{
			int w = MediaLibraryGUI.jlayer.getWidth(), h = MediaLibraryGUI.jlayer.getHeight();
			BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			BufferedImage panel = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
			MediaLibraryGUI.jlayer.paint(layer.getGraphics());
			MediaLibraryGUI.panel.paint(panel.getGraphics());
			for (int y = 0; y < h; y++)
				for (int x = 0; x < w; x++)
					if (layer.getRGB(x, y) != panel.getRGB(x, y)) return true;
			return false;
		}
	}

	@Test
	public void a_settingsAddAndRemoveFoldersAndKeepTheDoubleClickMode() throws Exception {
		edt(() -> MediaLibraryGUI.settingsButton.doClick());
		// The parent and then the folder itself are added, and removing row 0 leaves only the
		// folder.
		chooseFolder(dir.getParentFile());
		edt(() -> MediaLibraryGUI.addButton.doClick());
		chooseFolder(dir);
		edt(() -> MediaLibraryGUI.addButton.doClick());
		assertEquals(dir.getParent() + "," + dir.getPath(), drives());
		edt(() -> {
			MediaLibraryGUI.drivesTable.setRowSelectionInterval(0, 0);
			MediaLibraryGUI.removeButton.doClick();
		});
		assertEquals(dir.getPath(), drives());
		edt(() -> {
			// The add mode is saved as doubleClick 1, which the double-click test relies on.
			MediaLibraryGUI.addRadioButton.setSelected(true);
			MediaLibraryGUI.backButton.doClick();
		});
		assertEquals("1", ini("doubleClick"));
	}

	@Test
	public void b_aScanShowsTheWaitOverlayAndFillsTheListByFile() throws Exception {
		assertFalse(overlaid());
		// The overlay is checked in the same event-thread task as the click, so it is seen before
		// the scan can end.
		assertTrue(edt(() -> {
			MediaLibraryGUI.scanButton.doClick();
			return overlay();
		}));
		// While the scan runs, the scan button stays disabled.
		assertFalse(MediaLibraryGUI.scanButton.isEnabled());
		waitFor(() -> !overlaid(), 20000);
		assertTrue(MediaLibraryGUI.scanButton.isEnabled());
		assertEquals("notag.mp3,tagged.mp3,tone.wav,zeta.mp3", column(1));
		// Untagged files show empty tag columns, hence the empty entries between the commas.
		assertEquals(",Song Title,,Another", column(2));
		assertEquals(",The Artist,,Someone", column(3));
		assertEquals(",The Album,,Rock 'n' Roll", column(4));
		assertTrue(columnsFillTheList());
		assertEquals("4 Files in Media Library     ", MediaLibraryGUI.datasetsLabel.getText());
	}

	/** Each of the four checked columns has a share of the list's width. */
	static boolean columnsFillTheList() throws Exception {
		return edt(() -> {
			int width = MediaLibraryGUI.jsPane.getViewport().getWidth();
			for (int c = 1; c <= 4; c++)
				if (MediaLibraryGUI.table.getColumnModel().getColumn(c).getWidth() < width / 5) return false;
			return width > 0;
		});
	}

	static void clickHeader(int column) throws Exception {
		java.awt.Rectangle r = edt(() -> MediaLibraryGUI.header.getHeaderRect(column));
		// Clicks 3 pixels inside the header cell's left edge.
		click(MediaLibraryGUI.header, r.x + 3, 3, 1, MouseEvent.BUTTON1);
	}

	@Test
	public void c_headerClicksSortUpAndDown() throws Exception {
		clickHeader(2);
		// An ascending sort puts the empty titles first, so leading commas are stripped. The
		// descending sort puts them last, so trailing commas are stripped there.
		assertEquals("Another,Song Title", column(2).replaceAll("^,+", ""));
		clickHeader(2);
		assertEquals("Song Title,Another", column(2).replaceAll(",+$", ""));
		clickHeader(1);
		assertEquals("notag.mp3,tagged.mp3,tone.wav,zeta.mp3", column(1));
	}

	@Test
	public void d_searchOverTheCheckedColumnsHidesUncheckedOnesAndResets() throws Exception {
		// a second search before the first one's table is laid out, as quick typing does
		edt(() -> {
			MediaLibraryGUI.searchTextField.setText("So");
			MediaLibraryGUI.searchButton.doClick();
			MediaLibraryGUI.searchButton.doClick();
		});
		assertTrue(columnsFillTheList());
		// "So" stands in the title "Song Title" and the artist "Someone"
		assertEquals(Arrays.asList("tagged.mp3", "zeta.mp3"), Arrays.stream(column(1).split(",")).sorted().collect(java.util.stream.Collectors.toList()));
		edt(() -> MediaLibraryGUI.artistBox.setSelected(false));
		// An unchecked column is hidden by a preferred width of 0.
		assertEquals(0, MediaLibraryGUI.table.getColumnModel().getColumn(3).getPreferredWidth());
		edt(() -> MediaLibraryGUI.searchButton.doClick());
		// With the artist unchecked, zeta.mp3 drops out, because "So" matched it only in its
		// artist "Someone".
		assertEquals("tagged.mp3", column(1));
		assertTrue(MediaLibraryGUI.resultLabel.getText().contains("1 search results in File, Title, Album"));
		edt(() -> MediaLibraryGUI.resetButton.doClick());
		assertTrue(MediaLibraryGUI.artistBox.isSelected());
		assertEquals("", MediaLibraryGUI.searchTextField.getText());
		assertEquals("notag.mp3,tagged.mp3,tone.wav,zeta.mp3", column(1));
	}

	@Test
	public void e_albumViewOpensAnAlbumAndAddsIt() throws Exception {
		edt(() -> MediaLibraryGUI.albumViewButton.doClick());
		assertEquals("2 Albums in Media Library     ", MediaLibraryGUI.datasetsLabel.getText());
		assertTrue(MediaLibraryCommands.albumLabel[1].getText().contains("The Album"));
		assertNotNull(MediaLibraryCommands.albumLabel[1].getIcon());
		// Clicking album 1 opens its file list. The add button of album 0 then puts zeta.mp3 into
		// the empty playlist.
		click(MediaLibraryCommands.albumLabel[1], 3, 3, 1, MouseEvent.BUTTON1);
		assertTrue(MediaLibraryCommands.albumJSP[1].isVisible());
		assertEquals("tagged.mp3", edt(() -> MediaLibraryGUI.table2.getValueAt(0, 1)));
		edt(() -> MediaLibraryCommands.addAlbumButton[0].doClick());
		waitFor(() -> rows() == 1, 5000);
		assertEquals(dir.getPath() + "/|zeta|.mp3", row(0));
		edt(() -> MediaLibraryGUI.listViewButton.doClick());
	}

	@Test
	public void f_albumViewShowsAndFindsTheTagsOwnText() throws Exception {
		edt(() -> MediaLibraryGUI.albumViewButton.doClick());
		// The apostrophe in the album name is shown as it stands inside the label's markup.
		assertTrue(MediaLibraryCommands.albumLabel[0].getText().contains(">Rock 'n' Roll<"));
		edt(() -> {
			MediaLibraryGUI.searchTextField.setText("k 'n");
			MediaLibraryGUI.searchButton.doClick();
		});
		// The search text with an apostrophe must match album 0 only.
		assertTrue(MediaLibraryCommands.pPan[0].isVisible());
		assertFalse(MediaLibraryCommands.pPan[1].isVisible());
		edt(() -> {
			MediaLibraryGUI.resetButton.doClick();
			MediaLibraryGUI.listViewButton.doClick();
		});
	}

	@Test
	public void g_aDoubleClickedTitleIsAddedPlayedOrOnlyPlayed() throws Exception {
		// mode 1: add
		clickRow(MediaLibraryGUI.table, 0, 2);
		waitFor(() -> rows() == 2, 5000);
		assertEquals(dir.getPath() + "/|notag|.mp3", row(1));
		assertFalse(PlayerCommands.isPlaying);
		// mode 2: add and play
		MediaLibraryCommands.addAlbumInt = 0;
		setIni("doubleClick", "2");
		// In mode 2, row 2 (tone.wav) is added as the third row and played.
		clickRow(MediaLibraryGUI.table, 2, 2);
		waitFor(() -> rows() == 3 && PlayerCommands.actTitel.endsWith("/tone.wav"), 8000);
		// mode 3: only play, the playlist stays
		setIni("doubleClick", "3");
		// In mode 3, row 1 (tagged.mp3) is played while the playlist keeps its three rows.
		clickRow(MediaLibraryGUI.table, 1, 2);
		waitFor(() -> PlayerCommands.actTitel.endsWith("/tagged.mp3"), 8000);
		assertEquals(3, rows());
		assertEquals(3, edt(() -> PlaylistGUI.jtable_playlist.getRowCount()).intValue());
	}

	@Test
	public void h_aScanThatFailsEndsTheWaitAndGivesTheControlsBack() throws Exception {
		// with the database gone, the scan's first statement fails
		MediaLibraryCommands.closeConnection();
		edt(() -> MediaLibraryGUI.scanButton.doClick());
		// Even when the scan fails, the overlay must go away and the scan button and search field
		// must be enabled again.
		waitFor(() -> !overlaid(), 10000);
		assertTrue(MediaLibraryGUI.scanButton.isEnabled());
		assertTrue(MediaLibraryGUI.searchTextField.isEnabled());
	}
}
