/*
 * Keeps an audio library in an embedded Derby table named Medialibrary, reached through the shared
 * static connection co, which only getConnection sets, so it has to run before any query method. A
 * scan starts with start(), which disables the controls and starts the wait layer, then runs run()
 * on a new thread. The thread rebuilds the table from every .wav/.mp3 file under the folders
 * listed in drivesTable, reading ID3 tags for artist, title and album. It then refreshes the list
 * view and builds one album panel per distinct album through getMP3Picture. Searches, header sorts
 * and resets build SQL strings for MediaLibraryGUI.mediaLibraryTable and then size the columns
 * with hideColumn. Folder choices persist in drives.ini; the last folder, the double-click mode
 * and the first-start flag live in window.ini.
 */
package COMMAND;

import GUI.AppImages;
import GUI.MediaLibraryGUI;
import GUI.OwnUIManager;
import GUI.PlaylistGUI;

import com.l2fprod.common.swing.JDirectoryChooser;

import de.vdheide.mp3.ID3;
import de.vdheide.mp3.MP3File;

import helliker.id3.ID3v1Tag;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import torveZo.TorveZo;

/**
 * methods for the MediaLibraryGUI. 
 */
public class MediaLibraryCommands implements Runnable{
        
  //---General-------------------------------
    public static List<File> list;
    /**
     * Folder paths copied from drivesTable at the start of each scan; each one is walked
     * recursively.
     */
    public static List<String> rootList;
    /**
     * Shared connection for every query here; set by getConnection and set to null by
     * closeConnection after a successful close.
     */
    public static Connection co;
    /**
     * Output of setID3String, with single quotes already doubled for SQL literals;
     * writeMediaLibraryDatabase clears them before each file so an untagged file does not inherit
     * the previous file's values.
     */
    public static String artist, title, album;
    /**
     * Status lines for the scan, each centred or cut to about 100 characters by
     * convertStringLength; both are emptied when writeMediaLibraryDatabase finishes.
     */
    public static String waitInfo1 = "", waitInfo2 = ""; 
    /**
     * Full path of the file to play, set only in double-click mode 3.
     */
    public static String doubleClickString = "";
    /**
     * Distinct album names with quotes doubled, ready to drop into SQL literals; index k here
     * matches index k of the album panel arrays built in getMP3Picture.
     */
    public static String [] albumArray;
    /**
     * Sort-direction toggles, one per sortable column: false means the next click sorts ascending,
     * true means it sorts DESC, and each click flips the flag.
     */
    public static boolean fileBoolean     = false;
    public static boolean titleBoolean    = false;
    public static boolean artistBoolean   = false;
    public static boolean albumBoolean    = false; 
    /**
     * Row count from the most recent dataSetNumbers call; search prints it after rebuilding the
     * table, so it shows whichever count ran last.
     */
    public static int datasets;

    /**
     * Replaced with a new instance on every start().
     */
    public static WaitLayerCommands wlc;
    /**
     * tr2 holds the scan thread created in start().
     */
    public Thread tr1, tr2;

    /**
     * Parallel per-album arrays, all sized to the album count and rebuilt in getMP3Picture; index
     * k is album k of albumArray.
     */
    public static JLabel [] albumLabel;
    public static JScrollPane [] albumJSP;
    public static String [][] albumData, albumData2;
    public static String [] albumString, artistString;
    public static JButton [] addAlbumButton;
    /**
     * addAlbumInt is 1 while setAlbumTitlesToPlaylist is adding an album, which makes
     * addFileToPlaylist append every file and start no playback; setInt is the album index that
     * method reads.
     */
    public static int addAlbumInt = 0, setInt;
    public static JPanel [] pPan; 
    // -------------------------------------------------------------------------

    public static void removeFolderFromMediaLibrary(){

      // getSelectedRow gives -1 when nothing is selected, so no row is removed, but drives.ini is
      // still rewritten from the table.
      int temp = MediaLibraryGUI.drivesTable.getSelectedRow();
      if (temp > -1)
          MediaLibraryGUI.drivesTabModel.removeRow(temp);  

           //write to file ---------------------------------
        int rowCount = MediaLibraryGUI.drivesTable.getRowCount();
        try{
            // drives.ini is overwritten from scratch with one path per line, taken from the whole
            // table, so the file always mirrors the table after the change.
            FileWriter output = new FileWriter(TorveZo.homeString + "properties/drives.ini");
            // The loop runs i from 1 to rowCount and reads row i-1, so it covers rows 0 through
            // rowCount-1.
            for (int i = 1; i <= rowCount; i++)
                output.write(MediaLibraryGUI.drivesTable.getValueAt(i-1, 0) + System.getProperty("line.separator")); 
            output.close();
        }catch(Exception e){e.printStackTrace();}    

    }//removeFolderFromMediaLibrary

