package COMMAND;

import GUI.MP4VideoGUI;
import GUI.MainGUI;
import GUI.PlaylistGUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

import torveZo.TorveZo;

/**
 * Borderless full-screen window showing the video, scaled to the screen and centred on a black
 * background.
 */
public class VideoFull extends  JFrame implements MouseListener, KeyListener{
 
    private static final long serialVersionUID = 1L;
    static JFrame ms;
    static JPanel panel;
    static JPanel pCenter;
    static int hoehe;
    static int weite;
      
    public VideoFull() {
        super(" Video ");

    //Ermittlung der Breite und Höhe des Bildschirms
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    hoehe = d.height;
    weite = d.width;
    
    //Bildgöße ermitteln
    Dimension d1 = PlayerCommands.player.getVisualComponent().getPreferredSize();
    double actWeite = d1.getWidth();
    double actHoehe = d1.getHeight();

    // Video wird im Verhältnis zum Bildschirm skaliert
    double weiteNeu, hoeheNeu;
        // Same fit as the panel: a 640x480 video on 1920x1080 becomes 1440x1080.
        weiteNeu = (int) (hoehe * (actWeite/actHoehe));
        hoeheNeu = hoehe;
    
    // Entfernung der Seitenränder
    if (weiteNeu > weite){
        double temp1 = weiteNeu/hoeheNeu;
        hoeheNeu = (int)(weite / temp1);
        weiteNeu = weite;
    }
    
    pCenter = new JPanel();
    pCenter.setLayout(null);
    pCenter.setBackground(Color.black);
    
    //Abfrage, ob das Video über den MP4-Player abgespielt wird
    String temp = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3) + "";
    if(temp.equalsIgnoreCase(".avi") & (!PlayerCommands.mpeg4Boolean)) {
    pCenter.add(MP4VideoGUI.m4Player.getRendererComponent(),BorderLayout.CENTER);
    MP4VideoGUI.m4Player.setSize(((int)weiteNeu), ((int)hoeheNeu));
    }else {
    pCenter.add(PlayerCommands.player.getVisualComponent(),BorderLayout.CENTER);
    PlayerCommands.player.getVisualComponent().setBounds(0,0, (int) (weiteNeu), ((int) (hoeheNeu)));
    }
    //Ermittlung des Abstandes von oben und links, um die Komponente zu zentrieren 
    double abstandWeite = (weite - weiteNeu)/2;
    double abstandHoehe = (hoehe - hoeheNeu)/2;
    
    // Panel für das Video
    panel = new JPanel();
    panel.setLayout(null);
    panel.setBackground(Color.black);
    panel.add(pCenter);
    // The null layout gives pCenter no size of its own, so it gets the video's size with its place.
    pCenter.setBounds((int) abstandWeite, (int) abstandHoehe, (int) weiteNeu, (int) hoeheNeu);
    setContentPane(panel);
    
    // The main frame is hidden while the full-screen window is open; mouseClicked relies on this
    // to know full screen is active.
    TorveZo.frame.setVisible(false);
    panel.addMouseListener(this);
    PlayerCommands.player.getVisualComponent().addMouseListener(this);

    }
   
    /**
     * Unlike closeVid, this does not put the video back into the main panel, and it clears
     * TorveZo.vf.
     */
    public void closeVidEnd() {
        // The window ms is a VideoFull of its own, listening to its panel and the video.
        panel.removeMouseListener((MouseListener) ms);
        PlayerCommands.player.getVisualComponent().removeMouseListener(this);
        PlayerCommands.player.getVisualComponent().removeMouseListener((MouseListener) ms);
        ms.dispose();
        TorveZo.frame.setVisible(true);
        TorveZo.vf=null;
    }
    
    public void closeVid() {
    	VideoFull.panel.removeMouseListener((MouseListener) ms);
	    PlayerCommands.player.getVisualComponent().removeMouseListener(this);
	    PlayerCommands.player.getVisualComponent().removeMouseListener((MouseListener) ms);
	    ms.dispose();
	    
	    //Abfrage, ob das Video über den MP4-Player abgespielt wird
	    String temp = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3) + "";
	    JPanel panel = new JPanel();
		panel.setLayout(null);
	    if(temp.equalsIgnoreCase(".avi") & (!PlayerCommands.mpeg4Boolean)) {
	    	panel.add(MP4VideoGUI.m4Player.getRendererComponent());
	    	// Puts the video back using the sizes last stored by the panel scaling, minus the same
	    	// 13-pixel margin.
	    	MP4VideoGUI.m4Player.setSize((int)MP4VideoCommands.weiteNeu-13, (int)MP4VideoCommands.hoeheNeu-13);
	    	MainGUI.panelVideo.setViewportView(panel);
	    }else {
	    panel.add(PlayerCommands.player.getVisualComponent());
		PlayerCommands.player.getVisualComponent().setBounds(0,0, (int) VideoCommands.weiteNeu-13, (int) VideoCommands.hoeheNeu-13);
	    MainGUI.panelVideo.setViewportView(panel);
	    }
	    
	    TorveZo.frame.setVisible(true);
    }
    
    public void mouseReleased(MouseEvent e){}
    
    public void mousePressed(MouseEvent e){}

    public void mouseExited(MouseEvent e){}

    public void mouseEntered(MouseEvent e){}

    @Override
    public void mouseClicked(MouseEvent e) {
        // A click closes full screen only while the main frame is hidden.
        if(!(TorveZo.frame.isVisible()))
                closeVid();
        }
  
    /**
     * The window is made undecorated before it is shown, since a frame that is already displayable
     * cannot change that setting.
     */
    public void miniMain(){
        ms = new VideoFull();
        ms.setSize(weite,hoehe);
        ms.setResizable(false);
        ms.setLocation(0,0);
        ms.setUndecorated(true);
         ms.setVisible(true);
         // The key listener goes on the window so Escape closes full screen.
         ms.addKeyListener(this);
      }

	
    @Override
	public void keyPressed(KeyEvent e) {
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Escape returns the video to the main panel.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			closeVid();
	}

	@Override
	public void keyTyped(KeyEvent e) {
	
	}
}
