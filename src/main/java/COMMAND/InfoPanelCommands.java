/*
 * Drives the info panel for the current track, PlayerCommands.actTitel: reads its ID3 fields and
 * embedded picture into InfoPanelGUI widgets, writes edited fields back, embeds a chosen image as
 * an ID3v2 front-cover frame, and exports or opens the stored picture. One tag library reads
 * fields, picture and stream properties, a second writes the edited fields and a third writes the
 * picture frame. setID3String builds the static infoString that animString scrolls, then starts an
 * instance whose run() loads the picture on thread t2. The last dialog directory lives in
 * globalPath and in properties/window.ini under "path".
 */
package COMMAND;

import GUI.AppImages;
import GUI.InfoPanelGUI;
import GUI.MainGUI;
import GUI.OwnUIManager;
import GUI.PlaylistGUI;

import de.vdheide.mp3.ID3;
import de.vdheide.mp3.MP3File;
import de.vdheide.mp3.MP3Properties;

import helliker.id3.ID3v1Tag;

import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import org.blinkenlights.jid3.MediaFile;
import org.blinkenlights.jid3.v2.APICID3V2Frame;
import org.blinkenlights.jid3.v2.ID3V2_3_0Tag;

import torveZo.TorveZo;

/**
 * Runnable so that start() can hand the picture load to its own thread; instances hold no state,
 * all shared data is static.
 */
public class InfoPanelCommands implements Runnable
{

	/**
	 * Built by setID3String and read by animString; both go through this static, so a new track
	 * replaces the text even while a scroll is under way.
	 */
	public static String infoString = "";
	/**
	 * Path of the temp file that getMP3Picture last wrote the embedded picture bytes to.
	 */
	public static String picFile;
	/**
	 * t2 holds the thread last started by start(); each new start stops it before replacing it.
	 */
	public static Thread t2, t3;
	/**
	 * Suffix for getMP3Picture's temp file names.
	 */
	public static int picFileInt = 0;
	/**
	 * Suffix for the file name suggested by savePicture's dialog.
	 */
	public static int savePictureInt = 0;
	/**
	 * Directory that writeImage and savePicture open their dialogs in, read from and stored back
	 * to window.ini.
	 */
	public static File globalPath;
	/**
	 * Guards setAnimMp3Picture.
	 */
	static boolean imageAnim = false;
	
	/**
	 * Sets dialog colours and a raised bevel border in UIManager just for this warning, shows it
	 * with a single OK option, and, since showOptionDialog blocks until closed, then restores the
	 * application's own look through OwnUIManager.ownUI().
	 */
	public static void imageMessage(){
		UIManager.put("Button.background", new Color(0xC7C1B8));
		UIManager.put("Button.foreground", new Color(0x000000));
		UIManager.put("Button.select", new Color(0xE8E6E1));
		UIManager.put("Button.border", new BevelBorder(BevelBorder.RAISED));
		UIManager.put("Panel.background", new Color(0xd4d0c8));
		JOptionPane.showOptionDialog(new JPanel(),"Image is too large.\nMaximum file size is 50 KB.","Message",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE, AppImages.icon_dummy_dummy,new Object[]{"   OK   "}, null);
		OwnUIManager.ownUI();
	}
	
// ------------------------------------------------------------------------------------------------
// OPEN APPLICATION
// ------------------------------------------------------------------------------------------------	

