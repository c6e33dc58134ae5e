package unnamed;

import COMMAND.AssociationCommands;
import COMMAND.PlaylistCommands;

import GUI.AppImages;
import GUI.AssociationGUI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import torveZo.TorveZo;

// Main Class for TorveZo
// starts the program
public class Main {

	// Main method
	// runs the program
	public static void main(String[] args) {
		// The home path ends in a separator so callers can append relative names directly, as in
		// homeString + "properties/window.ini".
		TorveZo.homeString = System.getProperty("user.home")+ "/secondAmp/";
		//check if first time run
		createFiles();
		
		// loads the images for buttons and other elements into memory
		AppImages.loadImages();
		
		// get properties from window.ini file
		int assInt=0;
		int mp3CheckBox=0;
		int wavCheckBox=0;
		int m3uCheckBox=0;
		// Any read or parse failure leaves the remaining values at 0, which skips every registry
		// write and opens the association window instead of the main window.
		try{
			Properties p = new Properties();
			FileInputStream in = new FileInputStream(TorveZo.homeString +"properties/window.ini");
			p.load(in);
			in.close();
			assInt= Integer.parseInt(p.getProperty("assWindow"));
			mp3CheckBox = Integer.parseInt(p.getProperty("mp3CheckBox"));
			wavCheckBox = Integer.parseInt(p.getProperty("wavCheckBox"));
			m3uCheckBox = Integer.parseInt(p.getProperty("m3uCheckBox"));
		}catch(Exception e){System.out.println(e);}
			
		// write the registry associations for mp3, wav, m3u
		if(mp3CheckBox==1){
			AssociationCommands.writeMP3Reg();
		}
		if(wavCheckBox==1){
			AssociationCommands.writeWAVReg();
		}
		if(m3uCheckBox==1){
			AssociationCommands.writeM3UReg();
		}
		
		// run the association window or the main window
		if(assInt==0){			
			AssociationGUI.associationMain();
		}else{						
			// if program is opened with file, get file name
			if(args.length>0){
				// The file name must be set before the main window opens, because the playback
				// call below reads it back from TorveZo.
				TorveZo.secondString=args[0];
			}

			// open main window
			TorveZo.torveZoMain();
			
			// if file selected in explorer, play it or open playlist
			if(args.length>0){
				args[0]=null;
				// Only names ending in "m3u" go to the playlist path; every other argument is
				// opened as a single file.
				if(TorveZo.secondString.endsWith("m3u")){
					PlaylistCommands.openWithPlaylist(TorveZo.secondString);
				}else{
					PlaylistCommands.openWithFile(TorveZo.secondString);
				}
			}
		}
	}
	
	// first time run
	public static void createFiles(){
		// Create folders
		// if not exists folders will be created
		File outFolder = new File(System.getProperty("user.home")+"/secondAmp");
		boolean existBoolean= outFolder.exists();
		// Setup runs only when the base folder is missing; if the folder exists but any ini file
		// is absent, nothing is recreated.
		if(!existBoolean){
			outFolder.mkdirs();	
			File tempFolder = new File(System.getProperty("user.home")+"/secondAmp"+"/temp");
			tempFolder.mkdirs();
			File propertiesFolder = new File(System.getProperty("user.home")+"/secondAmp"+"/properties");
			propertiesFolder.mkdirs();
			File mediaLibFolder = new File(System.getProperty("user.home")+"/secondAmp"+"/mediaLib");
			mediaLibFolder.mkdirs();
			
			// create the ini files in folders
			try{
				File drives= new File(System.getProperty("user.home")+"/secondAmp"+"/properties/drives.ini");
				drives.createNewFile();
				File file = new File(System.getProperty("user.home")+"/secondAmp"+"/properties/file.ini");
				file.createNewFile();
				File path = new File(System.getProperty("user.home")+"/secondAmp"+"/properties/path.ini");
				path.createNewFile();
				File tempFile= new File(System.getProperty("user.home")+"/secondAmp"+"/properties/tempFile.ini");
				tempFile.createNewFile();
				File window = new File(System.getProperty("user.home")+"/secondAmp"+"/properties/window.ini");
				window.createNewFile();
				
				// set start values for the program in ini file
				Properties p = new Properties();			
				// The new window.ini is empty, so this load only succeeds; every key the startup
				// reads comes from the puts below.
				FileInputStream in = new FileInputStream(System.getProperty("user.home")+"/secondAmp"+"/properties/window.ini");
				p.load(in);
				in.close();
				p.put("alarm","off");
				p.put("mp3CheckBox","1");
				p.put("bcR","0");
				p.put("boR","50");
				p.put("time","1806");
				p.put("yCo","0");
				p.put("fcR","128");
				p.put("bcG","0");
				// A value of 1 makes the next start open the main window rather than the
				// association window.
				p.put("assWindow","1");
				p.put("boG","50");
				p.put("bcB","0");
				p.put("sfcR","255");
				p.put("rememberPlaylist","true");
				p.put("wavCheckBox","1");
				p.put("boB","50");
				p.put("path","");
				p.put("width","1230");
				p.put("doubleClick","2");
				p.put("fcB","128");
				p.put("hight","822");
				p.put("sfcG","224");
				p.put("volume","3");
				p.put("xCo","0");
				p.put("sfcB","91");
				p.put("m3uCheckBox","1");
				p.put("fcG","128");
				p.put("firstStart","0");
				// Storing rewrites the whole file with the defaults.
				FileOutputStream  out= new FileOutputStream (System.getProperty("user.home")+"/secondAmp"+"/properties/window.ini");
				p.store(out,"/* properties updated */");	
				out.close();
			}catch(Exception e){e.printStackTrace();}
		}
	}
}
