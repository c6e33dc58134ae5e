/*
 * Runs the main window of a media player as one JFrame that listens to the controls built by the
 * GUI classes and passes each event to the matching COMMAND class. torveZoMain binds a fixed local
 * port so that only one instance runs: a later instance writes its argument into
 * properties/tempFile.ini and exits, and the first instance polls that file every second to open
 * what was passed. Window size and position are read from properties/window.ini at start, and
 * closeApplication writes them back along with volume and playlist before emptying the temp
 * folders. The run method serves two jobs, chosen by the static firstStart flag: a loop that
 * reloads the cover picture when the video panel changes size, and a single pass that recomputes
 * playlist times after a drop. Much of the state is static and shared with short-lived
 * press-and-hold threads through the press and changeRows flags, which mouseReleased clears.
 */
package torveZo;

import COMMAND.AnimationString;
import COMMAND.DisplayCommands;
import COMMAND.FeaturesCommands;
import COMMAND.FullscreenCommands;
import COMMAND.InfoPanelCommands;
import COMMAND.MediaLibraryCommands;
import COMMAND.PlayerCommands;
import COMMAND.PlaylistCommands;
import COMMAND.VideoFull;
import COMMAND.WaitLayerCommands;

import GUI.AppImages;
import GUI.ControlUnitGUI;
import GUI.FeaturesGUI;
import GUI.FullscreenGUI;
import GUI.InfoPanelGUI;
import GUI.MainGUI;
import GUI.MediaLibraryGUI;
import GUI.MenuGUI;
import GUI.OwnUIManager;
import GUI.PlaylistGUI;
import GUI.ProgressGUI;
import GUI.VolumeGUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;

/**
 * Registers itself for every listener kind it implements; each handler compares the event source
 * by identity against static GUI fields in a chain of independent ifs, so every test runs for
 * every event.
 */
public class TorveZo extends JFrame implements Runnable, KeyListener, MouseListener, ActionListener, TableModelListener, ChangeListener, DropTargetListener, ItemListener{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Shared instance for the player calls made on an object (start, nextTitel, lastTitel, mute,
	 * stopForSlider, setTime); the other PlayerCommands calls go through the class.
	 */
	public static PlayerCommands pc = new PlayerCommands();
	public static String globalPath = "";
	public static boolean pressed = false;
	public static DropTarget dropTarget;
	/**
	 * Reference to the thread last started by start(); the resize loop in run keeps going while
	 * this is non-null, and a later start() only replaces it, so that loop does not end.
	 */
	public static Thread tr2;
	public static Thread tr3;
	public static JFrame frame;
	/**
	 * Replaced by a new VideoFull on each double-click on the video or each press of the
	 * fullscreen button.
	 */
	public static VideoFull vf = null;
	/**
	 * Held for the whole process as the single-instance lock; it stays null when the port could
	 * not be bound.
	 */
	private static ServerSocket ss = null;
	/**
	 * Picks the branch of run: the constructor sets it before the first start(), the resize loop
	 * clears it after its first pass, so the threads that drop starts later take the playlist-time
	 * branch.
	 */
	static boolean firstStart = false;
	/**
	 * hoehe and weite hold the current video panel size, hoeheAlt and weiteAlt the sample before
	 * it.
	 */
	public static int weiteAlt = 0, hoeheAlt = 0, hoehe = 0, weite = 0;
	/**
	 * Set only by a click on the media library header; the hover and press handlers use local
	 * copies of the same name instead.
	 */
	public static int vColIndex;
	/**
	 * Set to 1 when a library row is added by double-click and to 0 before a playlist double-click
	 * starts playback.
	 */
	public static int doubleClickInt = 0;
	/**
	 * Text that a second instance writes into tempFile.ini before it exits.
	 */
	public static String secondString = "";
	/**
	 * True while one of the four alarm clock step buttons is held; the repeat threads loop until
	 * mouseReleased sets it false.
	 */
	public static boolean press;
	/**
	 * True while the mouse is down on the playlist table; the row-moving thread loops on it and
	 * saves the playlist once it turns false.
	 */
	public static boolean changeRows;
	public static JPanel mainPanel;
	public static JPanel fullPanel;
	public static MediaLibraryCommands ml = new MediaLibraryCommands();
	/**
	 * Index of the album whose track list is open in album view, or -1 when none is open; clicking
	 * the same album again closes it.
	 */
	public static int klickInt = -1;
	/**
	 * Every settings, temp and library path is built by plain concatenation with this prefix, so
	 * it must end with a path separator for the files to land inside that folder.
	 */
	public static String homeString;
	
