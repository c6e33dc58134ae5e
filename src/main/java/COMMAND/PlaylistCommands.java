/*
 * Drives the playlist table and the alarm clock of the player window through static methods that
 * GUI code calls. Tracks are rows of PlaylistGUI.jtable_playlist holding a number, a folder path
 * ending in a separator, a base name, a four-character extension and a duration. The add methods
 * fill the first four columns and then start a background thread that fills durations through
 * setMediaTime, while removal and row swaps keep PlayerCommands.actPlay and playing on the same
 * track. Alarm settings live in window.ini under TorveZo.homeString, with time as four digits and
 * alarm as on or off. The edit methods move the digits through icon labels and saveTime writes
 * them back, while the thread from startAlarm re-reads the file every second, publishes
 * currentTime and alarmTime, and calls TorveZo.pc.start() on a match.
 */
package COMMAND;

import GUI.AppImages;
import GUI.FullscreenGUI;
import GUI.OwnUIManager;
import GUI.PlaylistGUI;

import com.l2fprod.common.swing.JDirectoryChooser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import torveZo.TorveZo;

/**
 * Implements Runnable only so that start() can run setMediaTime on its own thread; every other
 * member is static, so all instances share the same state.
 */
public class PlaylistCommands implements Runnable {
	/**
	 * Thread of the latest duration refresh, shared by every instance; start() stops it before
	 * launching a new one.
	 */
	public static Thread tr2;
	/**
	 * Folder last chosen in a file dialog; addPlaylist loads it from and saves it to the path key,
	 * while savePlaylist only updates it in memory.
	 */
	public static File globalPath;
	/**
	 * Frame size captured by fullscreen() before it resizes the frame.
	 */
	public static Dimension dim1;
	/**
	 * Frame location captured by fullscreen() before it moves the frame to the origin.
	 */
	public static Point p1;
	/**
	 * True makes the alarm thread compare the clock against alarmTime, false against sleepTime;
	 * setAlarmOnOff resets it to true when the alarm is turned off.
	 */
	public static boolean sleepBoolean = true;
	/**
	 * Compared verbatim with currentTime, so it can only trigger when held in HH:mm:ss form, such
	 * as 07:39:00; it stays empty until something sets it.
	 */
	public static String sleepTime = "";
	/**
	 * Clock text written by the alarm thread on each tick, in HH:mm:ss form.
	 */
	public static String currentTime = "";
	/**
	 * Empty until the alarm thread's first tick, then the stored four-digit time as HH:mm:00, so
	 * 0730 gives 07:30:00; loadAlarmOnOff and setAlarmOnOff take its first five characters for the
	 * window title.
	 */
	public static String alarmTime = "";
	/**
	 * Date of the alarm thread's latest tick, from which currentTime is formatted.
	 */
	public static Date d;

