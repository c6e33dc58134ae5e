package GUI;

import COMMAND.AnimationString;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Panel;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Public class "InfoPanelGUI" extends the "Panel" class and builds the panels that show the ID3 tags, 
 * information, audio frequency and the cover art of the current playing file.
 * It also creates the buttons used to edit the ID3 tags and to change or save the cover art of the current playing file.
 * <p>
 * The "InfoPanelGUI" comprises of the following user interfaces:
 * <ul>
 * <li>id3TagPanel - The id3TagPanel() method creates the ID3Tag panel which will display all the tags information of the current playing file.
 * <li>picturePanel - The picturePanel() method creates the Information Pane that will display the cover art of the current playing file and 
 * the buttons such as Change Picture and Save Picture that will allow the user to change the cover art of the current playing file.
 * <li>infoPanel - The infoPanel() method creates the Information Bar that holds the animated information text.
 * <li>bitRatePanel - The bitRatePanel() method creates the Audio Frequency Bar which will display
 * the audio frequency of the current playing file such as bitrate, samplerate and mode.
 * <li>newTagPanel - The newTagPanel() method creates the New Tags panel which will create a new tag for the current playing file
 * </ul>
 *
 *
 */

public class InfoPanelGUI extends Panel {

// Declares new JLabel 'bitRateLabel' that will indicate the bitrate of the current playing file	
     public static JLabel bitRateLabel ;
     
// Declares new JLabel 'modeLabel' that will indicate the mode (mono/stereo) of the current playing file
     public static JLabel modeLabel ;
     
// Declares new JLabel 'samplerateLabel' that will indicate the samplerate of the current playing file
     public static JLabel samplerateLabel ;
     
// Declares new JLabel 'pictureLabel' that will hold the cover art of the current playing file
     public static JLabel pictureLabel ;
     
// Declares new JLabel 'genreLabel2' that will indicate the genre of the current playing file
     public static JLabel genreLabel2 = new JLabel("") ;
     
// Declares new JTextField 'infoTextfield' for information about the current playing file
     public static JTextField infoTextfield ;
     
// Declares new JTextField 'trackTextfield' that will display the track number of the current playing file
     public static JTextField trackTextfield ;
     
// Declares new JTextField 'titleTextfield' that will display the title of the current playing file
     public static JTextField titleTextfield ;
     
// Declares new JTextField 'artistTextfield' that will display the artist of the current playing file
     public static JTextField artistTextfield ;
     
// Declares new JTextField 'albumTextfield' that will display the album of the current playing file
     public static JTextField albumTextfield ;
     
// Declares new JTextField 'yearTextfield' that will display the year of the current playing file
     public static JTextField yearTextfield ;
  
// Declares new JTextField 'commentTextfield' that will display the comment of the current playing file 
     public static JTextField commentTextfield ;
     
// Declares new JButton 'buttonSave' that is labeled with the icon 'icon_info_save' which will allow the user to save the picture.
     public static JButton buttonSave;

// Declares new JButton 'buttonChange' that is labeled with the icon 'icon_info_change' which will allow the user to change the cover art of the current playing file.
     public static JButton buttonChange;

// Declares new JButton 'buttonEdit' that is labeled with the icon 'icon_info_edit' which will allow the user to change the ID3 tags of the current playing file.
     public static JButton buttonEdit;
 
// Declares new JButton 'buttonSaveId3' that is labeled with the icon 'icon_info_save' which will allow the user to save the changes made to the ID3 tags of the current playing file.
     public static JButton buttonSaveId3;
     
// Declares new JButton 'buttonNewTag' that is labeled with the icon 'icon_info_plus' which will create a new tag for the current playing file.
     public static JButton buttonNewTag;
     
// Declares new JComboBox 'genreComboBox' which will have a list of commonly used genres
     @SuppressWarnings("rawtypes")
	public static JComboBox genreComboBox;
     
// Declares new JPanel 'id3v1Panel' that will display the ID3 tags of the current playing file
     public static JPanel id3v1Panel ;
    
// Declares new JPanel 'picPanel' that will display the cover art of the current playing file      
     public static JPanel picPanel ;

// Declares new JPanel 'panel1' that is built by infoPanel()     
     public static JPanel panel1 ;
     
// AnimationString component shown in the Information Bar
     public static AnimationString as = new AnimationString() ;