	public static void openPictureWithApp(){
		// Any failure in the whole sequence, including a track without a readable picture, is only
		// printed and nothing opens.
		try{	
			byte[] binValue = (new MP3File(PlayerCommands.actTitel)).getPicture().getBinaryContent();
			// write the picture bytes to a temp file to detect its type
			FileOutputStream output = new FileOutputStream(TorveZo.homeString+"temp/tempA");			
			for (int i = 0; i < binValue.length; i++){
				output.write(binValue[i]);
			}
			output.close();
		    InputStream is = new BufferedInputStream(new FileInputStream(TorveZo.homeString+"temp/tempA"));
		    // Guesses the type from the leading bytes; mark/reset support needed by the guess
		    // comes from the BufferedInputStream.
		    String mimeType = URLConnection.guessContentTypeFromStream(is);
		    is.close();
		    String file = "";
		    // Picks the extension from the guessed type, e.g. "image/png" gives temp/tempA.png; an
		    // unrecognised type leaves mimeType null or file empty, the next step throws and the
		    // outer catch prints it.
		    if(mimeType.endsWith("jpeg"))
		    	file = TorveZo.homeString+"temp/tempA.jpg";
		    if(mimeType.endsWith("png"))
		    	file = TorveZo.homeString+"temp/tempA.png";
		    if(mimeType.endsWith("gif"))
		    	file = TorveZo.homeString+"temp/tempA.gif";
		    // The bytes are written a second time under the typed name so the shell can choose a
		    // viewer by extension.
		    output = new FileOutputStream(file);
			for (int i = 0; i < binValue.length; i++){
				output.write(binValue[i]);
			}
		    output.close();
			try {
				// Hands the file to the Windows shell so it opens in the associated viewer; as an
				// argument of its own, a path with spaces stays whole.
				Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", file});
			} catch (IOException ioe){
				System.out.println(ioe);
			}
		}
		catch(Exception e){
			System.out.println("Class: InfoPanelCommands \nMethod: openPictureWithApp \n"+e);
		}
	}

// ------------------------------------------------------------------------------------------------
// WRITE PICTURE
// ------------------------------------------------------------------------------------------------	

	public static void writeImage(){
		
		// Runs on a new thread so the modal file dialog and the tag rewrite do not block the
		// caller.
		new Thread() {
			public void run() {
		
				// Playback stops before the dialog opens and before sync rewrites the track's
				// file.
				PlayerCommands.stopPlayer();

				try { 
					// If window.ini or its "path" key is missing, the exception is printed and
					// globalPath keeps its previous value.
					Properties p = new Properties();
					FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
					p.load(in);
					in.close();
					globalPath = new File(p.getProperty("path"));
				 } 
				 catch(Exception e){
				 	System.out.println("Class: InfoPanelCommands \nMethod: writeImage \n"+e);
				 }
				
				// A LOAD dialog serves as the picker for the image to embed; show() blocks until
				// the user closes it.
				FileDialog fd = new FileDialog(new Frame(), "Write Image", FileDialog.LOAD);
				fd.setDirectory(globalPath+"");
				fd.setLocation(50,50);
				fd.show();
				
				// Cancelling leaves the tag, the panel and the stored directory unchanged.
				if (fd.getFile() == null) return;
				
				globalPath = new File(fd.getDirectory());
				// The ini file is loaded before storing so its other keys survive the rewrite with
				// the new directory.
				try { 
					Properties p = new Properties();
					FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
					p.load(in);
					in.close();
					p.put("path", globalPath+"");
					FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
	    			p.store(out, "/* properties updated */");
	    			out.close();
				} catch(Exception e){
					System.out.println("Class: InfoPanelCommands \nMethod: writeImage \n"+e);
				}
				
				File image = new File(fd.getDirectory()+fd.getFile());
				File mp3 = new File(PlayerCommands.actTitel);
				// Opened with the third tag library, which can write the ID3v2 picture frame.
				MediaFile mp3File = new org.blinkenlights.jid3.MP3File(mp3);
				ID3V2_3_0Tag tag = null;
				try{
					tag = (ID3V2_3_0Tag) mp3File.getID3V2Tag();
				} catch (Exception io){
					// an exception will be thrown if the file have no id3v2 tag
				} finally{
					// create a new id3v2 tag if the file have no id3v2 tag
					if (tag == null) tag = new ID3V2_3_0Tag();
				}
				
				try{
			        FileInputStream in = new FileInputStream(image);
			        FileChannel fc = in.getChannel();
			        // Reads the whole image into an array sized from the channel, so files over
			        // Integer.MAX_VALUE bytes do not fit.
			        byte[] data = new byte[(int) fc.size()];
			        ByteBuffer bb = ByteBuffer.wrap(data);
			        fc.read(bb);
			        in.close();
			        // MIME type from the extension after the last dot: "cover.jpg" or "cover.JPG"
			        // gives image/jpeg, "cover.png" gives image/png, "cover.PNG" gives image/PNG;
			        // a name without a dot uses the whole name.
			        String imageType = image.getName().substring(image.getName().lastIndexOf(".") + 1);
			        String mimeType = (imageType.equalsIgnoreCase("jpg")?"image/jpeg":"image/"+imageType);
					APICID3V2Frame picFrame = new APICID3V2Frame(mimeType, APICID3V2Frame.PictureType.FrontCover,"Frontcover",data);
	
					// The picture goes in as a front-cover frame described "Frontcover" on the
					// existing or new tag.
					tag.addAPICFrame(picFrame);
			        mp3File.setID3Tag(tag);
			        // sync writes the tag into the file; only after that does changeID3Tag write
			        // the text fields from the panel and relock it, and the label reloads the
			        // picture from the rewritten file.
			        mp3File.sync();
			        changeID3Tag();
					InfoPanelGUI.pictureLabel.setIcon(getMP3Picture(PlayerCommands.actTitel));
			      } catch (Exception ex){
			    	  System.out.println("Class: InfoPanelCommands \nMethod: writeImage \n"+ex);
			      }
			}
		}.start();
	}
	
// ------------------------------------------------------------------------------------------------
// EDIT ID3
// ------------------------------------------------------------------------------------------------	

