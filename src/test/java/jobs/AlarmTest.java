/*
 * Tests the alarm clock through the playlist panel's controls. The tests run in name order because
 * each one builds on the state the previous one left. The class setup starts the program with a
 * saved time of 23:58 and a song in the playlist. hold presses and releases a button with real
 * mouse events, so the button's hold-repeat can fire. The tests check the time digits and the
 * saved time, the on/off icon and window title, the fullscreen clock, and that playback starts at
 * the alarm minute and that snooze and exit work.
 */
package jobs;

import static jobs.Program.*;
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import COMMAND.FeaturesCommands;
import COMMAND.PlayerCommands;
import GUI.AppImages;
import GUI.FullscreenGUI;
import GUI.PlaylistGUI;
import torveZo.TorveZo;

/** Job 9: the alarm clock. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AlarmTest {

	@BeforeClass
	public static void startWithASong() throws Exception {
		usedHome();
		setIni("time", "2358");
		start();
		FeaturesCommands.openPerDrag(media("tone.wav", Files.createTempDirectory("music").toFile()).getPath());
	}

	/** Holds the button down for the given time. */
	static void hold(JButton button, long millis) throws Exception {
		// Only the press and the release run on the event thread. The sleep between them runs on
		// the test thread, so the button's repeat timer can fire while it is held.
		edt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1)));
		Thread.sleep(millis);
		edt(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1)));
		// The pause lets the release and any last repeat take effect before the next action.
		Thread.sleep(400);
	}

	@Test
	public void a_plusAndMinusSetTheTimeThatIsSaved() throws Exception {
		edt(() -> PlaylistGUI.jbutton_clock.doClick());
		assertTrue(PlaylistGUI.panel7.isVisible());
		// Starting from 23:58, plus-hour turns 23 into 00, and two plus-minutes turn 58 into 59
		// and then 00 without touching the hour.
		hold(PlaylistGUI.jbutton_plusHour, 100);
		hold(PlaylistGUI.jbutton_plusMinute, 100);
		hold(PlaylistGUI.jbutton_plusMinute, 100);
		// 23:58 goes on to 00:00, each wrapping
		assertSame(AppImages.icon_numbers_A0, PlaylistGUI.jlabel_hour1.getIcon());
		assertSame(AppImages.icon_numbers_A0, PlaylistGUI.jlabel_hour2.getIcon());
		assertSame(AppImages.icon_numbers_A0, PlaylistGUI.jlabel_minute2.getIcon());
		// Minus-hour takes 00 back to 23. The held minus-minute first goes from 00 to 59 and then
		// keeps stepping down, so the check accepts 55 to 57 to allow for timing.
		hold(PlaylistGUI.jbutton_minusHour, 100);
		// held, the button repeats every 300 ms
		hold(PlaylistGUI.jbutton_minusMinute, 1000);
		edt(() -> PlaylistGUI.jbutton_saveTime.doClick());
		assertFalse(PlaylistGUI.panel7.isVisible());
		String time = ini("time");
		assertTrue(time, time.matches("235[5-7]"));
	}

	@Test
	public void b_onOffAndTheFullscreenClock() throws Exception {
		// the alarm thread reads the saved time once a second
		Thread.sleep(1100);
		edt(() -> PlaylistGUI.jbutton_on_off.doClick());
		assertEquals("on", ini("alarm"));
		assertSame(AppImages.icon_playlist_on, PlaylistGUI.jbutton_on_off.getIcon());
		String title = TorveZo.frame.getTitle();
		assertTrue(title, title.endsWith("Alarm:  " + ini("time").substring(0, 2) + ":" + ini("time").substring(2)));
		edt(() -> PlaylistGUI.jbutton_fullscreen.doClick());
		assertSame(TorveZo.fullPanel, TorveZo.frame.getContentPane());
		waitFor(() -> FullscreenGUI.alarmLabel.getText().startsWith("Alarm: 23:5"), 3000);
		String now = new SimpleDateFormat("HH:mm").format(new Date());
		waitFor(() -> FullscreenGUI.timeLabel.getText().startsWith(now), 3000);
		edt(() -> FullscreenGUI.returnButton.doClick());
		assertSame(TorveZo.mainPanel, TorveZo.frame.getContentPane());
		edt(() -> PlaylistGUI.jbutton_on_off.doClick());
		assertEquals("off", ini("alarm"));
		assertSame(AppImages.icon_playlist_off, PlaylistGUI.jbutton_on_off.getIcon());
	}

	@Test
	public void c_atTheAlarmMinutePlaybackStartsThenSnoozeAndExit() throws Exception {
		// The alarm is set to the next minute, so it falls due within the 65 second wait below.
		String next = new SimpleDateFormat("HHmm").format(new Date(System.currentTimeMillis() + 60000));
		setIni("time", next);
		edt(() -> PlaylistGUI.jbutton_on_off.doClick());
		// The wait covers a full minute plus the alarm thread's once-a-second check.
		waitFor(() -> PlayerCommands.isPlaying, 65000);
		assertTrue(FullscreenGUI.sleepButton.isVisible());
		assertTrue(FullscreenGUI.exitAlarmButton.isVisible());
		edt(() -> FullscreenGUI.sleepButton.doClick());
		assertFalse(PlayerCommands.isPlaying);
		assertFalse(FullscreenGUI.sleepButton.isVisible());
		// Snooze moves the alarm ten minutes (600000 ms) ahead, and both the title and the
		// fullscreen label must show that time.
		String snooze = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() + 600000));
		assertTrue(TorveZo.frame.getTitle(), TorveZo.frame.getTitle().contains("Alarm:  " + snooze));
		waitFor(() -> FullscreenGUI.alarmLabel.getText().startsWith("Alarm: " + snooze), 3000);
		// Exit turns the alarm off in the ini and leaves playback stopped.
		edt(() -> FullscreenGUI.exitAlarmButton.doClick());
		assertEquals("off", ini("alarm"));
		assertFalse(PlayerCommands.isPlaying);
	}
}
