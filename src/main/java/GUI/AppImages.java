/*
 * Loads every image the GUI shows into public static fields, so other classes can read them
 * without loading anything themselves. loadImages reads two plain Image fields and then fills each
 * Icon field through ownIcon, which opens the zip archive resources/layout.pac, decodes one named
 * entry with ImageIO and wraps it in an ImageIcon. The fields are shared mutable state that holds
 * null until loadImages has run, so it has to be called before any GUI code reads them. A failure
 * is printed to standard output and leaves the affected fields null; nothing is rethrown.
 */
package GUI;

import java.awt.Image;
import java.awt.Toolkit;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Wird zum Laden der Icons, die in der GUI benutzt
 * werden, verwendet.
 */
public class AppImages {
	/*
	 * Anwendungs icons
	 */
	public static Image torveZo_logo, wait_logo; 
	
	/*
	 * Icons der Display-Leiste
	 */
	public static Icon icon_controlUnit_play;
	/**
	 * Most controls below come as a base icon plus variants whose names end in H or D, and
	 * loadImages reads each variant from an entry with the same suffix. For example, this field is
	 * filled from controlUnit/playH.
	 */
	public static Icon icon_controlUnit_playH;
	public static Icon icon_controlUnit_playD;
	public static Icon icon_controlUnit_stop;
	public static Icon icon_controlUnit_stopH;
	public static Icon icon_controlUnit_stopD;
	public static Icon icon_controlUnit_break;
	public static Icon icon_controlUnit_breakH;
	public static Icon icon_controlUnit_breakD;
	public static Icon icon_controlUnit_forward;
	public static Icon icon_controlUnit_forwardH;
	public static Icon icon_controlUnit_forwardD;
	public static Icon icon_controlUnit_back;
	public static Icon icon_controlUnit_backH;
	public static Icon icon_controlUnit_backD;
	public static Icon icon_controlUnit_fullscreen;
	public static Icon icon_controlUnit_fullscreenH;
	public static Icon icon_controlUnit_fullscreenD;
	
	/**
	 * The volume group breaks the triple pattern: slider and sliderBack have only an H variant,
	 * level has none, and only mute has both H and D.
	 */
	public static Icon icon_volume_slider;
	public static Icon icon_volume_sliderH;
	public static Icon icon_volume_mute;
	public static Icon icon_volume_muteH;
	public static Icon icon_volume_muteD;
	public static Icon icon_volume_level;
	public static Icon icon_volume_sliderBack;
	public static Icon icon_volume_sliderBackH;
	
	public static Icon icon_features_open;
	public static Icon icon_features_openH;
	public static Icon icon_features_openD;
	public static Icon icon_features_random;
	public static Icon icon_features_randomH;
	public static Icon icon_features_randomD;
	public static Icon icon_features_repeat;
	public static Icon icon_features_repeatH;
	public static Icon icon_features_repeatD;
	
	/**
	 * The digits 0 to 9 are filled from entries named by the digit alone, so digit 7 comes from
	 * numbers/7. empty, points and pointsEmpty are read from entries of those names.
	 */
	public static Icon icon_numbers_0;
	public static Icon icon_numbers_1;
	public static Icon icon_numbers_2;
	public static Icon icon_numbers_3;
	public static Icon icon_numbers_4;
	public static Icon icon_numbers_5;
	public static Icon icon_numbers_6;
	public static Icon icon_numbers_7;
	public static Icon icon_numbers_8;
	public static Icon icon_numbers_9;
	public static Icon icon_numbers_empty;
	public static Icon icon_numbers_points;
	public static Icon icon_numbers_pointsEmpty;
	/**
	 * A second digit set, read from numbers/A0 to numbers/A9 and numbers/Apoints. It has no
	 * counterparts to empty or pointsEmpty.
	 */
	public static Icon icon_numbers_A0;
	public static Icon icon_numbers_A1;
	public static Icon icon_numbers_A2;
	public static Icon icon_numbers_A3;
	public static Icon icon_numbers_A4;
	public static Icon icon_numbers_A5;
	public static Icon icon_numbers_A6;
	public static Icon icon_numbers_A7;
	public static Icon icon_numbers_A8;
	public static Icon icon_numbers_A9;
	public static Icon icon_numbers_Apoints;
	