 /**
  * The "id3TagPanel" method creates the ID3Tag panel which will display all the tags information of the current playing file.
  * It places a 6x1 grid of labels beside a 6x1 grid of tag fields, with the genre JComboBox and the edit/save JButtons.
  * @return id3v1Panel
  */
      public static JPanel id3TagPanel()
      {
	     // One font object is shared by every label, text field and the genre combo box built
	     // below, so changing its face or size here restyles the whole tag panel at once. Each
	     // call builds fresh labels, fields, buttons and the combo box and stores them in the
	     // static fields. A second call therefore makes the statics point at the new components,
	     // while a panel returned by an earlier call keeps showing the old ones.
	     Font font= new Font("Arial Unicode MS",Font.PLAIN,12);
	     // genreLabel2 is the only tag component created when the class loads rather than inside
	     // this method, so every call reuses the same label instance. Swing lets a component have
	     // only one parent, so adding it to a new panel2a further down takes it out of any panel
	     // built by an earlier call. Its font is set here because it is never rebuilt.
	     genreLabel2.setFont(font);
	     
// Creates the label 'trackLabel' by using a new JLabel, with the text "Track:  "
	     JLabel trackLabel = new JLabel("Track:  ", null, JLabel.RIGHT);
          
// Sets the 'trackLabel' Font to font
    	     trackLabel.setFont(font);

// Set label foreground of the text "Track:  " to OwnUIManager selection color
    	     trackLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);	
    
// Creates the label 'titleLabel' by using a new JLabel, with the text "Title:  "
	     JLabel titleLabel = new JLabel("Title:  ", null, JLabel.RIGHT);
    
// Sets the 'titleLabel' Font to font
	     titleLabel.setFont(font);

// Set label foreground of the text "Title:  " to OwnUIManager selection color 
	     titleLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);
	
// Creates the label 'artistLabel' by using a new JLabel, with the text "Artist:  "
	     JLabel artistLabel = new JLabel("Artist:  ", null, JLabel.RIGHT);
    
// Sets the 'artistLabel' Font to font
	     artistLabel.setFont(font);

// Set label foreground of the text "Artist:  " to OwnUIManager selection color 
	     artistLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);
	
// Creates the label 'albumLabel' by using a new JLabel, with the text "Album:  "
	     JLabel albumLabel = new JLabel("Album:  ", null, JLabel.RIGHT);
    
// Sets the 'albumLabel' Font to font
	     albumLabel.setFont(font);

// Set label foreground of the text "Album:  " to OwnUIManager selection color 
	     albumLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);
    
// Creates the label 'yearLabel' by using a new JLabel, with the text "Year:  "
	     JLabel yearLabel = new JLabel("Year:  ",null, JLabel.RIGHT);
    
// Sets the 'yearLabel' Font to font
	     yearLabel.setFont(font);

// Set label foreground of the text "Year:  " to OwnUIManager selection color 
	     yearLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);
    
// Creates the label 'commentLabel' by using a new JLabel, with the text "  Comment:  "
	     JLabel commentLabel = new JLabel("  Comment:  ",null, JLabel.RIGHT);
    
// Sets the 'commentLabel' Font to font
	     commentLabel.setFont(font);

// Set label foreground of the text "Comment:  " to OwnUIManager selection color 
	     commentLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);
    
// Creates the label 'genreLabel' by using a new JLabel, with the text "  Genre:  "
	     JLabel genreLabel = new JLabel("  Genre:  ",null, JLabel.RIGHT);
    
// Sets the 'genreLabel' Font to font
	     genreLabel.setFont(font);
	
// Set label foreground of the text "Genre:  " to OwnUIManager selection color 
	     genreLabel.setForeground(OwnUIManager.globalSelectionForegroundColor);

// Instantiate JComboBox 'genreComboBox'	     
	     genreComboBox = new JComboBox();    
    