	/**
	 * Blocks the calling thread until another row is selected or TorveZo.changeRows turns false.
	 */
	public static void changeRows() {
		// waits for another row to be selected, then swaps both rows except their number column
		try {
			// The row selected when the call starts is one side of the swap; with nothing selected
			// it is -1, the reads below fail, and the catch ends the call.
			int altRow = PlaylistGUI.jtable_playlist.getSelectedRow();
			String alt0 = PlaylistGUI.jtable_playlist.getValueAt(altRow, 0).toString();
			String alt1 = PlaylistGUI.jtable_playlist.getValueAt(altRow, 1).toString();
			String alt2 = PlaylistGUI.jtable_playlist.getValueAt(altRow, 2).toString();
			String alt3 = PlaylistGUI.jtable_playlist.getValueAt(altRow, 3).toString();
			String alt4 = PlaylistGUI.jtable_playlist.getValueAt(altRow, 4).toString();

			// Polls the selection without sleeping; while the first row stays selected its number
			// equals alt0, so nothing changes until the selection moves or TorveZo.changeRows
			// turns false.
			while (TorveZo.changeRows) {
				int neuRow = PlaylistGUI.jtable_playlist.getSelectedRow();
				if(neuRow > -1) {
					// Keeps actPlay on the same track after the swap: if rows 2 and 5 swap and
					// actPlay was 2, it becomes 5, and the other way round.
					if(altRow == PlayerCommands.actPlay || neuRow == PlayerCommands.actPlay) {
						if(altRow == PlayerCommands.actPlay)
							PlayerCommands.actPlay = neuRow;
						else 
							PlayerCommands.actPlay = altRow;
					}
					String neu0 = PlaylistGUI.jtable_playlist.getValueAt(neuRow, 0).toString();
					String neu1 = PlaylistGUI.jtable_playlist.getValueAt(neuRow, 1).toString();
					String neu2 = PlaylistGUI.jtable_playlist.getValueAt(neuRow, 2).toString();
					String neu3 = PlaylistGUI.jtable_playlist.getValueAt(neuRow, 3).toString();
					String neu4 = PlaylistGUI.jtable_playlist.getValueAt(neuRow, 4).toString();

					// Rows are told apart by their number text, so this needs distinct numbers in
					// column 0, which removeFile and the add methods keep as 1..n.
					if(alt0.equalsIgnoreCase(neu0) == false) {

						// Column 0 is written back unchanged on both rows, so the numbering stays
						// in order while path, name, extension and duration move.
						PlaylistGUI.jtable_playlist.setValueAt(alt0, altRow, 0);
						PlaylistGUI.jtable_playlist.setValueAt(neu1, altRow, 1);
						PlaylistGUI.jtable_playlist.setValueAt(neu2, altRow, 2);
						PlaylistGUI.jtable_playlist.setValueAt(neu3, altRow, 3);
						PlaylistGUI.jtable_playlist.setValueAt(neu4, altRow, 4);

						PlaylistGUI.jtable_playlist.setValueAt(neu0, neuRow, 0);
						PlaylistGUI.jtable_playlist.setValueAt(alt1, neuRow, 1);
						PlaylistGUI.jtable_playlist.setValueAt(alt2, neuRow, 2);
						PlaylistGUI.jtable_playlist.setValueAt(alt3, neuRow, 3);
						PlaylistGUI.jtable_playlist.setValueAt(alt4, neuRow, 4);

						// Returns after one swap, so a further swap needs another call.
						return;
					}
				}
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public static void fullscreen() {
		// The screen size is read once, and the frame is made to cover it from the origin.
		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Size and location are saved before any change, so the windowed bounds are not lost.
		dim1 = TorveZo.frame.getSize();
		p1 = TorveZo.frame.getLocation();
		// The frame is disposed first because Swing only lets setUndecorated change a frame that
		// is not displayable; setVisible(true) at the end makes it displayable again.
		TorveZo.frame.dispose();
		TorveZo.frame.setUndecorated(true);
		TorveZo.frame.setLocation(0, 0);
		TorveZo.frame.setSize(screenSize);
		// Kept above other windows with the fullscreen panel as content; the previous content pane
		// is replaced and not stored here.
		TorveZo.frame.setAlwaysOnTop(true);
		TorveZo.frame.setContentPane(TorveZo.fullPanel);
		TorveZo.frame.setVisible(true);

	}
	public static void startAlarm() {
		// The thread loops for the life of the program, and nothing in this class stops it.
		new Thread() {
			@Override
			public void run() {
				while(true) {
					// All work, including the one-second pause, happens only while window.ini
					// exists.
					if(new File(TorveZo.homeString + "properties/" + "window.ini").exists()) {
						String alarm = "";
						try{
							// The file is loaded twice per tick, once for alarm and once for time;
							// a failed load leaves that value as the empty string.
							Properties p = new Properties();
							p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
							alarm = p.getProperty("alarm");
						}catch(Exception e){
							System.out.println(e);

						}
						String time = "";
						try{
							Properties p = new Properties();
							p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
							time = p.getProperty("time");
						}catch(Exception e){
							System.out.println(e);

						}
						d = new Date();
						// Formatted as HH:mm:ss, the form alarmTime is built in below.
						DateFormat df = new SimpleDateFormat("HH:mm:ss");
						currentTime = df.format(d);
						// Rebuilt from the file on every tick, so a time written by saveTime takes
						// effect within about a second.
						alarmTime = time.substring(0, 2) + ":" + time.substring(2, 4) + ":00";
						// The clock label is refreshed whatever the alarm state.
						FullscreenGUI.timeLabel.setText(currentTime);

						if(alarm.equalsIgnoreCase("on")) {
							// The label shows the target that is actually being compared:
							// alarmTime normally, and sleepTime while sleepBoolean is false.
							if(sleepBoolean == true) {
								FullscreenGUI.alarmLabel.setText("Alarm: " + alarmTime);  
							}
							else FullscreenGUI.alarmLabel.setText("Alarm: " + sleepTime);

							// Firing needs a tick whose formatted time equals the target exactly,
							// such as 07:30:00 for a stored time of 0730; both fullscreen alarm
							// buttons are then shown.
							if(currentTime.equalsIgnoreCase(alarmTime) && sleepBoolean == true){
								TorveZo.pc.start();
								FullscreenGUI.exitAlarmButton.setVisible(true);
								FullscreenGUI.sleepButton.setVisible(true);
							}

							// The same trigger for the sleep target; sleepBoolean makes this
							// branch and the one above exclude each other.
							if(currentTime.equalsIgnoreCase(sleepTime) && sleepBoolean == false){
								TorveZo.pc.start();
								FullscreenGUI.exitAlarmButton.setVisible(true);
								FullscreenGUI.sleepButton.setVisible(true);
							}
						}

						// Values other than on or off, including the empty result of a failed
						// read, leave the alarm label unchanged.
						if(alarm.equalsIgnoreCase("off")) {
							FullscreenGUI.alarmLabel.setText("Alarm: off"); 
						}

						try {
							// One pass per second; an InterruptedException is only printed, so the
							// loop goes on.
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}

			}
		}.start();
	}

	public static void loadRememberPlaylist() {
		try{
			Properties p = new Properties();
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			// A missing key gives null and the equalsIgnoreCase call throws; the catch then leaves
			// the checkbox as it was.
			String remember = p.getProperty("rememberPlaylist");
			// Any value other than true, in any letter case, clears the box.
			if(remember.equalsIgnoreCase("true")){
				PlaylistGUI.rememberBox.setSelected(true);
			}
			else{
				PlaylistGUI.rememberBox.setSelected(false);
			}
		}catch(Exception e){
			System.out.println("Class: PlayersCommands \nMethod: loadRememberPlaylist \n" + e);

		}
	}
	public static void loadAlarmOnOff(){
		// Starts empty so that a failed load falls through to the off branch.
		String alarm = "";
		try{
			Properties p = new Properties();
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			alarm = p.getProperty("alarm");
		}catch(Exception e){
			System.out.println("Class: PlayersCommands \nMethod: loadVolume \n" + e);

		}
		// Case-insensitive match: on selects the on icon set and clockG, and anything else selects
		// the off set and clockR.
		if(alarm.equalsIgnoreCase("on")){
			PlaylistGUI.jbutton_on_off.setIcon(AppImages.icon_playlist_on);
			PlaylistGUI.jbutton_on_off.setRolloverIcon(AppImages.icon_playlist_onH);
			PlaylistGUI.jbutton_on_off.setPressedIcon(AppImages.icon_playlist_onD);
			PlaylistGUI.jbutton_clock.setIcon(AppImages.icon_playlist_clockG);

			// the alarm thread fills in alarmTime
			while(alarmTime.equalsIgnoreCase("")) {
				System.out.println("wait for alarm time");
			}

			// Reached only after the alarm thread has set alarmTime, which needs startAlarm
			// running with window.ini present; substring(0, 5) keeps HH:mm, so 07:30:00 shows as
			// 07:30.
			TorveZo.frame.setTitle(" torveZo  © 2013 by Example Dev" + "          Alarm: " + " " + alarmTime.substring(0, 5));
		}
		else {
			PlaylistGUI.jbutton_on_off.setIcon(AppImages.icon_playlist_off);
			PlaylistGUI.jbutton_on_off.setRolloverIcon(AppImages.icon_playlist_offH);
			PlaylistGUI.jbutton_on_off.setPressedIcon(AppImages.icon_playlist_offD);
			PlaylistGUI.jbutton_clock.setIcon(AppImages.icon_playlist_clockR);
			TorveZo.frame.setTitle(" torveZo  © 2013 by Example Dev" + "          Alarm: " + " off");
		}
	}
	public static void setAlarmOnOff() {
		// The current state is read from the button icon by identity, so it relies on the same
		// AppImages constants that loadAlarmOnOff sets.
		if(PlaylistGUI.jbutton_on_off.getIcon() == AppImages.icon_playlist_off){
			PlaylistGUI.jbutton_on_off.setIcon(AppImages.icon_playlist_on);
			PlaylistGUI.jbutton_on_off.setRolloverIcon(AppImages.icon_playlist_onH);
			PlaylistGUI.jbutton_on_off.setPressedIcon(AppImages.icon_playlist_onD);
			PlaylistGUI.jbutton_clock.setIcon(AppImages.icon_playlist_clockG);
			// Needs alarmTime to be set already, as in loadAlarmOnOff; the title shows HH:mm.
			TorveZo.frame.setTitle(" torveZo  © 2013 by Example Dev" + "          Alarm: " + " " + alarmTime.substring(0, 5));

			try{
				Properties p = new Properties();
				// Loads all keys, changes only alarm and rewrites the whole file, so the other
				// settings survive the store.
				p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
				p.put("alarm", "on");
				FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/" + "window.ini");
				p.store(out, "/* properties updated */");
			}
			catch(Exception e){System.out.println(e);
			}

		}
		else {
			PlaylistGUI.jbutton_on_off.setIcon(AppImages.icon_playlist_off);
			PlaylistGUI.jbutton_on_off.setRolloverIcon(AppImages.icon_playlist_offH);
			PlaylistGUI.jbutton_on_off.setPressedIcon(AppImages.icon_playlist_offD);
			PlaylistGUI.jbutton_clock.setIcon(AppImages.icon_playlist_clockR);
			TorveZo.frame.setTitle(" torveZo  © 2013 by Example Dev" + "          Alarm: "+ " off");
			// Turning the alarm off hides the fullscreen alarm buttons and resets sleepBoolean, so
			// the next alarm compares against alarmTime again.
			FullscreenGUI.exitAlarmButton.setVisible(false);
			FullscreenGUI.sleepButton.setVisible(false);
			sleepBoolean = true;

			try{
				Properties p = new Properties();
				p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
				p.put("alarm", "off");
				FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/" + "window.ini");
				p.store(out, "/* properties updated */");
			}
			catch(Exception e){System.out.println(e);
			}

		}
	}

	public static void loadTime() {
		// The time key must hold at least four characters, because the four substrings below run
		// outside the catch.
		String time = "";
		try{
			Properties p = new Properties();
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			time = p.getProperty("time");
		}catch(Exception e){
			System.out.println("Class: PlayersCommands \nMethod: loadVolume \n" + e);
		}

		// Splits the time into digit characters, so 0730 gives 0, 7, 3 and 0, each shown as a
		// digit icon.
		String hour1 = time.substring(0, 1);
		String hour2 = time.substring(1, 2);
		String min1 = time.substring(2, 3);
		String min2 = time.substring(3, 4);

		// Only digits valid for each place are mapped: 0-2 for the first hour digit and 0-5 for
		// the first minute digit; any other character leaves that label's icon as it was.
		if(hour1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A0);
		if(hour1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A1);
		if(hour1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A2);

		if(hour2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A0);
		if(hour2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A1);
		if(hour2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A2);
		if(hour2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A3);
		if(hour2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A4);
		if(hour2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A5);
		if(hour2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A6);
		if(hour2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A7);
		if(hour2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A8);
		if(hour2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A9);

		if(min1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A0);
		if(min1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A1);
		if(min1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A2);
		if(min1.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A3);
		if(min1.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A4);
		if(min1.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A5);

		if(min2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A0);
		if(min2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A1);
		if(min2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A2);
		if(min2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A3);
		if(min2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A4);
		if(min2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A5);
		if(min2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A6);
		if(min2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A7);
		if(min2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A8);
		if(min2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A9);
	}

	public static void saveTime() {
		// Closes the time editor panel and brings back the clock and fullscreen buttons.
		PlaylistGUI.panel7.setVisible(false);
		PlaylistGUI.jbutton_clock.setVisible(true);
		PlaylistGUI.jbutton_fullscreen.setVisible(true);

		// the digit icons shown in the labels hold the alarm time
		int hour1 = 00;
		// Icons are matched by identity; a label whose icon matches none of them counts as 0.
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A0) 	hour1=0;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A1) 	hour1=1;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A2) 	hour1=2;

		int hour2 = 00;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A0) 	hour2=0;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A1) 	hour2=1;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A2) 	hour2=2;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A3) 	hour2=3;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A4) 	hour2=4;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A5) 	hour2=5;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A6) 	hour2=6;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A7) 	hour2=7;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A8) 	hour2=8;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A9) 	hour2=9;

		int min1 = 00;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A0) min1=0;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A1) min1=1;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A2) min1=2;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A3) min1=3;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A4) min1=4;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A5) min1=5;

		int min2 = 00;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A0) min2=0;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A1) min2=1;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A2) min2=2;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A3) min2=3;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A4) min2=4;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A5) min2=5;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A6) min2=6;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A7) min2=7;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A8) min2=8;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A9) min2=9;

		// Each part is a single digit, so plain concatenation gives the four-digit form that
		// loadTime and the alarm thread expect; 0, 7, 3 and 0 give 0730.
		String time = hour1 + "" + hour2 + "" + min1 + "" + min2;
		try{
			Properties p = new Properties();
			// Only the time key changes, and the alarm thread picks it up on its next read.
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			p.put("time", time);
			FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/" + "window.ini");
			p.store(out, "/* properties updated */");
		}
		catch(Exception e){System.out.println(e);
		}
		// The title changes only while the alarm is on; alarmTime itself is left for the alarm
		// thread to update.
		if(PlaylistGUI.jbutton_on_off.getIcon() == AppImages.icon_playlist_on){
			String temp = hour1 + "" + hour2 + ":" + min1 + "" + min2;
			TorveZo.frame.setTitle(" torveZo  © 2013 by Example Dev" + "          Alarm: " + " " + temp);
		}

	}
	public static void upHour(){
		// Unlike saveTime, the first digit is weighted by ten here, so hour1 + hour2 is the hour
		// value; icons 1 and 9 give 19.
		int hour1 = 00;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A0) 	hour1=00;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A1) 	hour1=10;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A2) 	hour1=20;

		int hour2 = 00;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A0) 	hour2=0;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A1) 	hour2=1;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A2) 	hour2=2;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A3) 	hour2=3;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A4) 	hour2=4;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A5) 	hour2=5;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A6) 	hour2=6;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A7) 	hour2=7;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A8) 	hour2=8;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A9) 	hour2=9;

		int hour = hour1+hour2;
		// 23 wraps to 00, and the check below is skipped because hour is still 23.
		if(hour == 23){
			PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A0);
			PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A0);
		}
		// Hours 0-22 step up by one and are split back into two digits, so 19 becomes 20, shown as
		// 2 and 0; a one-digit result such as 5 gets a leading 0.
		if(hour < 23){
			hour = hour + 1;
			String s1 = "0";
			String s2 = "0";
			if((hour+"").length() < 2){
				s1 = "0";
				s2 = (hour+"").substring(0, 1);
			}
			else{
				s1 = (hour+"").substring(0, 1);
				s2 = (hour+"").substring(1, 2);
			}

			if(s1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A0);
			if(s1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A1);
			if(s1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A2);

			if(s2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A0);
			if(s2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A1);
			if(s2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A2);
			if(s2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A3);
			if(s2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A4);
			if(s2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A5);
			if(s2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A6);
			if(s2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A7);
			if(s2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A8);
			if(s2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A9);
		}
	}
	public static void upMinute(){
		// Uses the same scheme for minutes: the tens digit times ten plus the ones digit, so 4 and
		// 9 give 49.
		int min1 = 00;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A0) min1=00;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A1) min1=10;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A2) min1=20;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A3) min1=30;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A4) min1=40;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A5) min1=50;

		int min2 = 00;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A0) min2=0;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A1) min2=1;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A2) min2=2;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A3) min2=3;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A4) min2=4;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A5) min2=5;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A6) min2=6;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A7) min2=7;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A8) min2=8;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A9) min2=9;

		int min = min1 + min2;
		// 59 wraps to 00, and 0-58 step up by one, so 09 becomes 10.
		if(min == 59){
			PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A0);
			PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A0);
		}
		if(min < 59){
			min = min + 1;

			String s1 = "0";
			String s2 = "0";
			if((min+"").length() < 2){
				s1 = "0";
				s2 = (min+"").substring(0, 1);
			}
			else{
				s1 = (min+"").substring(0, 1);
				s2 = (min+"").substring(1, 2);
			}

			if(s1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A0);
			if(s1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A1);
			if(s1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A2);
			if(s1.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A3);
			if(s1.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A4);
			if(s1.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A5);

			if(s2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A0);
			if(s2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A1);
			if(s2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A2);
			if(s2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A3);
			if(s2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A4);
			if(s2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A5);
			if(s2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A6);
			if(s2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A7);
			if(s2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A8);
			if(s2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A9);
		}
	}
	public static void downHour(){
		// The hour is read the same way as in upHour.
		int hour1 = 00;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A0) 	hour1=00;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A1) 	hour1=10;
		if(PlaylistGUI.jlabel_hour1.getIcon() == AppImages.icon_numbers_A2) 	hour1=20;

		int hour2 = 00;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A0) 	hour2=0;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A1) 	hour2=1;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A2) 	hour2=2;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A3) 	hour2=3;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A4) 	hour2=4;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A5) 	hour2=5;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A6) 	hour2=6;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A7) 	hour2=7;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A8) 	hour2=8;
		if(PlaylistGUI.jlabel_hour2.getIcon() == AppImages.icon_numbers_A9) 	hour2=9;

		int hour = hour1+hour2;
		// An hour of 1 shows 00 directly; hour stays 1, so neither branch below runs.
		if(hour == 1){
			PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A0);
			PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A0);
		}
		// Hours 2-23 step down by one and are split into digits, so 10 becomes 09.
		if(hour > 1){
			hour = hour -1;

			String s1 = "0";
			String s2 = "0";
			if((hour+"").length() < 2){
				s1 = "0";
				s2 = (hour+"").substring(0, 1);
			}
			else{
				s1 = (hour+"").substring(0, 1);
				s2 = (hour+"").substring(1, 2);
			}

			if(s1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A0);
			if(s1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A1);
			if(s1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A2);

			if(s2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A0);
			if(s2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A1);
			if(s2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A2);
			if(s2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A3);
			if(s2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A4);
			if(s2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A5);
			if(s2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A6);
			if(s2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A7);
			if(s2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A8);
			if(s2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A9);
		}
		// Only an hour read as 0 reaches this branch, since the branch above never lowers hour
		// below 1; 00 wraps to 23.
		if(hour ==0 ){
			PlaylistGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_A2);
			PlaylistGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_A3);
		}

	}
	public static void downMinute(){
		int min1 = 00;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A0) min1=00;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A1) min1=10;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A2) min1=20;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A3) min1=30;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A4) min1=40;
		if(PlaylistGUI.jlabel_minute1.getIcon() == AppImages.icon_numbers_A5) min1=50;

		int min2 = 00;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A0) min2=0;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A1) min2=1;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A2) min2=2;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A3) min2=3;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A4) min2=4;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A5) min2=5;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A6) min2=6;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A7) min2=7;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A8) min2=8;
		if(PlaylistGUI.jlabel_minute2.getIcon() == AppImages.icon_numbers_A9) min2=9;

		// Minutes read as in upMinute: 01 shows 00, 02-59 step down by one so 30 becomes 29, and
		// 00 wraps to 59 at the end.
		int min = min1 + min2;
		if(min == 1){
			PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A0);
			PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A0);
		}
		if(min > 1){
			min = min - 1;

			String s1 = "0";
			String s2 = "0";
			if((min+"").length() < 2){
				s1 = "0";
				s2 = (min+"").substring(0, 1);
			}
			else{
				s1 = (min+"").substring(0, 1);
				s2 = (min+"").substring(1, 2);
			}

			if(s1.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A0);
			if(s1.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A1);
			if(s1.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A2);
			if(s1.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A3);
			if(s1.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A4);
			if(s1.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A5);

			if(s2.equalsIgnoreCase("0")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A0);
			if(s2.equalsIgnoreCase("1")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A1);
			if(s2.equalsIgnoreCase("2")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A2);
			if(s2.equalsIgnoreCase("3")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A3);
			if(s2.equalsIgnoreCase("4")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A4);
			if(s2.equalsIgnoreCase("5")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A5);
			if(s2.equalsIgnoreCase("6")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A6);
			if(s2.equalsIgnoreCase("7")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A7);
			if(s2.equalsIgnoreCase("8")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A8);
			if(s2.equalsIgnoreCase("9")) PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A9);
		}
		if(min ==0 ){
			PlaylistGUI.jlabel_minute1.setIcon(AppImages.icon_numbers_A5);
			PlaylistGUI.jlabel_minute2.setIcon(AppImages.icon_numbers_A9);
		}
	}
	public static void removeFile(){
		// Works on the selected row; with no selection rowInt is -1 and no row is removed.
		int rowInt = PlaylistGUI.jtable_playlist.getSelectedRow();
		// Keeps actPlay on the same track: removing its row clears it to -1, and removing a row
		// above it shifts it down by one, so removing row 2 while actPlay is 5 gives 4.
		if(rowInt == PlayerCommands.actPlay) 			PlayerCommands.actPlay = -1;
		else if(rowInt < PlayerCommands.actPlay) 		PlayerCommands.actPlay--;

		if(rowInt>=0)PlaylistGUI.tabModel_playlist.removeRow(rowInt);

		// Column 0 is rewritten as 1..n after the removal, so the numbers stay consecutive and
		// distinct for changeRows.
		for(int i=0; i < PlaylistGUI.jtable_playlist.getRowCount(); i++){
			PlaylistGUI.jtable_playlist.setValueAt((i+1) + "", i, 0);
		}

		// The playlist is saved after every removal, so removeAll saves once per row.
		FeaturesCommands.savePlaylist();

		// Selects the range from row 0 to the row that now sits where the removed one was; if the
		// last row was removed, the selection is not set here.
		if(rowInt < PlaylistGUI.jtable_playlist.getRowCount() && rowInt > -1){				
			if(rowInt == PlaylistGUI.jtable_playlist.getRowCount()) return;
			PlaylistGUI.jtable_playlist.setRowSelectionInterval(0, rowInt);
		}

		// playing is shifted the same way as actPlay, but only after the table work.
		if(rowInt<PlayerCommands.playing) 	PlayerCommands.playing = PlayerCommands.playing-1;
		else if(rowInt == PlayerCommands.playing) 		PlayerCommands.playing = -1;

	}

	public static void removeAll(){
		// Cleared up front; removeFile then leaves it at -1 on every call, because row 0 is never
		// below it.
		PlayerCommands.actPlay = -1;
		while(PlaylistGUI.jtable_playlist.getRowCount() > 0){
			// Row 0 is selected before each call because removeFile works on the selection; the
			// loop ends when the table is empty.
			PlaylistGUI.jtable_playlist.setRowSelectionInterval(0, 0);
			removeFile();
		}
	}
	public static void addPlaylist(){
		try{
			// Starts the dialog in the folder stored under path; a failed read keeps the previous
			// globalPath.
			Properties p = new Properties();
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			globalPath = new File(p.getProperty("path"));
		}catch(Exception e){
			System.out.println("Class: FeaturesCommands \nMethod: openCommand \n" + e);
		}

		// A new hidden Frame owns the dialog, and showFileDialog blocks until the user closes it.
		FileDialog fd = new FileDialog(new Frame(), "Open", FileDialog.LOAD);
		fd.setDirectory(globalPath + "");
		fd.setLocation(50, 50);
		showFileDialog(fd);

		String file = fd.getFile();
		// A cancelled dialog returns null and nothing else happens; path is not saved either.
		if (file == null) return;

		// The chosen folder becomes globalPath and is saved under path before the playlist is
		// read.
		globalPath = new File(fd.getDirectory());
		try{
			Properties p = new Properties();
			p.load(new FileInputStream(TorveZo.homeString + "properties/" + "window.ini"));
			p.put("path", globalPath + "");
			FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/" + "window.ini");
			p.store(out, "/* properties updated */");
		}catch( Exception e){
			System.out.println("Class: FeaturesCommands \nMethod: openCommand \n" + e);
		}
		// The directory and file name are joined and handed to the same reader used for dropped
		// playlists.
		addPlaylistPerDrag(fd.getDirectory() + fd.getFile());
	}

	public static void openWithPlaylist(String file){
		// Treated exactly like a dropped playlist file.
		addPlaylistPerDrag(file);
	}

	public static void addPlaylistPerDrag(String file) {
		try {
			// Reads the playlist as text with one entry per line; a line is kept only if it ends
			// in mp3 or wav in all-lower or all-upper case and its last four characters, compared
			// without case, form an accepted extension.
			FileReader input = new FileReader(new File(file));
			BufferedReader in = new BufferedReader(input);
			String s;
			while ((s = in.readLine()) != null){
				if(s.endsWith("mp3") || s.endsWith("MP3") || s.endsWith("wav") || s.endsWith("WAV")){
					String temp = s.substring(s.length()-4); 
					if(temp.equalsIgnoreCase(".mp3") || temp.equalsIgnoreCase(".wav") || temp.equalsIgnoreCase(".avi") || temp.equalsIgnoreCase(".mpg")){
						int slash = 0;
						// slash ends as the index of the last backslash or slash in the entry, or
						// 0 if there is none; the loop below does the same for the playlist file's
						// own path.
						for(int i=0; i<s.length(); i++){
							if(s.charAt(i) == '\\' || s.charAt(i) == '/')slash = i;
						}

						int slash2 = 0;
						for(int i=0; i<file.length(); i++){
							if(file.charAt(i) == '\\' || file.charAt(i) == '/')slash2 = i;
						}

						// entries without a drive letter or a leading "/" are relative to the playlist's folder
						String temp2 = s.startsWith("/") ? ":" : s.substring(1, 2);
						// For an absolute entry, the folder is the entry up to its last separator
						// and the name is the rest, so C:\music\a.mp3 gives C:\music\ and a.mp3.
						// For a relative entry, the folder is the playlist's own folder and the
						// whole entry is the name, so songs/a.mp3 in /home/u/list.m3u gives
						// /home/u/ and songs/a.mp3.
						String playlistPath = s.substring(0, slash+1);
						if(temp2.equalsIgnoreCase(":") == false)playlistPath = file.substring(0, slash2+1);
						System.out.println(playlistPath);

						String playlistFile = s.substring(slash+1);
						if(temp2.equalsIgnoreCase(":") == false)playlistFile = s;

						// The name splits into a base and a four-character extension, so a.mp3
						// gives a and .mp3.
						String fileTemp = playlistFile.substring(0, playlistFile.length()-4);
						String extend = playlistFile.substring(playlistFile.length() - 4, playlistFile.length());

						// An empty row is appended and scrolled into view before its cells are
						// set; column 0 gets the new row count as its number, and column 4 is left
						// for the duration refresh.
						PlaylistGUI.tabModel_playlist.addRow(new Object[] {});  
						PlaylistGUI.jtable_playlist.scrollRectToVisible(PlaylistGUI.jtable_playlist.getCellRect(PlaylistGUI.jtable_playlist.getRowCount() -1, -1, true));

						int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
						PlaylistGUI.jtable_playlist.setValueAt(rowCount + "", rowCount-1, 0);
						PlaylistGUI.jtable_playlist.setValueAt(playlistPath, rowCount-1, 1);
						PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);
						PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);

					}
				}
			}           
			// An exception anywhere stops reading at that line; rows added so far stay, and the
			// save and refresh below still run.
			input.close();
		} catch (Exception e) {
			System.out.println(e);
		}

		// Saved first, then durations are computed on a background thread by start(), which also
		// stops a refresh still running.
		FeaturesCommands.savePlaylist();
		new PlaylistCommands().start(); 
	}

	public static void addFolderDrop(String folder){
		File f = new File(folder);
		// Only the folder's direct entries are scanned, not its subfolders; a path that is not a
		// folder gives null, and the method returns without saving.
		File[] fileArray = f.listFiles(); 
		if(fileArray == null) return;

		for(int i=0; i < fileArray.length; i++){
			// The suffix test uses the last four characters of the full path, compared without
			// case, so only .mp3 and .wav files are added.
			String end = (fileArray[i]).toString().substring((fileArray[i]).toString().length()-4);

			if(end.equalsIgnoreCase(".mp3") || end.equalsIgnoreCase(".wav")){
				// The stored path always ends in "/", and the file name is whatever follows the
				// parent plus one separator.
				String path = fileArray[i].getParent() + "/";
				// With /music/a.mp3 and parent /music, path is /music/ (7 characters), l = 12 - 7
				// = 5 and file is a.mp3; a backslash parent gets an appended / of the same length,
				// so the cut still lands just after the separator.
				int l = (fileArray[i]).toString().length() - path.length();
				String file = (fileArray[i]).toString().substring((fileArray[i]).toString().length() - l);

				String fileTemp = file.substring(0, file.length()-4);
				String extend = file.substring(file.length() - 4);

				// Rows are appended at the end without scrolling, and the numbering continues from
				// the current row count.
				PlaylistGUI.tabModel_playlist.addRow(new Object[] {}); 

				int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
				PlaylistGUI.jtable_playlist.setValueAt(rowCount + "", rowCount-1, 0);
				PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);
				PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);
				PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);

			}	
		}

		// Saved once after the loop, then durations are refreshed on the background thread.
		FeaturesCommands.savePlaylist();
		new PlaylistCommands().start();
		OwnUIManager.ownUI();
	}
	public static void addFolder(){
		// These UIManager defaults are set before the chooser is created, because Swing components
		// take their look from UIManager when they are built; OwnUIManager.ownUI() runs at the
		// end.
		UIManager.put("Button.background", new Color(199, 193, 184)); 	
		UIManager.put("Button.foreground", new Color(0, 0, 0)); 
		UIManager.put("Button.select", new Color(232, 230, 225));
		UIManager.put("Button.border", new BevelBorder(BevelBorder.RAISED)); 
		UIManager.put("Panel.background", new Color(212, 208, 200));
		UIManager.put("ScrollBar.background", new Color(255, 255, 255)); 
		UIManager.put("Label.font", new Font("Dialog", Font.PLAIN, 12));
		UIManager.put("TextField.background", new Color( 255,255,255)); 
		UIManager.put("TextField.foreground", new Color( 0,0,0));
		UIManager.put("TextField.border", new BevelBorder(BevelBorder.LOWERED));

		// A throwaway frame carries the application icon and serves as the chooser dialog's
		// parent.
		JFrame frame = new JFrame();
		frame.setIconImage(AppImages.torveZo_logo);
		JDirectoryChooser chooser = new JDirectoryChooser();
		int choice = chooser.showOpenDialog(frame);

		// Any result other than CANCEL_OPTION goes on to read the selection.
		if (choice != JDirectoryChooser.CANCEL_OPTION) {
			String temp = chooser.getSelectedFile().getAbsolutePath();
			File f = new File(temp);
			File[] fileArray = f.listFiles(); 
			// The same scan as addFolderDrop: direct entries only, .mp3 and .wav by the last four
			// characters, and the folder stored with a trailing /.
			if(fileArray == null) return;
			for(int i=0; i < fileArray.length; i++){
				String end = (fileArray[i]).toString().substring((fileArray[i]).toString().length()-4);
				if(end.equalsIgnoreCase(".mp3") || end.equalsIgnoreCase(".wav")){
					String path = fileArray[i].getParent() + "/";
					int l = (fileArray[i]).toString().length() - path.length();
					String file = (fileArray[i]).toString().substring((fileArray[i]).toString().length() - l);
					String fileTemp = file.substring(0, file.length()-4);
					String extend = file.substring(file.length() - 4);

					PlaylistGUI.tabModel_playlist.addRow(new Object[] {});  
					int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
					PlaylistGUI.jtable_playlist.setValueAt(rowCount + "", rowCount-1, 0);
					PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);
					PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);
					PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);

				}
			}	
		} 
		else {
			System.out.println("User Canceled");
		}

		// Also runs after a cancel, so the playlist is saved and durations refreshed either way.
		FeaturesCommands.savePlaylist();
		new PlaylistCommands().start();
		OwnUIManager.ownUI();
	}

	public static void openWithFile(String file1){
		// The file is split at the last separator of this system.
		String file = file1.substring(file1.lastIndexOf(File.separatorChar)+1, file1.length());
		// path keeps the trailing separator, so /music/a.mp3 gives /music/ and a.mp3; with no
		// separator, path is empty and file is the whole string.
		String path = file1.substring(0, file1.lastIndexOf(File.separatorChar)+1);
		// Only names ending in mp3 or wav, in all-lower or all-upper case, are added; anything
		// else returns with the table untouched.
		if(file.endsWith("mp3") || file.endsWith("MP3") || file.endsWith("wav") || file.endsWith("WAV")){
		}
		else return;
		PlaylistGUI.tabModel_playlist.addRow(new Object[] {});  
		PlaylistGUI.jtable_playlist.scrollRectToVisible(PlaylistGUI.jtable_playlist.getCellRect(PlaylistGUI.jtable_playlist.getRowCount() -1, -1, true));

		int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
		String fileTemp = file.substring(0, file.length()-4);
		String extend = file.substring(file.length() - 4, file.length());

		PlaylistGUI.jtable_playlist.setValueAt(rowCount + "", rowCount-1, 0);
		PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);
		PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);
		PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);

		// Unlike the other add methods, this one computes the duration on the calling thread, from
		// path + / + file.
		PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(path + "/" + file), rowCount-1, 4);

		FeaturesCommands.savePlaylist();
		// Selects every row from 0 to the new last one before calling TorveZo.pc.start().
		PlaylistGUI.jtable_playlist.setRowSelectionInterval(0, PlaylistGUI.jtable_playlist.getRowCount()-1);
		TorveZo.pc.start();

	}

	public static void setMediaTime() {
		// Visits each row in order and overwrites column 4 with the result of
		// PlayerCommands.setMediaTime; run() calls this on the thread that start() creates.
		for(int k=0; k < PlaylistGUI.jtable_playlist.getRowCount(); k++) {
			// Rebuilds the full path as path + "/" + name + extension, e.g. "/music/" + "/" +
			// "song" + ".mp3"; the path column already ends in a separator, so the doubled
			// separator is passed on as is.
			String mediaString = PlaylistGUI.jtable_playlist.getValueAt(k, 1) + "/" + PlaylistGUI.jtable_playlist.getValueAt(k, 2) + PlaylistGUI.jtable_playlist.getValueAt(k, 3);
			PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(mediaString), k, 4);
		}

	}
	
	public static void savePlaylist(){
		// The row count is taken before the dialog opens, and the loop below writes exactly that
		// many rows.
		int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
		FileDialog fd = new FileDialog(new Frame(), "Save Playlist", FileDialog.SAVE);
		// The dialog starts in globalPath; the chosen folder replaces it in memory only, not in
		// window.ini.
		fd.setDirectory(globalPath + "");

		showFileDialog(fd);

		// A cancelled dialog returns null, and nothing is written.
		if (fd.getFile() == null) return;
		globalPath = new File(fd.getDirectory());
		try {
			String temp = fd.getDirectory() + fd.getFile();
			// Appends .m3u unless the name ends in exactly .m3u or .M3U, so mix becomes mix.m3u
			// and mix.M3u becomes mix.M3u.m3u.
			if(temp.endsWith(".m3u") == false && temp.endsWith(".M3U") == false) temp = temp + ".m3u";

			// FileWriter replaces any existing file with this name.
			FileWriter output1 = new FileWriter(temp);
			for(int i=1; i<=rowCount; i++) {
				// Each line is path + name + extension, ended by the system line separator. The
				// path column ends in a separator, so this is a full path: /music/ + a + .mp3
				// gives /music/a.mp3, which addPlaylistPerDrag reads back as an absolute entry
				// into the same three columns.
				output1.write(PlaylistGUI.jtable_playlist.getValueAt(i-1, 1) + "" + PlaylistGUI.jtable_playlist.getValueAt(i-1, 2) + "" + PlaylistGUI.jtable_playlist.getValueAt(i-1, 3) + System.getProperty("line.separator"));
			}
			output1.close();
		} catch (Exception e) {
			System.out.println("Class: PlaylistCommands \nMethod: savePlaylist \n" + e);
		}
	}

	private static void showFileDialog(FileDialog fd) {
		// show() on a FileDialog blocks until the dialog closes, so callers can read getFile()
		// right after it returns.
		fd.show();
	}
	public void start(){
		// A refresh still running is stopped before the next one begins, so the newer pass takes
		// its place.
		if(tr2 != null){
			tr2.stop();
		}
		tr2 = new Thread(this);
		tr2.start();
	}
	@Override
	public void run(){
		 // Runs the whole-table duration pass on the thread made in start().
		 setMediaTime();
	}
}