  //---------------------------------------------------------------------------
    public static void addFolderToMediaLibrary(){

        // These UIManager defaults are set before the chooser is created so that it picks them up;
        // OwnUIManager.ownUI() at the end puts the application's own look back.
        UIManager.put("Button.background",new Color(199,193,184));
        UIManager.put("Button.foreground",new Color(0, 0,0));
        UIManager.put("Button.select",new Color(232,230,225));
        UIManager.put("Button.border",new BevelBorder(BevelBorder.RAISED));  //RAISED/LOWERED
        UIManager.put("Panel.background",new Color(212, 208, 200));
        UIManager.put("ScrollBar.background",new Color(255, 255,255));
        UIManager.put("Label.font",new Font("Dialog", Font.PLAIN, 12));
        UIManager.put("TextField.background",new Color(255, 255,255));
        UIManager.put("TextField.foreground",new Color(0, 0,0));
        UIManager.put("TextField.border",new BevelBorder(BevelBorder.LOWERED));

        JFrame frame = new JFrame();
        frame.setIconImage(AppImages.torveZo_logo);
        int choice, rowCount = 0;
        String path ="";

          try{
            Properties p = new Properties( );
            // The last chosen folder becomes the chooser's start folder; if window.ini cannot be
            // read, path stays "" and the error is printed.
            FileInputStream in = new FileInputStream(TorveZo.homeString +"properties/window.ini");
            p.load(in); in.close();
            path = p.getProperty("path");
          }catch(Exception e)
              {System.out.println("Class: FeaturesCommands \nMethod: openCommand \n"+e);}

        JDirectoryChooser chooser = new JDirectoryChooser(path);
        choice = chooser.showOpenDialog(frame);

        // Only CANCEL_OPTION is tested; any other result goes on to read the selected file.
        if (choice == JFileChooser.CANCEL_OPTION)
        System.out.println("User Canceled");
        else{
             String temp = chooser.getSelectedFile().getAbsolutePath();

             // An empty row is appended first, and the path is then written into the new last row,
             // whose index is rowCount-1.
             MediaLibraryGUI.drivesTabModel.addRow(new Object[0]);
             rowCount = MediaLibraryGUI.drivesTable.getRowCount();
             MediaLibraryGUI.drivesTable.setValueAt(temp, rowCount-1, 0);

          //write to file  
            try{
                // Same full rewrite of drives.ini as in removeFolderFromMediaLibrary, now
                // including the new folder.
                FileWriter output = new FileWriter(TorveZo.homeString + "properties/drives.ini");
                for (int i = 1; i <= rowCount; i++)
                    output.write(MediaLibraryGUI.drivesTable.getValueAt(i-1, 0) + System.getProperty("line.separator")); 
                output.close();
            }catch(Exception e){e.printStackTrace();}      


          //write chosen path to window.ini  ------------------   
            try{
                // Loading before storing keeps the other keys in window.ini; only "path" is
                // replaced, so the next chooser opens at this folder.
                Properties p = new Properties( );
                FileInputStream in = new FileInputStream(TorveZo.homeString + "properties/window.ini");
                p.load(in); in.close();
                p.put("path", temp+"");	
                FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/window.ini");
                p.store(out, "/* properties updated */"); out.close();
            }catch(Exception e)
                  {System.out.println("Class: InfoPanelCommands \nMethod: writeImage \n"+e);}                   

        }//else

      OwnUIManager.ownUI();
    }//addFolderToMediaLibrary

  //---------------------------------------------------------------------------
    public static void saveDoubleClickOnFile(){
        // Mode codes stored under doubleClick are 1 for add, 2 for add and play, and 3 for play
        // only; if no radio button is selected, the value already loaded is written back
        // unchanged.
        try{
            Properties p = new Properties( );
            p.load(new FileInputStream(TorveZo.homeString + "properties/window.ini")); 
            if (MediaLibraryGUI.addRadioButton.isSelected())
                p.put("doubleClick", "1");
            if (MediaLibraryGUI.addAndPlayRadioButton.isSelected())
                p.put("doubleClick", "2");
            if (MediaLibraryGUI.onlyPlayRadioButton.isSelected())
                p.put("doubleClick", "3");
            // store writes the whole property set back, including the keys loaded above.
            FileOutputStream out = new FileOutputStream(TorveZo.homeString + "properties/window.ini");
            p.store(out, "/* properties updated */");
        }catch(Exception e)
              {System.out.println("Class: MediaLibraryCommands \nMethod: saveDoubleClickOnFile \n"+e);}
    }//saveDoubleClickOnFile

  //---------------------------------------------------------------------------
    public static int getDoubleClickOnFile(){
        int temp;
        try{
            Properties p = new Properties( );
            FileInputStream in = new FileInputStream(TorveZo.homeString + "properties/window.ini");
            p.load(in); in.close();
            // A missing doubleClick key makes parseInt(null) throw, so the catch returns the
            // default mode 1.
            temp = Integer.parseInt(p.getProperty("doubleClick"));
            return temp;
        }catch(Exception e)
         {
           System.out.println("Class: MediaLibraryCommands \nMethod: getDoubleClickOnFile \n"+e);
           return 1;  
         }
    }//getDoubleClickOnFile  

  //---------------------------------------------------------------------------
    public static void addFileToPlaylist(String filePath){
        // The path is split at the last separator; on Windows, "C:\Music\a.mp3" gives file "a.mp3"
        // and path "C:\Music\" with the separator kept.
        String file      = filePath.substring(filePath.lastIndexOf(File.separatorChar)+1, filePath.length());
        String path      = filePath.substring(0, filePath.lastIndexOf(File.separatorChar)+1);
      //---------------------------------------
        if(getDoubleClickOnFile()     ==    2 
           || getDoubleClickOnFile()  ==    1
           || PlaylistGUI.jtable_playlist.getRowCount() < 1
           || addAlbumInt ==    1  ) {              
            // A row is added in modes 1 and 2, when the playlist is empty, or during an album add;
            // in mode 3 with a non-empty playlist, the playlist is left alone.
            PlaylistGUI.tabModel_playlist.addRow(new Object[0]);
            // Scrolls the view so the newly appended last row is visible.
            PlaylistGUI.jtable_playlist.scrollRectToVisible(
                    PlaylistGUI.jtable_playlist.getCellRect(
                    PlaylistGUI.jtable_playlist.getRowCount()-1, -1, true));
             int rowCount  = PlaylistGUI.jtable_playlist.getRowCount();

             // Assumes a four-character extension such as ".mp3" or ".wav": "a.mp3" gives "a" and
             // ".mp3"; a name shorter than four characters makes substring throw.
             String fileTemp = file.substring(0, file.length()-4);
             String extend   = file.substring(file.length()-4, file.length());
          //--------data---------
             PlaylistGUI.jtable_playlist.setValueAt(rowCount + "", rowCount-1, 0); //Nr
             PlaylistGUI.jtable_playlist.setValueAt(path, rowCount-1, 1);          //url
             PlaylistGUI.jtable_playlist.setValueAt(fileTemp, rowCount-1, 2);      //file
             PlaylistGUI.jtable_playlist.setValueAt(extend, rowCount-1, 3);        //extend
             // Column 4 gets the play time computed by PlayerCommands.setMediaTime, and the
             // playlist is saved after every single added row.
             PlaylistGUI.jtable_playlist.setValueAt(PlayerCommands.setMediaTime(   //time
                                                 path + "/" + file), rowCount-1, 4); 
              //savePlaylist
              FeaturesCommands.savePlaylist();                                         

          }//if(...)-----

     //start player
        if (getDoubleClickOnFile() == 2 && addAlbumInt == 0){  
           // Mode 2 selects every row from 0 to the last and starts the player; this is skipped
           // during an album add so the album does not start playing file by file.
           PlaylistGUI.jtable_playlist.setRowSelectionInterval(0,
           PlaylistGUI.jtable_playlist.getRowCount()-1);
           TorveZo.pc.start();                
        }

      //only play
        if (getDoubleClickOnFile() == 3 && addAlbumInt == 0){  
           // Mode 3 only records the path for the player and starts it; the file is added to the
           // playlist only when the playlist was empty.
           doubleClickString = path + file;
           TorveZo.pc.start();                
        }

    }//addFileToPlaylist

