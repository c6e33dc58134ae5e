/*
 * Handles the two buttons of the file-association dialog and writes the chosen Windows file
 * associations. later() just closes the dialog and starts the main window. next() first records in
 * properties/window.ini that the dialog was answered, then does the same hand-off and finally
 * calls writeRegistry(). writeRegistry() reads the three checkboxes and, for each ticked one,
 * writes the registry keys for that extension and stores a flag for it in the same ini file. Every
 * exception is caught and printed to standard output, so none of these methods throws.
 */
package COMMAND;

import GUI.AssociationGUI;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RegistryValue;
import ca.beq.util.win32.registry.RootKey;
import ca.beq.util.win32.registry.ValueType;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import torveZo.TorveZo;

public class AssociationCommands {
	
	/**
	 * Leaves window.ini untouched, so assWindow keeps whatever value it already had.
	 */
	public static void later(){
		
		AssociationGUI.frame.dispose();
		TorveZo.torveZoMain();
	} 
	
	public static void next(){
		
		try{
			
			Properties p = new Properties();
			// The file is loaded first so that every other key survives, because store() rewrites
			// the whole file. If the file cannot be opened, the exception skips the write and
			// assWindow is not saved, but the dialog still closes below.
			FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
			p.load(in);
			in.close();
			p.put("assWindow", "1");
			FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
			p.store(out, "/* properties updated */");
			out.close();
			
		} catch(Exception e){System.out.println(e);}
		
		// The registry is written only after the main window has been started, and the checkbox
		// states are then read from the already disposed dialog.
		AssociationGUI.frame.dispose();
		TorveZo.torveZoMain();
		
		writeRegistry();
	}
	
	/**
	 * Each ticked box is handled in its own try block that reloads window.ini, so a flag written
	 * for one extension is kept when the next one is added. An unticked box leaves its registry
	 * keys and its flag as they were, because nothing here writes a 0.
	 */
	public static void writeRegistry(){
		
		if(AssociationGUI.mp3CheckBox.isSelected()){
			
			// The registry write comes before the flag is stored. Since writeMP3Reg() catches its
			// own errors, the flag is set even when the registry write failed.
			writeMP3Reg();
			
			try{
				
				Properties p = new Properties();
				FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
				p.load(in);
				in.close();
				p.put("mp3CheckBox", "1");
				FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
				p.store(out, "/* properties updated */");
				out.close();
	
			} catch(Exception e){System.out.println(e);}	
		}
		
		if(AssociationGUI.m3uCheckBox.isSelected()){
			
			writeM3UReg();
			
			try{
				
				Properties p = new Properties();
				FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
				p.load(in);
				in.close();
				p.put("m3uCheckBox", "1");
				FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
				p.store(out, "/* properties updated */");
				out.close();
				
			} catch(Exception e){System.out.println(e);}	
		}
		
		if(AssociationGUI.wavCheckBox.isSelected()){
			
			writeWAVReg();
			
			try{
				
				Properties p = new Properties();
				FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
				p.load(in);
				in.close();
				p.put("wavCheckBox", "1");
				FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
				p.store(out, "/* properties updated */");
				out.close();
				
			} catch(Exception e){System.out.println(e);}	
		}
	}
	
