package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.blinkenlights.jid3.MP3File;
import org.blinkenlights.jid3.v2.ID3V2_3_0Tag;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import COMMAND.PlayerCommands;
import COMMAND.PlaylistCommands;
import GUI.InfoPanelGUI;

/** Job 7: the info panel shows, edits and saves the ID3 tag and the cover of the playing mp3. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InfoPanelTest {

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
		byte[] tag = new byte[128];
		try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
			raf.seek(raf.length() - 128);
			raf.readFully(tag);
		}
		return tag;
	}

	static String text(byte[] tag, int from, int length) {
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
		assertEquals("TAG", text(tag, 0, 3));
		assertEquals("New Title", text(tag, 3, 30));
		assertEquals("The Artist", text(tag, 33, 30));
		assertEquals("2001", text(tag, 93, 4));
		assertEquals(9, tag[126]);
		assertEquals(8, tag[127]);
	}

	@Test
	public void c_changeTheCoverSaveItAndOpenIt() throws Exception {
		File cover = media("cover.jpg", dir);
		byte[] picture = Files.readAllBytes(cover.toPath());
		chooseFile(cover);
		edt(() -> InfoPanelGUI.buttonChange.doClick());
		waitFor(() -> InfoPanelGUI.buttonSave.isVisible(), 10000);
		ID3V2_3_0Tag v2 = (ID3V2_3_0Tag) new MP3File(song).getID3V2Tag();
		assertArrayEquals(picture, v2.getAPICFrames()[0].getPictureData());
		assertEquals("New Title", text(tagBytes(song), 3, 30));
		// with the ID3v2 tag before its frames, the song keeps its length
		assertEquals("00:05", PlayerCommands.setMediaTime(song.getPath()));

		File saved = new File(dir, "front");
		chooseFile(saved);
		edt(() -> InfoPanelGUI.buttonSave.doClick());
		assertArrayEquals(picture, Files.readAllBytes(new File(dir, "front.jpg").toPath()));

		click(InfoPanelGUI.picPanel, 5, 5, 2, MouseEvent.BUTTON1);
		File opened = new File(System.getProperty("user.home"), "secondAmp/temp/tempA.jpg");
		assertArrayEquals(picture, Files.readAllBytes(opened.toPath()));
	}

	@Test
	public void d_newTagGivesATaglessMp3AnEmptyTag() throws Exception {
		File bare = media("notag.mp3", dir);
		PlaylistCommands.openWithFile(bare.getPath());
		waitFor(() -> new File(PlayerCommands.actTitel).equals(bare) && InfoPanelGUI.buttonNewTag.isVisible(), 10000);
		assertFalse(InfoPanelGUI.id3v1Panel.isVisible());
		edt(() -> InfoPanelGUI.buttonNewTag.doClick());
		assertEquals("TAG", text(tagBytes(bare), 0, 3));
		assertTrue(InfoPanelGUI.id3v1Panel.isVisible());
		assertFalse(InfoPanelGUI.buttonNewTag.isVisible());
	}
}
