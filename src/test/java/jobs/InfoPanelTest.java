/*
 * Tests the info panel on a played mp3. The tests run in name order because each one relies on the
 * file state the previous one left. The class setup plays a copy of tagged.mp3 and waits until the
 * info text and the bitrate labels are filled. tagBytes and text read the 128-byte ID3v1 block at
 * the file's end, so the tests check the saved bytes directly. The tests edit and save fields,
 * save every genre, change, save and open the cover, tag an untagged file and replace a picture
 * written by the jid3 library itself.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.blinkenlights.jid3.MP3File;
import org.blinkenlights.jid3.v2.APICID3V2Frame;
import org.blinkenlights.jid3.v2.ID3V2_3_0Tag;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import COMMAND.PlayerCommands;
import COMMAND.PlaylistCommands;
import GUI.InfoPanelGUI;
import GUI.PlaylistGUI;

/** Job 7: the info panel shows, edits and saves the ID3 tag and the cover of the playing mp3. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InfoPanelTest {

	/**
	 * Shared by all tests. The song is rewritten by the edit, genre and cover tests, and later
	 * tests see those changes.
	 */
	static File dir, song;

	@BeforeClass
	public static void playATaggedMp3() throws Exception {
		usedHome();
		dir = Files.createTempDirectory("music").toFile();
		song = media("tagged.mp3", dir);
		start(song.getPath());
		// the scrolling info text is set after the fields, the bitrate labels after it
		waitFor(() -> COMMAND.InfoPanelCommands.infoString.startsWith("Artist: The Artist")
				&& !InfoPanelGUI.samplerateLabel.getText().isEmpty(), 10000);
	}

	/** The ID3v1 tag at the end of the file, as its bytes stand there. */
	static byte[] tagBytes(File f) throws Exception {
		// An ID3v1 tag is exactly 128 bytes and is the last thing in the file, so it is read from
		// length minus 128.
		byte[] tag = new byte[128];
		try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
			raf.seek(raf.length() - 128);
			raf.readFully(tag);
		}
		return tag;
	}

	static String text(byte[] tag, int from, int length) {
		// ISO-8859-1 maps each byte to one char, and trim drops the zero or space padding of the
		// fixed-width fields.
		return new String(tag, from, length, StandardCharsets.ISO_8859_1).trim();
	}

	@Test
	public void a_theTagFillsTheFieldsAndLabels() throws Exception {
		assertEquals("7", InfoPanelGUI.trackTextfield.getText());
		assertEquals("The Artist", InfoPanelGUI.artistTextfield.getText());
		assertEquals("The Album", InfoPanelGUI.albumTextfield.getText());
		assertEquals("2001", InfoPanelGUI.yearTextfield.getText());
		assertEquals("A comment", InfoPanelGUI.commentTextfield.getText());
		assertEquals("Rock", InfoPanelGUI.genreLabel2.getText());
		assertTrue(InfoPanelGUI.id3v1Panel.isVisible());
		// The trailing spaces belong to the label text and are part of the check.
		assertEquals("64 KBPS   ", InfoPanelGUI.bitRateLabel.getText());
		assertEquals("44 KHZ   ", InfoPanelGUI.samplerateLabel.getText());
		assertEquals("STEREO", InfoPanelGUI.modeLabel.getText());
		assertTrue(COMMAND.InfoPanelCommands.infoString.startsWith("Artist: The Artist   +   Title: Song Title"));
		// no picture in the file: the no-picture cover and no save button
		waitFor(() -> InfoPanelGUI.pictureLabel.getIcon() != null, 5000);
		assertFalse(InfoPanelGUI.buttonSave.isVisible());
	}

	@Test
	public void b_editAndSaveRewritesTheTag() throws Exception {
		edt(() -> InfoPanelGUI.buttonEdit.doClick());
		assertTrue(InfoPanelGUI.titleTextfield.isEnabled());
		edt(() -> {
			InfoPanelGUI.titleTextfield.setText("New Title");
			InfoPanelGUI.trackTextfield.setText("9");
			InfoPanelGUI.genreComboBox.setSelectedItem("Jazz");
		});
		edt(() -> InfoPanelGUI.buttonSaveId3.doClick());
		assertFalse(InfoPanelGUI.titleTextfield.isEnabled());
		assertEquals("Jazz", InfoPanelGUI.genreLabel2.getText());
		byte[] tag = tagBytes(song);
		// ID3v1 layout: "TAG" at 0, title 3 to 32, artist 33 to 62, year 93 to 96, track number at
		// 126 (ID3v1.1) and genre at 127.
		assertEquals("TAG", text(tag, 0, 3));
		assertEquals("New Title", text(tag, 3, 30));
		assertEquals("The Artist", text(tag, 33, 30));
		assertEquals("2001", text(tag, 93, 4));
		// Track 9 is stored as the byte 9, and Jazz as its ID3v1 genre number 8.
		assertEquals(9, tag[126]);
		assertEquals(8, tag[127]);
	}

	@Test
	public void c_anEmptyTrackIsSavedAsNoneWithTheOtherFields() throws Exception {
		edt(() -> {
			InfoPanelGUI.buttonEdit.doClick();
			InfoPanelGUI.trackTextfield.setText("");
			InfoPanelGUI.artistTextfield.setText("Trackless");
			InfoPanelGUI.buttonSaveId3.doClick();
		});
		byte[] tag = tagBytes(song);
		assertEquals("Trackless", text(tag, 33, 30));
		// An empty track field is saved as 0, which means no track number, while the other fields
		// are still written.
		assertEquals(0, tag[126]);
	}

	@Test
	public void d_everyGenreOfTheListIsSavedAsItsNumberAndReadBack() throws Exception {
		// Each list entry at index i must be saved as genre byte i. The & 0xff reads the byte
		// unsigned, so the empty last entry compares as 255.
		for (int i = 0; i < InfoPanelGUI.genreComboBox.getItemCount(); i++) {
			int entry = i;
			edt(() -> {
				InfoPanelGUI.buttonEdit.doClick();
				InfoPanelGUI.genreComboBox.setSelectedIndex(entry);
				InfoPanelGUI.buttonSaveId3.doClick();
			});
			// the last entry, "", is no genre
			assertEquals(entry == 81 ? 255 : entry, tagBytes(song)[127] & 0xff);
		}
		edt(() -> {
			InfoPanelGUI.buttonEdit.doClick();
			InfoPanelGUI.genreComboBox.setSelectedItem("Rock & Roll");
			InfoPanelGUI.buttonSaveId3.doClick();
		});
		// another song's genre in the panel, then the saved one's again
		PlaylistCommands.openWithFile(media("tagged.mp3", Files.createTempDirectory("other").toFile()).getPath());
		waitFor(() -> "Rock".equals(InfoPanelGUI.genreLabel2.getText()), 10000);
		// Going back to the first row must read Rock & Roll from the saved file, not from the
		// panel's last state.
		clickRow(PlaylistGUI.jtable_playlist, 0, 2);
		waitFor(() -> "Rock & Roll".equals(InfoPanelGUI.genreLabel2.getText()), 10000);
	}

	@Test
	public void e_changeTheCoverSaveItAndOpenIt() throws Exception {
		File cover = media("cover.jpg", dir);
		byte[] picture = Files.readAllBytes(cover.toPath());
		chooseFile(cover);
		edt(() -> InfoPanelGUI.buttonChange.doClick());
		waitFor(() -> InfoPanelGUI.buttonSave.isVisible(), 10000);
		// The new cover must sit in the first APIC frame of an ID3v2.3 tag, and the ID3v1 title
		// saved earlier must survive.
		ID3V2_3_0Tag v2 = (ID3V2_3_0Tag) new MP3File(song).getID3V2Tag();
		assertArrayEquals(picture, v2.getAPICFrames()[0].getPictureData());
		assertEquals("New Title", text(tagBytes(song), 3, 30));
		// with the ID3v2 tag before its frames, the song keeps its length
		assertEquals("00:05", PlayerCommands.setMediaTime(song.getPath()));

		// Saved under a name without an extension, the picture must come out as front.jpg.
		File saved = new File(dir, "front");
		chooseFile(saved);
		edt(() -> InfoPanelGUI.buttonSave.doClick());
		assertArrayEquals(picture, Files.readAllBytes(new File(dir, "front.jpg").toPath()));

		// A double-click on the picture writes the cover to temp/tempA.jpg under the home folder.
		click(InfoPanelGUI.picPanel, 5, 5, 2, MouseEvent.BUTTON1);
		File opened = new File(System.getProperty("user.home"), "secondAmp/temp/tempA.jpg");
		assertArrayEquals(picture, Files.readAllBytes(opened.toPath()));
	}

	@Test
	public void f_newTagGivesATaglessMp3AnEmptyTagWithoutGenre() throws Exception {
		File bare = media("notag.mp3", dir);
		PlaylistCommands.openWithFile(bare.getPath());
		// Waits until the bare file is the one playing and the New Tag button has appeared for it.
		waitFor(() -> new File(PlayerCommands.actTitel).equals(bare) && InfoPanelGUI.buttonNewTag.isVisible(), 10000);
		assertFalse(InfoPanelGUI.id3v1Panel.isVisible());
		edt(() -> InfoPanelGUI.buttonNewTag.doClick());
		assertEquals("TAG", text(tagBytes(bare), 0, 3));
		// A new tag gets genre 255, which means no genre, so the genre label is empty.
		assertEquals(255, tagBytes(bare)[127] & 0xff);
		assertEquals("", InfoPanelGUI.genreLabel2.getText());
		assertTrue(InfoPanelGUI.id3v1Panel.isVisible());
		assertFalse(InfoPanelGUI.buttonNewTag.isVisible());
	}

	@Test
	public void g_aChangedCoverReplacesAPictureThatAnotherToolWrote() throws Exception {
		// A copy of the song whose only ID3v2.3 picture is an 8x8 PNG frame written through jid3
		// directly.
		File lame = new File(dir, "lame.mp3");
		Files.copy(song.toPath(), lame.toPath());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
		MP3File mp3 = new MP3File(lame);
		ID3V2_3_0Tag v2 = new ID3V2_3_0Tag();
		v2.addAPICFrame(new APICID3V2Frame("image/png", APICID3V2Frame.PictureType.Other, "", png.toByteArray()));
		mp3.setID3Tag(v2);
		mp3.sync();
		PlaylistCommands.openWithFile(lame.getPath());
		waitFor(() -> new File(PlayerCommands.actTitel).equals(lame) && InfoPanelGUI.buttonSave.isVisible(), 10000);

		File cover = media("cover.jpg", dir);
		chooseFile(cover);
		edt(() -> InfoPanelGUI.buttonChange.doClick());
		// the cover opened by a double-click is the new one once the change is written
		File opened = new File(System.getProperty("user.home"), "secondAmp/temp/tempA.jpg");
		// The check is retried because the change is written in the background: each try deletes
		// the old temp copy, double-clicks and compares the bytes with the new cover.
		waitFor(() -> {
			opened.delete();
			click(InfoPanelGUI.picPanel, 5, 5, 2, MouseEvent.BUTTON1);
			return opened.exists() && Arrays.equals(Files.readAllBytes(cover.toPath()), Files.readAllBytes(opened.toPath()));
		}, 10000);
	}
}