  //---------------------------------------------------------------------------
    public static void setMediaLibraryEnabled(boolean enabled) {
        // Switches all search and scan controls together, so nothing can query or rescan while a
        // scan runs.
        MediaLibraryGUI.albumBox.setEnabled(enabled);
        MediaLibraryGUI.artistBox.setEnabled(enabled);
        MediaLibraryGUI.fileBox.setEnabled(enabled);
        MediaLibraryGUI.resetButton.setEnabled(enabled);
        MediaLibraryGUI.scanButton.setEnabled(enabled);
        MediaLibraryGUI.settingsButton.setEnabled(enabled);
        MediaLibraryGUI.searchButton.setEnabled(enabled);
        MediaLibraryGUI.searchTextField.setEnabled(enabled);
        MediaLibraryGUI.titleBox.setEnabled(enabled);
        // Disabling turns off cell selection on the table; enabling sets the selection mode to
        // single rows.
        if (enabled == false) 
            MediaLibraryGUI.table.setCellSelectionEnabled(enabled);
         else MediaLibraryGUI.table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }//end setMediaLibraryEnabled

  //---------------------------------------------------------------------------

      public static void resetSearch(){
         // All four boxes are ticked so that hideColumn shows every column, and the full table is
         // reloaded, ordered case-insensitively by File.
         MediaLibraryGUI.titleBox.setSelected(true);
         MediaLibraryGUI.artistBox.setSelected(true);
         MediaLibraryGUI.albumBox.setSelected(true);
         MediaLibraryGUI.fileBox.setSelected(true);
         MediaLibraryGUI.searchTextField.setText("");
         MediaLibraryGUI.resultLabel.setText("");
         MediaLibraryGUI.jsPane.setViewportView(
         MediaLibraryGUI.mediaLibraryTable( "select * from Medialibrary order by LOWER (File)" ));  
      } // resetSearch

  //---------------------------------------------------------------------------

      public static void resetAlbums(){
         // Clears the filter and makes every album panel visible again; it relies on albumString
         // and pPan having the same length, which getMP3Picture ensures.
         MediaLibraryGUI.artistBox.setSelected(true);
         MediaLibraryGUI.albumBox.setSelected(true);
         MediaLibraryGUI.searchTextField.setText("");
         for(int i = 0; i < albumString.length; i++)
             pPan[i].setVisible(true);
      }// resetAlbums

  //---------------------------------------------------------------------------
      public static void searchAlbums(){

         // An empty search leaves the visible panels as they are.
         if (MediaLibraryGUI.searchTextField.getText().equalsIgnoreCase(""))
             return;

         String searchWords = MediaLibraryGUI.searchTextField.getText();

         // Every panel is hidden first; the two passes below re-show only the matches.
         for(int i = 0; i < albumString.length; i++)
             pPan[i].setVisible(false);

       //Album-----------------
        boolean booleanAlbum;
        for(int i = 0; i < albumString.length; i++) {
           // Substring test by trying each start offset z in the album name; regionMatches returns
           // false when the region would run past the end, so "ab" in "xaby" matches at z=1,
           // ignoring case.
           for(int z = 0; z < albumString[i].length()+1; z++) {
             booleanAlbum = searchWords.regionMatches(true, 0, albumString[i], z, searchWords.length());   
             // A panel is shown on an album match only while the album box is ticked.
             if(MediaLibraryGUI.albumBox.isSelected() && booleanAlbum)
              pPan[i].setVisible(true);
            }//z
        }//i  

       //Artist-----------------
        boolean booleanArtist;
        // artistString has the same indices as pPan, so a match on either the artist or the album
        // shows the same panel.
        for(int i = 0; i < artistString.length; i++) {
            for(int z = 0; z < artistString[i].length()+1; z++) {
                booleanArtist = searchWords.regionMatches(true, 0, artistString[i], z, searchWords.length());
                if(MediaLibraryGUI.artistBox.isSelected() && booleanArtist)
                    pPan[i].setVisible(true);
             }//z
        }//i 

      }// searchAlbums

  //---------------------------------------------------------------------------


    public static void search() {
            // Empty text returns at once, leaving the current table in place.
            if (MediaLibraryGUI.searchTextField.getText().equalsIgnoreCase("")) return;
            String statement  = "select * from MediaLibrary where ("; 
            // quotes are doubled so the search text stays inside the SQL literal
            String searchWords = MediaLibraryGUI.searchTextField.getText().replace("'", "''");
            // orInt counts the clauses added so far and decides whether the next one needs " or ".
            // With only title and album ticked, the query becomes "select * from MediaLibrary
            // where ( title like '%x%' or album like '%x%' )".
            int orInt = 0;
            String fileString="", titleString="", artistString="", albumString="";
        // File  ----------------------------
            String file = "";
            if (MediaLibraryGUI.fileBox.isSelected()){    
                // The % wildcards on both sides make each clause a substring match on its column.
                file = " file like '%" + searchWords + "%'";
                orInt ++; fileString = "File";} 
            String title = "";
        // Title ----------------------------
            if (MediaLibraryGUI.titleBox.isSelected()){                  
                if (orInt == 1){
                    title = " or title like '%" + searchWords + "%'";
                    titleString = ", Title";}
                    else {
                    title = " title like '%" + searchWords + "%'"; 
                    titleString = "Title";}
                orInt ++;}
            String artist = "";
        // Artist  --------------------------
            if (MediaLibraryGUI.artistBox.isSelected()){  
                if (orInt == 1 || orInt == 2){
                    artist = " or artist like '%" + searchWords + "%'"; 
                    artistString = ", Artist";}
                    else {
                    artist = " artist like '%" + searchWords + "%'";
                    artistString = "Artist";}
                orInt ++;}  
         // Album ---------------------------
            String album = "";
            if (MediaLibraryGUI.albumBox.isSelected()){
                if (orInt == 1 || orInt == 2 || orInt == 3){
                    album = " or album like '%" + searchWords + "%'";
                    albumString = ", Album";}
                    else {
                    album = " album like '%" + searchWords + "%'";
                    albumString = "Album";}
                orInt ++;}              
        //Build query                
            statement += file + title + artist + album + " )";

        // Table and colum size -------------       
            MediaLibraryGUI.jsPane.setViewportView(
            MediaLibraryGUI.mediaLibraryTable(statement));
            // The viewport now holds a newly built table, so column widths are applied again.
            hideColumn();
            // The name strings carry the same leading commas as the clauses, so the label reads,
            // for example, "File, Artist".
            MediaLibraryGUI.resultLabel.setText("    " + datasets + " search results in " +
            fileString + titleString + artistString + albumString);

    } // search