	/**
	 * Each display indicator has only a base and a D form, with no H variant.
	 */
	public static Icon icon_display_muteDisplay;
	public static Icon icon_display_muteDisplayD;
	public static Icon icon_display_repeatDisplay;
	public static Icon icon_display_repeatDisplayD;
	public static Icon icon_display_shuffleDisplay;
	public static Icon icon_display_shuffleDisplayD;
	
	/*
	 * Icons der Playlist
	 */
	public static Icon icon_playlist_minus;
	/**
	 * Most playlist controls come as base, H and D. speaker, clockG and clockR stand alone, while
	 * clock has H and D variants like the others.
	 */
	public static Icon icon_playlist_minusD;
	public static Icon icon_playlist_minusH;
	public static Icon icon_playlist_speaker;
	public static Icon icon_playlist_plus;
	public static Icon icon_playlist_plusD;
	public static Icon icon_playlist_plusH;
	/**
	 * The three playlist save icons are read from the info/save entries. They therefore show the
	 * same images as icon_info_save and its variants, but as separate ImageIcon objects.
	 */
	public static Icon icon_playlist_save;
	public static Icon icon_playlist_saveH;
	public static Icon icon_playlist_saveD;
	public static Icon icon_playlist_clock;
	public static Icon icon_playlist_clockH;
	public static Icon icon_playlist_clockD;
	public static Icon icon_playlist_on;
	public static Icon icon_playlist_onH;
	public static Icon icon_playlist_onD;
	public static Icon icon_playlist_up;
	public static Icon icon_playlist_upD;
	public static Icon icon_playlist_upH;
	public static Icon icon_playlist_down;
	public static Icon icon_playlist_downD;
	public static Icon icon_playlist_downH;
	public static Icon icon_playlist_off;
	public static Icon icon_playlist_offD;
	public static Icon icon_playlist_offH;
	public static Icon icon_playlist_clockG;
	public static Icon icon_playlist_clockR;
	public static Icon icon_playlist_fullscreen;
	public static Icon icon_playlist_fullscreenH;
	public static Icon icon_playlist_fullscreenD;
	
	/*
	 * Icons der Info GUI
	 */
	public static Icon icon_info_noPicture;
	/**
	 * icon_info_noPicture has no variants; each of the other info controls is a base, H and D
	 * triple.
	 */
	public static Icon icon_info_save;
	public static Icon icon_info_saveH;
	public static Icon icon_info_saveD;
	public static Icon icon_info_edit;
	public static Icon icon_info_editH;
	public static Icon icon_info_editD;
	public static Icon icon_info_change;
	public static Icon icon_info_changeH;
	public static Icon icon_info_changeD;
	public static Icon icon_info_plus;
	public static Icon icon_info_plusH;
	public static Icon icon_info_plusD;
	
	/*
	 * Icons der Menü leiste
	 */
	public static Icon icon_menu_mpeg4Aktiv;
	/**
	 * The menu keeps two separate icons, Aktiv and Inaktiv, instead of suffixed variants.
	 */
	public static Icon icon_menu_mpeg4Inaktiv;
	
	/*
	 * Icons der SchnellbedienGUI
	 */
	public static Icon icon_speed_fast;
	/**
	 * fast and slow each have base, H and D forms, read from speed/fast and speed/slow with the
	 * matching suffix.
	 */
	public static Icon icon_speed_fastD;
	public static Icon icon_speed_fastH;
	public static Icon icon_speed_slow;
	public static Icon icon_speed_slowH;
	public static Icon icon_speed_slowD;
	
	/*
	 * Dummy Icon
	 */
	public static Icon icon_dummy_dummy;
	
	/*
	 * Icons der Associations Dialog
	 */
	public static Icon icon_associations_laterH;
	/**
	 * The declaration order here differs from the load order in loadImages. Field order has no
	 * effect on which entry a field receives.
	 */
	public static Icon icon_associations_laterD;
	public static Icon icon_associations_later;
	public static Icon icon_associations_nextH;
	public static Icon icon_associations_nextD;
	public static Icon icon_associations_next;
	