// Genre names to be added to 'genreComboBox'
	    String genres[] = { "Blues", "Classic Rock", "Country", "Dance", "Disco", "Funk", "Grunge", "Hip-Hop", "Jazz", "Metal", "New Age", "Oldies", "Other", 
	              "Pop", "R&B", "Rap", "Reggae", "Rock", "Techno", "Industrial", "Alternative", "Ska", "Death Metal", "Pranks", "Soundtrack", "Euro-Techno", 
	              "Ambient", "Trip-Hop", "Vocal", "Jazz&Funk", "Fusion", "Trance", "Classical", "Instrumental", "Acid", "House", "Game", "Sound Clip", "Gospel", 
	              "Noise", "Alternative Rock", "Bass", "Soul", "Punk", "Space", "Meditative", "Instrumental Pop", "Instrumental Rock", "Ethnic", "Gothic", 
	              "Darkwave", "Techno-Industrial", "Electronic", "Pop-Folk", "Eurodance", "Dream", "Southern Rock", "Comedy", "Cult", "Gangsta", "Top 40", 
	              "Christian Rap", "Pop/Funk", "Jungle", "Native US", "Cabaret", "New Wave", "Psychedelic", "Rave", "Showtunes", "Trailer", "Lo-Fi", "Tribal", 
	              "Acid Punk", "Acid Jazz", "Polka", "Retro", "Musical", "Rock & Roll", "Hard Rock", "Folk", "" };
	    
// Adds the entries in 'genres' to 'genreComboBox'
	    for(int i=0;i<genres.length;i++)
	       	 genreComboBox.addItem(genres[i]);
	    
// Sets the preferred size of genreComboBox to Dimension 122 X 18
	    genreComboBox.setPreferredSize(new Dimension(122,18)); 
	    
// Sets the genreComboBox Font to 'font'
	    genreComboBox.setFont(font);
	    
// Hides genreComboBox        
	    genreComboBox.setVisible(false);        
    
// Creates new JTextField 'trackTextfield'
		     trackTextfield= new JTextField();
		
// Sets the trackTextfield background color to OwnUIManager global background color
		     trackTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the trackTextfield foreground color to OwnUIManager global foreground color
		     trackTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of trackTextfield to Dimension 30 X 18
		     trackTextfield.setPreferredSize(new Dimension(30,18));

// Sets the trackTextfield Font to font
		     trackTextfield.setFont(font);

// Disables trackTextfield
    		 trackTextfield.setEnabled(false);
	
// Creates new JTextField 'titleTextfield'
			     titleTextfield= new JTextField();
			
// Sets the titleTextfield background color to OwnUIManager global background color
			     titleTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the titleTextfield foreground color to OwnUIManager global foreground color
			     titleTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of titleTextfield to Dimension 220 X 18
		      titleTextfield.setPreferredSize(new Dimension(220,18));

// Sets the titleTextfield Font to font
		      titleTextfield.setFont(font);
		
// Disables titleTextfield
		      titleTextfield.setEnabled(false);	
	
// Creates new JTextField 'artistTextfield'
				     artistTextfield= new JTextField();
				
// Sets the artistTextfield background color to OwnUIManager global background color
				     artistTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the artistTextfield foreground color to OwnUIManager global foreground color
				     artistTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of artistTextfield to Dimension 220 X 18
			        artistTextfield.setPreferredSize(new Dimension(220,18));

// Sets the artistTextfield Font to font
			        artistTextfield.setFont(font);
			
// Disables artistTextfield
			        artistTextfield.setEnabled(false);	
	
// Creates new JTextField 'albumTextfield'		
					     albumTextfield= new JTextField();
					
// Sets the albumTextfield background color to OwnUIManager global background color
					     albumTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the albumTextfield foreground color to OwnUIManager global foreground color
					     albumTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of albumTextfield to Dimension 220 X 18
					     albumTextfield.setPreferredSize(new Dimension(220,18));

// Sets the albumTextfield Font to font
					     albumTextfield.setFont(font);
			
// Disables albumTextfield
					     albumTextfield.setEnabled(false);
	
// Creates new JTextField 'yearTextfield'
						     yearTextfield = new JTextField();
						
// Sets the yearTextfield background color to OwnUIManager global background color
						     yearTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the yearTextfield foreground color to OwnUIManager global foreground color
						     yearTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of yearTextfield to Dimension 50 X 18
						     yearTextfield.setPreferredSize(new Dimension(50,18));
					
// Sets the yearTextfield Font to font
						     yearTextfield.setFont(font);
			
// Disables yearTextfield
						     yearTextfield.setEnabled(false);
	
// Creates new JTextField 'commentTextfield'						     
							 commentTextfield = new JTextField();

// Sets the commentTextfield background color to OwnUIManager global background color
							 commentTextfield.setBackground(OwnUIManager.globalBackgroundColor);