  //---------------------------------------------------------------------------
    public static void hideColumn(){

        // temp counts the ticked boxes; each visible column gets a preferred width of width/temp,
        // so a width of 800 with three boxes gives 266 each.
        boolean file   = MediaLibraryGUI.fileBox.isSelected(); 
        boolean title  = MediaLibraryGUI.titleBox.isSelected();
        boolean artist = MediaLibraryGUI.artistBox.isSelected();
        boolean album  = MediaLibraryGUI.albumBox.isSelected();
        int temp       = 0; 
        if (file)   temp++; 
        if (title)  temp++; 
        if (artist) temp++; 
        if (album)  temp++; 
        int width      = MediaLibraryGUI.jsPane.getViewport().getWidth();

        // With no box ticked, the table and header are hidden; the width/temp divisions sit only
        // in the ticked branches, so none of them runs when temp is 0.
        if (temp == 0) {
            MediaLibraryGUI.table.setVisible(false);
            MediaLibraryGUI.header.setVisible(false);}
        else {
            MediaLibraryGUI.table.setVisible(true);
            MediaLibraryGUI.header.setVisible(true);}

        // Columns 1 to 4 are File, Title, Artist and Album, following the CREATE TABLE order;
        // column 0 (URL) is never resized here.
        if (file){  
            MediaLibraryGUI.table.getColumnModel().getColumn(1).setMaxWidth(width); 
            MediaLibraryGUI.table.getColumnModel().getColumn(1).setPreferredWidth(width/temp);}
            else {
            // A column is hidden by forcing its max, min and preferred widths to 0.
            MediaLibraryGUI.table.getColumnModel().getColumn(1).setMaxWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(1).setMinWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(1).setPreferredWidth(0); }
        if (title){  
            MediaLibraryGUI.table.getColumnModel().getColumn(2).setMaxWidth(width); 
            MediaLibraryGUI.table.getColumnModel().getColumn(2).setPreferredWidth(width/temp);}
            else {
            MediaLibraryGUI.table.getColumnModel().getColumn(2).setMaxWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(2).setMinWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(2).setPreferredWidth(0);}
        if (artist){  
            MediaLibraryGUI.table.getColumnModel().getColumn(3).setMaxWidth(width); 
            MediaLibraryGUI.table.getColumnModel().getColumn(3).setPreferredWidth(width/temp);}
            else {
            MediaLibraryGUI.table.getColumnModel().getColumn(3).setMaxWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(3).setMinWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(3).setPreferredWidth(0); }
        if (album){  
            MediaLibraryGUI.table.getColumnModel().getColumn(4).setMaxWidth(width); 
            MediaLibraryGUI.table.getColumnModel().getColumn(4).setPreferredWidth(width/temp);}
            else {
            MediaLibraryGUI.table.getColumnModel().getColumn(4).setMaxWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(4).setMinWidth(0); 
            MediaLibraryGUI.table.getColumnModel().getColumn(4).setPreferredWidth(0); }              
    }
  //---------------------------------------------------------------------------
    public static void executeQuery(String statement){
        PreparedStatement stmt = null;
        try{
            // Used for DDL and inserts; only SQLException is caught and printed, which lets the
            // Drop Table before the first scan fail without stopping the rebuild.
            stmt = co.prepareStatement(statement);
            stmt.execute(); stmt.close();
        } catch (SQLException e) {System.out.println(e);}
    } //executeQuery()

  //---------------------------------------------------------------------------
    public static int dataSetNumbers(String select){
        PreparedStatement stmt	= null; 
        ResultSet	rs        	= null;
        // datasets is reset first, so any failure returns 0.
        datasets 				= 0;
        try{
            // The select is wrapped as a derived table: "select * from Medialibrary" becomes
            // "select count(*) from ( select * from Medialibrary ) as alias1".
            stmt = co.prepareStatement("select count(*) from ( " + select + " ) as alias1");
            rs = stmt.executeQuery();
        	rs.next();
        	String temp = rs.getString(1);
        	datasets = Integer.parseInt(temp);
    		rs.close(); stmt.close();
    	} catch (Exception e){System.out.println(e);}
        return datasets;  
    } //dataSetNumbers      

  //---------------------------------------------------------------------------
    public static void  sortMediaLibraryByHeader(){
        // TorveZo.vColIndex is the clicked column; 1 to 4 map to File, Title, Artist and Album,
        // each with its own direction flag.
        int temp = TorveZo.vColIndex;
        String head = "", desc = "";

     // File  ---------------------------------------------------------------------
        if (temp == 1){
            head = "File";
            if (!fileBoolean){
                desc         = "";
                fileBoolean  = true;} 
                else {
                desc         = "DESC";
                fileBoolean  = false;}
        }// if         

     // Title --------------------------------------------------------------------------
        if (temp == 2){ 
             head = "Title";
             if (!titleBoolean){
                desc         = "";   
                titleBoolean = true;}
                else{
                desc         = "DESC";   
                titleBoolean = false;}
         }// if

     //Artist ------------------------------------------------------------------
        if (temp == 3){
            head = "Artist";
            if (!artistBoolean){     
                desc         = "";   
                artistBoolean = true;}
                else {      
                desc         = "DESC";   
                artistBoolean = false;}
        }// if

     //Album      ----------------------------------------------------------------               
        if (temp == 4){  
            head = "Album";
            if (!albumBoolean){   
                desc        = ""; 
                albumBoolean = true;}
                 else {  
                desc        = "DESC";    
                albumBoolean = false;}
        }// if

        // The table is rebuilt with the new ORDER BY, then hideColumn reapplies widths to the new
        // column model.
        MediaLibraryGUI.jsPane.setViewportView(
        MediaLibraryGUI.mediaLibraryTable(  
        "select * from Medialibrary order by LOWER (" + head + ") " + desc));
        hideColumn();
    } // sortMediaLibraryByHeader()