	/*
	 * Icons der Fullsceen GUI
	 */
	public static Icon icon_fullscreen_exit;
	/**
	 * exitAlarm is its own triple beside exit and is read from the fullscreen/exitAlarm entries.
	 */
	public static Icon icon_fullscreen_exitH;
	public static Icon icon_fullscreen_exitD;
	public static Icon icon_fullscreen_sleep;
	public static Icon icon_fullscreen_sleepH;
	public static Icon icon_fullscreen_sleepD;
	public static Icon icon_fullscreen_exitAlarm;
	public static Icon icon_fullscreen_exitAlarmH;
	public static Icon icon_fullscreen_exitAlarmD;
	
	/*
	 * Icons der MediaLibarry GUI
	 */
	public static Icon icon_medialibrary_search;
	/**
	 * Eight media library controls, each a base, H and D triple. Every one is read from the
	 * medialibrary entry of the same name, except searchStop.
	 */
	public static Icon icon_medialibrary_searchH;
	public static Icon icon_medialibrary_searchD;
	public static Icon icon_medialibrary_reset;
	public static Icon icon_medialibrary_resetH;
	public static Icon icon_medialibrary_resetD;
	public static Icon icon_medialibrary_scan;
	public static Icon icon_medialibrary_scanH;
	public static Icon icon_medialibrary_scanD;
	public static Icon icon_medialibrary_settings;
	public static Icon icon_medialibrary_settingsH;
	public static Icon icon_medialibrary_settingsD;
	public static Icon icon_medialibrary_back;
	public static Icon icon_medialibrary_backH;
	public static Icon icon_medialibrary_backD;
	/**
	 * These three fields are filled from the medialibrary/abort entries, so the archive needs no
	 * searchStop entries.
	 */
	public static Icon icon_medialibrary_searchStop;
	public static Icon icon_medialibrary_searchStopH;
	public static Icon icon_medialibrary_searchStopD;
	public static Icon icon_medialibrary_album;
	public static Icon icon_medialibrary_albumH;
	public static Icon icon_medialibrary_albumD;
	public static Icon icon_medialibrary_list;
	public static Icon icon_medialibrary_listH;
	public static Icon icon_medialibrary_listD;
	