	public static void editID3(){
		// Stops playback and clears PlayerCommands.breakBoolean before the fields become editable.
		PlayerCommands.stopPlayer();
		PlayerCommands.breakBoolean = false;
		// Unlocks the tag fields with white background and black text, shows the genre combo box
		// in place of its label, and swaps the Edit button for Save; setID3PanelColor reverses
		// each of these steps.
		InfoPanelGUI.genreComboBox.setVisible(true);
		InfoPanelGUI.genreLabel2.setText("");
		InfoPanelGUI.trackTextfield.setEnabled(true);
		InfoPanelGUI.trackTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.trackTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.titleTextfield.setEnabled(true);
		InfoPanelGUI.titleTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.titleTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.artistTextfield.setEnabled(true);
		InfoPanelGUI.artistTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.artistTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.albumTextfield.setEnabled(true);
		InfoPanelGUI.albumTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.albumTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.yearTextfield.setEnabled(true);
		InfoPanelGUI.yearTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.yearTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.commentTextfield.setEnabled(true);
		InfoPanelGUI.commentTextfield.setBackground(new Color(0xffffff));
		InfoPanelGUI.commentTextfield.setForeground(new Color(0x000000));
		InfoPanelGUI.buttonSaveId3.setVisible(true);
		InfoPanelGUI.buttonEdit.setVisible(false);
	}
	
	/**
	 * Writes the panel's current text into the track's tag with the second library, then always
	 * relocks the panel, even when the write failed.
	 */
	public static void changeID3Tag(){
		
		try {
			helliker.id3.MP3File mp3 = new helliker.id3.MP3File(new File(PlayerCommands.actTitel));
			int trackNumber = 0;
			// Track text that does not parse becomes 0: "7" gives 7, while "" or "7a" throw and
			// give 0.
			try {
				trackNumber = Integer.valueOf(InfoPanelGUI.trackTextfield.getText()+"");	
			}	
			catch (Exception e) {trackNumber = 0;}
			String title = InfoPanelGUI.titleTextfield.getText()+"";
			String artist = InfoPanelGUI.artistTextfield.getText()+"";
			String album = InfoPanelGUI.albumTextfield.getText()+"";
			String year = InfoPanelGUI.yearTextfield.getText()+"";
			// The genre is stored as the selected combo item's text, not as its index.
			String genre = InfoPanelGUI.genreComboBox.getSelectedItem()+"";
			String comment = InfoPanelGUI.commentTextfield.getText()+"";	
			mp3.setTrack(trackNumber);
			mp3.setTitle(title);
			mp3.setArtist(artist);
			mp3.setAlbum(album);
			mp3.setYear(year);
			mp3.setGenre(genre);
			mp3.setComment(comment);
			mp3.writeTags();
		}
		catch (Exception e) {
			System.out.println("Class: InfoPanelCommands \nMethod: changeID3Tag \n"+e);
		}
		setID3PanelColor();
	}