// Sets the commentTextfield foreground color to OwnUIManager global foreground color
							 commentTextfield.setForeground(OwnUIManager.globalForegroundColor);

// Sets the preferred size of commentTextfield to Dimension 220 X 18
							 commentTextfield.setPreferredSize(new Dimension(220,18));

// Sets the commentTextfield Font to font
							 commentTextfield.setFont(font);			
			
// Disables commentTextfield
							 commentTextfield.setEnabled(false);					
			
// Creates new JButton 'buttonEdit'							 
							 buttonEdit = new JButton(AppImages.icon_info_edit);

// Sets the tool tip text	of 'buttonEdit' to "Edit Tags"				
	    	     buttonEdit.setToolTipText("Edit Tags");

// Creates new JButton 'buttonSaveId3'
	    	     buttonSaveId3 = new JButton(AppImages.icon_info_save);
			
// Hides buttonSaveId3
			     buttonSaveId3.setVisible(false);
			 
// Sets the tool tip text	of 'buttonSaveId3' to "Save Tags"			 
			 buttonSaveId3.setToolTipText("Save Tags");			     
							 
// Creates new JPanel 'trackPanel'						 
				     JPanel trackPanel=new JPanel();

// Sets the trackPanel layout to FlowLayout
    				 trackPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));

// Adds trackLabel to trackPanel
    				 trackPanel.add(trackLabel);		
					 
// Creates new JPanel 'titlePanel'            					 
    				 JPanel titlePanel=new JPanel();
					      			
// Sets the titlePanel layout to FlowLayout					     
					 titlePanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));

// Adds titleLabel to titlePanel					 
					 titlePanel.add(titleLabel);

// Creates new JPanel 'artistPanel'					 
    				 JPanel artistPanel=new JPanel();

// Sets the artistPanel layout to FlowLayout
					 artistPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
					
// Adds artistLabel to artistPanel					
					 artistPanel.add(artistLabel);

// Creates new JPanel 'albumPanel'					 
					 JPanel albumPanel=new JPanel();

// Sets the albumPanel layout to FlowLayout
					 albumPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));

// Adds albumLabel to albumPanel					
					 albumPanel.add(albumLabel);

// Creates new JPanel 'yearPanel'					 
				 	 JPanel yearPanel=new JPanel();

// Sets the yearPanel layout to FlowLayout					
					 yearPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));

// Adds yearLabel to yearPanel					
					 yearPanel.add(yearLabel);		
					 
// Creates new JPanel 'commentPanel'					 
				 	  JPanel commentPanel=new JPanel();

// Sets the commentPanel layout to FlowLayout	
					  commentPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));

// Adds commentLabel to commentPanel					
					  commentPanel.add(commentLabel);	
					  
// Creates new JPanel 'panel1'					  
					  JPanel panel1=new JPanel();	
					  
// Sets the panel1 to 6x1 grid layout
					  panel1.setLayout(new GridLayout(6,1));

// Adds trackPanel to panel1					  
					  panel1.add(trackPanel);

// Adds titlePanel to panel1					  
					  panel1.add(titlePanel);

// Adds artistPanel to panel1					  
					  panel1.add(artistPanel);

// Adds albumPanel to panel1					  
					  panel1.add(albumPanel);

// Adds yearPanel to panel1					  
					  panel1.add(yearPanel);

// Adds commentPanel to panel1					  
					  panel1.add(commentPanel);			
	
// Creates new JPanel 'trackPanel2'					  
					  JPanel trackPanel2=new JPanel();

// Sets the trackPanel2 layout to FlowLayout				
					  trackPanel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

// Adds trackTextfield to trackPanel2					  
					  trackPanel2.add(trackTextfield);

// Creates new JPanel 'titlePanel2'					  
					  JPanel titlePanel2=new JPanel();

// Sets the titlePanel2 layout to FlowLayout					  
					  titlePanel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

// Adds titleTextfield to titlePanel2					  
					  titlePanel2.add(titleTextfield);

// Creates new JPanel 'artistPanel2'					  
					  JPanel artistPanel2=new JPanel();

// Sets the artistPanel2 layout to FlowLayout					  
					  artistPanel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

// Adds artistTextfield to artistPanel2					  
					  artistPanel2.add(artistTextfield);

// Creates new JPanel 'albumPanel2'					  
					  JPanel albumPanel2=new JPanel();

// Sets the albumPanel2 layout to FlowLayout					  
					  albumPanel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