	/**
	 * Lädt die nötigen Bilder für die GUI
	 */
	public static void loadImages() {
		// The logo is read first and outside ownIcon. An exception there, such as a missing
		// archive or a missing logo/logo entry, jumps to the catch below and leaves the wait image
		// and every icon unassigned. Failures in the ownIcon calls further down never reach that
		// catch, because ownIcon handles its own exceptions and returns null, so loading goes on
		// with the next icon.
		try {
			
			/*
			 * Logo et cetera
			 */
			torveZo_logo = ImageIO.read(new ZipFile("resources/layout.pac").getInputStream(new ZipFile("resources/layout.pac").getEntry("logo/logo")));
			// Toolkit.getImage only queues the file for loading and does not throw here. A missing
			// "resources/wait" file therefore does not reach the catch below; it only shows up
			// later, when the image is drawn.
			wait_logo = Toolkit.getDefaultToolkit().getImage("resources/wait");
			
			/*
			 * Dummpy
			 */
			icon_dummy_dummy = ownIcon("resources/layout.pac", "dummy/dummy");
			
			/*
			 * Medaliblirary GUI
			 */
			icon_medialibrary_search = ownIcon("resources/layout.pac", "medialibrary/search");
			// Each ownIcon call opens and closes resources/layout.pac again. The path is relative,
			// so it is resolved against the working directory of the process, not the class path.
			icon_medialibrary_searchH = ownIcon("resources/layout.pac", "medialibrary/searchH");
			icon_medialibrary_searchD = ownIcon("resources/layout.pac", "medialibrary/searchD");
			icon_medialibrary_reset = ownIcon("resources/layout.pac", "medialibrary/reset");
			icon_medialibrary_resetH = ownIcon("resources/layout.pac", "medialibrary/resetH");
			icon_medialibrary_resetD = ownIcon("resources/layout.pac", "medialibrary/resetD");
			icon_medialibrary_scan = ownIcon("resources/layout.pac", "medialibrary/scan");
			icon_medialibrary_scanH = ownIcon("resources/layout.pac", "medialibrary/scanH");
			icon_medialibrary_scanD = ownIcon("resources/layout.pac", "medialibrary/scanD");
			icon_medialibrary_settings = ownIcon("resources/layout.pac", "medialibrary/settings");
			icon_medialibrary_settingsH = ownIcon("resources/layout.pac", "medialibrary/settingsH");
			icon_medialibrary_settingsD = ownIcon("resources/layout.pac", "medialibrary/settingsD");
			icon_medialibrary_back = ownIcon("resources/layout.pac", "medialibrary/back");
			icon_medialibrary_backH = ownIcon("resources/layout.pac", "medialibrary/backH");
			icon_medialibrary_backD = ownIcon("resources/layout.pac", "medialibrary/backD");
			icon_medialibrary_searchStop = ownIcon("resources/layout.pac", "medialibrary/abort");
			icon_medialibrary_searchStopH = ownIcon("resources/layout.pac", "medialibrary/abortH");
			icon_medialibrary_searchStopD = ownIcon("resources/layout.pac", "medialibrary/abortD");
			icon_medialibrary_album = ownIcon("resources/layout.pac", "medialibrary/album");
			icon_medialibrary_albumH = ownIcon("resources/layout.pac", "medialibrary/albumH");
			icon_medialibrary_albumD = ownIcon("resources/layout.pac", "medialibrary/albumD");
			icon_medialibrary_list = ownIcon("resources/layout.pac", "medialibrary/list");
			icon_medialibrary_listH = ownIcon("resources/layout.pac", "medialibrary/listH");
			icon_medialibrary_listD = ownIcon("resources/layout.pac", "medialibrary/listD");
			
			/*
			 * Fullscreen GUI
			 */
			icon_fullscreen_exit = ownIcon("resources/layout.pac", "fullscreen/exit");
			// Each call here is independent of the others, so groups can be reordered or moved
			// without changing which entry any field receives.
			icon_fullscreen_exitH = ownIcon("resources/layout.pac", "fullscreen/exitH");
			icon_fullscreen_exitD = ownIcon("resources/layout.pac", "fullscreen/exitD");
			icon_fullscreen_sleep = ownIcon("resources/layout.pac", "fullscreen/sleep");
			icon_fullscreen_sleepH = ownIcon("resources/layout.pac", "fullscreen/sleepH");
			icon_fullscreen_sleepD = ownIcon("resources/layout.pac", "fullscreen/sleepD");
			icon_fullscreen_exitAlarm = ownIcon("resources/layout.pac", "fullscreen/exitAlarm");
			icon_fullscreen_exitAlarmH = ownIcon("resources/layout.pac", "fullscreen/exitAlarmH");
			icon_fullscreen_exitAlarmD = ownIcon("resources/layout.pac", "fullscreen/exitAlarmD");
			
			/*
			 * Associations Dialog
			 */
			icon_associations_later = ownIcon("resources/layout.pac", "associations/later");
			icon_associations_laterH = ownIcon("resources/layout.pac", "associations/laterH");
			icon_associations_laterD = ownIcon("resources/layout.pac", "associations/laterD");
			icon_associations_next = ownIcon("resources/layout.pac", "associations/next");
			icon_associations_nextH = ownIcon("resources/layout.pac", "associations/nextH");
			icon_associations_nextD = ownIcon("resources/layout.pac", "associations/nextD");
			
			/*
			 * MenuBar 
			 */
			icon_menu_mpeg4Aktiv = ownIcon("resources/layout.pac", "menu/mpeg4Aktiv");
			icon_menu_mpeg4Inaktiv = ownIcon("resources/layout.pac", "menu/mpeg4Inaktiv");
			
			/*
			 * Info GUI
			 */
			icon_info_noPicture = ownIcon("resources/layout.pac", "info/noPicture");
			// The info/save entries also feed the playlist save icons further down, so replacing
			// them in the archive changes both groups.
			icon_info_save = ownIcon("resources/layout.pac", "info/save");
			icon_info_saveH = ownIcon("resources/layout.pac", "info/saveH");
			icon_info_saveD = ownIcon("resources/layout.pac", "info/saveD");
			icon_info_edit = ownIcon("resources/layout.pac", "info/edit");
			icon_info_editH = ownIcon("resources/layout.pac", "info/editH");
			icon_info_editD = ownIcon("resources/layout.pac", "info/editD");
			icon_info_change = ownIcon("resources/layout.pac", "info/change");
			icon_info_changeH = ownIcon("resources/layout.pac", "info/changeH");
			icon_info_changeD = ownIcon("resources/layout.pac", "info/changeD");
			icon_info_plus = ownIcon("resources/layout.pac", "info/plus");
			icon_info_plusH = ownIcon("resources/layout.pac", "info/plusH");
			icon_info_plusD = ownIcon("resources/layout.pac", "info/plusD");
			
			/*
			 * Playlist
			 */
			icon_playlist_minus = ownIcon("resources/layout.pac", "playlist/minus");
			icon_playlist_minusD = ownIcon("resources/layout.pac", "playlist/minusD");
			icon_playlist_minusH = ownIcon("resources/layout.pac", "playlist/minusH");
			icon_playlist_speaker = ownIcon("resources/layout.pac", "playlist/speaker");
			icon_playlist_plus = ownIcon("resources/layout.pac", "playlist/plus");
			icon_playlist_plusD = ownIcon("resources/layout.pac", "playlist/plusD");
			icon_playlist_plusH = ownIcon("resources/layout.pac", "playlist/plusH");
			icon_playlist_clock = ownIcon("resources/layout.pac", "playlist/clock");
			icon_playlist_clockH = ownIcon("resources/layout.pac", "playlist/clockH");
			icon_playlist_clockG = ownIcon("resources/layout.pac", "playlist/clockG");
			icon_playlist_clockR = ownIcon("resources/layout.pac", "playlist/clockR");
			icon_playlist_clockD = ownIcon("resources/layout.pac", "playlist/clockD");
			icon_playlist_on = ownIcon("resources/layout.pac", "playlist/on");
			icon_playlist_onH = ownIcon("resources/layout.pac", "playlist/onH");
			icon_playlist_onD = ownIcon("resources/layout.pac", "playlist/onD");
			icon_playlist_up = ownIcon("resources/layout.pac", "playlist/up");
			icon_playlist_upD = ownIcon("resources/layout.pac", "playlist/upD");
			icon_playlist_upH = ownIcon("resources/layout.pac", "playlist/upH");
			icon_playlist_down = ownIcon("resources/layout.pac", "playlist/down");
			icon_playlist_downD = ownIcon("resources/layout.pac", "playlist/downD");
			icon_playlist_downH = ownIcon("resources/layout.pac", "playlist/downH");
			icon_playlist_off = ownIcon("resources/layout.pac", "playlist/off");	
			icon_playlist_offD = ownIcon("resources/layout.pac", "playlist/offD");	
			icon_playlist_offH = ownIcon("resources/layout.pac", "playlist/offH");	
			icon_playlist_fullscreen = ownIcon("resources/layout.pac", "playlist/fullscreen");	
			icon_playlist_fullscreenH = ownIcon("resources/layout.pac", "playlist/fullscreenH");	
			icon_playlist_fullscreenD = ownIcon("resources/layout.pac", "playlist/fullscreenD");	
			// These three reuse info/save, info/saveH and info/saveD; no playlist/save entries are
			// read.
			icon_playlist_save = ownIcon("resources/layout.pac", "info/save");
			icon_playlist_saveH = ownIcon("resources/layout.pac", "info/saveH");
			icon_playlist_saveD = ownIcon("resources/layout.pac", "info/saveD");
			
			/*
			 * Display
			 */
			icon_display_muteDisplay = ownIcon("resources/layout.pac", "display/muteDisplay");
			icon_display_muteDisplayD = ownIcon("resources/layout.pac", "display/muteDisplayD");
			icon_display_repeatDisplay = ownIcon("resources/layout.pac", "display/repeatDisplay");
			icon_display_repeatDisplayD = ownIcon("resources/layout.pac", "display/repeatDisplayD");
			// The shuffle pair is read from display/shuffle and display/shuffleD, whose names
			// differ from the field names.
			icon_display_shuffleDisplay = ownIcon("resources/layout.pac", "display/shuffle");
			icon_display_shuffleDisplayD = ownIcon("resources/layout.pac", "display/shuffleD");
			
			/*
			 * Numbers
			 */
			icon_numbers_0 = ownIcon("resources/layout.pac", "numbers/0");
			// Digits are read in order from 0 to 9, one entry per digit.
			icon_numbers_1 = ownIcon("resources/layout.pac", "numbers/1");
			icon_numbers_2 = ownIcon("resources/layout.pac", "numbers/2");
			icon_numbers_3 = ownIcon("resources/layout.pac", "numbers/3");
			icon_numbers_4 = ownIcon("resources/layout.pac", "numbers/4");
			icon_numbers_5 = ownIcon("resources/layout.pac", "numbers/5");
			icon_numbers_6 = ownIcon("resources/layout.pac", "numbers/6");
			icon_numbers_7 = ownIcon("resources/layout.pac", "numbers/7");
			icon_numbers_8 = ownIcon("resources/layout.pac", "numbers/8");
			icon_numbers_9 = ownIcon("resources/layout.pac", "numbers/9");
			icon_numbers_empty = ownIcon("resources/layout.pac", "numbers/empty");
			icon_numbers_points = ownIcon("resources/layout.pac", "numbers/points");
			icon_numbers_pointsEmpty = ownIcon("resources/layout.pac", "numbers/pointsEmpty");
			
			// The A set mirrors the digit names above with an A prefix on both field and entry.
			icon_numbers_A0 = ownIcon("resources/layout.pac", "numbers/A0");
			icon_numbers_A1 = ownIcon("resources/layout.pac", "numbers/A1");
			icon_numbers_A2 = ownIcon("resources/layout.pac", "numbers/A2");
			icon_numbers_A3 = ownIcon("resources/layout.pac", "numbers/A3");
			icon_numbers_A4 = ownIcon("resources/layout.pac", "numbers/A4");
			icon_numbers_A5 = ownIcon("resources/layout.pac", "numbers/A5");
			icon_numbers_A6 = ownIcon("resources/layout.pac", "numbers/A6");
			icon_numbers_A7 = ownIcon("resources/layout.pac", "numbers/A7");
			icon_numbers_A8 = ownIcon("resources/layout.pac", "numbers/A8");
			icon_numbers_A9 = ownIcon("resources/layout.pac", "numbers/A9");
			icon_numbers_Apoints = ownIcon("resources/layout.pac", "numbers/Apoints");
			
			/*
			 * Features
			 */
			icon_features_open = ownIcon("resources/layout.pac", "features/open");
			// open, random and repeat each read a base, H and D entry from the features folder.
			icon_features_openH = ownIcon("resources/layout.pac", "features/openH");
			icon_features_openD = ownIcon("resources/layout.pac", "features/openD");
			icon_features_random = ownIcon("resources/layout.pac", "features/random");
			icon_features_randomH = ownIcon("resources/layout.pac", "features/randomH");
			icon_features_randomD = ownIcon("resources/layout.pac", "features/randomD");
			icon_features_repeat = ownIcon("resources/layout.pac", "features/repeat");
			icon_features_repeatH = ownIcon("resources/layout.pac", "features/repeatH");
			icon_features_repeatD = ownIcon("resources/layout.pac", "features/repeatD");
			
			/*
			 * Volume
			 */
			icon_volume_slider = ownIcon("resources/layout.pac", "volume/slider");
			// A missing volume entry leaves only its own field null; the rest of this group still
			// loads.
			icon_volume_sliderH = ownIcon("resources/layout.pac", "volume/sliderH");
			icon_volume_sliderBack = ownIcon("resources/layout.pac", "volume/sliderBack");
			icon_volume_sliderBackH = ownIcon("resources/layout.pac", "volume/sliderBackH");
			icon_volume_mute = ownIcon("resources/layout.pac", "volume/mute");
			icon_volume_muteH = ownIcon("resources/layout.pac", "volume/muteH");
			icon_volume_muteD = ownIcon("resources/layout.pac", "volume/muteD");
			icon_volume_level = ownIcon("resources/layout.pac", "volume/level");
			
			/*
			 * ControlUnit
			 */
			icon_controlUnit_play = ownIcon("resources/layout.pac", "controlUnit/play");
			// Six controls with three entries each (play, stop, break, forward, back, fullscreen)
			// make eighteen reads in this group.
			icon_controlUnit_playH = ownIcon("resources/layout.pac", "controlUnit/playH");
			icon_controlUnit_playD = ownIcon("resources/layout.pac", "controlUnit/playD");
			icon_controlUnit_stop = ownIcon("resources/layout.pac", "controlUnit/stop");
			icon_controlUnit_stopH = ownIcon("resources/layout.pac", "controlUnit/stopH");
			icon_controlUnit_stopD = ownIcon("resources/layout.pac", "controlUnit/stopD");
			icon_controlUnit_break = ownIcon("resources/layout.pac", "controlUnit/break");
			icon_controlUnit_breakH = ownIcon("resources/layout.pac", "controlUnit/breakH");
			icon_controlUnit_breakD = ownIcon("resources/layout.pac", "controlUnit/breakD");
			icon_controlUnit_forward = ownIcon("resources/layout.pac", "controlUnit/forward");
			icon_controlUnit_forwardH = ownIcon("resources/layout.pac", "controlUnit/forwardH");
			icon_controlUnit_forwardD = ownIcon("resources/layout.pac", "controlUnit/forwardD");
			icon_controlUnit_back = ownIcon("resources/layout.pac", "controlUnit/back");
			icon_controlUnit_backH = ownIcon("resources/layout.pac", "controlUnit/backH");
			icon_controlUnit_backD = ownIcon("resources/layout.pac", "controlUnit/backD");
			icon_controlUnit_fullscreen = ownIcon("resources/layout.pac", "controlUnit/fullscreen");
			icon_controlUnit_fullscreenH = ownIcon("resources/layout.pac", "controlUnit/fullscreenH");
			icon_controlUnit_fullscreenD = ownIcon("resources/layout.pac", "controlUnit/fullscreenD");
			
			/*
			 * SpeedControlGUI
			 */
			icon_speed_fast = ownIcon("resources/layout.pac", "speed/fast");
			// This is the last group loaded. When the logo read above succeeded, the method
			// reaches this point even if single icons failed.
			icon_speed_fastH = ownIcon("resources/layout.pac", "speed/fastH");
			icon_speed_fastD = ownIcon("resources/layout.pac", "speed/fastD");
			icon_speed_slow = ownIcon("resources/layout.pac", "speed/slow");
			icon_speed_slowH = ownIcon("resources/layout.pac", "speed/slowH");
			icon_speed_slowD = ownIcon("resources/layout.pac", "speed/slowD");
		} catch (Exception e) {
			// Prints the class name, the method name and the exception's toString to standard
			// output. No stack trace is printed and nothing is rethrown, so the caller cannot tell
			// from the return that loading stopped early.
			System.out.println("Class: AppImages \n"
					+"Method: loadImages \n"
					+e);
		}
	}
	
	/**
	 * Liest ein Bild aus dem Archiv und liefert es als Icon,
	 * bei einem Fehler null.
	 */
	public static Icon ownIcon(String archive, String path) {
		// temp stays null unless both the read and the wrapping succeed, which gives the null
		// result on any failure.
		Icon temp = null;
		
		// The archive is closed again, with the entry's stream, whether the read succeeds or not.
		try (ZipFile zip = new ZipFile(archive)) {
			// getEntry returns null for a path that is not in the archive, and getInputStream then
			// throws. If ImageIO finds no reader for the data it returns null, and the ImageIcon
			// constructor throws on that. Both cases land in the catch. ImageIO.read fully decodes
			// the image before the archive closes, so the icon does not need the archive
			// afterwards.
			temp = new ImageIcon(ImageIO.read(zip.getInputStream(zip.getEntry(path))));
		} catch (Exception e) {
			// Uses the same report format as loadImages with this method's name. The archive name
			// and entry path are not printed, only the exception text.
			System.out.println("Class: AppImages \n"
					+"Method: ownIcon \n"
					+e);
		}
		
		// loadImages stores this value unchanged in the matching field, so a failed entry leaves
		// that field null.
		return temp;
	}
}
