package COMMAND;

import GUI.MainGUI;

import java.awt.Dimension;

import javax.swing.JPanel;

import torveZo.TorveZo;

/**
 * Keeps the video component fitted to the video panel, using static state and one background
 * thread at a time held in tr2.
 */
public class VideoCommands implements Runnable {
    
    public static volatile boolean vidBoolean = false;
    public static  double weiteNeu;
    public static  double hoeheNeu;
    public static VideoCommands vc = new VideoCommands();
    public static Thread tr2 = null;
    
	public static void rescalingVideo() {
	    
	    double tempWidth = 0;
	    double tempHight = 0;
	    double width = 0;
	    double hight = 0;
	    double ftempWidth = 0;
	    double ftempHight = 0;
	    double fwidth = 0;
	    double fhight = 0;
	    
	    // Polls until removeVideo clears vidBoolean or the thread is interrupted; any other
	    // exception is printed and the loop goes on.
	    while (vidBoolean == true) {
	        try {width = MainGUI.panelVideo.getWidth();
	        hight = MainGUI.panelVideo.getHeight();
	        fwidth = TorveZo.frame.getWidth();
	        fhight = TorveZo.frame.getHeight();
	        // A zero previous size marks the first pass, so no rescale runs until a size has been
	        // seen once; any later change of panel or frame width or height then triggers one.
	        if(((tempWidth > 0) & !(tempWidth == width)) 
	                | ((tempHight > 0) & !(tempHight == hight))
	                | ((ftempWidth > 0) & !(ftempWidth == fwidth))
	                | ((ftempHight > 0) & !(ftempHight == fhight))){
	        
	        
            Dimension d1 = PlayerCommands.player.getVisualComponent().getPreferredSize();
            double actWeite = d1.getWidth();
            double actHoehe = d1.getHeight();

        Dimension d = MainGUI.panelVideo.getSize();
        int hoehe = d.height;
        int weite = d.width;
       
        // Video wird im Verhältnis zum JPanel skaliert
 
            weiteNeu = (int) (hoehe * (actWeite/actHoehe));
            hoeheNeu = hoehe;
        
        // Etnferung der Seitenränder
        if (weiteNeu > weite){
            double temp11 = weiteNeu/hoeheNeu;
            hoeheNeu = (int)(weite / temp11);
            weiteNeu = weite;
        }
        
        // The 13 pixels are taken off both sides, so a 533x400 fit is set as 520x387.
        PlayerCommands.player.getVisualComponent().setBounds(0,0, (int) weiteNeu-13, (int) hoeheNeu-13);
	        }
	        tempWidth = width;
	        tempHight = hight;
	        ftempWidth = fwidth;
	        ftempHight = fhight;
	        // The 1 ms sleep is only a short pause; the loop still polls almost without stopping.
	        Thread.sleep(1);
	        }catch(InterruptedException e) {
	            return;
	        }catch(Exception e) {
				System.out.println("Class: VideoCommands1 \nMethod: rescalingVideo \n" + e);
			}

	    }
	}
	
	//Methode: scalingVideo(); um das Video im Panel zu skalieren
	public static void scalingVideo() {
		// Without a visual component, no panel is built and no thread is started.
		if(!(PlayerCommands.player.getVisualComponent() == null)) {
		    if(!(tr2 == null)) {
	            // Any earlier resize thread is told to stop before vidBoolean is set, so only the
	            // new thread polls.
	            tr2.interrupt();
	        }
		    
	        vidBoolean = true;
	       
	        //Bildgöße ermitteln
	        Dimension d1 = PlayerCommands.player.getVisualComponent().getPreferredSize();
	        double actWeite = d1.getWidth();
	        double actHoehe = d1.getHeight();
	        
	        //Größe des Panels ermitteln
			Dimension d = MainGUI.panelVideo.getSize();
			int hoehe = d.height;
			int weite = d.width;
			
			//Video wird im Verhältnis zum JPanel skaliert
			weiteNeu = (int) (hoehe * (actWeite/actHoehe));
			hoeheNeu = hoehe;
			
			//Etnferung der Seitenränder
			if (weiteNeu > weite){
				double temp11 = weiteNeu/hoeheNeu;
				hoeheNeu = (int)(weite / temp11);
				weiteNeu = weite;
			}
			
			//Panel zum Anzeigen des Videos anlegen
			JPanel panel = new JPanel();
			// A null layout keeps the bounds set below instead of having a layout manager replace
			// them.
			panel.setLayout(null);
			
			//Visual-Komponente der Player-Klasse zum Videokanzeigen
			panel.add(PlayerCommands.player.getVisualComponent());
			
			//Positionierung des Videos
			PlayerCommands.player.getVisualComponent().setBounds(0,0, (int) weiteNeu-13, (int) hoeheNeu-13);
			
			MainGUI.panelVideo.setViewportView(panel);
			
			vc.start();
		}
	}
	
	//removeVideo; Löscht das Video aus dem Videopanel
	public static void removeVideo() {
	    // Only acts while a video is shown, so a second call does nothing.
	    if (vidBoolean == true) {
	        vidBoolean = false;
	          try {
	            //Panel leeren
	            if (!(PlayerCommands.player == null)) {
	               MainGUI.panelVideo.setViewportView(null);
	            } 
	            } catch (Exception e) {
	                System.out.println("Class: VideoCommands \nMethod: removeVideo \n" + e);
	            }
	    }
	             
	    }

    /**
     * Replaces any running resize thread with a new one that runs rescalingVideo; the old one
     * leaves its loop when interrupted.
     */
    public void start(){
        if(!(tr2 == null)) {
            tr2.interrupt();
        }
        tr2 = new Thread(this);
        tr2.start();                  // Thread starten
        
    }
    
    public void run(){
    rescalingVideo();
    }
    
    }