	/**
	 * Puts the tag fields into read-only mode in the application's global colours and copies the
	 * selected genre into the label that replaces the combo box.
	 */
	public static void setID3PanelColor(){
		
		InfoPanelGUI.genreComboBox.setVisible(false);
		InfoPanelGUI.genreLabel2.setText(InfoPanelGUI.genreComboBox.getSelectedItem()+"");
		InfoPanelGUI.trackTextfield.setEnabled(false);
		InfoPanelGUI.trackTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.trackTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.titleTextfield.setEnabled(false);
		InfoPanelGUI.titleTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.titleTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.artistTextfield.setEnabled(false);
		InfoPanelGUI.artistTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.artistTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.albumTextfield.setEnabled(false);
		InfoPanelGUI.albumTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.albumTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.yearTextfield.setEnabled(false);
		InfoPanelGUI.yearTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.yearTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.commentTextfield.setEnabled(false);
		InfoPanelGUI.commentTextfield.setBackground(OwnUIManager.globalBackgroundColor);
		InfoPanelGUI.commentTextfield.setForeground(OwnUIManager.globalForegroundColor);
		InfoPanelGUI.buttonSaveId3.setVisible(false);
		InfoPanelGUI.buttonEdit.setVisible(true);
	}

// ------------------------------------------------------------------------------------------------
// SAVE PICTURE
// ------------------------------------------------------------------------------------------------	

	public static void savePicture(){
	
		// A missing ini file or "path" key is printed and globalPath keeps its previous value.
		try { 
			Properties p = new Properties();
			FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
			p.load(in);
			in.close();
			globalPath = new File(p.getProperty("path"));
		 } 
		 catch(Exception e){
		 	System.out.println("Class: InfoPanelCommands \nMethod: savePicture \n"+e);
		 }
		
		FileDialog fd = new FileDialog(new Frame(), "Save", FileDialog.SAVE);
		fd.setDirectory(globalPath+"");
		fd.setLocation(50,50);
		savePictureInt++;
		// savePictureInt advances on every call, even a cancelled one, so the suggested names run
		// Picture_1, Picture_2, and so on.
		fd.setFile("Picture_"+savePictureInt);
		fd.show();
		
		// Cancel returns before anything is written or stored.
		String file = fd.getFile();
		if(file == null) return;
	
		String savePath = fd.getDirectory()+fd.getFile();
		String mp3Path = PlayerCommands.actTitel;

		// The check is case-sensitive: "cover" becomes "cover.jpg", "cover.JPG" becomes
		// "cover.JPG.jpg".
		if(!savePath.endsWith(".jpg"))
			savePath += ".jpg";
	
		try {
			// The embedded bytes are copied unchanged, whatever format they hold.
			byte[] binValue = (new MP3File(mp3Path)).getPicture().getBinaryContent();
			FileOutputStream output = new FileOutputStream(savePath);	
			for (int i = 0; i < binValue.length; i++){
				output.write(binValue[i]);
			}
			output.close();
		}
		catch(Exception e){
			System.out.println("Class: InfoPanelCommands \nMethod: savePicture \n"+e);
		}
		
		// The chosen directory is stored even when writing the picture failed, since this runs
		// after that try.
		globalPath = new File(fd.getDirectory());
		try { 
			Properties p = new Properties();
			FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
			p.load(in);
			in.close();
			p.put("path", globalPath+"");
			FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
    		p.store(out, "/* properties updated */");
    		out.close();
		} catch(Exception e){
			System.out.println("Class: InfoPanelCommands \nMethod: savePicture \n"+e);
		}
	}
	
// ------------------------------------------------------------------------------------------------
// ANIM PICTURE
// ------------------------------------------------------------------------------------------------	
	
