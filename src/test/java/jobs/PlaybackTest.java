package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.FixMethodOrder;
import org.junit.runners.MethodSorters;

import COMMAND.FeaturesCommands;
import COMMAND.PlayerCommands;
import COMMAND.PlaylistCommands;
import GUI.AppImages;
import GUI.DisplayGUI;
import GUI.PlaylistGUI;
import GUI.ProgressGUI;
import GUI.VolumeGUI;

/** Job 6: playback of .wav and .mp3 rows with the keys and sliders of the main window; job 10. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaybackTest {

	static File dir;

	@BeforeClass
	public static void startWithThreeRows() throws Exception {
		usedHome();
		dir = Files.createTempDirectory("music").toFile();
		start();
		// The rows are added in this order, so row 0 is tone.wav, row 1 notag.mp3 and row 2
		// tagged.mp3; the run call comes after the adds and before any test reads the table.
		for (String name : new String[] { "tone.wav", "notag.mp3", "tagged.mp3" })
			FeaturesCommands.openPerDrag(media(name, dir).getPath());
		new PlaylistCommands().run();
	}

	static Object time(int row) throws Exception {
		return edt(() -> PlaylistGUI.jtable_playlist.getValueAt(row, 4));
	}

	/**
	 * The selected row index, -1 where no row is selected, read on the Swing thread.
	 */
	static int selected() throws Exception {
		return edt(() -> PlaylistGUI.jtable_playlist.getSelectedRow());
	}

	@Test
	public void a_eachRowGetsItsLength() throws Exception {
		assertEquals("00:02", time(0));
		assertEquals("00:03", time(1));
		assertEquals("00:05", time(2));
	}

	@Test
	public void b_aTrackPlaysToItsEndAndTheNextStarts() throws Exception {
		// A single click only selects row 0, and P starts playback there; the waits then follow
		// the play index from 0 to 1 to 2 as each track runs out, with tone.wav lasting 2 s and
		// notag.mp3 3 s.
		clickRow(PlaylistGUI.jtable_playlist, 0, 1);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_P);
		waitFor(() -> PlayerCommands.isPlaying && PlayerCommands.actPlay == 0, 5000);
		waitFor(() -> PlayerCommands.player != null && PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 5000);
		waitFor(() -> PlayerCommands.actPlay == 1 && PlayerCommands.actTitel.endsWith("/notag.mp3"), 8000);
		waitFor(() -> PlayerCommands.actPlay == 2 && PlayerCommands.actTitel.endsWith("/tagged.mp3"), 8000);
		// S stops the play thread: it waits till the thread only polls the sounding player
		waitFor(() -> PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 8000);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_S);
		// After S nothing plays, the player is dropped and the progress slider is back at 0.
		assertFalse(PlayerCommands.isPlaying);
		assertNull(PlayerCommands.player);
		assertEquals(0, ProgressGUI.jslider_progress.getValue());
	}

	@Test
	public void c_pauseHoldsTheTimeAndPlayResumes() throws Exception {
		// A double click (count 2) on row 2 starts tagged.mp3 at once, without P.
		clickRow(PlaylistGUI.jtable_playlist, 2, 2);
		waitFor(() -> PlayerCommands.player != null && PlayerCommands.player.getMediaTime().getSeconds() > 0.5, 10000);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_H);
		waitFor(() -> PlayerCommands.player.getState() != Player.Started, 2000);
		// The time read once the player has left the Started state must hold within 0.05 s over
		// 700 ms of pause; after P it has to pass that mark by 0.3 s.
		double held = PlayerCommands.player.getMediaTime().getSeconds();
		Thread.sleep(700);
		assertEquals(held, PlayerCommands.player.getMediaTime().getSeconds(), 0.05);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_P);
		waitFor(() -> PlayerCommands.player.getMediaTime().getSeconds() > held + 0.3, 3000);
	}

	@Test
	public void d_theSliderSeeks() throws Exception {
		javax.swing.JSlider slider = ProgressGUI.jslider_progress;
		edt(() -> {
			// Press, value and release go in one Swing task, so the slider sees a whole drag; a
			// value of 3 must end at a media time of at least 3 s, so the assertion below takes
			// slider units as seconds.
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON1));
			slider.setValue(3);
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		});
		// The seek counts as done once a player exists and PlayerCommands.time is null again.
		waitFor(() -> PlayerCommands.player != null && PlayerCommands.time == null, 3000);
		assertTrue(PlayerCommands.player.getMediaTime().getSeconds() >= 3);
		assertTrue(PlayerCommands.actTitel.endsWith("/tagged.mp3"));
	}

	@Test
	public void da_theSliderSeeksAPausedTrackAndPlaysOn() throws Exception {
		Player before = PlayerCommands.player;
		clickRow(PlaylistGUI.jtable_playlist, 2, 2);
		waitFor(() -> PlayerCommands.player != before && PlayerCommands.player != null
				&& PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 10000);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_H);
		Player paused = PlayerCommands.player;
		waitFor(() -> paused.getState() != Player.Started, 2000);
		javax.swing.JSlider slider = ProgressGUI.jslider_progress;
		edt(() -> {
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON1));
			slider.setValue(3);
			slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		});
		// A seek while paused must give a player other than the paused one, running on past 3.3 s,
		// so playback goes on from the seek point instead of staying paused.
		waitFor(() -> PlayerCommands.player != paused && PlayerCommands.player != null
				&& PlayerCommands.player.getMediaTime().getSeconds() > 3.3, 5000);
	}

	@Test
	public void e_volumeAndMuteReachTheGain() throws Exception {
		// Slider steps are tenths of the gain: 7 gives 0.7, plus one step gives 0.8, and minus one
		// gives 0.7 again; this uses the player left by da.
		edt(() -> VolumeGUI.jslider_volume.setValue(7));
		assertEquals(0.7f, PlayerCommands.player.getGainControl().getLevel(), 0.01f);
		// Muting sets the slider to 0 and disables it; the second M restores the earlier value 7.
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_M);
		assertTrue(PlayerCommands.player.getGainControl().getMute());
		assertEquals(0, VolumeGUI.jslider_volume.getValue());
		assertFalse(VolumeGUI.jslider_volume.isEnabled());
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_M);
		assertFalse(PlayerCommands.player.getGainControl().getMute());
		assertEquals(7, VolumeGUI.jslider_volume.getValue());
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_PLUS);
		assertEquals(0.8f, PlayerCommands.player.getGainControl().getLevel(), 0.01f);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_MINUS);
		assertEquals(0.7f, PlayerCommands.player.getGainControl().getLevel(), 0.01f);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_S);
	}

	@Test
	public void f_aStopEndsAPause() throws Exception {
		clickRow(PlaylistGUI.jtable_playlist, 0, 2);
		waitFor(() -> PlayerCommands.player != null && PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 10000);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_H);
		// Keeping the paused player shows that P after S builds a new player instead of resuming
		// the paused one.
		Player paused = PlayerCommands.player;
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_S);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_P);
		waitFor(() -> PlayerCommands.player != null && PlayerCommands.player != paused
				&& PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 10000);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_S);
	}

	@Test
	public void g_nextAndBackWrapAround() throws Exception {
		// f ended with S, so with nothing playing N and B only move the selection, wrapping at
		// both ends: 2 to 0 to 1, then 1 to 0 to 2.
		clickRow(PlaylistGUI.jtable_playlist, 2, 1);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_N);
		assertEquals(0, selected());
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_N);
		assertEquals(1, selected());
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_B);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_B);
		assertEquals(2, selected());
		assertFalse(PlayerCommands.isPlaying);
	}

	@Test
	public void h_shuffleAndRepeatSwitchOnAndOff() throws Exception {
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_L);
		assertTrue(PlayerCommands.shuffle);
		assertSame(AppImages.icon_display_shuffleDisplay, DisplayGUI.jlabel_shuffleDisplay.getIcon());
		// next on shuffle picks any row, the first one too
		Set<Integer> picked = new TreeSet<>();
		for (int i = 0; i < 60; i++) {
			key(PlaylistGUI.jtable_playlist, KeyEvent.VK_N);
			picked.add(selected());
		}
		assertEquals(new TreeSet<>(Arrays.asList(0, 1, 2)), picked);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_L);
		assertFalse(PlayerCommands.shuffle);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_R);
		assertTrue(PlayerCommands.repeat);
		key(PlaylistGUI.jtable_playlist, KeyEvent.VK_R);
		assertFalse(PlayerCommands.repeat);
		assertSame(AppImages.icon_display_repeatDisplayD, DisplayGUI.jlabel_repeatDisplay.getIcon());
	}

	/** Job 10: the menu's MPEG-4 player choice. */
	@Test
	public void i_theMenuSwitchesTheMpeg4Player() throws Exception {
		// The frame's menu bar must be MenuGUI.mbar; each of the two items, once clicked, sets
		// mpeg4Boolean and shows the active icon while the other item shows the inactive one.
		assertSame(GUI.MenuGUI.mbar, edt(() -> torveZo.TorveZo.frame.getJMenuBar()));
		edt(() -> GUI.MenuGUI.ffmpegItem.doClick());
		assertTrue(PlayerCommands.mpeg4Boolean);
		assertSame(AppImages.icon_menu_mpeg4Aktiv, GUI.MenuGUI.ffmpegItem.getIcon());
		assertSame(AppImages.icon_menu_mpeg4Inaktiv, GUI.MenuGUI.ibmItem.getIcon());
		edt(() -> GUI.MenuGUI.ibmItem.doClick());
		assertFalse(PlayerCommands.mpeg4Boolean);
		assertSame(AppImages.icon_menu_mpeg4Inaktiv, GUI.MenuGUI.ffmpegItem.getIcon());
		assertSame(AppImages.icon_menu_mpeg4Aktiv, GUI.MenuGUI.ibmItem.getIcon());
	}

	@Test
	public void j_aRowThatCannotBeOpenedIsPassedOverOnce() throws Exception {
		File broken = new File(dir, "broken.mp3");
		// This writes 17,000 bytes of text under an .mp3 name, so row 3 is this file and row 4
		// another tone.wav.
		Files.write(broken.toPath(), "no sound in here\n".repeat(1000).getBytes());
		FeaturesCommands.openPerDrag(broken.getPath());
		FeaturesCommands.openPerDrag(new File(dir, "tone.wav").getPath());
		new PlaylistCommands().run();
		clickRow(PlaylistGUI.jtable_playlist, 3, 2);
		waitFor(() -> PlayerCommands.actPlay == 4 && PlayerCommands.player != null
				&& PlayerCommands.player.getMediaTime().getSeconds() > 0.3, 10000);
		// the list ends with the row after the broken one and stays ended
		waitFor(() -> !PlayerCommands.isPlaying && PlayerCommands.actPlay == -1, 8000);
		// For 4 s, polled every 50 ms, playback must not start again, so the broken row is not
		// retried after the list ends.
		long end = System.currentTimeMillis() + 4000;
		while (System.currentTimeMillis() < end) {
			assertFalse(PlayerCommands.isPlaying);
			Thread.sleep(50);
		}
		assertEquals(-1, selected());
	}
}
