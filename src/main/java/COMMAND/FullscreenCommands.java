/*
 * Handles the alarm buttons shown in fullscreen and the return from fullscreen to the normal
 * window. exitAlarm stops playback and switches the alarm via PlaylistCommands. sleepAlarm moves
 * PlaylistCommands.sleepTime ten minutes past PlaylistCommands.d and shows the new time in the
 * title. closeFullscreen restores the frame to the location and size stored in PlaylistCommands.p1
 * and dim1.
 */
package COMMAND;

import GUI.FullscreenGUI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import torveZo.TorveZo;

public class FullscreenCommands {
    
    //..........................................................................
    public static void exitAlarm(){
        PlayerCommands.stopPlayer();
        FullscreenGUI.exitAlarmButton.setVisible(false);
        FullscreenGUI.sleepButton.setVisible(false);       
        PlaylistCommands.sleepBoolean = true;
        PlaylistCommands.setAlarmOnOff();
    }
    
     //..........................................................................
    public static void sleepAlarm(){
        // Uhrzeit erhöhen:             
        Date d1 = new Date();
        // Only the minutes come from PlaylistCommands.d, while the hour comes from the current
        // time. Date rolls overflowing minutes into the hour, so 55 + 10 = 65 becomes five minutes
        // past the next hour.
        d1.setMinutes(PlaylistCommands.d.getMinutes()+10);               
        // In textuelle Repraesentation umwandeln:
        // in the form the alarm thread compares: HH:mm:ss
        DateFormat df1 = new SimpleDateFormat("HH:mm:ss");
        PlaylistCommands.sleepTime = df1.format(d1); 
        
        //..................................................................
        // alles ausschalten        
        PlayerCommands.stopPlayer();
        FullscreenGUI.exitAlarmButton.setVisible(false);
        FullscreenGUI.sleepButton.setVisible(false);       
        PlaylistCommands.sleepBoolean = false;  
        TorveZo.frame.setTitle(" torveZo  © 2013 by sampledev        Alarm:  "+PlaylistCommands.sleepTime);
      
    }
    
    //..........................................................................
    // fullscreen schließen
    public static void closeFullscreen(){
        // The frame has to stop being displayable before setUndecorated, because AWT throws if
        // decoration changes on a displayable frame. Dispose does that, and setVisible below shows
        // it again.
        TorveZo.frame.dispose();  
        
        //..................................
        // Einstellungen zurücksetzen
        TorveZo.frame.setUndecorated(false);
        TorveZo.frame.setLocation(PlaylistCommands.p1);
        TorveZo.frame.setSize(PlaylistCommands.dim1);
        TorveZo.frame.setAlwaysOnTop(false);
        TorveZo.frame.setContentPane(TorveZo.mainPanel);  
        TorveZo.frame.setVisible(true);    
    }
    
     
}