  //---------------------------------------------------------------------------
    public static String[][] writeMediaLibraryDatabaseInTable(String select){
        // The array is sized by a count query run before the real query; if the second query
        // returns more rows, the write past the end throws and is caught, leaving the rows read so
        // far.
        int datasets = dataSetNumbers(select);
        int columns  = 5;
        String [][] data = new String[datasets][columns]; 
        Statement stmt = null;
        try{
            stmt = co.createStatement();
            ResultSet rset = stmt.executeQuery(select);
            int z = 0;
                while(rset.next()){
                    // firstColumn starts at 1 for every row, so JDBC columns 1 to 5 go into
                    // indices 0 to 4.
                    int firstColumn = 1;
                    for (int i = 0; i < columns; i++)
                        data[z][i] = rset.getString(firstColumn+i);
                            firstColumn++;z++;
                }
                stmt.close();
        }catch (Exception e){System.out.println(e);
            // a failed read closes the statement, and its result set with it, as well
            try{ if (stmt != null) stmt.close(); }catch (SQLException e2){}}         
    // On failure, the rows not yet filled stay null.
    return data;
    }//writeMediaLibraryDatabaseInTable

  //---------------------------------------------------------------------------
    public static void getConnection(){

        // Embedded Derby with create=true creates the database under homeString on first use.
        String driver   = "org.apache.derby.jdbc.EmbeddedDriver";
        String dbSystem = "jdbc:derby:" + TorveZo.homeString + "embeddedDB;create=true";
        try{
           // Loading the driver class registers it with DriverManager before the connection is
           // opened.
           Class.forName(driver).newInstance();
           co = DriverManager.getConnection(dbSystem,"","");
        }catch(Exception ex){System.out.println(ex);}   
    }// getConnection

  //---------------------------------------------------------------------------
    public static void closeConnection(){  
        try{
            co.close();
           // co is cleared only if close() succeeded.
           co = null;
        }catch(Exception ex){System.out.println(ex);}         

        // A shutdown=true URL stops the embedded Derby engine, and Derby reports a successful
        // shutdown by throwing an SQLException, so that exception is ignored.
        try {DriverManager.getConnection("jdbc:derby:" + TorveZo.homeString +
                            "embeddedDB;shutdown=true"); }
                            catch (Exception e) {/*Ignore SQLExceptions on shutdown*/ }         
    }// closeConnection

  //---------------------------------------------------------------------------
    public static void listFilesInDirectory(File dir) {

        // listFiles returns null for an unreadable path or a non-directory; that case adds
        // nothing.
        File[] files = dir.listFiles();
        if (files != null)   
            for (File f : files) 
                 if (f.isDirectory() && !java.nio.file.Files.isSymbolicLink(f.toPath()))
                listFilesInDirectory(f);
                 else if (((f.getName().endsWith(".wav") 
                 || f.getName().endsWith(".WAV") || f.getName().endsWith(".mp3") 
                 || f.getName().endsWith(".MP3") )) ) 
                       { list.add(f); waitInfo2 = convertStringLength(f.getAbsolutePath() + "");} 
    }//listFilesInDirectory

  //-------------------------------------------------------------------------
    public static void firstStartSearch(){
        // The default is 1, so a missing or unreadable firstStart value counts as not the first
        // start.
        int temp = 1;
        try{
            Properties p = new Properties();
            p.load(new FileInputStream(TorveZo.homeString + "properties/window.ini")); 
            temp = Integer.parseInt(p.getProperty("firstStart"));
        }catch(Exception e)
        {System.out.println("Class: MediaLibraryCommands \nMethod: firstStartSearch \n"+e);}
       
       //first start
       if (temp == 0){
             // On first start, welcome.mp3 is opened from the working directory's resources
             // folder, and drives.ini is seeded below with every file-system root.
             String welcomeMP3 =   System.getProperty("user.dir") + "/resources/welcome.mp3";
             PlaylistCommands.openWithFile(welcomeMP3);
         //write drive settings in drives.ini file
            try{
                 FileWriter output = new FileWriter(TorveZo.homeString + "properties/drives.ini");
                 for (File root: File.listRoots())
                      output.write(root.getPath() + System.getProperty("line.separator")); 
                 output.close();
             }catch(Exception e){e.printStackTrace();}       

             TorveZo.ml.start();
        }//temp == 0        

    }// firstStartSearch 

  //---------------------------------------------------------------------------
    public static void writeMediaLibraryDatabase(){ 

            // Each scan rebuilds the table from scratch; on the first run the drop fails, and
            // executeQuery prints the error and carries on.
            executeQuery("Drop Table Medialibrary");

        //create table
            executeQuery("CREATE TABLE Medialibrary( URL VARCHAR (500), File VARCHAR (500), " +
                     "Title VARCHAR (500), Artist VARCHAR (500), Album VARCHAR (500))");

            MediaLibraryGUI.settingsPanel();

           // Fresh lists each scan, so files from an earlier scan are not carried over.
           list = new ArrayList<File>();	 //all audio files found 
           rootList = new ArrayList<String>();	 //all folders to scan 

      //get D: E: F:\ ... -----
        for (int i = 0; i < MediaLibraryGUI.drivesTable.getRowCount(); i++)
            rootList.add(MediaLibraryGUI.drivesTable.getValueAt(i, 0).toString());

         // Each root is walked recursively; every match is appended to list, and waitInfo1 names
         // the root being searched.
         for (int k = 0; k  < rootList.toArray().length; k++){
                    waitInfo1 = convertStringLength("search in " + rootList.toArray()[k] + " for files");
                    listFilesInDirectory(new File((String)rootList.toArray()[k]));
         }             

       //write files in album table
         waitInfo1 = convertStringLength("read meta data in file");
         for (int i = 0; i < list.toArray().length; i++){
             // Single quotes are doubled for the SQL literal, so "It's.mp3" becomes "It''s.mp3";
             // fileName is cut from the already-escaped path.
             String url  = list.toArray()[i].toString().replaceAll("'","''");
             waitInfo2 = convertStringLength(url + "");
             String fileName = url.substring(url.lastIndexOf(File.separator)+1, url.length());
             // Reset before each file so an untagged file is stored with empty strings.
             title = ""; artist = ""; album = "";
             // The tag reader gets the unescaped path, while the INSERT uses the escaped values.
             setID3String(list.toArray()[i].toString());
             executeQuery("INSERT INTO MediaLibrary (URL, File, Title, Artist, Album)" +
                     " VALUES ('"+ url +"','"+ fileName +"','"+ title+ "','"+ 
                           artist +"','"+ album +"')" );             
          } 

       waitInfo1 = "";
       waitInfo2 = "";  
    } //writeMediaLibraryDatabase 