	/**
	 * Starts the resize thread first and then builds the panels, which works because the thread's
	 * loop checks MainGUI.panelVideo for null before using it.
	 */
	public TorveZo() {
		
		firstStart = true;
		start();
		
		MediaLibraryCommands.getConnection();
		
		// Both panels are built once here; only the main panel becomes the content pane now.
		mainPanel = MainGUI.mainJPanel();
		fullPanel = FullscreenGUI.fullPanel();
		setContentPane(mainPanel);
		setJMenuBar(MenuGUI.menubar());
		MenuGUI.ffmpegItem.addActionListener(this);
		MenuGUI.ibmItem.addActionListener(this);
		
		// Drops on the playlist table and, further down, on its surrounding panel both reach
		// drop().
		dropTarget = new DropTarget(PlaylistGUI.jtable_playlist, this);
		
		//Listener der Bedienelemente
		ControlUnitGUI.jbutton_play.addMouseListener(this);
		// Each control button gets a mouse listener for its hover and press icons and an action
		// listener that runs its command.
		ControlUnitGUI.jbutton_play.addActionListener(this);
		
		ControlUnitGUI.jbutton_stop.addMouseListener(this);
		ControlUnitGUI.jbutton_stop.addActionListener(this);
		
		ControlUnitGUI.jbutton_break.addMouseListener(this);
		ControlUnitGUI.jbutton_break.addActionListener(this);
		
		ControlUnitGUI.jbutton_forward.addMouseListener(this);
		ControlUnitGUI.jbutton_forward.addActionListener(this);
		
		ControlUnitGUI.jbutton_back.addMouseListener(this);
		ControlUnitGUI.jbutton_back.addActionListener(this);
		
		ControlUnitGUI.jbutton_fullscreen.addMouseListener(this);
		ControlUnitGUI.jbutton_fullscreen.addActionListener(this);
		
		ControlUnitGUI.jbutton_fast.addMouseListener(this);
		ControlUnitGUI.jbutton_fast.addActionListener(this);
		
		ControlUnitGUI.jbutton_slow.addMouseListener(this);
		ControlUnitGUI.jbutton_slow.addActionListener(this);
		
		VolumeGUI.jbutton_mute.addMouseListener(this);
		VolumeGUI.jbutton_mute.addActionListener(this);
		
		VolumeGUI.jslider_volume.addMouseListener(this);
		VolumeGUI.jslider_volume.addChangeListener(this);
		
		// The open button gets only an action listener, so the mouse handlers never swap its icon.
		FeaturesGUI.jbutton_open.addActionListener(this);
		
		FeaturesGUI.jbutton_random.addMouseListener(this);
		FeaturesGUI.jbutton_random.addActionListener(this);
		
		FeaturesGUI.jbutton_repeat.addMouseListener(this);
		FeaturesGUI.jbutton_repeat.addActionListener(this);
		
		ProgressGUI.jslider_progress.addMouseListener(this);
		ProgressGUI.jslider_progress.addChangeListener(this);
		
		// The playlist table's mouse events drive double-click playback, the popup menu and row
		// moving; its key events drive the keyboard shortcuts.
		PlaylistGUI.jtable_playlist.addMouseListener(this);
	    PlaylistGUI.jtable_playlist.addKeyListener(this);
	    
	    PlaylistGUI.jbutton_minus.addActionListener(this);
	    PlaylistGUI.jbutton_minus.addMouseListener(this);
	    
	    PlaylistGUI.jbutton_plus.addActionListener(this);
	    PlaylistGUI.jbutton_plus.addMouseListener(this);
	    
	    PlaylistGUI.jbutton_save.addActionListener(this);
	    
	    PlaylistGUI.jbutton_clock.addActionListener(this);
	    
	    PlaylistGUI.jbutton_saveTime.addActionListener(this);
	    
	    PlaylistGUI.jbutton_minusHour.addActionListener(this);
		PlaylistGUI.jbutton_plusHour.addActionListener(this);
	    PlaylistGUI.jbutton_plusMinute.addActionListener(this);
	    PlaylistGUI.jbutton_minusMinute.addActionListener(this);
	    PlaylistGUI.jbutton_on_off.addActionListener(this);
	    PlaylistGUI.jbutton_fullscreen.addActionListener(this);
	    
	    // The four step buttons also need mouse events because their repeat runs from mouse press
	    // to mouse release, not on the action event.
	    PlaylistGUI.jbutton_minusHour.addMouseListener(this);
		PlaylistGUI.jbutton_plusHour.addMouseListener(this);
	    PlaylistGUI.jbutton_plusMinute.addMouseListener(this);
	    PlaylistGUI.jbutton_minusMinute.addMouseListener(this);
	    
	    // Header mouse events give the hover and press shading and the sort on click.
	    MediaLibraryGUI.header.addMouseListener(this);
		// A change in any of these four boxes calls hideColumn in itemStateChanged.
		MediaLibraryGUI.fileBox.addItemListener(this);
		MediaLibraryGUI.titleBox.addItemListener(this);
		MediaLibraryGUI.artistBox.addItemListener(this);
		MediaLibraryGUI.albumBox.addItemListener(this);
		MediaLibraryGUI.searchButton.addActionListener(this);
		MediaLibraryGUI.resetButton.addActionListener(this);
		MediaLibraryGUI.scanButton.addActionListener(this);
		MediaLibraryGUI.settingsButton.addActionListener(this);
		MediaLibraryGUI.stopSearchButton.addActionListener(this);
		MediaLibraryGUI.table.addMouseListener(this);
		MediaLibraryGUI.listViewButton.addActionListener(this);
		MediaLibraryGUI.albumViewButton.addActionListener(this);
		// keyReleased reruns the search on every key released in this field.
		MediaLibraryGUI.searchTextField.addKeyListener(this);
		
		PlaylistGUI.panelMain.setDropTarget(new DropTarget(PlaylistGUI.panelMain, this));
		
		InfoPanelGUI.infoTextfield.addMouseListener(this);
		InfoPanelGUI.buttonSave.addMouseListener(this);
		InfoPanelGUI.buttonSave.addActionListener(this);
		InfoPanelGUI.buttonSaveId3.addMouseListener(this);
		InfoPanelGUI.buttonSaveId3.addActionListener(this);
		InfoPanelGUI.buttonEdit.addMouseListener(this);
		InfoPanelGUI.buttonEdit.addActionListener(this);
		InfoPanelGUI.buttonChange.addMouseListener(this);
		InfoPanelGUI.buttonChange.addActionListener(this);
		// Hovering this component starts the animated string.
		InfoPanelGUI.as.addMouseListener(this);
		InfoPanelGUI.buttonNewTag.addActionListener(this);
		InfoPanelGUI.picPanel.addMouseListener(this);
		
		// Buttons of the fullscreen panel, handled in actionPerformed.
		FullscreenGUI.returnButton.addActionListener(this);
		FullscreenGUI.exitAlarmButton.addActionListener(this);
		FullscreenGUI.sleepButton.addActionListener(this);
		
	}
	
	/**
	 * Saves window geometry and settings, then volume, empties the temp and mediaLib folders,
	 * closes the library connection, saves the playlist and ends the process.
	 */
	public static void closeApplication(){
		try{
			//Frame-Eigenschaften in ini-File schreiben
			Properties  p = new Properties();
			// The existing file is loaded first so keys not set here, such as assWindow from F12,
			// are kept when it is stored again; if the file cannot be loaded the whole block is
			// skipped and the geometry is not saved, but the steps after the catch still run.
			p.load(new FileInputStream(homeString + "properties/window.ini"));
			// The key names written here must match the ones torveZoMain reads back, including the
			// spelling "hight".
			p.put("width", frame.getWidth() + "");
			p.put("hight", frame.getHeight() + "");
			p.put("xCo", frame.getX() + "");
			p.put("yCo", frame.getY() + "");
			p.put("firstStart", "1");
			if(PlaylistGUI.rememberBox.isSelected())
				p.put("rememberPlaylist", "true");
			else
				p.put("rememberPlaylist", "false");
			FileOutputStream out = new FileOutputStream(homeString + "properties/window.ini");
			p.store(out, "/* properties updated */");
			
		}catch(Exception e){
			System.out.println("Class: TorveZo \nMethod: closeApplication \n" + e);
		}
		PlayerCommands.saveVolume();
		// Only the contents of temp and mediaLib are removed, and this happens before
		// savePlaylist, so whatever that call writes is not touched by the deletions.
		deleteTree(new File(homeString + "temp"));
		deleteTree(new File(homeString + "mediaLib"));
		MediaLibraryCommands.closeConnection();
		FeaturesCommands.savePlaylist();
		System.exit(1);
	}
	
	/** Löscht den Inhalt eines Ordners mit allen Unterordnern */
	public static void deleteTree(File path){
		// listFiles returns null for a missing path or a plain file, so such a call does nothing;
		// the given folder itself is kept and only what is inside it is removed.
		File [] files=path.listFiles();
		if(files == null) return;
		for(File file:files){
			// A subfolder is emptied first because File.delete does not remove a directory that
			// still has entries.
			if(file.isDirectory()) deleteTree(file);
			file.delete();
		}
	}
	
