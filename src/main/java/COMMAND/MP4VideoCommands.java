/*
 * Shows a video through MP4VideoGUI.m4Player inside MainGUI.panelVideo, sized to fit the panel
 * while keeping the aspect ratio of PlayerCommands.player's visual component. playAvi stops any
 * earlier video, computes the size into weiteNeu and hoeheNeu, installs the player, sets
 * vidBoolean and starts a background thread on the single mp4vc instance. That thread runs
 * rescalingVideo, which polls the panel and frame sizes and recomputes the fit while vidBoolean
 * stays true. stopAvi clears vidBoolean, which ends the loop, and start interrupts any earlier
 * thread, so at most one poller keeps running.
 */
package COMMAND;

import GUI.ControlUnitGUI;
import GUI.MP4VideoGUI;
import GUI.MainGUI;
import GUI.VolumeGUI;

import java.awt.Dimension;
import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import torveZo.TorveZo;

public class MP4VideoCommands implements Runnable {

    /**
     * The last computed display width and height, shared by playAvi and the resize thread.
     */
    public static double weiteNeu=0;
    public static double hoeheNeu=0;
    
    /**
     * The only Runnable used here: each start() replaces tr2 with a new thread running this same
     * instance.
     */
    public static MP4VideoCommands mp4vc = new MP4VideoCommands();
    public static Thread tr2=null;
    /**
     * Declared volatile so that the resize thread sees the false written by stopAvi on another
     * thread and leaves its loop.
     */
    public static volatile boolean vidBoolean = false;
    public static boolean breakBoolean = false;
    public static FileOutputStream f;
    public static PrintStream p;
    
    
    //..........................................................................
    // play avi file    
    public static void playAvi(){
       
        try {     
                       
            //...................................................
            // play next avi file : 
            stopAvi();
            
            //...................................................
            // Videoformat auslesen:
            Dimension d1 = PlayerCommands.player.getVisualComponent().getPreferredSize();
            double actWeite = d1.getWidth();
            double actHoehe = d1.getHeight();
               
            //...................................................
            // panelVideo Ausmaße auslesen:
            Dimension d = MainGUI.panelVideo.getSize();
            int hoehe = d.height;
            int weite = d.width;
    
            //...................................................
            // Bildgroeße berechnen
            weiteNeu = (int)(hoehe*(actWeite/actHoehe));
            hoeheNeu = hoehe;
            if(weiteNeu>weite){
                double temp11 = weiteNeu/hoeheNeu;
                hoeheNeu = (int)(weite/temp11);
                weiteNeu = weite;
            } 
            
            //...................................................
            // Panel laden:
            JPanel panel = new JPanel();
            // With a null layout, the panel leaves the player at the size set by setSize instead
            // of laying it out.
            panel.setLayout(null);
            panel.add(MP4VideoGUI.AviVideo(PlayerCommands.actTitel));
            // 13 pixels are taken off each side, so the 500x375 case becomes 487x362.
            MP4VideoGUI.m4Player.setSize((int) weiteNeu-13, (int) hoeheNeu-13);
            MainGUI.panelVideo.setViewportView(panel);
            // This must be true before mp4vc.start(), because rescalingVideo only loops while the
            // flag holds.
            vidBoolean = true;
            MP4VideoGUI.m4Player.setSpeed(1.0);
            PlayerCommands.speedInt = 1;
            MP4VideoGUI.m4Player.setMute(false);
            ControlUnitGUI.jlabel_speed.setIcon(new ImageIcon("speed/x1"));
            mp4vc.start();
           
        } catch (Exception e) {
           System.out.println(e);
        } 
        
    }   
   
    
    //..........................................................................
    // stop avi file
    public static void stopAvi(){               
        try {  
            // The player is null until a video has been loaded, and then there is nothing to stop.
            if(MP4VideoGUI.m4Player != null){
                MP4VideoGUI.m4Player.stop(); 
                MainGUI.panelVideo.setViewportView(null);
                vidBoolean = false;
            }   
        } catch (Exception e) {
            System.out.println("Class: MP4VideoCommands \nMethod: stopAvi \n"+e);
        }
    } 
    
    
    
