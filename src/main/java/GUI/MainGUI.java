package GUI;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
* Public class "MainGUI" grabs all the user interface classes and puts their panels into the main panel of the application.
* <p>
* The "MainGUI" comprises of the following user interfaces:
* <ul>
* <li>MainJPanel - The mainJPanel() method creates the JPanel which contains all the panels of the Jukebox such as the Control, Features Pane, 
* Progress Bar, Information Bar, Audio Frequency Bar, Info Pane, Playlist Pane and Media Library Pane.
* </ul>
*
*
*/

public class MainGUI {
	
// Declares new BasicSplitPaneDivider 'divider1' that will be created from 'splitHorizontal'
	public static BasicSplitPaneDivider divider1; 
	
// Declares new BasicSplitPaneDivider 'divider2' that will be created from 'splitVertical'	
	public static BasicSplitPaneDivider divider2;
	
// Declares new BasicSplitPaneDivider 'divider3' that will be created from 'splitFinal'	
	public static BasicSplitPaneDivider divider3;

// Declares new JSplitPane 'splitHorizontal' that will place the Command Panel above the Info Pane	
	public static JSplitPane splitHorizontal;

// Declares new JSplitPane 'splitVertical' that will place the previous panel (Command/Info Pane) beside the Playlist Panel
	public static JSplitPane splitVertical;
	
// Declares new JSplitPane 'splitFinal' that will place the previous panel (Command/Info Pane and Playlist Panel) above the Media Library Panel
	public static JSplitPane splitFinal;

// Declares new JPanel 'jtp2' that contains the Info Pane (cover art, ID3 tags and new tag button)
	public static JPanel jtp2;

// Declares new JPanel 'panelMediaLibrary' that contains the Media Library
	public static JPanel panelMediaLibrary;

// Declares new JScrollPane 'panelVideo' that will represent the area where the video will be displayed
	public static JScrollPane panelVideo;

// Declares new JScrollPane 'jscrollMediaLibrary' that scrolls 'panelMediaLibrary'
	public static JScrollPane jscrollMediaLibrary;

// Declares new JLabel 'waitLabel' that shows the "wait.rei" image 
	public static JLabel waitLabel;

/**
 * The "mainJPanel" method creates the new JPanel 'panelMain' which contains all the panels of the Jukebox such as the Control, Features Pane, 
 * Progress Bar, Information Bar, Audio Frequency Bar, Info Pane, Playlist Pane and Media Library Pane
 * @return panelMain
 */
	public static JPanel mainJPanel() {
		
// Creates the first new JPanel 'panel1' which contains the Control Unit panel		
		JPanel panel1 = new JPanel();

// Sets the layout of 'panel1' to 'BorderLayout'		
		 panel1.setLayout(new BorderLayout(0,0));

// Adds new JLabel labeled with the icon 'icon_dummy_dummy' to the north of 'panel1'	 
		 panel1.add(new JLabel(AppImages.icon_dummy_dummy),BorderLayout.NORTH);

// Adds new Control Unit panel from 'ControlUnitGUI.jpanel_controlUnit' to the south of 'panel1'	 
		 panel1.add(ControlUnitGUI.jpanel_controlUnit(),BorderLayout.SOUTH);	
		 
// Creates the second new JPanel 'panel2' which contains the Features panel		
		 JPanel panel2 = new JPanel();

// Sets the layout of 'panel2' to 'BorderLayout'		
		 panel2.setLayout(new BorderLayout(0,0));

// Adds new JLabel labeled with the icon 'icon_dummy_dummy' to the north of 'panel2'	 
		 panel2.add(new JLabel(AppImages.icon_dummy_dummy),BorderLayout.NORTH);		  

// Adds new Features panel from 'FeaturesGUI.jpanel_features' to the south of 'panel2'	 
		 panel2.add(FeaturesGUI.jpanel_features(),BorderLayout.SOUTH);

// Creates the third new JPanel 'panel3' which will contain the Volume panel.		
		 JPanel panel3 = new JPanel();

// Sets the layout of 'panel3' to 'BorderLayout'		
		 panel3.setLayout(new BorderLayout(0,0));	
		 
// Adds new Volume panel from 'VolumeGUI.jpanel_volume' to the south of 'panel3'	 
		 panel3.add(VolumeGUI.jpanel_volume(),BorderLayout.SOUTH);	

// Creates the fourth new JPanel 'panel4' which contains the Control, Features and Volume panels		
		 JPanel panel4 = new JPanel();

// Sets the layout of 'panel4' to 'BorderLayout'		
		 panel4.setLayout(new BorderLayout(0,0));

// Adds 'panel1' to the west of 'panel4'	 
		 panel4.add(panel1,BorderLayout.WEST);

// Adds 'panel2' to the center of 'panel4'	 
		 panel4.add(panel2,BorderLayout.CENTER);	 

// Adds 'panel3' to the east of 'panel4'	 
		 panel4.add(panel3,BorderLayout.EAST);	 

// Creates the fifth new JPanel 'panel5' which contains the Progress panel and 'panel4'	 	 
		 JPanel panel5 = new JPanel();

// Sets up the layout of 'panel5' to 'BorderLayout'		
		 panel5.setLayout(new BorderLayout(0,0));

// Adds the Progress panel from 'ProgressGUI.jpanel_progress' to the center of 'panel5'	 
		 panel5.add(ProgressGUI.jpanel_progress(),BorderLayout.CENTER);	

// Adds 'panel4' to the south of 'panel5'	 
		 panel5.add(panel4,BorderLayout.SOUTH);	

// Creates the sixth new JPanel 'panel6' which contains 'panel5'	 	 
		 JPanel panel6 = new JPanel();

// Sets up the layout of 'panel6' to 'BorderLayout'								 		        	    	 
		 panel6.setLayout(new BorderLayout(0,0));	

// Adds 'panel5' to the north of 'panel6'	 
		 panel6.add(panel5,BorderLayout.NORTH);	

// Creates the seventh new JPanel 'panel7' which contains the Time Panel and the Information Panel
		 JPanel panel7 = new JPanel();

// Sets up the layout of 'panel7' to 'BorderLayout'		
		 panel7.setLayout(new BorderLayout(30,0));	

// Adds 'jpanel_time' from 'DisplayGUI' to the west of 'panel7'	 
		 panel7.add(DisplayGUI.jpanel_time(),BorderLayout.WEST);	

// Adds the Information Panel from 'InfoPanelGUI.infoPanel' to the center of 'panel7'	 
		 panel7.add(InfoPanelGUI.infoPanel(),BorderLayout.CENTER);	  

// Creates the eighth new JPanel which contains the RepeatPanel and BitRatePanel
		 JPanel panel8 = new JPanel();

// Sets up the layout of 'panel8' to 'BorderLayout'						
		 panel8.setLayout(new BorderLayout(0,0));			 
		  
// Adds 'repeatPanel' from 'DisplayGUI' to the west of 'panel8'	 
		 panel8.add(DisplayGUI.repeatPanel(),BorderLayout.WEST);
		 
// Adds 'bitRatePanel' from 'InfoPanelGUI' to the east of 'panel8'		 
		 panel8.add(InfoPanelGUI.bitRatePanel(),BorderLayout.EAST);

// Creates the ninth new JPanel 'panel9' which will contain 'panel7' and 'panel8'		 
		 JPanel panel9 = new JPanel();

// Sets up the layout of 'panel9' to 'BorderLayout'						
		 panel9.setLayout(new BorderLayout(0,3));

// Adds 'panel7' to the north of 'panel9'		 
		 panel9.add(panel7,BorderLayout.NORTH);

// Adds 'panel8' to the south of 'panel9'		 
		 panel9.add(panel8,BorderLayout.SOUTH);		 

// Create new JPanel for the Command panel
		 JPanel panelCommands = new JPanel();
		 
// Sets up the layout of 'panelCommands' to 'BorderLayout'						
		 panelCommands.setLayout(new BorderLayout(0,0));

// Sets up border title for Command Panel in TitledBorder method
		 panelCommands.setBorder(new TitledBorder(new LineBorder(Color.black, 5),"", TitledBorder.LEFT, TitledBorder.TOP));		  
		  
// Adds 'panel9' to the north of 'panelCommands'	 
		 panelCommands.add(panel9,BorderLayout.NORTH);		  
		  
// Adds 'panel6' to the center of 'panelCommands'	 
	     panelCommands.add(panel6, BorderLayout.CENTER);
	     
// Create new JPanel 'panelPlaylist'
	     JPanel panelPlaylist = new JPanel();
	     
// Sets up the layout of 'panelPlaylist' to 'BorderLayout'							     
	     panelPlaylist.setLayout(new BorderLayout(0,0));

// Sets up border title for 'panelPlaylist' in TitledBorder method
	     panelPlaylist.setBorder(new TitledBorder(new LineBorder(Color.black, 5),"", TitledBorder.LEFT, TitledBorder.TOP));
	     
// Adds 'jpanel_playlist' from 'PlaylistGUI' to the center of 'panelPlaylist'	     
	     panelPlaylist.add(PlaylistGUI.jpanel_playlist(), BorderLayout.CENTER) ;
	     
// Create new JPanel 'panelMediaLibrary'
	     panelMediaLibrary = new JPanel() ;

// Sets up the layout of 'panelMediaLibrary' to 'BorderLayout'					     
	     panelMediaLibrary.setLayout(new BorderLayout(0,0)) ;
	     
// Sets up border title for 'panelMediaLibrary' in TitledBorder method	     
	     panelMediaLibrary.setBorder(new TitledBorder(new LineBorder(Color.black, 5),"", TitledBorder.LEFT, TitledBorder.TOP));	  

// Adds the panel from 'mediaLibraryPanel' of 'MediaLibraryGUI' class to the center of 'panelMediaLibrary'
	     panelMediaLibrary.add(MediaLibraryGUI.mediaLibraryPanel(), BorderLayout.CENTER) ; 
	     
// Creates the new JScrollPane 'jscrollMediaLibrary'
	     jscrollMediaLibrary = new JScrollPane() ;	
	     
// Sets the view port of 'jscrollMediaLibrary' to 'panelMediaLibrary'	     
	     jscrollMediaLibrary.setViewportView(panelMediaLibrary);
	     
// Create a JLabel initialised with the "wait.rei" image	     
	     waitLabel = new JLabel(new ImageIcon("wait.rei")) ;

// Creates the new JScrollPane 'panelVideo'	     	   
	     panelVideo = new JScrollPane();

// Sets up the border title for 'panelVideo' to Line Border       
	     panelVideo.setBorder(new TitledBorder(new LineBorder(Color.black, 5),"", TitledBorder.LEFT, TitledBorder.TOP));

// Creates the new JPanel 'panelPic'   
	     JPanel panelPic = new JPanel();
	     
// Sets up the layout of 'panelPic' to 'BorderLayout'							         
	     panelPic.setLayout(new BorderLayout(0,0));

// Sets up border title for 'panelPic' in TitledBorder method	     
	     panelPic.setBorder(new TitledBorder(new LineBorder(Color.black, 5),"", TitledBorder.LEFT, TitledBorder.TOP));

// Adds the panel from 'picturePanel' to the north of 'panelPic'	     
         panelPic.add(InfoPanelGUI.picturePanel(),BorderLayout.NORTH);
         
// Adds the panel from 'id3TagPanel' to the center of 'panelPic'
         panelPic.add(InfoPanelGUI.id3TagPanel(),BorderLayout.CENTER);
         
// Adds the panel from 'newTagPanel' to the south of 'panelPic' 
         panelPic.add(InfoPanelGUI.newTagPanel(),BorderLayout.SOUTH);

// Creates new JPanel 'jtp2'
         jtp2 = new JPanel();
  
//  Sets the border of 'jtp2' to null
         jtp2.setBorder(null);

// Sets up the layout of 'jtp2' to 'BorderLayout'	
         jtp2.setLayout(new BorderLayout(0,0));

// Adds new JScrollPane holding 'panelPic' to the center of 'jtp2'		 
		 jtp2.add(new JScrollPane(panelPic), BorderLayout.CENTER);
		  
// Creates the first split panel 'splitHorizontal' which contains 'panelCommands' and 'jtp2'			 		  
		 splitHorizontal = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, panelCommands, jtp2);
		 
// Sets the border of 'splitHorizontal' to null       
		 splitHorizontal.setBorder(null);

// Sets the divider size to 3 for 'splitHorizontal'		  
		 splitHorizontal.setDividerSize(3);
		  
// Redraws the contained panels only after the divider of 'splitHorizontal' is released		  
		 splitHorizontal.setContinuousLayout(false);

// Sets the divider location of 'splitHorizontal' to 110		  
		 splitHorizontal.setDividerLocation(110);
		  
// Stores the divider of 'splitHorizontal' in 'divider1'		  
		  divider1 = ((BasicSplitPaneUI)splitHorizontal.getUI()).getDivider();

// Creates the second split panel 'splitVertical' which contains 'splitHorizontal' and 'panelPlaylist'		  
		 splitVertical = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, splitHorizontal,panelPlaylist);	