	public static void setAnimMp3Picture(Icon icon){
		
		// Once imageAnim is true, every later call returns at once. This class never sets the flag
		// back to false.
		if(imageAnim) return;
		imageAnim = true;

		// The cast holds for what run() passes, since getMP3Picture returns an ImageIcon or null.
		ImageIcon image = (ImageIcon) icon;
		
		// Widens the picture at full height from 1 pixel in steps of 3 while narrower than the
		// icon, with no pause between frames; a width of 10 gives frames 1, 4 and 7 pixels wide.
		if (image != null){
			int we = image.getIconWidth(); 
			int he = image.getIconHeight();
			for (int i=1;i < we; i=i+3) {
				if(i > we) i = we;
				InfoPanelGUI.pictureLabel.setIcon(new ImageIcon(image.getImage().getScaledInstance(i, he, Image.SCALE_REPLICATE)));
			}
		}
	}

	/**
	 * Returns the track's picture scaled to the panel, a scaled placeholder when it has none, or
	 * null for names not ending ".mp3"/".MP3" or on any failure, and shows the save button only
	 * when a picture exists.
	 */
	public static Icon getMP3Picture(String mp3_file){

		Icon temp = new ImageIcon();
		Image scaled = null;
		try{
			if(mp3_file.endsWith(".mp3") || mp3_file.endsWith(".MP3")){
				// Reads the tag a second time below for the bytes themselves.
				if(new MP3File(mp3_file).getPicture().getBinaryContent() != null){
					try{
						byte[] binValue = (new MP3File(mp3_file)).getPicture().getBinaryContent();
						// picFileInt gives each loaded picture its own temp file name (temp0.pic,
						// temp1.pic, ...). It only advances after a successful scale, so a failed
						// load reuses the same name next time.
						picFile = TorveZo.homeString+"temp/temp"+picFileInt+".pic";
						FileOutputStream output = new FileOutputStream(picFile);	
						for (int i = 0; i < binValue.length; i++){
							output.write(binValue[i]);
						}
						output.close();
						Image image = new ImageIcon(picFile).getImage();
						// Target size is two thirds of half the jtp2 width, keeping aspect: width
						// 601 gives 300, a 500x250 picture gives height 150, and the int casts
						// yield 300/3*2 = 200 by 150/3*2 = 100.
						double windowWidth = MainGUI.jtp2.getWidth()/2;
						double picWidth =image.getWidth(null);
						double picHeight = image.getHeight(null);
						double newHight = windowWidth/(picWidth/picHeight);
						scaled = image.getScaledInstance((int) windowWidth/3*2,(int) newHight/3*2, Image.SCALE_SMOOTH);
						temp = new ImageIcon(scaled);
						picFileInt++; 
					}
					catch(Exception e){
						System.out.println("Class: InfoPanelCommands \nMethod: getMP3Picture \n"+e);
					}
					// Also reached after the inner catch, so the save button shows and an empty
					// icon is returned when scaling failed.
					InfoPanelGUI.buttonSave.setVisible(true);
					return temp;
				}
				else{
					// No embedded picture: the placeholder is scaled by the same rule and the save
					// button hidden.
					Image image = ((ImageIcon)AppImages.icon_info_noPicture).getImage();
					double windowWidth = MainGUI.jtp2.getWidth()/2;
					double picWidth =image.getWidth(null);
					double picHeight = image.getHeight(null);
					double newHight = windowWidth/(picWidth/picHeight);
					scaled = image.getScaledInstance((int) windowWidth/3*2, (int) newHight/3*2, Image.SCALE_SMOOTH);
					temp = new ImageIcon(scaled);
					InfoPanelGUI.buttonSave.setVisible(false);
					return temp;
				}
			}
			else{
				InfoPanelGUI.buttonSave.setVisible(false);
				return null;
			}
		}
		catch(Exception en){
			System.out.println("Class: InfoPanelCommands \nMethod: getMP3Picture \n"+en);
			InfoPanelGUI.buttonSave.setVisible(false);
			return null;
		}
	}
	
// ------------------------------------------------------------------------------------------------
// SET BITRATE
// ------------------------------------------------------------------------------------------------	

