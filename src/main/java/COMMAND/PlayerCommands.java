package COMMAND;

import GUI.AppImages;
import GUI.ControlUnitGUI;
import GUI.DisplayGUI;
import GUI.InfoPanelGUI;
import GUI.MP4VideoGUI;
import GUI.MainGUI;
import GUI.PlaylistGUI;
import GUI.ProgressGUI;
import GUI.VolumeGUI;

import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import javax.media.Manager;
import javax.media.Player;
import javax.media.Time;
import javax.swing.ImageIcon;

import torveZo.TorveZo;

/**
 * Methods of PlayerGUI
 */

public class PlayerCommands implements Runnable{

/** Instance of Player for Playlist */ public static Player player=null;

/** Instance of Player for getting mediaTime and Duration */ public static Player playerTemp=null;

/** Actual title of Playlist */ public static String titel, actTitel="";

/** Thread for mp3, mp4, wav, vid */ public static Thread tr2;

/** Media time the player resumes from after the progress slider was moved */ public static Time time=null;

/** Selected row on mouseClick or on play method */ public static int actRow;

/** Saved volume level by mut method */ public static int volumeLevel;

/** Actual playing selected Row on Playlist */ public static int playing;

/** Related to buttons x1, x2, x4, x8 and x16 */ public static int speedInt=1;

/** Row where the player starts to play */ public static int actPlay=-1;

/** Boolean for volume */ public static boolean volumeBoolean=false;

/** On start action of start, stop and pause */ public static boolean isPlaying=false;

/**
 * Restart from the first row after the list has finished.
 */
public static boolean repeat=false;

/**  Button shuffle pressed */ public static boolean shuffle=false;

/**
 * Plays avi files through the JMF player instead of the avi player.
 */
public static boolean mpeg4Boolean=false;

/** Player is paused */ public static boolean breakBoolean=false;

	/**
	*  - The playlist row was chosen  randomly.
	*  @return The randomly chosen playlist row.
	*/
	public static int shuffleInt(){
	    int playlistLength = PlaylistGUI.jtable_playlist.getRowCount();
	    // Yields a row from 0 to rowCount-1; with 5 rows, Math.random() in [0,1) gives 0..4.99,
	    // floored to 0..4.
	    return (int) Math.floor(Math.random() * playlistLength);
	    
	}
	
    /**
    * - This method calculates the media time in hours, minutes and seconds.
    * @param media The path of current caclulating video or audio file.
    */
    public static String setMediaTime(String media){
		String seconds="";
		String minutes="";
		String hours="";
		try {
			File f = new File(media);
			// Opens a separate realized player just to read the duration, so the playing player is
			// left untouched; it is closed again after the read.
			playerTemp = Manager.createRealizedPlayer(f.toURL());
			int tempInt = (int)playerTemp.getDuration().getSeconds();
			
			// Formats the duration with zero-padded fields: 3725 s gives "01:02:05", 125 s gives
			// "02:05" because a "00:" hour part is dropped.
			seconds=""+tempInt%60;
			if (seconds.length()<2) seconds="0"+seconds;
			
			
			minutes=""+(tempInt/60)%60;
			if (minutes.length()<2) minutes="0"+minutes;
			minutes=minutes+":";
			
			
			hours=""+tempInt/3600;
			if (hours.length()<2) hours="0"+hours;
			hours=hours+":";
			
			if (hours.equalsIgnoreCase("00:")) hours="";
			
			playerTemp.close();
							
		}catch(Exception e){
			System.out.println("Class: PlayerCommands \nMethod: setMediaTime \n"+e);
		}
	
		// On an exception, whatever parts were built so far are returned, possibly an empty
		// string.
		return hours+minutes+seconds;
	}
	
    /**
    * - Sets the selected media time from the progress time slider (jslider_progress).
    */
	public void setTime() {
	    if(player==null) return;
	    if (tr2!=null) tr2.stop();
	        if(player!=null)player.close();
	        // Stores the slider position in seconds; initialize() seeks the new player to it and
	        // then clears it, so the seek happens only once.
	        time=new Time((double)ProgressGUI.jslider_progress.getValue());
	        // start() launches a fresh play thread, which recreates the player from the selected
	        // row; a pause is over, as its player is closed.
	        breakBoolean=false;
	        start();
	}
    
    /**
    * - Stop the player, when the progress time slider (jlider_progress) was set.
    */
    public void stopForSlider(){
        if (tr2!=null) tr2.stop();
        if(player!=null)player.close();
        isPlaying=false;
    }
    
