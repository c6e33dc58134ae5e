/*
 * Keeps the player's shuffle and repeat flags in step with their display icons, and keeps the
 * playlist table in step with two text files under the home folder's properties directory.
 * savePlaylist writes one line per row to path.ini (column 1, the folder) and to file.ini (columns
 * 2 and 3, the name and its four-character extension). openPlaylist reads both files back into
 * matching rows and fills column 4 from PlayerCommands.setMediaTime. openPerDrag and openCommand
 * each append a single row. Column 0 always holds the one-based row number as text. openCommand
 * also remembers the last folder used, in the static globalPath and in window.ini.
 */
package COMMAND;

import GUI.AppImages;
import GUI.DisplayGUI;
import GUI.PlaylistGUI;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

import torveZo.TorveZo;

public class FeaturesCommands {
    
    //..........................................................................
    // shuffle
    public static void shuffleCommand(){
        // The current icon is the toggle state: the "D" icon means off, so a click from it turns
        // shuffle on and any other icon turns it off. The == compares references, so it matches
        // only the shared icon object from AppImages.
        if(DisplayGUI.jlabel_shuffleDisplay.getIcon()==AppImages.icon_display_shuffleDisplayD){
            DisplayGUI.jlabel_shuffleDisplay.setIcon(AppImages.icon_display_shuffleDisplay);  
            // The flag is set together with the icon, so the two never disagree after a click.
            PlayerCommands.shuffle = true;      
        }else{
            DisplayGUI.jlabel_shuffleDisplay.setIcon(AppImages.icon_display_shuffleDisplayD);
            PlayerCommands.shuffle = false;
        }
    }
    