	public static void setBitRateDisplay(String mp3_file) {

		// Fills the mode, bitrate and sample-rate labels for names ending ".mp3"/".MP3"; any other
		// name, or any read failure, clears all three.
		if(mp3_file.endsWith(".mp3") || mp3_file.endsWith(".MP3")){		
			try {
				MP3File mp3 = new MP3File(mp3_file);
				File f = new File(mp3_file);
				MP3Properties mp3Prop = new MP3Properties(f);
				// Mode
				int modeInt = mp3Prop.getMode();
				String modeString = "";
				// Mode values 0 and 1, and any negative, show STEREO, 2 and 3 have their own text,
				// and values above 3 leave the label empty.
				if (modeInt < 2) modeString = "STEREO";
				if (modeInt == 2) modeString = "DUAL CHANNEL";
				if (modeInt == 3) modeString = "MONO";
				InfoPanelGUI.modeLabel.setText(modeString); 
				// 192 KPBS
				int bitrateInt = mp3.getBitrate();
				String bitrateString = bitrateInt + " KBPS"+"   ";
				InfoPanelGUI.bitRateLabel.setText(bitrateString); 
				// 44.100 KHZ
				int samplerateInt = mp3.getSamplerate();
				// Drops the last three digits of the rate: 44100 gives "44 KHZ", 48000 gives "48
				// KHZ"; a rate under three digits throws and the catch clears all labels.
				String sampleRateString = (samplerateInt+"").substring(0, (samplerateInt+"").length()-3) +" KHZ"+"   ";
				InfoPanelGUI.samplerateLabel.setText(sampleRateString);
			}
			catch (Exception e) {
				System.out.println("Class: InfoPanelCommands \nMethod: setBitRateDisplay \n"+e);
				InfoPanelGUI.modeLabel.setText("");
				InfoPanelGUI.bitRateLabel.setText(""); 
				InfoPanelGUI.samplerateLabel.setText(""); 
			}	 
		}
		else{
			InfoPanelGUI.modeLabel.setText("");
			InfoPanelGUI.bitRateLabel.setText(""); 
			InfoPanelGUI.samplerateLabel.setText(""); 
		}
	}

// ------------------------------------------------------------------------------------------------
// SET INFO STRING
// ------------------------------------------------------------------------------------------------
		