    /**
    * - Selects the previous title of the playlist table (a random one on shuffle) and restarts playing if the player is running.
    */
    public void lastTitel(){
	    // Resets the double-click mode so the next start reads its path from the playlist, not the
	    // media library.
	    TorveZo.doubleClickInt=0;
	    MP4VideoCommands.stopAvi();
	    time=null;
	    actRow=PlaylistGUI.jtable_playlist.getSelectedRow();
	    
	    if(shuffle) {
			PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,shuffleInt());
	    }
	    else {
		    // From the first row, going back wraps around to the last row.
		    if(actRow==0) {
			    PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,PlaylistGUI.jtable_playlist.getRowCount()-1);
		    }
		    
		    if(1<=actRow) PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,actRow-1);
	    }
	    
	    // Playback is restarted only when something was playing; otherwise only the selection
	    // moves.
	    if(isPlaying){
	        if(player!=null) stopPlayer();
	        ProgressGUI.jslider_progress.setValue(0);
	        start();
	    }
	    
	}
	
    /**
    * - Selects the next title of the playlist table (a random one on shuffle) and restarts playing if the player is running.
    */
    public void nextTitel(){
	    TorveZo.doubleClickInt=0;
	    MP4VideoCommands.stopAvi();
	    time=null;
	    actRow=PlaylistGUI.jtable_playlist.getSelectedRow();
	    
	    if(shuffle) {
			PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,shuffleInt());
	    }
	    else {
		    // From the last row, going forward wraps around to row 0; an empty table is left
		    // alone.
		    if(PlaylistGUI.jtable_playlist.getRowCount()== actRow+1&&
		    		PlaylistGUI.jtable_playlist.getRowCount()>0) {
			    PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,0);
		    }
		    
		    if(PlaylistGUI.jtable_playlist.getRowCount()>actRow+1) {
		    	PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,actRow+1);
		    }
	    }
	    
	    if(isPlaying){
	        if(player!=null) stopPlayer();
	        ProgressGUI.jslider_progress.setValue(0);
	        start();
	    }
	}

    /**
    * - Load the value for the saved volume from the window.ini.
    */
    public static void loadVolume(){
		try {
			Properties p = new Properties();
			
			// Reads the volume from the window.ini file under the home directory. A missing file
			// or key is only printed, and the slider keeps its value.
			FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
			p.load(in);
			in.close();
			
			VolumeGUI.jslider_volume.setValue(Integer.parseInt(p.getProperty("volume")));
		}catch(Exception e){
			System.out.println("Class: PlayersCommands \nMethod: loadVolume \n"+e);
		}
	}
	
    /**
    * - Store the value from the volumeslider to the properties file window.ini.
    */
    public static void saveVolume(){
		try {
			Properties p = new Properties();
			
			// The existing properties are loaded first so that storing the volume keeps the other
			// entries in window.ini.
			FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
			p.load(in);
			in.close();
			
			p.put("volume", VolumeGUI.jslider_volume.getValue()+"");
			
			FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
			p.store(out, "/* properties updated */");
			out.close();
		}catch(Exception e){
			System.out.println("Class: PlayersCommands \nMethod: saveVolume \n"+e);
		}
	}
	

    /**
    * - Set volume of the volumeslider control to the players.
    */
    public static void setVolume(){
        // The avi player gets the volume even when no JMF player exists.
        MP4VideoCommands.setVolume();
        if(player==null) return;
        // The slider value is divided by 10 before it is passed as the gain level; slider 7 gives
        // 0.7.
        float volume = (float)(VolumeGUI.jslider_volume.getValue())/10;
        player.getGainControl().setLevel(volume);
    }
	
    /**
    * - Set the players mute and store the actual set value from the volumeslider. The related volume JLabel (jlabel_muteDisplay) will also muted.
    */
    public void mute(){
        if(player==null) return;
		if(player.getGainControl().getMute()) {
			player.getGainControl().setMute(false);
			volumeBoolean=false;
			VolumeGUI.jslider_volume.setValue(volumeLevel);
			VolumeGUI.jslider_volume.setEnabled(true);
			DisplayGUI.jlabel_muteDisplay.setIcon(AppImages.icon_display_muteDisplayD);
		}
		else {
			player.getGainControl().setMute(true);
			volumeBoolean=true;
			// Remembers the slider value before zeroing it, so unmuting can restore it.
			volumeLevel=VolumeGUI.jslider_volume.getValue();
			VolumeGUI.jslider_volume.setValue(0);
			VolumeGUI.jslider_volume.setEnabled(false);
			DisplayGUI.jlabel_muteDisplay.setIcon(AppImages.icon_display_muteDisplay);
		}
	}
	
    /**
    * - Creates the player for the selected table row of the playlist and updates the info panel and volume.
    */
    public static void initialize() {
	    VideoCommands.removeVideo();
	    if(PlaylistGUI.jtable_playlist.getRowCount() < 1) return;
	    // close player if exists
		if (player != null) {
			player.close();
		}
		MP4VideoCommands.stopAvi();
	    
		try {
			if(PlaylistGUI.jtable_playlist.getSelectedRow() <0) PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,0);
	    	String temp1 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(),1)+"";
	    	String temp2 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(),2)+"";
	    	String temp3 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(),3)+"";
	    	// The file path is built from columns 1, 2 and 3, joined as column1/column2column3,
	    	// with column 3 being the extension such as ".mp3".
	    	actTitel = temp1+"/"+temp2+temp3;
	    	
	    	// After a double click in the media library (mode 3), that path replaces the playlist
	    	// row.
	    	if(TorveZo.doubleClickInt==1) {
	    		if(MediaLibraryCommands.getDoubleClickOnFile()==3) actTitel=MediaLibraryCommands.doubleClickString;
	    	}
	    	File f = new File(actTitel);
			player = Manager.createRealizedPlayer( f.toURL());
			
			// The progress slider counts whole seconds, matching the values written in play() and
			// read in setTime().
			ProgressGUI.jslider_progress.setMaximum((int)player.getDuration().getSeconds());
			
			InfoPanelCommands.setID3String(actTitel);
			InfoPanelCommands.setBitRateDisplay(actTitel);
			InfoPanelCommands.setID3PanelColor();
			AnimationString.startAnimString();
			
			setVolume();
			VolumeGUI.jslider_volume.setEnabled(true);
			DisplayGUI.jlabel_muteDisplay.setIcon(AppImages.icon_display_muteDisplayD);
			
			if(time!=null) {
				player.setMediaTime(time);
				time=null;
			}
			
		}catch(Exception e) {
			if(PlaylistGUI.jtable_playlist.getSelectedRow() < PlaylistGUI.jtable_playlist.getRowCount()-1) {
				PlaylistGUI.jtable_playlist.setRowSelectionInterval(0, PlaylistGUI.jtable_playlist.getSelectedRow()+1);
				play();
			}
			else {
				player=null;
				MainGUI.panelVideo.setViewportView(null);
				InfoPanelGUI.id3v1Panel.setVisible(false);
				InfoPanelGUI.picPanel.setVisible(false);
				InfoPanelGUI.buttonNewTag.setVisible(false);
			}
			System.out.println("Class: PlayerCommands \nMethod: initialize \n"+e);
		}
	}
    
    /**
    * - Pauses the avi playback or the player.
    */
    public static void breakPlayer(){
        if(PlaylistGUI.jtable_playlist.getRowCount() <= 0) return;
        String temp=PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3)+"";
        // Avi files not played as mpeg4 are paused through the avi player, and the JMF player is
        // not touched.
        if (temp.equalsIgnoreCase(".avi")&&!mpeg4Boolean) {
            MP4VideoCommands.breakAvi();
            return;
        }
        
        if (player==null) return;
        
		// Flags the pause so that start() resumes the existing player instead of starting a new
		// thread.
		breakBoolean=true;
                
		if(player!=null) player.stop();
	}

    /**
    * - Stops the player by the sart stop button.
    */
    public static void stopPlayer(){
	    actPlay=-1;
	    MP4VideoCommands.stopAvi();
		if (tr2!=null) tr2.stop();
        	
        if(player!=null){
        
	        // The listener is removed while the player is still open, because the visual component
	        // is obtained from it.
	        if(player.getVisualComponent()!=null) player.getVisualComponent().removeMouseListener((MouseListener)TorveZo.frame);
        	player.close();
        	player=null;
        }

		isPlaying=false;
		breakBoolean=false;
		ProgressGUI.jslider_progress.setValue(0);
		DisplayCommands.setEndTimeDisplay();
		time=null;
		PlaylistGUI.jtable_playlist.repaint();
	}
    
    /**
    * - Plays a media file from the playlist, respectivily from the table row.
    */
    public static void play(){
    	String temp="";
    	
    	if(PlaylistGUI.jtable_playlist.getRowCount() <= 0) return;
    	
    	if(PlaylistGUI.jtable_playlist.getSelectedRow() < 0) PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,0);
    	
    	actPlay=PlaylistGUI.jtable_playlist.getSelectedRow();
    	
    	InfoPanelCommands.imageAnim=false;
    	
        if(MP4VideoCommands.tr2!=null) MP4VideoCommands.tr2.interrupt();
        
		try{
       		temp=PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3)+"";
		}catch(Exception e){
		    return;
		}

	    // Anything other than mp3 or wav is video. Any running m4Player is dropped, unless it is
	    // paused, and a wait label is shown for one second.
	    if(!temp.equalsIgnoreCase(".mp3")&&!temp.equalsIgnoreCase(".wav")){

	        if(MP4VideoGUI.m4Player!= null&&!MP4VideoCommands.breakBoolean){
	            MainGUI.panelVideo.setViewportView(null);
	            
	            try{
	                MP4VideoGUI.m4Player.stop();
	            }catch(Exception exep){
	                exep.printStackTrace();
	            }
	                
	            MP4VideoGUI.m4Player=null;
	          
	        }
	        if(!MP4VideoCommands.breakBoolean){
	        	MainGUI.panelVideo.setViewportView(MainGUI.waitLabel);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
	        }
	    }
		
		// Avi playback uses the speed panel instead of the seekable progress slider.
		if(temp.equalsIgnoreCase(".avi")&&!mpeg4Boolean){
		    ProgressGUI.jslider_progress.setVisible(false);
			ControlUnitGUI.panel_speed.setVisible(true);
		}
		else{
			ProgressGUI.jslider_progress.setVisible(true);
			ControlUnitGUI.panel_speed.setVisible(false);
		}

		DisplayCommands.setPreTimeDisplay();
		isPlaying=true;
		playing=PlaylistGUI.jtable_playlist.getSelectedRow();
		if(playing < 0) playing=0;
		PlaylistGUI.jtable_playlist.repaint();
		
		if(PlaylistGUI.jtable_playlist.getSelectedRow() < 0) PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,0);

		initialize();
		// initialize() leaves player null when no row could be opened, and isPlaying false when
		// it played the rest of the list from the row after one that could not be opened.
		if (player == null || !isPlaying) return;
		
		actRow=PlaylistGUI.jtable_playlist.getSelectedRow();
		
        // register listener
        if(player.getVisualComponent()!=null){
        	player.getVisualComponent().addMouseListener((MouseListener)TorveZo.frame);
	   		ControlUnitGUI.jbutton_fullscreen.setVisible(true);
		}
        else ControlUnitGUI.jbutton_fullscreen.setVisible(false);
        
		try{
			// check if it is a avi file
			if (temp.equalsIgnoreCase(".avi")&&!mpeg4Boolean){
				// play AviFile
				MP4VideoCommands.playAvi();
				setVolume();
			}
			else{
	        	MP4VideoGUI.m4Player=null;
		        VideoCommands.scalingVideo();
		        player.start();
			}
		}catch(Exception er){System.out.println(er);}
		
		if(temp.equalsIgnoreCase(".avi")&&mpeg4Boolean||!temp.equalsIgnoreCase(".avi")){
			// Runs on the tr2 thread and blocks here, polling every 50 ms and moving the slider
			// and time display until the media time reaches the whole-second duration.
			while((int)player.getMediaTime().getSeconds() < (int)player.getDuration().getSeconds()){
				try{
				    Thread.sleep(50);
					int time=(int)player.getMediaTime().getSeconds();
					ProgressGUI.jslider_progress.setValue(time);
					DisplayCommands.setTimeDisplay(time);
				}catch(Exception e){
		    		System.out.println("Class: PlayerCommands \nMethod: play \n"+e);
				}
			}
		}
		else{
			// Avi playback is tracked through m4Player, whose times are in milliseconds; the
			// display gets whole seconds.
			while(MP4VideoGUI.m4Player!= null&&MP4VideoGUI.m4Player.getTime()<MP4VideoGUI.m4Player.getDuration()){
			    try {
					Thread.sleep(50);
					DisplayCommands.setTimeDisplay((int)(MP4VideoGUI.m4Player.getTime()/1000));
				} catch (InterruptedException e) {
			    		System.out.println("Class: PlayerCommands \nMethod: play \n"+e);
				}
			}
		}
		
	    MP4VideoCommands.stopAvi();

		ProgressGUI.jslider_progress.setValue(0);
		
		if(TorveZo.vf!=null) TorveZo.vf.closeVidEnd();
		
		// The next track is started by calling play() again on the same thread, so each automatic
		// advance nests one call deeper. The code below runs only after the nested play() returns.
		if (shuffle){
		    PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,shuffleInt());
		    TorveZo.doubleClickInt=0;
		    play();
		}
		else{
		    if (PlaylistGUI.jtable_playlist.getSelectedRow() < PlaylistGUI.jtable_playlist.getRowCount()-1) {
			    PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,PlaylistGUI.jtable_playlist.getSelectedRow()+1);
				TorveZo.doubleClickInt=0;
			    play();
		    }
		}

    	DisplayCommands.setEndTimeDisplay();

		// The repeat check comes after the advance above, so it only takes effect once the nested
		// calls have unwound.
		if (repeat){
			PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,0);
			TorveZo.doubleClickInt=0;
			play();
		}
		else{
			// A nested call has cleared the selection already when the list ended there.
			PlaylistGUI.jtable_playlist.clearSelection();
		}

		isPlaying=false;
		PlaylistGUI.jtable_playlist.repaint();
		MP4VideoGUI.m4Player= null;
		actPlay=-1;
		TorveZo.doubleClickInt=0;
	}
	
    /**
    * - Set speed of the x1, x2, x4, x8 singnal label of the control panel on fast method.
    */
    public static void fast(){
        if(MP4VideoGUI.m4Player== null) return;
        
		// Speed steps are 0 (0.5x), 1, 2, 4, 8, 16 and 100. Sound is on only at 1x; at 100, fast()
		// leaves everything unchanged.
		if(speedInt==0){
		    speedInt=1;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x1"));
			MP4VideoGUI.m4Player.setMute(false);
			MP4VideoGUI.m4Player.setSpeed(1.0);
		}else if(speedInt==1){
		    speedInt=2;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x2"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(2.0);
		}else if(speedInt==2){
		    speedInt=4;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x4"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(4.0);
		}else if(speedInt==4){
		    speedInt=8;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x8"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(8.0);
		}else if(speedInt==8){
		    speedInt=16;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x16"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(16.0);
		}else if(speedInt==16){
		    speedInt=100;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x100"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(100.0);
		}
	}
	
    /**
    * - Set speed of the x1, x2, x4, x8 singnal label of the control panel on slow method.
    */
    public static void slow(){
        if(MP4VideoGUI.m4Player== null) return;
        
		// Reverse of fast(). At 0 (0.5x), slow() leaves everything unchanged.
		if(speedInt==100){
		    speedInt=16;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x16"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(16.0);
		}else if(speedInt==16){
		    speedInt=8;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x8"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(8.0);
		}else if(speedInt==8){
		    speedInt=4;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x4"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(4.0);
		}else if(speedInt==4){
		    speedInt=2;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x2"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(2.0);
		}else if(speedInt==2){
		    speedInt=1;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x1"));
			MP4VideoGUI.m4Player.setMute(false);
			MP4VideoGUI.m4Player.setSpeed(1.0);
		}else if(speedInt==1){
		    speedInt=0;
			ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x0.5"));
			MP4VideoGUI.m4Player.setMute(true);
			MP4VideoGUI.m4Player.setSpeed(0.5);
		}
	}
    
    /**
    * - Start the tr2 Thread related to the run method.
    */
    public void start(){
    	// Resuming a paused avi or a paused player returns early, so no second play thread is
    	// started.
    	if(MP4VideoCommands.breakBoolean){
            try{
                MP4VideoGUI.m4Player.resume();
    	        MP4VideoCommands.breakBoolean=false;
    	        return;
            }catch(Exception e){
                e.printStackTrace();
                return;
            }
        }
        
        if(breakBoolean){
            player.start();
            breakBoolean=false;
            return;
        }
        
		// Any running play thread is stopped before a new one is created, keeping one play loop at
		// a time.
		if(tr2!=null) tr2.stop();
		tr2 = new Thread(this);
		tr2.start();
    }

    /**
    * - Run the play method.
    */
    @Override
    public void run(){
		play();
	}
}