    //..........................................................................
    // set volume
    public static void setVolume(){    
        if(MP4VideoGUI.m4Player == null){
            return;
        }
        try {
            //...............................................
            // Volume einstellen
            double volume = VolumeGUI.jslider_volume.getValue()/10.0;                                          
            MP4VideoGUI.m4Player.setVolume(volume);            

        } catch (Exception e) {
            System.out.println("Class: MP4VideoCommands \nMethod: setVolume \n"+e);
        }
    }
    
    
    //..........................................................................
    // pause avi file    
    public static void breakAvi(){        
        try {              
            if(MP4VideoGUI.m4Player != null){
               MP4VideoGUI.m4Player.pause();
                breakBoolean = true;
            }    
        } catch (Exception e) {
           System.out.println("Class: MP4VideoCommands \nMethod: breakAvi \n"+e);
        } 
    } 
    
    
    
    
    //..........................................................................
    // rescaling video Actor
    public static void rescalingVideo(){
        // The temp fields hold the previous sample. They start at zero, so the first pass never
        // rescales and only records the sizes.
        double tempWidth = 0.0;
        double tempHight = 0.0;
        double width = 0.0;
        double hight = 0.0;
        double ftempWidth = 0.0;
        double ftempHight = 0.0;
        double fwidth = 0.0;
        double fhight = 0.0;
        
        // The video's aspect ratio is read once when the thread starts and reused on every pass.
        Dimension d1 = PlayerCommands.player.getVisualComponent().getPreferredSize();
        
        //..................................................................
        // panelVideo Ausmaße prüfen:
        while(vidBoolean){ // only on video
            try {                               
                width = MainGUI.panelVideo.getWidth();
                hight = MainGUI.panelVideo.getHeight();                
                fwidth = TorveZo.frame.getWidth();
                fhight = TorveZo.frame.getHeight();   
                // Rescales when the panel size or the frame size differs from the previous sample.
                // The > 0 guards skip the comparison until a first sample exists.
                if( (tempWidth>0 && tempWidth != width) ||
                        (tempHight>0 && tempHight != hight) ||
                        (ftempWidth>0 && ftempWidth != fwidth) || 
                        (ftempHight>0 && ftempHight != fhight) ){ 
            
                    //...................................................
                    // Videoformat auslesen:
                    double actWeite = d1.getWidth();
                    double actHoehe = d1.getHeight();
               
                    //...................................................
                    // panelVideo-Ausmaße auslesen:
                    Dimension d = MainGUI.panelVideo.getSize();
                    int hoehe = d.height;
                    int weite = d.width;
    
                    //...................................................
                    // Bildgroeße neu berechnen
                    weiteNeu = (int)(hoehe*(actWeite/actHoehe));
                    hoeheNeu = hoehe;
                    if(weiteNeu>weite){
                        double temp11 = weiteNeu/hoeheNeu;
                        hoeheNeu = (int)(weite/temp11);
                        weiteNeu = weite;
                    }                     
                    MP4VideoGUI.m4Player.setSize((int) weiteNeu-13, (int) hoeheNeu-13);     
                }
                // The current sizes become the previous sample for the next pass, whether or not a
                // rescale happened.
                tempWidth=width;
                tempHight=hight;
                ftempWidth = fwidth;
                ftempHight = fhight;
                // The short sleep is also where an interrupt from start() shows up as
                // InterruptedException.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // interrupted by start() or play(): this resize thread ends
                return;
            } catch (Exception e) {
                // Any other error is printed and the loop keeps polling.
                System.out.println("Class: MP4VideoCommands \nMethod: rescalingVideo \n"+e);
            }
        }
    }
   
    
    //..........................................................................
    public void start() {
        // Only one resize thread runs at a time; any previous one is interrupted, which ends its
        // loop.
        if(tr2 != null) tr2.interrupt();
        // A new Thread is created each time, since a Java thread can be started only once.
        tr2 = new Thread(this);      
        tr2.start();
    } 
    
    
    //..........................................................................
    @Override
    public void run() {        
        
        //..................................................................
        // Bild skallieren        
        rescalingVideo();  
    }
    
    
}