  //---------------------------------------------------------------------------
    public static String convertStringLength(String string){

         // Pads by adding one space on each side temp times: 40 characters gives temp 30 and a
         // length of 100, and 41 characters gives temp 29 and a length of 99.
         if(string.length() <= 100){ 
            int temp; 
            temp = (100 - string.length())/2;
            for(int z = 0; z < temp; z++)
                    string = " " + string + " ";
                    return string;
         }else {
            // Longer strings are cut to 97 characters plus "...", which is exactly 100.
            string = string.substring(0, 97) + "...";
            return string;
         }
    }       

  //---------------------------------------------------------------------------
    public static void setID3String(String mp3_file){
       MP3File mp3;				
       boolean tagBool = false; 

      try{ 
         // The ID3v1 tag check decides whether the fields are read at all; with no tag, or if the
         // check throws, artist, title and album keep whatever the caller set.
         tagBool = new ID3v1Tag(new File(mp3_file)).tagExists();
        }catch(Exception e){System.out.println(e);}       
        
        if(tagBool){
         try{   
          mp3 = new MP3File(mp3_file);
          ID3 id3 = new ID3(mp3);

          artist = ""; 
          // Each non-empty field has its quotes doubled for SQL; an exception part way through
          // leaves the fields set so far and clears nothing more.
          if (id3.getArtist().equalsIgnoreCase(""))
              artist = "";
	  else artist = id3.getArtist().replaceAll("'","''") + "";	  

          title = ""; 
          if (id3.getTitle().equalsIgnoreCase(""))
              title = "";
	  else title = id3.getTitle().replaceAll("'","''") + "";	

          album = ""; 
          if (id3.getAlbum().equalsIgnoreCase(""))
              album = "";
	  else album = id3.getAlbum().replaceAll("'","''") + "";	              	  
	  
         }catch(Exception e) { }} 
    } // setID3String                
 
  //---------------------------------------------------------------------------
    public void start(){    
      // Controls are disabled and the wait layer started before the thread begins, so the UI is
      // locked for the whole scan.
      wlc = new WaitLayerCommands(); 	
      setMediaLibraryEnabled(false);  
      WaitLayerCommands.layerUI.start(); 
      tr2 = new Thread(this); 
      tr2.start(); 
    }

  //---------------------------------------------------------------------------
    @Override
    public void run(){    
         try{
         // Rebuilds the whole database, then refreshes whichever view is showing.
         writeMediaLibraryDatabase();
       //show list data---------------------------------------------------
         if (MediaLibraryGUI.albumViewButton.isVisible()){
             MediaLibraryGUI.jsPane.setViewportView(
             MediaLibraryGUI.mediaLibraryTable(  "select * from Medialibrary order by LOWER (File)"));
             MediaLibraryGUI.datasetsLabel.setText( 
             MediaLibraryGUI.table.getRowCount( )+ " Files in Media Library     ");
         }               
       // set the status of the panel--------------------------------------  
          setMediaLibraryEnabled(true);
          // Controls come back and widths are applied before the album panels are built.
          hideColumn();
       //Album data -------------------------------------------------------------------
          getMP3Picture();    
          if(MediaLibraryGUI.listViewButton.isVisible()){
               MediaLibraryGUI.jsPane.setViewportView(MediaLibraryGUI.albumPanel);
               MediaLibraryGUI.datasetsLabel.setText( 
               albumArray.length + " Albums in Media Library     ");
          }   
         // The wait layer is stopped last on success.
         MediaLibraryGUI.albumViewButton.setEnabled(true);
         WaitLayerCommands.layerUI.stop(); 
       } catch (Exception e) {
         // a failed scan still ends the wait and gives the controls back
         System.out.println("Class: MediaLibraryCommands \nMethod: run \n" + e);
         // A failure also re-enables the controls and stops the wait layer, so the UI is not left
         // locked.
         setMediaLibraryEnabled(true);
         WaitLayerCommands.layerUI.stop();
       } 
    }// run

  //---------------------------------------------------------------------------
// Album
  //---------------------------------------------------------------------------
    public static String [] findAlbums(){
        // The count query matches the row query below apart from the ORDER BY, so the array fits
        // the rows returned.
        int datasets = dataSetNumbers("select distinct album from Medialibrary where "+
                                          "(album not like '' and  album is not null)");
        String [] data = new String[datasets]; 
        try{
            Statement stmt = co.createStatement();
            ResultSet rset = stmt.executeQuery( "select distinct album from Medialibrary "+
                                                "where (album not like '' and  "+
                                                "album is not null) order by album");
            int z = 0;
                while(rset.next()){
                    // The stored names have single quotes; doubling them here makes each entry
                    // ready to paste into a like literal in later queries, so these are not
                    // display strings.
                    data[z] = rset.getString(1).replaceAll("'","''");z++;}
                stmt.close();
        }catch (Exception e){System.out.println(e + " 1");}         
    return data;
    }//findAlbums

  //---------------------------------------------------------------------------
    public static String[] findOneUrlPerAlbum(){

        // Also sets the static albumArray, which the album methods later index by panel position.
        albumArray = findAlbums();
        
        int datasets     = albumArray.length;
        String [] temp = new String[datasets]; //data
        try{
            for (int i = 0; i < datasets; i++){
                Statement stmt = co.createStatement();
                // like without wildcards matches the name as written, except that % or _ inside a
                // name act as wildcards; only the first returned url is kept.
                ResultSet rset = stmt.executeQuery( "select distinct url from Medialibrary "+
                                                    "where album like '" + albumArray[i] + "'");
                                                rset.next();                        
                                                temp[i] = rset.getString(1); 
                                                stmt.close();
                } //for
        }catch (Exception e){System.out.println(e);}         
    return temp;
    }//findOneUrlPerAlbum  