// Sets the border of 'splitVertical' to null       		 
		 splitVertical.setBorder(null);

// Sets the divider size to 3 for 'splitVertical'				 
		 splitVertical.setDividerSize(3);
		  
// Redraws the contained panels only after the divider of 'splitVertical' is released				  
		 splitVertical.setContinuousLayout(false);

// Sets the divider location of 'splitVertical' to 335		  
		 splitVertical.setDividerLocation(335);
		  
// Stores the divider of 'splitVertical' in 'divider2'	
		 divider2 = ((BasicSplitPaneUI)splitVertical.getUI()).getDivider();
		 
// Creates the final split panel 'splitFinal' which contains 'splitVertical' and 'jscrollMediaLibrary'
         splitFinal = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, splitVertical, jscrollMediaLibrary);

// Sets the border of 'splitFinal' to null       		 
         splitFinal.setBorder(null);

// Sets the divider size to 3 for 'splitFinal'				 
         splitFinal.setDividerSize(3);
		  
// Redraws the contained panels only after the divider of 'splitFinal' is released				  
         splitFinal.setContinuousLayout(false);

// Sets the divider location of 'splitFinal' to 455		  
		 splitFinal.setDividerLocation(455);
		  
// Stores the divider of 'splitFinal' in 'divider3'			 
         divider3 = ((BasicSplitPaneUI)splitFinal.getUI()).getDivider();

// Creates new JPanel 'panelMain' which is the final panel of the application        
        JPanel panelMain = new JPanel();

// Sets up the layout of 'panelMain' to 'BorderLayout'       				
		panelMain.setLayout(new BorderLayout(0,0));

// Adds 'splitFinal' to the center of 'panelMain'
		panelMain.add(splitFinal, BorderLayout.CENTER);
		
// Returns panelMain
		return panelMain;
}
}