    //..........................................................................
    // repeat
    public static void repeatCommand(){
        // Works the same way as shuffleCommand, but for the repeat icon and PlayerCommands.repeat.
        if(DisplayGUI.jlabel_repeatDisplay.getIcon()==AppImages.icon_display_repeatDisplayD){
            DisplayGUI.jlabel_repeatDisplay.setIcon(AppImages.icon_display_repeatDisplay);       
            PlayerCommands.repeat = true;    
        }else{
            DisplayGUI.jlabel_repeatDisplay.setIcon(AppImages.icon_display_repeatDisplayD);
            PlayerCommands.repeat = false;
        }
        
    }
    
    
    //..........................................................................
    // open Playlist
    public static void openPlaylist() {
        // Both readers are declared outside the try so that the catch block can still close them.
        FileReader input = null, input2 = null;
        try {            
            //..................................................................
            // open file
            input = new FileReader(TorveZo.homeString+"properties/file.ini");
            BufferedReader in = new BufferedReader(input);
            String s;
            int i=0;
            // Values are written from row index 0 upwards, while each addRow appends one more row
            // to the model.
            while ((s = in.readLine()) != null) {
                PlaylistGUI.tabModel_playlist.addRow(new Object[0]);           
                // Each line is split four characters from its end, so "song.mp3" gives "song" in
                // column 2 and ".mp3" in column 3. A line shorter than four characters throws, and
                // the catch stops the load at that point.
                PlaylistGUI.jtable_playlist.setValueAt(s.substring(0, s.length()-4), i, 2);
                PlaylistGUI.jtable_playlist.setValueAt(s.substring(s.length()-4, s.length()), i, 3);
                PlaylistGUI.jtable_playlist.setValueAt(""+(i+1), i, 0); 
                i++;                 
            }
            input.close();
            
            //..................................................................
            // open path
            input2 = new FileReader(TorveZo.homeString+"properties/path.ini");
            BufferedReader in2 = new BufferedReader(input2);
            String s1;
            int j=0;
            while ((s1 = in2.readLine()) != null) {     
                PlaylistGUI.jtable_playlist.setValueAt(s1, j, 1);  
                j++;               
            }
            input2.close();    
          
            
            //..................................................................
            // set Time
            for(int k=0;k<PlaylistGUI.jtable_playlist.getRowCount();k++){
                String mediaString = PlaylistGUI.jtable_playlist.getValueAt(k, 1)+"/"+
                PlaylistGUI.jtable_playlist.getValueAt(k, 2)+PlaylistGUI.jtable_playlist.getValueAt(k, 3);        
                PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(mediaString),k,4); 
            }
            
        } catch (Exception e) {
            // Any failure only prints, so the rows filled before it stay in the table; the
            // files are closed all the same.
            System.out.println("Class: FeaturesCommands \nMethod: openPlaylist \n"+e);
            try { if (input != null) input.close(); if (input2 != null) input2.close(); } catch (Exception e2) {}
        }
    }
    
    //..........................................................................
    // save PlayList
    public static void savePlaylist(){
        // get jtable length:
        int rowCount = PlaylistGUI.jtable_playlist.getRowCount(); 
        try {
            // FileWriter truncates both files, so each save replaces the whole playlist and line n
            // of one file stays paired with line n of the other. Column 4 is not stored, because
            // openPlaylist recomputes it.
            FileWriter output1 = new FileWriter(TorveZo.homeString+"properties/path.ini");
            FileWriter output2 = new FileWriter(TorveZo.homeString+"properties/file.ini");  
            for(int i=1;i<=rowCount;i++){ 
                output1.write(PlaylistGUI.jtable_playlist.getValueAt(i-1, 1)+System.getProperty("line.separator"));
                // The empty string forces text concatenation, which joins the name and extension
                // back together, for example "song" + ".mp3".
                output2.write(PlaylistGUI.jtable_playlist.getValueAt(i-1, 2)+""+PlaylistGUI.jtable_playlist.getValueAt(i-1, 3)+System.getProperty("line.separator")); 
            }
            output1.close();
            output2.close();
            
        } catch (Exception e) {
            System.out.println("Class: FeaturesCommands \nMethod: savePlaylist \n"+e);
        }
    }
    
    
    //..........................................................................
    // Playlist per Drag
    public static void openPerDrag(String media){
        
        //...................................................
        // file is drop ?
        if(media.endsWith("mp3") || media.endsWith("MP3") || media.endsWith("wav") || media.endsWith("WAV")){
            String tempString = media.substring(0, media.length()-4);
            // With no separator, lastIndexOf returns -1, so the path is empty and the file is the
            // whole name.
            int tempInt = tempString.lastIndexOf(File.separatorChar);
            String file = tempString.substring(tempInt+1,tempString.length());
            String path = tempString.substring(0,tempInt+1);
            String extend = media.substring(media.length()-4, media.length());
            
            // The new row is appended first and the view is scrolled to the last row, and only
            // then are its cells filled.
            PlaylistGUI.tabModel_playlist.addRow(new Object[0]);
            PlaylistGUI.jtable_playlist.scrollRectToVisible(PlaylistGUI.jtable_playlist.getCellRect(PlaylistGUI.jtable_playlist.getRowCount()-1, -1, true));
            int rowCount = PlaylistGUI.jtable_playlist.getRowCount();                         
            // Since the row count already includes the new row, it is also that row's one-based
            // number. This path sets no time in column 4 and does not save the playlist.
            PlaylistGUI.jtable_playlist.setValueAt(""+rowCount,rowCount-1, 0);
            PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);
            PlaylistGUI.jtable_playlist.setValueAt(file, rowCount-1, 2);
            PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);  
            
        }else{
            // A dropped file with any other ending is ignored and no row is added.
            return;
        }          
        
    }
    
    //..........................................................................
    // open Command  
    public static File globalPath;
    public static void openCommand(){
        //...................................................
        // look up last used path
        try {
            // 1. Exemplar erzeugen.
            Properties p = new Properties();

            // 2. Properties einlesen.
           FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
           p.load(in);
           in.close();
           // 3. Property abfragen.
           globalPath = new File(p.getProperty("path"));            
            
        } catch (Exception e) {
            System.out.println("Class: FeaturesCommands \nMethod: openCommand \n"+e);
        }
        
        //............................................
        // open Dialog
        FileDialog fd = new FileDialog(new Frame(), "Open", FileDialog.LOAD);
        fd.setDirectory(globalPath+"");
        fd.setLocation(50, 50);
        fd.show();
        // getFile returns null when the dialog is cancelled, and in that case nothing below runs.
        String file = fd.getFile();
        // The dialog keeps the chosen file and folder; its window and owner frame are released.
        fd.getOwner().dispose();
        if (file == null){
        } else {
            
            //...................................................
            // only *.mp3 and *.wav files and *.m3u playlists allowed :
            // The extension check is case-sensitive except for the all-lower and all-upper forms.
            if(file.endsWith("mp3") || file.endsWith("MP3") || file.endsWith("wav") || file.endsWith("WAV")
                    || file.endsWith("m3u") || file.endsWith("M3U")){            
                
                //...................................................
                // actual path save
                String path = fd.getDirectory();  
                // save path only
                globalPath = new File(path);
                try {
                    // 1. Exemplar erzeugen.
                    Properties p = new Properties();

                    // 2. Properties einlesen.
                    FileInputStream in = new FileInputStream(TorveZo.homeString+"properties/window.ini");
                    // The existing properties are loaded before put and store, because store
                    // rewrites the whole file and any key not loaded first would be lost.
                    p.load(in);
                    in.close();
                    p.put("path",globalPath+"");
                    //...................................................
                    // properties in datei speichern.
                    FileOutputStream out = new FileOutputStream(TorveZo.homeString+"properties/window.ini");
                    p.store(out, "/* properties updated */");                  
                    out.close();
                } catch (Exception e) {
                    System.out.println("Class: FeaturesCommands \nMethod: openCommand \n"+e);
                }
                            
                //...................................................
                // nimmt abgespeicherte m3u playlist mit :
                String temp = path+file;
                String m3uString=".m3u";     
                // Compares the last four characters ignoring case, so "list.M3U" goes to
                // PlaylistCommands.addPlaylistPerDrag with its full path, and any other accepted
                // file becomes a single row.
                if(!m3uString.equalsIgnoreCase(temp.substring(temp.length()-4))){  
                
                    //...................................................
                    // lege Zeile in jtable an
                    PlaylistGUI.tabModel_playlist.addRow(new Object[0]);
                    PlaylistGUI.jtable_playlist.scrollRectToVisible(PlaylistGUI.jtable_playlist.getCellRect(PlaylistGUI.jtable_playlist.getRowCount()-1, -1, true));
                    int rowCount = PlaylistGUI.jtable_playlist.getRowCount();
                    // The name and extension are split the same way as in openPerDrag, but from
                    // the dialog's file name, which has no folder part.
                    String fileTemp = file.substring(0, file.length()-4);
                    String extend = file.substring(file.length()-4, file.length());
                    PlaylistGUI.jtable_playlist.setValueAt(""+rowCount,rowCount-1, 0);
                    PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);
                    PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);
                    PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);   
                    // fd.getDirectory() usually ends in a separator already, and this adds one
                    // more "/".
                    PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(path+"/"+file),rowCount-1, 4);                            

                    //...................................................
                    // speichert die Playlist                         
                    savePlaylist();  
                }else{               
                    PlaylistCommands.addPlaylistPerDrag(temp);                          
                }
            }
        } 
        
    }
    
    
}