  //---------------------------------------------------------------------------
    public static void getMP3Picture(){
       
       // The mediaLib folder of temporary picture files is wiped before new ones are written.
       TorveZo.deleteTree(new File(TorveZo.homeString + "mediaLib")); 
       Icon temp = new ImageIcon();       
       Image scaled = null;  
       String picFile2="", mp3_file="";
       String file []  = findOneUrlPerAlbum();
       
       // TorveZo.frame is detached as a listener from the previous labels, buttons and panels
       // before the arrays are replaced.
       if(albumLabel != null){
           for (int i = 0; i < albumLabel.length; i++){
            if(albumLabel[i] != null){
               albumLabel[i].removeMouseListener((MouseListener) TorveZo.frame);
            }//if
           }//for
       }//if               

       if(addAlbumButton != null){
           for (int i = 0; i < addAlbumButton.length; i++){
            if(addAlbumButton[i] != null){
               addAlbumButton[i].removeActionListener((ActionListener) TorveZo.frame);  
            }//if
           }//for
       }//if  

       if(pPan != null){
           for (int i = 0; i < pPan.length; i++){
            if(pPan[i] != null){
            pPan[i].removeMouseListener((MouseListener) TorveZo.frame); 
            }//if
           }//for
       }//if  
              
       // All arrays are sized to the album count, so index k lines up with albumArray[k].
       albumLabel     = new JLabel[file.length]; 
       albumJSP       = new JScrollPane[file.length];
       addAlbumButton = new JButton[file.length];
       albumString    = new String[file.length];
       artistString   = new String[file.length];
       pPan           = new JPanel[file.length];
       
       MediaLibraryGUI.albumPanel();
       try{    
        for (int k = 0; k < file.length; k++){ 
	   mp3_file = file[k];
           MP3File mp3;				
           // These locals shadow the static artist and album, so reading tags here does not
           // disturb the scan fields.
           String artist="", album="";

             try{   
               mp3 = new MP3File(mp3_file);
               ID3 id3 = new ID3(mp3);           
               
              artist = "";             
              if (id3.getArtist().equalsIgnoreCase(""))
                   artist = "";
              else artist = id3.getArtist() + "";	   
            
              album = "";             
              if (id3.getAlbum().equalsIgnoreCase(""))
                   album = "";
              else album = id3.getAlbum() + "";	
            
             }catch(Exception e) { } 
             
             // Stored unescaped, for searchAlbums to match against typed text.
             albumString[k] = album;
             artistString[k] = artist;
             // The HTML text puts the album name in a larger font above the artist.
             String markup = "<html>" + "<font  font size = 5>" + album + "</font>" + "<p>" 
                           + "<font  font size = 4>" + artist + "</font>" + "</html>" ;            
           
           // Non-mp3 files and mp3 files with no embedded picture use the default image; an
           // exception thrown by this test is caught only by the outer try, which ends the loop
           // for the remaining albums.
           if(!(mp3_file.endsWith(".mp3") || mp3_file.endsWith(".MP3"))
               || new MP3File(mp3_file).getPicture().getBinaryContent() == null){
                       Image image = ((ImageIcon) AppImages.icon_info_noPicture).getImage();	 

                    try{ 
                     picFile2 = TorveZo.homeString + "mediaLib/temp" + k + ".pic"; 
                      // The default image is written as a jpg temporary file and read back, so
                      // both branches load the icon from a file.
                      BufferedImage bufferedImageGrafik = (BufferedImage) image;
                      ImageIO.write(bufferedImageGrafik, "jpg", new File(picFile2));
                      Image image2 = new ImageIcon(picFile2).getImage();
                      // Height keeps the aspect ratio at a width of 150, then both sides shrink to
                      // two thirds: a 300x200 image gives newHight 100 and a size of 100x66.
                      double windowWidth = 150;
                      double picWidth = image2.getWidth(null);
                      double picHeight = image2.getHeight(null);
                      double newHight = windowWidth / (picWidth/picHeight);
                     
                      scaled = image2.getScaledInstance(
                      (int)windowWidth/3*2, (int)newHight/3*2, Image.SCALE_SMOOTH);  

                      temp = new ImageIcon(scaled);     
                      albumLabel[k] = new JLabel();	  
                      albumLabel[k].setFont(OwnUIManager.font2);
                      // The same frame serves as the mouse listener for labels and panels and the
                      // action listener for buttons.
                      albumLabel[k].addMouseListener((MouseListener) TorveZo.frame); 
                      albumLabel[k].setIcon(temp);        
                      albumLabel[k].setText(markup); 
                      albumLabel[k].setHorizontalAlignment(SwingConstants.LEFT);   
                      
                      addAlbumButton[k] = new JButton(AppImages.icon_playlist_plus);	  
                      addAlbumButton[k].setPressedIcon(AppImages.icon_playlist_plusD);	
                      addAlbumButton[k].setRolloverIcon(AppImages.icon_playlist_plusH);
                      addAlbumButton[k].setToolTipText("add Album to Media Library");
                      addAlbumButton[k].addActionListener((ActionListener) TorveZo.frame); 
                                           
                     albumJSP[k] = new JScrollPane();  
                     
                    JPanel aPan = new JPanel();      
                    aPan.setLayout(new BorderLayout(20, 0));
                    // Fixed size for the label area so all album rows line up.
                    aPan.setPreferredSize(new Dimension(370, 116)); 
                    aPan.setBorder(new TitledBorder(new LineBorder(Color.black, 8),"",TitledBorder.LEFT,TitledBorder.TOP));  
                    aPan.add(albumLabel[k], "North");
           
                    JPanel bPan = new JPanel();      
                    bPan.setLayout(new BorderLayout(20, 0));
                    bPan.setBorder(new TitledBorder(new LineBorder(Color.black, 8),"",TitledBorder.LEFT,TitledBorder.TOP));  
                    bPan.add(albumJSP[k], "West");
                    
                    JPanel cPan = new JPanel();      
                    cPan.setLayout(new BorderLayout());
                    cPan.setBorder(new TitledBorder(new LineBorder(Color.black, 2),"",TitledBorder.LEFT,TitledBorder.TOP));  
                    cPan.add(addAlbumButton[k], "South");
                    
                    JPanel dPan = new JPanel();
                    dPan.setLayout(new BorderLayout(10, 0)); 
                    dPan.add(aPan, "West");
                    dPan.add(bPan, "Center");
                    dPan.add(cPan, "East");
                    
                    pPan[k] = new JPanel();
                    pPan[k].setLayout(new BorderLayout()); 
                    pPan[k].add(dPan, "North");
                    pPan[k].add(new JSeparator(), "Center");
                    pPan[k].addMouseListener((MouseListener) TorveZo.frame); 
                
                    // Panels are added in index order, so the panel at position k belongs to album
                    // k.
                    MediaLibraryGUI.albumPanel.add(pPan[k]);                                                     

                    }catch(Exception e)
                     { System.out.println(
                     "Class: MediaLibraryCommands \nMethod: getMP3Picture \n" + e);}                 
           
           } else // mp3 with embedded picture
           
             try{ 
                // The embedded picture bytes are written to a temporary file and loaded from there
                // by ImageIcon.
                byte[] binValue = new MP3File(mp3_file).getPicture().getBinaryContent();
                picFile2 = TorveZo.homeString + "mediaLib/temp" + k + ".pic";
                FileOutputStream output = new FileOutputStream( picFile2 );

                  // Bytes are written one at a time to the temporary file.
                  for(int i = 0; i < binValue.length; i++)
                      output.write(binValue[i]);

                  output.close();
                  Image image = new ImageIcon(picFile2).getImage();
                  double windowWidth = 150;
                  double picWidth = image.getWidth(null);
                  double picHeight = image.getHeight(null);
                  double newHight = windowWidth / (picWidth/picHeight);

                  scaled = image.getScaledInstance(
                  (int)windowWidth/3*2, (int)newHight/3*2, Image.SCALE_SMOOTH);  

                  temp = new ImageIcon(scaled);     
                  albumLabel[k] = new JLabel();	  
                  albumLabel[k].setFont(OwnUIManager.font2);
                  albumLabel[k].addMouseListener((MouseListener) TorveZo.frame); 
                  albumLabel[k].setIcon(temp);        
                  albumLabel[k].setText(markup); 
                  albumLabel[k].setHorizontalAlignment(SwingConstants.LEFT); 
                  
                  albumJSP[k] = new JScrollPane();  
                  
             
                  addAlbumButton[k] = new JButton(AppImages.icon_playlist_plus);	  
                  addAlbumButton[k].setPressedIcon(AppImages.icon_playlist_plusD);	
                  addAlbumButton[k].setRolloverIcon(AppImages.icon_playlist_plusH);
                  addAlbumButton[k].setToolTipText("add Album to Media Library");
                  addAlbumButton[k].addActionListener((ActionListener) TorveZo.frame); 
                  
                  JPanel aPan = new JPanel();      
                  aPan.setLayout(new BorderLayout(20, 0));
                  aPan.setPreferredSize(new Dimension(370, 116)); 
                  aPan.setBorder(new TitledBorder(new LineBorder(Color.black, 8),"",TitledBorder.LEFT,TitledBorder.TOP));  
                  aPan.add(albumLabel[k], "North");             

                  JPanel bPan = new JPanel();      
                  bPan.setLayout(new BorderLayout(20, 0));
                  bPan.setBorder(new TitledBorder(new LineBorder(Color.black, 8),"",TitledBorder.LEFT,TitledBorder.TOP));  
                  bPan.add(albumJSP[k], "West");

                  JPanel cPan = new JPanel();      
                  cPan.setLayout(new BorderLayout());
                  cPan.setBorder(new TitledBorder(new LineBorder(Color.black, 2),"",TitledBorder.LEFT,TitledBorder.TOP));  
                  cPan.add(addAlbumButton[k], "South");                             
                    
                  JPanel dPan = new JPanel();
                  dPan.setLayout(new BorderLayout(10, 0)); 
                  dPan.add(aPan, "West");
                  dPan.add(bPan, "Center");
                  dPan.add(cPan, "East");
                    
                  pPan[k] = new JPanel();
                  pPan[k].setLayout(new BorderLayout()); 
                  pPan[k].add(dPan, "North");
                  pPan[k].add(new JSeparator(), "Center");
                  pPan[k].addMouseListener((MouseListener) TorveZo.frame); 
                  MediaLibraryGUI.albumPanel.add(pPan[k]);                                
                                       
              }catch(Exception e)
               { System.out.println("Class: MediaLibraryCommands \nMethod: getMP3Picture \n"+e);}              
        }//for
                
        } catch (Exception e) { 
            // The outer catch repaints as well, so the album panels built before the failure still
            // show.
            System.out.println("Class: MediaLibraryCommands \nMethod: getMP3Picture2 \n"+e); 
                     
            MediaLibraryGUI.albumPanel.repaint();
            MediaLibraryGUI.albumPanel.revalidate();        
        }
               
        // revalidate lays out the newly added panels, and repaint draws them.
        MediaLibraryGUI.albumPanel.repaint();
        MediaLibraryGUI.albumPanel.revalidate(); 
    }//getMP3Picture
    
