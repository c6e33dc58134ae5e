package COMMAND;

import GUI.OwnUIManager;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel that scrolls a string left and back, then freezes it at x=0 in a smaller font. All state
 * is static, so every instance shares one position and one string.
 */
public class AnimationString extends JPanel implements Runnable{

	private static final long serialVersionUID = 1L;
	public static Graphics2D g2d;			// Graph2D Objekt
	public static Thread t = null;			// Thread
	public static int xPos = 0;				// x-achse für die schleife
	public static String animation = "";	// zu animiernede String
	public static boolean backwards = false;
	public static boolean stopped = false;	// boolean welches festlegt ab welcher Position der String nicht mehr animiert wird
	public static Font font = new Font("Dialog", Font.PLAIN, 18);	// Schriftart zum animieren
	public static Font font2 = new Font("Dialog", Font.PLAIN, 14);	// Schriftart nach der Animation
	
	public AnimationString(){
		
		start();							// Methode die den Thread startet
		setDoubleBuffered(true);			// DoubleBuffering
	}
	
	/**
	 * Resets the animation so the next repaints scroll it again. It must run after
	 * InfoPanelCommands.infoString is set, because the text is read only here.
	 */
	public static void startAnimString(){
		
		// COMMAND/InfoPanelCommands.java -> da die globale varibale verwendet wird
		animation=InfoPanelCommands.infoString+InfoPanelCommands.infoString;	// Hier wird der String der animiert werden soll zusammengesetzt 
		// The step counter restarts at 0, and the direction and stop flags are cleared. Otherwise
		// a finished run would stay frozen.
		xPos = 0;	
		backwards = false;
		stopped = false;
	}

	public void paintComponent(Graphics g){
		
	super.paintComponent(g);

	// backwards is the direction: false moves the text left by 1 px per frame, true moves it back
	// right.
	if(!backwards)
		xPos--;
	else
		xPos++;
	// The reverse point scales with the text. With a 10-character string the text travels to x =
	// -40, then returns.
	if(xPos==-(animation.length()*4))	// Umkehrpunkt: 4 mal die Länge des Strings
		backwards = true;
	// Back at the start: the leftward direction is restored, and the check below then stops the
	// animation.
	if(xPos==0)
		backwards = false;
	// stopped stays true once set, so after the first return to x=0 the text stays frozen until
	// startAnimString() runs. The first frame never hits this, because xPos is already -1 by then.
	if(xPos==0||stopped)		// animation Stoppen wenn xPos bei Ausgangsposition ist oder wenn stopped true ist
		stopped=true;

	if(!stopped){	
		   
      g2d = (Graphics2D)g;
      g2d.setFont(font);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setColor(OwnUIManager.globalSelectionForegroundColor);	// GUI/OwnUIManager.java -> für allgemein gültige Farben
      g2d.drawString(animation, xPos, 16);										// Animation
	}else{
         g2d = (Graphics2D)g;
         g2d.setFont(font2);
         g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
         g2d.setColor(OwnUIManager.globalForegroundColor);			// GUI/OwnUIManager.java -> für allgemein gültige Farben
         g2d.drawString(animation, 0, 16);									// Animation anhalten
	}
			}

	/**
	 * Only one repaint thread runs at a time. A previous one is stopped before a new one is
	 * started.
	 */
	public void start()
    {
        xPos=0;
        if(t!=null) t.stop();
        t = new Thread(this);
        t.start();
    }
	

	public void run()
    {
        // The loop never ends on its own. Sleeping 20 ms gives about 50 repaints per second, and
        // each repaint moves the text one pixel.
        while (true) {
            try
            {
                Thread.sleep(20);
            }
            catch (InterruptedException exception){}

            // alle 20 ms neu zeichnen
            repaint();
        }
    }

}