	/**
	 * Each call makes a new thread; from the constructor it runs the resize loop, from drop it
	 * runs the playlist-time pass.
	 */
	public void start(){
		
		tr2 = new Thread(this);
		tr2.start();
	}
	public void run(){
		if(firstStart){
			while(tr2 != null){
				//Dimension der Bilddarstellung alle 100 ms ermitteln und ggf. Bild an Größe anpassen
				if(MainGUI.panelVideo != null){
					// The size is read before the 100 ms sleep and compared after it, so the check
					// uses the size from the start of the interval.
					Dimension d = MainGUI.panelVideo.getSize();
					hoehe = d.height;
					weite = d.width;
					try{Thread.sleep(100);}catch(InterruptedException e){};
					// hoeheAlt and weiteAlt hold the previous sample, so an unchanged size costs no
					// picture reload. Both start at 0, so the first non-empty size always triggers one.
					if(hoehe != hoeheAlt || weite != weiteAlt)
						//Aufruf der Methode, die das Bild in korrekten Abmessungen anzeigt
						InfoPanelGUI.pictureLabel.setIcon(InfoPanelCommands.getMP3Picture(PlayerCommands.actTitel));
					hoeheAlt = hoehe;
					weiteAlt = weite;
				}
				// Cleared inside the loop, so it is false after the first pass while the loop
				// itself keeps running on tr2 != null.
				firstStart = false;
			}
		}else{
			//Wenn eine Datei vom Explorer mittels Drag & Drop übergeben wird, neue Medienzeit berechnen und setzen
			for(int k = 0; k < PlaylistGUI.jtable_playlist.getRowCount(); k++){
				// Rebuilds each row's file path from columns 1, 2 and 3, with a "/" between
				// folder and name. Column 4 receives the time computed for that path.
				String mediaString = PlaylistGUI.jtable_playlist.getValueAt(k, 1) + "/" + PlaylistGUI.jtable_playlist.getValueAt(k, 2) + PlaylistGUI.jtable_playlist.getValueAt(k, 3);
				PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(mediaString), k, 4);
			}
		}
	}
	
	/**
	 * Either becomes the running instance and builds the window, or hands its argument to the
	 * running instance and exits.
	 */
	public static void torveZoMain(){
		
		//Starte ServerSocket, wenn torveZo schon läuft, wird eine IOException ausgelöst 
		try{
			// Binding fails when another process already holds the port, which leaves ss null and
			// selects the hand-over branch below.
			ss = new ServerSocket(49111);
			System.out.println("torveZo is using port 49111");
		}catch(Exception e){
			System.out.println(e);
		}
		if(ss != null){
		
			// Images and the look settings are loaded before new TorveZo() builds the panels and
			// sets the frame icon.
			AppImages.loadImages();
			OwnUIManager.ownUI();
			
			//Objekt, das sich um das Schließen des Fensters kümmert
			WindowListener wl = new WindowAdapter(){
				public void windowClosing(WindowEvent we){
					closeApplication();
				}
			};
			// A value that window.ini lacks or cannot give keeps the one set here: place 0,0, and
			// the size that a first start writes.
			int xCo = 0;
			int yCo = 0;
			int width = 1230;
			int hight = 822;
			// getProperty returns null for a missing key, parseInt then throws and the remaining
			// keys are skipped, while values parsed earlier stay: with xCo and yCo present but no
			// width, the frame opens at the saved place with size 1230 by 822.
			try{
				//Position und Größe(width, hight) aus ini in Variablen speichern
				Properties  p = new Properties();
				FileInputStream in = new FileInputStream(homeString + "properties/window.ini");
				p.load(in);
				in.close();
				xCo = Integer.parseInt(p.getProperty("xCo"));
				yCo = Integer.parseInt(p.getProperty("yCo"));
				width = Integer.parseInt(p.getProperty("width"));
				hight = Integer.parseInt(p.getProperty("hight"));
			}catch(Exception e){
				System.out.println("Class: TorveZo \nMethod: drawWindow \n" + e);
			}
			frame = new TorveZo();
			// On each resize every album scroll pane is set to the frame width minus 514 at height
			// 100, so a frame 1230 wide gives panes 716 wide; the loop runs over albumLabel but
			// indexes albumJSP, so both arrays need the same length.
			frame.addComponentListener(new ComponentAdapter(){
				public void componentResized(ComponentEvent e){
					if(MediaLibraryCommands.albumLabel != null){
						for(int i = 0; i < MediaLibraryCommands.albumLabel.length; i++)
							MediaLibraryCommands.albumJSP[i].setPreferredSize(new Dimension(frame.getWidth() - 514, 100));
					}
				}
			});
			frame.addWindowListener(wl);
			frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			frame.setLocation(xCo, yCo);
			frame.setSize(width, hight);
			frame.setIconImage(AppImages.torveZo_logo);
			// The frame is shown before volume, playlist and alarm settings are loaded.
			frame.setVisible(true);
			
			//Lautstärke aus ini-File laden
			PlayerCommands.loadVolume();
			//Soll die Playliste geladen werden?
			PlaylistCommands.loadRememberPlaylist();
			
			// The state of rememberBox is set by loadRememberPlaylist just above, so that call
			// must come first.
			if(PlaylistGUI.rememberBox.isSelected()){
				//Wenn ja, ist im Temp-Ordner eine Playliste hinterlegt, hole diese
				FeaturesCommands.openPlaylist();
			}
			
			//Ab hier folgende Aufrufe: Weckzeit aus ini-File, wenn vorhanden, außerdem laden an- oder ausschalten
			PlaylistCommands.loadTime();
			PlaylistCommands.startAlarm();
			PlaylistCommands.loadAlarmOnOff();
			
			// The album view button is enabled only after the first search and the album pictures
			// have been loaded.
			MediaLibraryCommands.firstStartSearch();
			MediaLibraryGUI.datasetsLabel.setText(MediaLibraryGUI.table.getRowCount() + " Files in Media Library     ");
			MediaLibraryCommands.getMP3Picture();
			MediaLibraryGUI.albumViewButton.setEnabled(true);
			
			//Überprüfen, ob versucht wurde, zwei Instanzen der TorveZo laufen zu lassen
			//wenn ja, wurde mittellst drag&drop noch der Pfad einer Datei o.ä. übergeben, diese Methode holt diese String daraus!
			new Thread(){
				public void run(){
					while(true){
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if(new File(homeString + "properties/tempFile.ini").exists()){
							try {
								FileReader input = new FileReader(homeString + "properties/tempFile.ini");
								BufferedReader in = new BufferedReader(input);
								String s;
								while((s = in.readLine()) != null){
									if(s.endsWith("m3u")){
										PlaylistCommands.openWithPlaylist(s);
									}else{
										PlaylistCommands.openWithFile(s);
									}
								}
								input.close();
								try{
									// The file is emptied instead of deleted, so later polls still
									// find it but read no lines and open nothing again.
									FileWriter output = new FileWriter(homeString + "properties/tempFile.ini");
									output.write("");
									output.close();
								}catch(Exception e){System.out.println(e);}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}.start();
			
		}else{
			// A second instance never builds a window; it only passes on secondString.
			System.out.println("another instance of our app is running");
			try{
				//Übergebenen String in tempFile.ini schreiben
				FileWriter output = new FileWriter(homeString + "properties/tempFile.ini");
		        // The file is overwritten, so if two launches write before the next poll of the
		        // running instance, only the last string is opened.
		        output.write(secondString);
		        output.close();
			}catch(Exception e){System.out.println(e);}
			System.exit(1);
		}
	}
	
	/**
	 * Shows the hover look: H icons on buttons and a lighter header cell; mouseExited and
	 * mouseReleased restore the normal icons, mousePressed sets the D icons.
	 */
	public void mouseEntered(MouseEvent e){
		Object quelle = e.getSource();
		
		//Mousover-Effekte der Medienbibliothek-Tabelle
		if(quelle == MediaLibraryGUI.header){
			TableColumnModel colModel = MediaLibraryGUI.table.getColumnModel();
		    // The header button array is offset by one from the column index, so the first column
		    // (index 0) uses headButton[1].
		    final int vColIndex = colModel.getColumnIndexAtX(e.getX());
		    if(MediaLibraryGUI.headButton[vColIndex + 1] != null)
		    	MediaLibraryGUI.headButton[vColIndex + 1].setBackground(new Color(200, 200, 200));
		    MediaLibraryGUI.header.repaint();
		}
		
		if(quelle == InfoPanelGUI.as)
			AnimationString.startAnimString();
		
		//Bei Mausrolloverevent im Infopanel: zeige ID3-Tag
		if(quelle == InfoPanelGUI.infoTextfield)
			if(InfoPanelGUI.infoTextfield.getText().length() > 0)
				InfoPanelCommands.setID3String(PlayerCommands.actTitel);
		
		if(quelle == InfoPanelGUI.buttonSave)
			InfoPanelGUI.buttonSave.setIcon(AppImages.icon_info_saveH);
		if(quelle == InfoPanelGUI.buttonSaveId3)
			InfoPanelGUI.buttonSaveId3.setIcon(AppImages.icon_info_saveH);
		if(quelle == InfoPanelGUI.buttonEdit)
			InfoPanelGUI.buttonEdit.setIcon(AppImages.icon_info_editH);
		if(quelle == InfoPanelGUI.buttonChange)
			InfoPanelGUI.buttonChange.setIcon(AppImages.icon_info_changeH);
		
		if(quelle == PlaylistGUI.jbutton_minus)
			PlaylistGUI.jbutton_minus.setIcon(AppImages.icon_playlist_minusH);
		if(quelle == PlaylistGUI.jbutton_plus)
			PlaylistGUI.jbutton_plus.setIcon(AppImages.icon_playlist_plusH);
		
		if(quelle == FeaturesGUI.jbutton_repeat)
			FeaturesGUI.jbutton_repeat.setIcon(AppImages.icon_features_repeatH);
		if(quelle == FeaturesGUI.jbutton_random)
			FeaturesGUI.jbutton_random.setIcon(AppImages.icon_features_randomH);
		
		if(quelle == ControlUnitGUI.jbutton_play)
			ControlUnitGUI.jbutton_play.setIcon(AppImages.icon_controlUnit_playH);
		if(quelle == ControlUnitGUI.jbutton_stop)
			ControlUnitGUI.jbutton_stop.setIcon(AppImages.icon_controlUnit_stopH);
		if(quelle == ControlUnitGUI.jbutton_break)
			ControlUnitGUI.jbutton_break.setIcon(AppImages.icon_controlUnit_breakH);
		if(quelle == ControlUnitGUI.jbutton_forward)
			ControlUnitGUI.jbutton_forward.setIcon(AppImages.icon_controlUnit_forwardH);
		if(quelle == ControlUnitGUI.jbutton_back)
			ControlUnitGUI.jbutton_back.setIcon(AppImages.icon_controlUnit_backH);
		if(quelle == ControlUnitGUI.jbutton_fullscreen)
			ControlUnitGUI.jbutton_fullscreen.setIcon(AppImages.icon_controlUnit_fullscreenH);
		if(quelle == ControlUnitGUI.jbutton_fast)
			ControlUnitGUI.jbutton_fast.setIcon(AppImages.icon_speed_fastH);
		if(quelle == ControlUnitGUI.jbutton_slow)
			ControlUnitGUI.jbutton_slow.setIcon(AppImages.icon_speed_slowH);
		if(quelle == VolumeGUI.jbutton_mute)
			VolumeGUI.jbutton_mute.setIcon(AppImages.icon_volume_muteH);
	}
	public void mouseExited(MouseEvent e){
		Object quelle = e.getSource();
		
		//Mousout-Effekte der Medienbibliothek-Tabelle
		if(quelle == MediaLibraryGUI.header){
			// Restores the normal shade and a raised border on the header cell under the pointer.
			TableColumnModel colModel = MediaLibraryGUI.table.getColumnModel();
		    final int vColIndex = colModel.getColumnIndexAtX(e.getX());
		    MediaLibraryGUI.headButton[vColIndex + 1].setBackground(new Color(150, 150, 150));
		    MediaLibraryGUI.headButton[vColIndex + 1].setBorder(new BevelBorder(BevelBorder.RAISED));
		    MediaLibraryGUI.header.repaint();
		}
		
		if(quelle == PlaylistGUI.jbutton_minus)
			PlaylistGUI.jbutton_minus.setIcon(AppImages.icon_playlist_minus);
		if(quelle == PlaylistGUI.jbutton_plus)
			PlaylistGUI.jbutton_plus.setIcon(AppImages.icon_playlist_plus);
		if(quelle == InfoPanelGUI.buttonSave)
			InfoPanelGUI.buttonSave.setIcon(AppImages.icon_info_save);
		if(quelle == InfoPanelGUI.buttonSaveId3)
			InfoPanelGUI.buttonSaveId3.setIcon(AppImages.icon_info_save);
		if(quelle == InfoPanelGUI.buttonEdit)
			InfoPanelGUI.buttonEdit.setIcon(AppImages.icon_info_edit);
		if(quelle == InfoPanelGUI.buttonChange)
			InfoPanelGUI.buttonChange.setIcon(AppImages.icon_info_change);
		
		if(quelle == FeaturesGUI.jbutton_repeat)
			FeaturesGUI.jbutton_repeat.setIcon(AppImages.icon_features_repeat);
		if(quelle == FeaturesGUI.jbutton_random)
			FeaturesGUI.jbutton_random.setIcon(AppImages.icon_features_random);
		
		if(quelle == ControlUnitGUI.jbutton_play)
			ControlUnitGUI.jbutton_play.setIcon(AppImages.icon_controlUnit_play);
		if(quelle == ControlUnitGUI.jbutton_stop)
			ControlUnitGUI.jbutton_stop.setIcon(AppImages.icon_controlUnit_stop);
		if(quelle == ControlUnitGUI.jbutton_break)
			ControlUnitGUI.jbutton_break.setIcon(AppImages.icon_controlUnit_break);
		if(quelle == ControlUnitGUI.jbutton_forward)
			ControlUnitGUI.jbutton_forward.setIcon(AppImages.icon_controlUnit_forward);
		if(quelle == ControlUnitGUI.jbutton_back)
			ControlUnitGUI.jbutton_back.setIcon(AppImages.icon_controlUnit_back);
		if(quelle == ControlUnitGUI.jbutton_fullscreen)
			ControlUnitGUI.jbutton_fullscreen.setIcon(AppImages.icon_controlUnit_fullscreen);
		if(quelle == ControlUnitGUI.jbutton_fast)
			ControlUnitGUI.jbutton_fast.setIcon(AppImages.icon_speed_fast);
		if(quelle == ControlUnitGUI.jbutton_slow)
			ControlUnitGUI.jbutton_slow.setIcon(AppImages.icon_speed_slow);
		if(quelle == VolumeGUI.jbutton_mute)
			VolumeGUI.jbutton_mute.setIcon(AppImages.icon_volume_mute);
	}
	public void mousePressed(MouseEvent e){
		Object quelle = e.getSource();
		
		//Doppelklick auf eine Zeile der Tabelle: Datei wird hinten an die Playlist angefügt
		if (quelle == MediaLibraryGUI.table && e.getClickCount() == 2) {
			doubleClickInt = 1;
			String file = MediaLibraryGUI.table.getValueAt(MediaLibraryGUI.table.getSelectedRow(), 0).toString();
			MediaLibraryCommands.addFileToPlaylist(file);
		}
		if (quelle == MediaLibraryGUI.table2 && e.getClickCount() == 2) {
			doubleClickInt = 1;
			String file = MediaLibraryGUI.table2.getValueAt(MediaLibraryGUI.table2.getSelectedRow(), 0).toString();
			MediaLibraryCommands.addFileToPlaylist(file);
		}
		
		//Mousedown-Effekte der Medienbibliothek-Tabelle
		if(quelle == MediaLibraryGUI.header){
			// A press gives the header cell a darker shade and a lowered border until the click
			// handler raises it again.
			TableColumnModel colModel = MediaLibraryGUI.table.getColumnModel();
		    final int vColIndex = colModel.getColumnIndexAtX(e.getX());
		    MediaLibraryGUI.headButton[vColIndex + 1].setBackground(new Color(50, 50, 50));
		    MediaLibraryGUI.headButton[vColIndex + 1].setBorder(new BevelBorder(BevelBorder.LOWERED));
		    MediaLibraryGUI.header.repaint();
		}
		
		//Schalter für die Alarmschaltung
		if(quelle == PlaylistGUI.jbutton_plusHour){
			// The flag is set before the thread runs, so a release that comes first still ends
			// the repeat; each press steps once all the same.
			press = true;
			new Thread(){
				public void run(){
					// The do-while steps once at once and then every 300 ms while held: holding
					// for one second gives steps at 0, 300, 600 and 900 ms, a short click gives
					// one step.
					do{
						PlaylistCommands.upHour();
						try {
							Thread.sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}while(press);
					stop();
				}
			}.start();
		}
		if(quelle == PlaylistGUI.jbutton_plusMinute){
			// Same hold-to-repeat pattern as the hour button, stepping the minute up.
			press = true;
			new Thread(){
				public void run(){
					do{
						PlaylistCommands.upMinute();
						try {
							Thread.sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}while(press);
					stop();
				}
			}.start();
		}
		if(quelle == PlaylistGUI.jbutton_minusHour){
			// Same hold-to-repeat pattern, stepping the hour down.
			press = true;
			new Thread(){
				public void run(){
					do{
						PlaylistCommands.downHour();
						try {
							Thread.sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}while(press);
					stop();
				}
			}.start();
		}
		if(quelle == PlaylistGUI.jbutton_minusMinute){
			// Same hold-to-repeat pattern, stepping the minute down.
			press = true;
			new Thread(){
				public void run(){
					do{
						PlaylistCommands.downMinute();
						try {
							Thread.sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}while(press);
					stop();
				}
			}.start();
		}
		
		//Doppelklick auf das Videofenster des Players: Öffnet das Fenster im Vollbildformat
		if(PlayerCommands.player != null && PlayerCommands.player.getVisualComponent() != null && quelle == PlayerCommands.player.getVisualComponent()){
			if(e.getClickCount() == 2){
					vf = new VideoFull();
					vf.miniMain();
			}
		}
		
		//Popup-Menü für den Button zum Entfernen eines Files
		if(quelle == PlaylistGUI.jbutton_minus){
			int x = PlaylistGUI.jbutton_minus.getX();
			int y = PlaylistGUI.jbutton_minus.getY() - 40;
			PlaylistGUI.removeMenu().show(e.getComponent(), x, y);
			PlaylistGUI.jmenuitem_removeFile.addActionListener(this);
			PlaylistGUI.jmenuitem_removeAll.addActionListener(this);
		}
		
		//Popup-Menü für den Button zum Hinzufügen von Files, Ordnerinhalt oder Playlisten
		if(quelle == PlaylistGUI.jbutton_plus){
			int x = PlaylistGUI.jbutton_plus.getX() - 20;
			int y = PlaylistGUI.jbutton_plus.getY() - 55;
			PlaylistGUI.addMenu().show(e.getComponent(), x, y);
			PlaylistGUI.jmenuitem_addFile.addActionListener(this);
			PlaylistGUI.jmenuitem_addFolder.addActionListener(this);
			PlaylistGUI.jmenuitem_addPlaylist.addActionListener(this);
		}
		
		//Popup-Menü für die Playlisten-Tabelle
		if(quelle == PlaylistGUI.jtable_playlist && e.getButton() == MouseEvent.BUTTON3){
			int x = e.getX();
			int y = e.getY();
			PlaylistGUI.removeMenu().show(e.getComponent(), x, y);
			PlaylistGUI.jmenuitem_removeFile.addActionListener(this);
			PlaylistGUI.jmenuitem_removeAll.addActionListener(this);
		}
		
		//Playliste und Player aktivieren, wenn in der Tabelle doppelt auf ein Titel geklickt wird
		if(quelle == PlaylistGUI.jtable_playlist && e.getClickCount() == 2){
			// Set to 0 here, where a double-click in the library sets it to 1, before playback
			// starts.
			doubleClickInt = 0;
			pc.start();
		}
		
		//Thread, der das Verschieben des Eintrages in der Playlisten-Tabelle abwickelt
		if(quelle == PlaylistGUI.jtable_playlist){
				changeRows = true;
				new Thread(){
					public void run(){
						while(changeRows)
							PlaylistCommands.changeRows();
						FeaturesCommands.savePlaylist();
						stop();
					}
				}.start();
		}
		
		//Drücken-Effekte der Buttons
		if(quelle == PlaylistGUI.jbutton_minus)
			PlaylistGUI.jbutton_minus.setIcon(AppImages.icon_playlist_minusD);
		if(quelle == PlaylistGUI.jbutton_plus)
			PlaylistGUI.jbutton_plus.setIcon(AppImages.icon_playlist_plusD);
		if(quelle == InfoPanelGUI.buttonSave)
			InfoPanelGUI.buttonSave.setIcon(AppImages.icon_info_saveD);
		if(quelle == InfoPanelGUI.buttonSaveId3)
			InfoPanelGUI.buttonSaveId3.setIcon(AppImages.icon_info_saveD);
		if(quelle == InfoPanelGUI.buttonEdit)
			InfoPanelGUI.buttonEdit.setIcon(AppImages.icon_info_editD);
		if(quelle == InfoPanelGUI.buttonChange)
			InfoPanelGUI.buttonChange.setIcon(AppImages.icon_info_changeD);
		
		if(quelle == FeaturesGUI.jbutton_repeat)
			FeaturesGUI.jbutton_repeat.setIcon(AppImages.icon_features_repeatD);
		if(quelle == FeaturesGUI.jbutton_random)
			FeaturesGUI.jbutton_random.setIcon(AppImages.icon_features_randomD);
		
		if(quelle == ControlUnitGUI.jbutton_play)
			ControlUnitGUI.jbutton_play.setIcon(AppImages.icon_controlUnit_playD);
		if(quelle == ControlUnitGUI.jbutton_stop)
			ControlUnitGUI.jbutton_stop.setIcon(AppImages.icon_controlUnit_stopD);
		if(quelle == ControlUnitGUI.jbutton_break)
			ControlUnitGUI.jbutton_break.setIcon(AppImages.icon_controlUnit_breakD);
		if(quelle == ControlUnitGUI.jbutton_forward)
			ControlUnitGUI.jbutton_forward.setIcon(AppImages.icon_controlUnit_forwardD);
		if(quelle == ControlUnitGUI.jbutton_back)
			ControlUnitGUI.jbutton_back.setIcon(AppImages.icon_controlUnit_backD);
		if(quelle == ControlUnitGUI.jbutton_fullscreen)
			ControlUnitGUI.jbutton_fullscreen.setIcon(AppImages.icon_controlUnit_fullscreenD);
		if(quelle == ControlUnitGUI.jbutton_fast)
			ControlUnitGUI.jbutton_fast.setIcon(AppImages.icon_speed_fastD);
		if(quelle == ControlUnitGUI.jbutton_slow)
			ControlUnitGUI.jbutton_slow.setIcon(AppImages.icon_speed_slowD);
		if(quelle == VolumeGUI.jbutton_mute)
			VolumeGUI.jbutton_mute.setIcon(AppImages.icon_volume_muteD);
		// A press on the progress slider calls stopForSlider; the new time is applied on release
		// with setTime.
		if(quelle == ProgressGUI.jslider_progress)
			pc.stopForSlider();
	}
	public void mouseReleased(MouseEvent e){
		Object quelle = e.getSource();
		
		// Cleared for every release, whatever its source, so each running step or row-moving
		// thread ends on the next mouse release anywhere these listeners are attached.
		press = false;
		changeRows = false;
		
		//Normal-Effekte der Buttons
		if(quelle == PlaylistGUI.jbutton_minus)
			PlaylistGUI.jbutton_minus.setIcon(AppImages.icon_playlist_minus);
		if(quelle == PlaylistGUI.jbutton_plus)
			PlaylistGUI.jbutton_plus.setIcon(AppImages.icon_playlist_plus);
		if(quelle == InfoPanelGUI.buttonSave)
			InfoPanelGUI.buttonSave.setIcon(AppImages.icon_info_save);
		if(quelle == InfoPanelGUI.buttonSaveId3)
			InfoPanelGUI.buttonSaveId3.setIcon(AppImages.icon_info_save);
		if(quelle == InfoPanelGUI.buttonEdit)
			InfoPanelGUI.buttonEdit.setIcon(AppImages.icon_info_edit);
		if(quelle == InfoPanelGUI.buttonChange)
			InfoPanelGUI.buttonChange.setIcon(AppImages.icon_info_change);
		
		if(quelle == FeaturesGUI.jbutton_repeat)
			FeaturesGUI.jbutton_repeat.setIcon(AppImages.icon_features_repeat);
		if(quelle == FeaturesGUI.jbutton_random)
			FeaturesGUI.jbutton_random.setIcon(AppImages.icon_features_random);
		
		if(quelle == ControlUnitGUI.jbutton_play)
			ControlUnitGUI.jbutton_play.setIcon(AppImages.icon_controlUnit_play);
		if(quelle == ControlUnitGUI.jbutton_stop)
			ControlUnitGUI.jbutton_stop.setIcon(AppImages.icon_controlUnit_stop);
		if(quelle == ControlUnitGUI.jbutton_break)
			ControlUnitGUI.jbutton_break.setIcon(AppImages.icon_controlUnit_break);
		if(quelle == ControlUnitGUI.jbutton_forward)
			ControlUnitGUI.jbutton_forward.setIcon(AppImages.icon_controlUnit_forward);
		if(quelle == ControlUnitGUI.jbutton_back)
			ControlUnitGUI.jbutton_back.setIcon(AppImages.icon_controlUnit_back);
		if(quelle == ControlUnitGUI.jbutton_fullscreen)
			ControlUnitGUI.jbutton_fullscreen.setIcon(AppImages.icon_controlUnit_fullscreen);
		if(quelle == ControlUnitGUI.jbutton_fast)
			ControlUnitGUI.jbutton_fast.setIcon(AppImages.icon_speed_fast);
		if(quelle == ControlUnitGUI.jbutton_slow)
			ControlUnitGUI.jbutton_slow.setIcon(AppImages.icon_speed_slow);
		if(quelle == VolumeGUI.jbutton_mute)
			VolumeGUI.jbutton_mute.setIcon(AppImages.icon_volume_mute);
		
		// The seek happens only on release, so dragging the slider changes only the time display
		// through stateChanged.
		if(quelle == ProgressGUI.jslider_progress)
			pc.setTime();
		
		//Keylistener aktiv setzen, sonst gehen wichtige Aktionen, wie das Entfernen per Delete-Taste, nicht
		PlaylistGUI.jtable_playlist.requestFocus();
	}
	public void mouseClicked(MouseEvent e){
		
		Object quelle = e.getSource();
		
		//Öffnet das aktuelle Cover mit einem Image-Betrachter
		if(quelle == InfoPanelGUI.picPanel){
			if(e.getClickCount() == 2){
				InfoPanelCommands.openPictureWithApp();
			}
		}
		
		//Clicks auf Spaltenkopf der Medienbibliothek-Tabelle: Sortiert Tabelle nach Klickssymbol
		if(quelle == MediaLibraryGUI.header){
			
			TableColumnModel colModel = MediaLibraryGUI.table.getColumnModel();
		    // Unlike the hover and press handlers, the index goes into the static field before
		    // sortMediaLibraryByHeader runs.
		    vColIndex = colModel.getColumnIndexAtX(e.getX());
		    MediaLibraryGUI.headButton[vColIndex + 1].setBackground(new Color(200, 200, 200));
		    MediaLibraryGUI.headButton[vColIndex + 1].setBorder(new BevelBorder(BevelBorder.RAISED));
		    MediaLibraryGUI.header.repaint();
		    MediaLibraryCommands.sortMediaLibraryByHeader();
		}
		// Toggles album track lists: with klickInt -1, clicking album 2 opens it and sets klickInt
		// to 2; clicking album 2 again closes it and resets -1; clicking album 5 while 2 is open
		// opens 5 and the loop below hides 2.
		if(MediaLibraryCommands.albumLabel != null){
			for(int i = 0; i < MediaLibraryCommands.albumLabel.length; i++){
				if(quelle == MediaLibraryCommands.albumLabel[i] || quelle == MediaLibraryCommands.pPan[i]){
					if(klickInt != i){
						MediaLibraryCommands.writeAlbumTitleInTable(i);
						MediaLibraryCommands.albumLabel[i].setForeground(OwnUIManager.globalSelectionForegroundColor);
						MediaLibraryCommands.albumJSP[i].setViewportView(MediaLibraryGUI.albumTable());
						// Uses the same width rule as the resize listener, frame width minus 514.
						MediaLibraryCommands.albumJSP[i].setPreferredSize(new Dimension(frame.getWidth() -514, 100));
						MediaLibraryCommands.albumJSP[i].setVisible(true);
						klickInt = i;
					}else{
						MediaLibraryCommands.albumLabel[i].setForeground(OwnUIManager.globalForegroundColor);
						MediaLibraryCommands.albumJSP[i].setPreferredSize(new Dimension(0, 0));
						MediaLibraryCommands.albumJSP[i].setVisible(false);
						klickInt = -1;
					}
					// Every other album is shown unselected and its list hidden, skipping null
					// entries in either array.
					for(int k = 0; k < MediaLibraryCommands.albumLabel.length; k++){
						if(k != i && MediaLibraryCommands.albumLabel[k] != null){
							MediaLibraryCommands.albumLabel[k].setForeground(OwnUIManager.globalForegroundColor);
							if(MediaLibraryCommands.albumJSP[k] != null){
								MediaLibraryCommands.albumJSP[k].setPreferredSize(new Dimension(0, 0));
								MediaLibraryCommands.albumJSP[k].setVisible(false);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Runs the command for the source; several controls share commands with the key shortcuts in
	 * keyReleased.
	 */
	public void actionPerformed(ActionEvent e){
	  
		Object quelle = e.getSource();
		
		if(MediaLibraryCommands.addAlbumButton != null){
			for(int i = 0; i < MediaLibraryCommands.addAlbumButton.length; i++){
				if(quelle == MediaLibraryCommands.addAlbumButton[i]){
					// setInt is set before setAlbumTitlesToPlaylist, and nothing happens while
					// addAlbumInt is not 0.
					if(MediaLibraryCommands.addAlbumInt == 0){
						MediaLibraryCommands.setInt = i;
						MediaLibraryCommands.setAlbumTitlesToPlaylist();
					}
				}
			}
		}
		
		// The visible one of the two view buttons marks the current view: a visible
		// albumViewButton means the list view is shown, and the stop, reset, search and key
		// handlers test exactly that.
		if(quelle == MediaLibraryGUI.albumViewButton){
			MediaLibraryGUI.listViewButton.setVisible(true);
			MediaLibraryGUI.albumViewButton.setVisible(false);
			MediaLibraryGUI.fileBox.setVisible(false);
			MediaLibraryGUI.titleBox.setVisible(false);
			MediaLibraryGUI.resultLabel.setVisible(false);
			MediaLibraryGUI.jsPane.setViewportView(MediaLibraryGUI.albumPanel);
			MediaLibraryGUI.datasetsLabel.setText(MediaLibraryCommands.albumArray.length + " Albums in Media Library     ");
		}
		
		if(quelle == MediaLibraryGUI.listViewButton){
			MediaLibraryGUI.listViewButton.setVisible(false);
			MediaLibraryGUI.albumViewButton.setVisible(true);
			MediaLibraryGUI.fileBox.setVisible(true);
			MediaLibraryGUI.titleBox.setVisible(true);
			MediaLibraryGUI.resultLabel.setVisible(true);
			// Rebuilds the list table from the database, ordered by file name without regard to
			// case.
			MediaLibraryGUI.jsPane.setViewportView(MediaLibraryGUI.mediaLibraryTable("select * from Medialibrary order by LOWER (File)"));
			MediaLibraryGUI.datasetsLabel.setText(MediaLibraryGUI.table.getRowCount() + " Files in Media Library     ");
		}
		
		
		//Button: Brich die Suche nach neuen Files im Medienverzeichnis ab
		if(quelle == MediaLibraryGUI.stopSearchButton){
			// Closes the connection, stops the wait layer and the scan thread, re-enables the
			// library and opens a new connection before the current view is refreshed.
			MediaLibraryCommands.closeConnection();
			WaitLayerCommands.layerUI.stop();
			ml.tr2.stop();
			MediaLibraryCommands.setMediaLibraryEnabled(true);
			MediaLibraryCommands.hideColumn();
			MediaLibraryCommands.getConnection();
			if(MediaLibraryGUI.albumViewButton.isVisible()){
				MediaLibraryGUI.jsPane.setViewportView(MediaLibraryGUI.mediaLibraryTable("select * from Medialibrary order by LOWER (File)"));
				MediaLibraryGUI.datasetsLabel.setText(MediaLibraryGUI.table.getRowCount() + " Files in Media Library     ");
			}
			MediaLibraryGUI.albumViewButton.setEnabled(true);
			if(MediaLibraryGUI.listViewButton.isVisible()){
				// The album view is rebuilt on its own thread, since getMP3Picture runs before the
				// panel is put back.
				new Thread(){
					public void run(){
						MediaLibraryCommands.getMP3Picture();
						MediaLibraryGUI.jsPane.setViewportView(MediaLibraryGUI.albumPanel);
						MediaLibraryGUI.datasetsLabel.setText(MediaLibraryCommands.albumArray.length + " Albums in Media Library     ");
					}
				}.start();
			}
		}
		
		//Entfernt den im JList der Panels "Settings" ausgewählten Medienordner aus der Medienbibliothek
		if(quelle == MediaLibraryGUI.removeButton)
			MediaLibraryCommands.removeFolderFromMediaLibrary();
		
		//Fügt den im JList der Panels "Settings" zu durchsuchenden Medienordner der Medienbibliothek hinzu
		if(quelle == MediaLibraryGUI.addButton)
			MediaLibraryCommands.addFolderToMediaLibrary();
				
		//Button wechselt aus dem Panel Settings zurück zur Medienbibliothek
		if(quelle == MediaLibraryGUI.backButton){
			MainGUI.jscrollMediaLibrary.setViewportView(MainGUI.panelMediaLibrary);
			MediaLibraryCommands.saveDoubleClickOnFile();
		}
		
		//Startet den Thread zum Einlesen neuer Ordner ins Medienverzeichnis
		if(quelle == MediaLibraryGUI.scanButton)
			ml.start();
		
		//Button wechselt ins Panel Settings, dort kann das Medienverzeichnis
		//mittels FileChooser gesetzt werden
		if(quelle == MediaLibraryGUI.settingsButton){
			MainGUI.jscrollMediaLibrary.setViewportView(MediaLibraryGUI.settingsPanel());
		}
		
		//setzt das Suchelement zurück
		if(quelle == MediaLibraryGUI.resetButton){
			// Reset and search act on the table in list view and on the albums in album view.
			if(MediaLibraryGUI.albumViewButton.isVisible()){
				MediaLibraryCommands.resetSearch();
				MediaLibraryGUI.datasetsLabel.setText(MediaLibraryGUI.table.getRowCount() + " Files in Media Library     ");
			}else{
				MediaLibraryCommands.resetAlbums();
			}
		}
		//Aufruf der Suchmethode
		if(quelle == MediaLibraryGUI.searchButton){
			if(MediaLibraryGUI.albumViewButton.isVisible()){
				MediaLibraryCommands.search();
			}else{
				MediaLibraryCommands.searchAlbums();
			}
		}
			
		//Aktionen von den Elementen des Fullscreenfensters:
		if(quelle == FullscreenGUI.sleepButton)
			FullscreenCommands.sleepAlarm();
		
		if(quelle == FullscreenGUI.exitAlarmButton)
			FullscreenCommands.exitAlarm();
		
		if(quelle == FullscreenGUI.returnButton)
			FullscreenCommands.closeFullscreen();
		
		if(quelle == PlaylistGUI.jbutton_fullscreen)
			PlaylistCommands.fullscreen();
		
		if(quelle == PlaylistGUI.jbutton_on_off)
			PlaylistCommands.setAlarmOnOff();
		
		if(quelle == PlaylistGUI.jbutton_clock){
			// Shows the alarm panel in place of the clock and fullscreen buttons.
			PlaylistGUI.panel7.setVisible(true);
			PlaylistGUI.jbutton_clock.setVisible(false);
			PlaylistGUI.jbutton_fullscreen.setVisible(false);
		}
		
		if(quelle == PlaylistGUI.jbutton_saveTime)
			PlaylistCommands.saveTime();
		
		//Playlist speichern
		if(quelle == PlaylistGUI.jbutton_save)
			PlaylistCommands.savePlaylist();
		
		//Popup-Menü für die Playlisten-Tabelle
		if(quelle == PlaylistGUI.jmenuitem_removeFile)
			PlaylistCommands.removeFile();
		if(quelle == PlaylistGUI.jmenuitem_removeAll)
			PlaylistCommands.removeAll();

		//Popup-Menü für den Button zum Hinzufügen von Files, Ordnerinhalt oder Playlisten
		if(quelle == PlaylistGUI.jmenuitem_addFile)
			FeaturesCommands.openCommand();
		if(quelle == PlaylistGUI.jmenuitem_addFolder)
			PlaylistCommands.addFolder();
		if(quelle == PlaylistGUI.jmenuitem_addPlaylist)
			PlaylistCommands.addPlaylist();
		
		//Open-Button: "Dateiauswahl"
		if(quelle == FeaturesGUI.jbutton_open)
			FeaturesCommands.openCommand();
		
		if(quelle == FeaturesGUI.jbutton_repeat)
			FeaturesCommands.repeatCommand();
		if(quelle == FeaturesGUI.jbutton_random)
			FeaturesCommands.shuffleCommand();
		
		if(quelle == ControlUnitGUI.jbutton_play)
			pc.start();
		if(quelle == ControlUnitGUI.jbutton_stop)
			PlayerCommands.stopPlayer();
		if(quelle == ControlUnitGUI.jbutton_break)
			PlayerCommands.breakPlayer();
		if(quelle == ControlUnitGUI.jbutton_forward)
			pc.nextTitel();
		if(quelle == ControlUnitGUI.jbutton_back)
			pc.lastTitel();
		if(quelle == ControlUnitGUI.jbutton_fullscreen){
			vf = new VideoFull();
			vf.miniMain();
		}
		if(quelle == ControlUnitGUI.jbutton_fast)
			PlayerCommands.fast();
		if(quelle == ControlUnitGUI.jbutton_slow)
			PlayerCommands.slow();
	
		if(quelle == InfoPanelGUI.buttonSave)
			InfoPanelCommands.savePicture();
		if(quelle == InfoPanelGUI.buttonEdit)
			InfoPanelCommands.editID3();
		if(quelle == InfoPanelGUI.buttonSaveId3)
			InfoPanelCommands.changeID3Tag();
		if(quelle == InfoPanelGUI.buttonChange)
				InfoPanelCommands.writeImage();
		if(quelle == InfoPanelGUI.buttonNewTag)
			InfoPanelCommands.newTag();
		
		if(quelle == VolumeGUI.jbutton_mute)
			pc.mute();
		
		//Entscheiden, welcher Videocodec benutzt werden soll
		if(quelle == MenuGUI.ffmpegItem){
			// The icon doubles as state: only a click on the item showing the inactive icon
			// switches, so clicking the active item does nothing; the ffmpeg item sets
			// mpeg4Boolean true, the ibm item sets it false.
			if(MenuGUI.ffmpegItem.getIcon() == AppImages.icon_menu_mpeg4Inaktiv){
				MenuGUI.ffmpegItem.setIcon(AppImages.icon_menu_mpeg4Aktiv);
				MenuGUI.ibmItem.setIcon(AppImages.icon_menu_mpeg4Inaktiv);
				PlayerCommands.mpeg4Boolean = true;
			}
		}
		//Entscheiden, welcher Videocodec benutzt werden soll
		if(quelle == MenuGUI.ibmItem){
			if(MenuGUI.ibmItem.getIcon() == AppImages.icon_menu_mpeg4Inaktiv){
				MenuGUI.ffmpegItem.setIcon(AppImages.icon_menu_mpeg4Inaktiv);
				MenuGUI.ibmItem.setIcon(AppImages.icon_menu_mpeg4Aktiv);
				PlayerCommands.mpeg4Boolean = false;
			}
		}
	}
	public void tableChanged(TableModelEvent e){
		
	}
	/**
	 * The volume slider applies its value at once; the progress slider only updates the time
	 * display while a player exists.
	 */
	public void stateChanged(ChangeEvent e){
		
		Object quelle = e.getSource();
		
		if(quelle == VolumeGUI.jslider_volume)
			PlayerCommands.setVolume();
		
		if(quelle == ProgressGUI.jslider_progress)
			if(PlayerCommands.player != null)
				DisplayCommands.setTimeDisplay(ProgressGUI.jslider_progress.getValue());
	}
	/**
	 * Drag enter, over, exit and action changes need no handling; all work happens in drop.
	 */
	public void dropActionChanged(DropTargetDragEvent event){
		
	}
	public void dragEnter(DropTargetDragEvent event){
		
	}
	public void dragExit(DropTargetEvent event){
		
	}
	public void dragOver(DropTargetDragEvent event){
		
	}
	public void drop(DropTargetDropEvent e){
		try{
			e.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
			
			// Only file lists are read; any other transfer type throws, is caught and ends the
			// drop with dropComplete(false).
			List files = (List)e.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
			
			//Schleife, die jedes übergebene Objekt untersucht, ob es eine m3u ist oder nicht, bzw. durchsucht alle Unterordner nach Files
			for(int i = 0; i < files.size(); i++){
				String temp = ((File)files.get(i)).toString();
				String m3uString = ".m3u";
				// Every dropped path goes to addFolderDrop first, and then by its last four
				// characters, compared without case, to the playlist or file branch: "list.M3U" is
				// read as a playlist; a path shorter than four characters throws in substring and
				// ends the drop as failed.
				PlaylistCommands.addFolderDrop(temp);
				if(m3uString.equalsIgnoreCase(temp.substring(temp.length()-4))){
					PlaylistCommands.addPlaylistPerDrag(temp);
				}else{
					FeaturesCommands.openPerDrag(temp);
					PlaylistGUI.jtable_playlist.repaint();
				}
			}
			// After saving, start() runs a new thread that, with firstStart false, recomputes the
			// time column for every row.
			FeaturesCommands.savePlaylist();
			start();
			e.dropComplete(true);
			
		}catch(Exception ex){System.out.println("Class: TorveZo \nMethod: drop \n" + ex); e.dropComplete(false);}
	}
	public void keyTyped(KeyEvent event){
		
	}
	/**
	 * Shortcuts act only while the search field lacks focus, so typing there does not trigger
	 * them.
	 */
	public void keyPressed(KeyEvent e){
		
		if(!MediaLibraryGUI.searchTextField.hasFocus()){
			if(e.getKeyCode() == KeyEvent.VK_F12){
				try{
				Properties  p = new Properties();
				FileInputStream in = new FileInputStream(homeString + "properties/window.ini");
				p.load(in);
				in.close();
				// Loads the file first so the other keys survive, then sets assWindow to 0.
				p.put("assWindow", 0 + "");
				FileOutputStream out = new FileOutputStream(homeString + "properties/window.ini");
				p.store(out, "/* properties updated */");
				out.close();
				}catch(Exception ex){System.out.println(ex);}
			}
			// + and - step the volume slider by one in each direction and apply it at once.
			if(e.getKeyCode() == KeyEvent.VK_PLUS){
				// setValue keeps the value within the slider's range and also notifies
				// stateChanged, which calls setVolume as well.
				VolumeGUI.jslider_volume.setValue(VolumeGUI.jslider_volume.getValue() + 1);
				PlayerCommands.setVolume();
			}
			if(e.getKeyCode() == KeyEvent.VK_MINUS){
				VolumeGUI.jslider_volume.setValue(VolumeGUI.jslider_volume.getValue() - 1);
				PlayerCommands.setVolume();
			}
		}
	}
	/**
	 * Playback shortcuts act on key release; while the search field has focus, every released key
	 * reruns the search for the view that is showing.
	 */
	public void keyReleased(KeyEvent e){
		if(!MediaLibraryGUI.searchTextField.hasFocus()){
			//Löscht den ausgewählten Title
			if(e.getKeyCode() == KeyEvent.VK_DELETE)
				PlaylistCommands.removeFile();
			if(e.getKeyCode() == KeyEvent.VK_P)
				pc.start();
			if(e.getKeyCode() == KeyEvent.VK_S)
				PlayerCommands.stopPlayer();
			if(e.getKeyCode() == KeyEvent.VK_N)
				pc.nextTitel();
			if(e.getKeyCode() == KeyEvent.VK_B)
				pc.lastTitel();
			if(e.getKeyCode() == KeyEvent.VK_H)
				PlayerCommands.breakPlayer();
			if(e.getKeyCode() == KeyEvent.VK_M)
				pc.mute();
			if(e.getKeyCode() == KeyEvent.VK_R)
				FeaturesCommands.repeatCommand();
			if(e.getKeyCode() == KeyEvent.VK_L)
				FeaturesCommands.shuffleCommand();
		}
		if(MediaLibraryGUI.searchTextField.hasFocus()){
			if(MediaLibraryGUI.albumViewButton.isVisible())
				MediaLibraryCommands.search();
			else
				MediaLibraryCommands.searchAlbums();
		}
	}
	/**
	 * The event's state is not checked, so both a selection and a deselection call hideColumn.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object quelle = e.getSource();
		
		if(quelle == MediaLibraryGUI.fileBox || quelle == MediaLibraryGUI.titleBox ||
				quelle == MediaLibraryGUI.artistBox || quelle == MediaLibraryGUI.albumBox){
			MediaLibraryCommands.hideColumn();
		}
		
	}
}