// Adds albumTextfield to albumPanel2					  
					  albumPanel2.add(albumTextfield);

// Creates new JPanel 'panel2a'					  
					  JPanel panel2a=new JPanel();
					
// Sets the panel2a layout to FlowLayout					  
					  panel2a.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

// Adds yearTextfield to panel2a			
					  panel2a.add(yearTextfield);
					
// Adds genreLabel to panel2a				
					  panel2a.add(genreLabel);
					
// Adds genreLabel2 to panel2a						
					  panel2a.add(genreLabel2);
					
// Adds genreComboBox to panel2a						
					  panel2a.add(genreComboBox);
					
// Creates new JPanel 'commentPanel2'						
					  JPanel commentPanel2=new JPanel();
					
// Sets the commentPanel2 layout to FlowLayout				
					  commentPanel2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
 
// Adds commentTextfield to commentPanel2					
					  commentPanel2.add(commentTextfield);
				
// Creates new JPanel 'panel2'					
					  JPanel panel2=new JPanel();

// Sets the panel2 to 6x1 grid layout
			    	  panel2.setLayout(new GridLayout(6,1));
	
// Adds trackPanel2 to panel2	
				      panel2.add(trackPanel2);

// Adds titlePanel2 to panel2		
				      panel2.add(titlePanel2);

// Adds artistPanel2 to panel2				
				      panel2.add(artistPanel2);

// Adds albumPanel2 to panel2	
				      panel2.add(albumPanel2);
	
// Adds panel2a to panel2		
				      panel2.add(panel2a);

// Adds commentPanel2 to panel2		
				      panel2.add(commentPanel2);
		
// Creates new JPanel 'panel3'					
				      JPanel panel3=new JPanel();

// Sets up the panel3 layout to 'FlowLayout'			
				      panel3.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));

// Adds buttonEdit to panel3		
				      panel3.add(buttonEdit);	

// Adds buttonSaveId3 to panel3		
					  panel3.add(buttonSaveId3);
			
// Creates new JPanel 'id3v1Panel'		
			   	      id3v1Panel =new JPanel();

// Sets up the id3v1Panel layout to 'BorderLayout'
				      id3v1Panel.setLayout(new BorderLayout(0,0));
		
// Sets the Border Title " META INFO " to id3v1Panel				
					  id3v1Panel.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,3)," META INFO ",TitledBorder.LEFT,TitledBorder.TOP));

// Adds panel1 to the west side of id3v1Panel				 
					  id3v1Panel.add(panel1,BorderLayout.WEST);

// Adds panel2 to the center of id3v1Panel				
					  id3v1Panel.add(panel2,BorderLayout.CENTER);

// Adds panel3 to the south side of id3v1Panel			
					  id3v1Panel.add(panel3,BorderLayout.SOUTH);

// Hides id3v1Panel				  
					  id3v1Panel.setVisible(false);

// Returns id3v1Panel				  
					  return id3v1Panel;
}      
    
 /**
  * The "picturePanel" method creates the Information Pane that will display the cover art of the current playing file and 
  * the buttons such as Change Picture and Save Picture that will allow the user to change the cover art of the current playing file.
  * @return picPanel
  */
	public static JPanel picturePanel()
		{
			  
// Creates new JLabel 'pictureLabel'
			  pictureLabel = new JLabel("",JLabel.CENTER);
		
// Creates new JButton 'buttonSave'
		      buttonSave = new JButton(AppImages.icon_info_save);		

// Sets the tool tip text	of 'buttonSave' to "Save Picture As"					
			  buttonSave.setToolTipText("Save Picture As");
	  
// Creates new JButton 'buttonChange'
			  buttonChange = new JButton(AppImages.icon_info_change);

// Sets the tool tip text	of 'buttonChange' to "Change Picture"				
	   		  buttonChange.setToolTipText("Change Picture");

// Creates new JPanel 'panel1'
		  	  JPanel panel1=new JPanel();

// Sets up the panel1 layout to 'FlowLayout'		
			  panel1.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
 
// Adds buttonChange to panel1			
			  panel1.add(buttonChange);
		
// Adds buttonSave to panel1				
			  panel1.add(buttonSave);
		      
// Creates new JPanel 'picPanel'			
			  picPanel=new JPanel();
		      
// Sets the Border Title " COVER ART " to picPanel				
			  picPanel.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,3)," COVER ART ",TitledBorder.LEFT,TitledBorder.TOP));
	