	/**
	 * Maps .mp3 to the ProgID torveZo.mp3 under HKEY_CLASSES_ROOT. user.dir must be the folder
	 * holding secondAmp.exe; with user.dir C:\app, path2 becomes "C:\app\secondAmp.exe" "%1". All
	 * steps share one try block, so the first call that throws skips the remaining keys and leaves
	 * the earlier ones written.
	 */
	public static void writeMP3Reg(){
		
		try{
			
			// path is the icon reference: the quoted exe path followed by ",0", the first icon
			// resource. path2 is the open command: the quoted exe path, a space and the quoted %1
			// placeholder for the file.
			String path = "\""+System.getProperty("user.dir")+"\\secondAmp.exe\",0";
			String path2 = "\""+System.getProperty("user.dir")+"\\secondAmp.exe\" \"%1\"";
			
			// The extension key's default value points to the ProgID torveZo.mp3. The keys below
			// hold that ProgID's description, icon and open command.
			RegistryKey mp3 = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, ".mp3");
			
			if (!mp3.exists())  mp3.create();
			
			// The empty name addresses the key's default value, so setting it replaces whatever
			// ProgID the extension pointed to before.
			RegistryValue val = new RegistryValue("", ValueType.REG_SZ, "torveZo.mp3");
			  mp3.setValue(val);
			
			RegistryKey torveZo = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.mp3");
			
			if (!torveZo.exists())  torveZo.create();
			
			  RegistryValue val2 = new RegistryValue("", ValueType.REG_SZ, "torveZo file (.mp3)");
			  torveZo.setValue(val2);
		
			RegistryKey defaultIcon = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.mp3\\DefaultIcon");
			
			if (!defaultIcon.exists())  defaultIcon.create();
			
			  RegistryValue val3 = new RegistryValue("", ValueType.REG_SZ, path);
			  defaultIcon.setValue(val3);
			
			RegistryKey command = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.mp3\\shell\\open\\command");
			
			if (!command.exists())  command.create();
			
			  RegistryValue val4 = new RegistryValue("", ValueType.REG_SZ, path2);
			  command.setValue(val4);
			  
		} catch(Exception e){System.out.println(e);}
			  
	}
	
	/**
	 * Same key layout as writeMP3Reg(), but for .m3u, and the icon entry points to
	 * resources\logo2.ico instead of the exe.
	 */
	public static void writeM3UReg(){
		
		try{
			
			String path = "\""+System.getProperty("user.dir")+"\\resources\\logo2.ico\",0";
			String path2 = "\""+System.getProperty("user.dir")+"\\secondAmp.exe\" \"%1\"";
		
			RegistryKey m3u = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, ".m3u");
			
				if (!m3u.exists())  m3u.create();
			
			    RegistryValue val = new RegistryValue("", ValueType.REG_SZ, "torveZo.m3u");
			    m3u.setValue(val);
			
			RegistryKey torveZo = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.m3u");
			
				if (!torveZo.exists())  torveZo.create();
			
				RegistryValue val2 = new RegistryValue("", ValueType.REG_SZ, "torveZo file (.m3u)");
				torveZo.setValue(val2);
				
			RegistryKey defaultIcon = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.m3u\\DefaultIcon");
			
			   if (!defaultIcon.exists())  defaultIcon.create();
			
			   RegistryValue val3 = new RegistryValue("", ValueType.REG_SZ, path);
			   defaultIcon.setValue(val3);
			
			RegistryKey command = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.m3u\\shell\\open\\command");
			
			   if (!command.exists())  command.create();
			
			   RegistryValue val4 = new RegistryValue("", ValueType.REG_SZ, path2);
			   command.setValue(val4);
			
		 } catch(Exception e){System.out.println(e);}
	}
	
	/**
	 * Same steps as writeMP3Reg(), using .wav and the ProgID torveZo.wav.
	 */
	public static void writeWAVReg(){
		
		try{
			
			String path = "\""+System.getProperty("user.dir")+"\\secondAmp.exe\",0";
			String path2 = "\""+System.getProperty("user.dir")+"\\secondAmp.exe\" \"%1\"";
			
			RegistryKey wav = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, ".wav");
			
				if (!wav.exists())  wav.create();
			
				RegistryValue val = new RegistryValue("", ValueType.REG_SZ, "torveZo.wav");
				wav.setValue(val);
			
			RegistryKey torveZo = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.wav");
			
				if (!torveZo.exists())  torveZo.create();
			
				RegistryValue val2 = new RegistryValue("", ValueType.REG_SZ, "torveZo file (.wav)");
				torveZo.setValue(val2);
				
			RegistryKey defaultIcon = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.wav\\DefaultIcon");
			
			   if (!defaultIcon.exists())  defaultIcon.create();
			
			   RegistryValue val3 = new RegistryValue("", ValueType.REG_SZ, path);
			   defaultIcon.setValue(val3);
			
			RegistryKey command = new RegistryKey(RootKey.HKEY_CLASSES_ROOT, "torveZo.wav\\shell\\open\\command");
			
			   if (!command.exists())  command.create();
			
			   RegistryValue val4 = new RegistryValue("", ValueType.REG_SZ, path2);
			   command.setValue(val4);
			} catch(Exception e){System.out.println(e);}
	}
}