  //---------------------------------------------------------------------------
    public static void writeAlbumTitleInTable(int i){
        // Fills albumData with url, file and title for album i; albumArray holds quote-escaped
        // names, so they go straight into the literal.
        int datasets = dataSetNumbers("select * from MediaLibrary where album like '" + albumArray[i] + "'");
        int columns  = 3;
        albumData = new String[datasets][columns]; 
        try{
            Statement stmt = co.createStatement();
            ResultSet rset = stmt.executeQuery("select url, file, title from MediaLibrary where album like '" + albumArray[i] + "'");
            int z = 0;
                while(rset.next()){
                    // Each row copies JDBC columns 1 to 3 into indices 0 to 2.
                    int firstColumn = 1;
                        for (int column = 0; column < columns; column++)
                            albumData[z][column] = rset.getString(firstColumn+column);
                    firstColumn++;z++;
                }
                stmt.close();
        }catch (Exception e){System.out.println(e);}         
    }//writeAlbumTitleInTable 
    
  //---------------------------------------------------------------------------
    public static void setAlbumTitlesToPlaylist(){
        // Runs on its own thread, so adding a long album does not block the caller.
        new Thread() { @Override public void run() { 
            // While addAlbumInt is 1, addFileToPlaylist appends every file and starts no playback.
            addAlbumInt = 1;
            int datasets = dataSetNumbers("select * from MediaLibrary where album like '" + albumArray[setInt] + "'");
            albumData2 = new String[datasets][1]; 
            try{
                Statement stmt = co.createStatement();
                ResultSet rset = stmt.executeQuery("select url from MediaLibrary where album like '" + albumArray[setInt] + "'");
                int z = 0;
                    while(rset.next()){
                        albumData2[z][0] = rset.getString(1);
                        // Each url goes through addFileToPlaylist, which saves the playlist after
                        // every row.
                        addFileToPlaylist(albumData2[z][0]);
                        z++;
                    }
                    stmt.close();
            }catch (Exception e){ 
                // The flag is reset on failure and again after the loop, so later double-clicks
                // behave normally.
                addAlbumInt = 0; 
                System.out.println(e);}         
            addAlbumInt = 0;
        }}.start(); 
    }//setAlbumTitlesToPlaylist                        
    
  //---------------------------------------------------------------------------

}//MediaLibraryCommands