	public static void setID3String(String mp3_file) {
		// Tag presence is tested on PlayerCommands.actTitel, while the fields below are read from
		// mp3_file.
		boolean tagBool = false;
		try {
			tagBool = (new ID3v1Tag(new File(PlayerCommands.actTitel))).tagExists();
		} catch (Exception e1) {
			System.out.println("Class: InfoPanelCommands \nMethod: setID3String \n"+e1);
		}
		if(tagBool){		
			InfoPanelGUI.id3v1Panel.setVisible(true);
			InfoPanelGUI.picPanel.setVisible(true);
			InfoPanelGUI.buttonNewTag.setVisible(false);
			try {
				MP3File mp3 = new MP3File(mp3_file);
				ID3 id3 = new ID3(mp3);
				// Artist
				String artist = "";
				// Each part reads "unknown" when empty and ends with the "   +   " separator,
				// giving text such as "Artist: unknown   +   Title: ...".
				if (id3.getArtist().equalsIgnoreCase("")) artist = "Artist: unknown"+"   +   ";
				else artist = "Artist: " +id3.getArtist()+"   +   ";
				// Title
				String title = "";
				if (id3.getTitle().equalsIgnoreCase("")) title = "Title: unknown"+"   +   ";
				else title = "Title: " +id3.getTitle()+"   +   ";
				// Album
				String album = "";
				if (id3.getAlbum().equalsIgnoreCase("")) album = "Album: unknown"+"   +   ";
				else album = "Album: " +id3.getAlbum()+"   +   ";
				// Year
				String year = "";
				if (id3.getYear().equalsIgnoreCase("")) year = "Year: unknown"+"   +   ";
				else year = "Year: " +id3.getYear()+"   +   ";
					// Track
				if (!(id3.getTrack()+"").equalsIgnoreCase("0")) 
					InfoPanelGUI.trackTextfield.setText(id3.getTrack()+"");	
				else 
					InfoPanelGUI.trackTextfield.setText("");	
				// Title Textfield
				InfoPanelGUI.titleTextfield.setText(id3.getTitle()+"");
				// Artist Textfield
				InfoPanelGUI.artistTextfield.setText(id3.getArtist()+"");		
				// Album Textfield
				InfoPanelGUI.albumTextfield.setText(id3.getAlbum()+"");		
				// Year Textfield
				InfoPanelGUI.yearTextfield.setText(id3.getYear()+"");	
				// Comment-Textfield
				InfoPanelGUI.commentTextfield.setText(id3.getComment()+"");	
				// Genre-Combobox
				int genre = id3.getGenre();
				// Genre codes 0 to 80 select that combo index; any other code selects index 81.
				if(genre >= 0 && genre <= 80){
					InfoPanelGUI.genreComboBox.setSelectedIndex(id3.getGenre());
				}
				else{
					InfoPanelGUI.genreComboBox.setSelectedIndex(81);
				}
				// Genre-Label
				InfoPanelGUI.genreLabel2.setText(InfoPanelGUI.genreComboBox.getSelectedItem()+"");
				// Time
				String time = "Time: " +PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 4)+"   +   ";		
				infoString = artist+title+album+year+time;
				// Threading
				if(t2 != null){t2.stop();}
				InfoPanelCommands ipc = new InfoPanelCommands();
				ipc.start();
			}
			catch (Exception e) {
				System.out.println("Class: InfoPanelCommands \nMethod: setID3String \n"+e);
				InfoPanelGUI.trackTextfield.setText("");	
				InfoPanelGUI.titleTextfield.setText("");
				InfoPanelGUI.artistTextfield.setText("");		
				InfoPanelGUI.albumTextfield.setText("");		
				InfoPanelGUI.yearTextfield.setText("");	
				InfoPanelGUI.commentTextfield.setText("");	
				InfoPanelGUI.genreComboBox.setSelectedIndex(81);
				// String
				String temp1 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 2) + "";
				String temp2 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3) + "";
				String temp3 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 4) + "";
				infoString = "File: "+temp1+temp2+"      "+"Time: "+temp3+"      ";
				// Threading
				if(t2 != null){t2.stop();}			
				InfoPanelCommands ipc = new InfoPanelCommands();
				ipc.start();
			}	
		}
		else{
			// No ID3v1 tag: the tag panels are hidden, and the new-tag button shows when the last
			// three characters are "mp3" in any case; a name shorter than three characters throws
			// out of this method.
			InfoPanelGUI.id3v1Panel.setVisible(false);
			InfoPanelGUI.picPanel.setVisible(false);
			String mp3String = mp3_file.substring(mp3_file.length()-3, mp3_file.length());
			boolean mp3Boolean = mp3String.equalsIgnoreCase("MP3");
			if(mp3Boolean)
				InfoPanelGUI.buttonNewTag.setVisible(true);
			else
				InfoPanelGUI.buttonNewTag.setVisible(false);
			// String
			String temp1 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 2) + "";
			String temp2 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 3) + "";
			String temp3 = PlaylistGUI.jtable_playlist.getValueAt(PlaylistGUI.jtable_playlist.getSelectedRow(), 4) + "";
			infoString = "File: "+temp1+temp2+"      "+"Time: "+temp3+"      ";
			// Threading
			if(t2 != null){t2.stop();}			
			InfoPanelCommands ipc = new InfoPanelCommands();
			ipc.start();
		}
	}

	/**
	 * Blinks infoString twice, then scrolls it, sleeping on the calling thread and taking 1.2 s +
	 * 0.2 s x (2n + 1) + 1.5 s for n characters. With "ABC" the frames are "ABCABC ", "BCABC  ",
	 * "CABC   ", "ABC    ", then after the pause "CABC   ", "BCABC  ", "ABCABC ", ending on the
	 * blink frame. The text colour is restored even if a sleep is interrupted.
	 */
	public static void animString() {
		InfoPanelGUI.infoTextfield.setForeground(OwnUIManager.globalSelectionForegroundColor);
		try {
			int i = 0;
			while (i < 2) {
				InfoPanelGUI.infoTextfield.setText(infoString+infoString+" ");
				Thread.sleep(300);
				InfoPanelGUI.infoTextfield.setText("");
				Thread.sleep(300);
				i++;
			}
			String empty = "";
			for (int k=0;k <= (infoString).length();k++) {
				empty += " ";
				String temp = infoString.substring(k,infoString.length());
				InfoPanelGUI.infoTextfield.setText(temp+infoString+empty);
				Thread.sleep(200);
			}
			Thread.sleep(1500);
			for (int k=1;k <= (infoString).length();k++) {
				empty = empty.substring(0,empty.length()-1);
				String temp = (infoString).substring(infoString.length()-k,infoString.length());
				InfoPanelGUI.infoTextfield.setText(temp+infoString+empty);
				Thread.sleep(200);
			}
		}
		catch (Exception e) {
			System.out.println("Class: InfoPanelGUI \nMethod: run \n"+e);
		}
		InfoPanelGUI.infoTextfield.setForeground(OwnUIManager.globalForegroundColor);
	}
	/**
	 * Thread.stop ends the previous picture load before the new one starts, so a new track
	 * replaces the running load.
	 */
	public void start(){
		if(t2 != null){t2.stop();}
		t2 = new Thread(this);
		t2.start();
	}
	/**
	 * getMP3Picture runs before setAnimMp3Picture checks its flag, so the temp file and
	 * save-button state are updated even when no animation follows.
	 */
	public void run() {	
		setAnimMp3Picture(getMP3Picture(PlayerCommands.actTitel));
	}

	/**
	 * Stops playback, writes a tag to the current track with the first library and shows the empty
	 * tag panel; on failure the panels stay hidden and the new-tag button visible.
	 */
	public static void newTag(){	
		PlayerCommands.stopPlayer();
		PlayerCommands.breakBoolean = false;
		try{
			ID3 mp3 = new ID3(new File(PlayerCommands.actTitel));
			mp3.writeTag();
			InfoPanelGUI.trackTextfield.setText("");	
			InfoPanelGUI.titleTextfield.setText("");
			InfoPanelGUI.artistTextfield.setText("");		
			InfoPanelGUI.albumTextfield.setText("");		
			InfoPanelGUI.yearTextfield.setText("");	
			InfoPanelGUI.commentTextfield.setText("");	
			// Index 81 is the same genre entry that setID3String uses for unknown codes.
			InfoPanelGUI.genreComboBox.setSelectedIndex(81);
			InfoPanelGUI.genreLabel2.setText("");
			InfoPanelGUI.id3v1Panel.setVisible(true);
			InfoPanelGUI.picPanel.setVisible(true);
			InfoPanelGUI.buttonNewTag.setVisible(false);
		}
		catch(Exception e){
			System.out.println(e);
			InfoPanelGUI.id3v1Panel.setVisible(false);
			InfoPanelGUI.picPanel.setVisible(false);
			InfoPanelGUI.buttonNewTag.setVisible(true);
		}
	}
}