// Sets up the picPanel layout to 'BorderLayout'		
		 	  picPanel.setLayout(new BorderLayout(0,0));

// Adds pictureLabel to the center of picPanel				
			  picPanel.add(pictureLabel,BorderLayout.CENTER);

// Adds panel1 to the south side of picPanel							
			  picPanel.add(panel1,BorderLayout.SOUTH);

// Hides picPanel			
			  picPanel.setVisible(false);
		
// Returns picPanel			
			  return picPanel;
     }
     
/**
 * The "infoPanel" method creates the Information Bar that holds the animated information text 'as'.
 * It also creates the read-only 'infoTextfield'.
 * @return panel1
 */

	public static JPanel infoPanel() {
		
// Creates the new JTextField 'infoTextfield'
		 infoTextfield = new JTextField(); 
		
// Makes infoTextfield read-only
		 infoTextfield.setEditable(false);

// Sets the font of infoTextfield to "Monospaced"	         
		 infoTextfield.setFont(new Font( "Monospaced", Font.PLAIN, 14));
	        
// Sets the preferred size of infoTextfield to 5000 X 10
		 infoTextfield.setPreferredSize(new Dimension(5000,10));
        
// Creates the new JPanel 'panel1'   
		 panel1=new JPanel();
        
// Sets the panel1 layout to 'BorderLayout'
	     panel1.setLayout(new BorderLayout(0,0));
	     
// Adds "as" to the center of panel1
	     panel1.add(as,BorderLayout.CENTER);
	     
// Returns panel1
	     return panel1;
	} 

/**
 * The "bitRatePanel" method creates the Audio Frequency Bar which is situated below the information bar and will display
 * the audio frequency of the current playing file such as bitrate, samplerate and mode.
 * @return panel1
 */

	public static JPanel bitRatePanel() {

// Creates the new JLabel 'bitRateLabel'
		 bitRateLabel=new JLabel();
		
// Sets the bitRateLabel Font to Times Roman
	     bitRateLabel.setFont(new Font( "TimesRoman", Font.PLAIN, 9));
	     
// Creates the new JLabel 'samplerateLabel'
	     samplerateLabel=new JLabel();
	     
// Sets the samplerateLabel Font to Times Roman
	     samplerateLabel.setFont(new Font("TimesRoman", Font.PLAIN, 9));
	     
// Creates the new JLabel 'modeLabel'
	     modeLabel=new JLabel();
	     
// Sets the modeLabel Font to Times Roman
	     modeLabel.setFont(new Font("TimesRoman", Font.PLAIN, 9));
		
// Creates the new JPanel 'panel1'
	     JPanel panel1 = new JPanel();
		
// Sets the panel1 layout to FlowLayout
	     panel1.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
	     
// Adds bitRateLabel to panel1
	     panel1.add(bitRateLabel);

// Adds samplerateLabel to panel1
	     panel1.add(samplerateLabel);

// Adds modeLabel to panel1
	     panel1.add(modeLabel);
	     
// Returns panel1
	     return panel1;
	}
        
/**
 * The "newTagPanel " method creates the New Tags panel which will create a new tag for the current playing file.
 * It creates the new JButton "buttonNewTag" labeled with the icon icon_info_plus
 * @return panel
 */
	public static JPanel newTagPanel()
	{		
		 
// Creates the new JButton 'buttonNewTag'
		 buttonNewTag = new JButton(AppImages.icon_info_plus);

// Sets the Pressed Icon of 'buttonNewTag' to icon_info_plusD		
		 buttonNewTag.setPressedIcon(AppImages.icon_info_plusD);

// Sets the Rollover Icon of 'buttonNewTag' to icon_info_plusH
		 buttonNewTag.setRolloverIcon(AppImages.icon_info_plusH);

// Sets the tool tip text	of 'buttonNewTag' to "Create New Tag"			 
		 buttonNewTag.setToolTipText("Create New Tag");

// Sets the button's Visibility to false
		 buttonNewTag.setVisible(false);
	
// Creates the new JPanel 'panel'		 
		 JPanel panel=new JPanel();

// Sets the layout of panel to FlowLayout
		 panel.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));

// Adds buttonNewTag to panel
		 panel.add(buttonNewTag);
		
// Returns panel
		 return panel; 
	}
	
}
