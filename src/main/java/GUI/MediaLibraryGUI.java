/*
 * Builds the Swing panels for the media library view and its settings view, and keeps the widgets
 * other code needs in public static fields. mediaLibraryPanel assembles the search row, the
 * library table and the button row, then wraps them in a JLayer that uses
 * WaitLayerCommands.layerUI. settingsPanel assembles the folder list read from drives.ini and the
 * radio buttons for the double-click mode. Tables are rebuilt from scratch on each call, and
 * several builders first detach the main frame, the shared ActionListener and MouseListener, from
 * the previous instance before attaching it to the new one. albumTable reads
 * MediaLibraryCommands.albumData at call time, so that data must be filled before it is called.
 */
package GUI;

import COMMAND.MediaLibraryCommands;
import COMMAND.WaitLayerCommands;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import torveZo.TorveZo;

public class MediaLibraryGUI extends DefaultTableColumnModel
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * table holds the library rows, table2 the tracks from albumData and drivesTable the folder
	 * paths; each builder replaces its table rather than updating it.
	 */
	public static JTable table, table2, drivesTable;
	/**
	 * Header buttons of the library table are stored from index 1, so headButton[k] labels column
	 * k-1; for example, headButton[2] is the "File" button.
	 */
	public static JButton[] headButton;
	public static JButton searchButton, resetButton, scanButton, settingsButton, backButton, addButton, removeButton,
	                      stopSearchButton, albumViewButton, listViewButton;
	public static JTableHeader header;
	public static DefaultTableModel tabModel, drivesTabModel;
	/**
	 * data holds the rows last loaded by mediaLibraryTable in the column order URL, File, Title,
	 * Artist, Album; drivesData holds one folder path per row in a single column.
	 */
	public static String[][] data, drivesData;
	public static JScrollPane jsPane;
	public static JTextField searchTextField;
	public static JCheckBox fileBox, titleBox, artistBox, albumBox;
	public static JLabel resultLabel, datasetsLabel;
	public static JPanel panel, panel1, albumPanel;
	/**
	 * Wraps the library panel so that WaitLayerCommands.layerUI can paint over it.
	 */
	public static JLayer<JPanel> jlayer;
	/**
	 * The lines of drives.ini in file order, rebuilt on every settingsTable call.
	 */
	public static List<String> drivesList;
	public static JRadioButton addRadioButton, addAndPlayRadioButton, onlyPlayRadioButton;
	
	
	/**
	 * Reads drives.ini under TorveZo.homeString line by line until readLine returns null, turns
	 * each line into a one-column row, and builds a read-only, single-selection table with no
	 * header. If reading fails, the stack trace is printed and the method returns whatever
	 * drivesTable holds at that point, which is null if the first call fails.
	 */
	public static JTable settingsTable()
	{
		try
		{
	    	BufferedReader reader = new BufferedReader(new FileReader(TorveZo.homeString+"properties/drives.ini"));	    	
			// A fresh list on each call means removed folders disappear once the file is reread;
			// an empty file yields a table with zero rows.
			drivesList = new ArrayList<String>();
	    	while(true)
	    	{
	    		String temp = reader.readLine();	    		
	    		if(temp == null)
	    			break;
	    		drivesList.add(temp);
	    	}
	    	drivesData = new String[drivesList.size()][1];
	    	for(int i=0;i<drivesList.size();i++)
	        	drivesData[i][0] = drivesList.get(i);
	    	// The single header label is empty, and the header is removed below, so the list shows
	    	// only the paths.
	    	String[] head ={""};
	    	drivesTabModel = new DefaultTableModel(drivesData,head);
	    	drivesTable = new JTable(drivesTabModel)
	    	{
				private static final long serialVersionUID = 1L;
				// Returning false for every cell keeps the table display-only, so a double click
				// does not start a cell editor.
				public boolean isCellEditable(int x, int y)	{return false;}
			};
			drivesTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			drivesTable.setIntercellSpacing(new Dimension(0,0));
			drivesTable.getTableHeader().setReorderingAllowed(false);
			drivesTable.setDefaultRenderer(Object.class,new MediaLibraryCellRenderer());
			drivesTable.setTableHeader(null);
			reader.close();
		}
		catch(Exception e){e.printStackTrace();}
		
		return (drivesTable);
	}
	
	public static JPanel settingsPanel()
	{		
		// On a rebuild, the previous button is detached from the frame before a new one takes its
		// place, so only the button now shown forwards clicks; addButton and removeButton are
		// handled the same way.
		if(backButton!=null)
			backButton.removeActionListener((ActionListener) TorveZo.frame);
		backButton = new JButton(AppImages.icon_medialibrary_back);
		backButton.setPressedIcon(AppImages.icon_medialibrary_backD);
		backButton.setRolloverIcon(AppImages.icon_medialibrary_backH);
		backButton.setToolTipText("Back to Media Library");
		backButton.addActionListener((ActionListener) TorveZo.frame);

		if(addButton!=null)
			addButton.removeActionListener((ActionListener) TorveZo.frame);
		addButton = new JButton(AppImages.icon_info_plus);
		addButton.setPressedIcon(AppImages.icon_info_plusD);
		addButton.setRolloverIcon(AppImages.icon_info_plusH);
		addButton.setToolTipText("add to Media Library");
		addButton.addActionListener((ActionListener) TorveZo.frame);

		if(removeButton!=null)
			removeButton.removeActionListener((ActionListener) TorveZo.frame);
		removeButton = new JButton(AppImages.icon_playlist_minus);
		removeButton.setPressedIcon(AppImages.icon_playlist_minusD);
		removeButton.setRolloverIcon(AppImages.icon_playlist_minusH);
		removeButton.setToolTipText("remove from Media Library");
		removeButton.addActionListener((ActionListener) TorveZo.frame);
		
		JScrollPane jsp = new JScrollPane();
	    jsp.setPreferredSize(new Dimension(350,150));
	    // settingsTable rereads drives.ini here, so each build of the settings view shows the
	    // file's current contents.
	    jsp.setViewportView(settingsTable());
	    
	    addRadioButton = new JRadioButton("add to playlist");
	    addAndPlayRadioButton  = new JRadioButton("add to playlist and play");
	    onlyPlayRadioButton = new JRadioButton("only play");
        ButtonGroup group = new ButtonGroup();
        group.add(addRadioButton);
        group.add(addAndPlayRadioButton);
        group.add(onlyPlayRadioButton);
        // The stored double-click mode picks the preselected radio button: 1 is add, 2 is add and
        // play, and 3 is only play. Any other value leaves all three unselected, and the
        // ButtonGroup keeps at most one selected afterwards.
        if(MediaLibraryCommands.getDoubleClickOnFile() == 1)
        	addRadioButton.setSelected(true);
        if(MediaLibraryCommands.getDoubleClickOnFile() == 2)
        	addAndPlayRadioButton.setSelected(true);
        if(MediaLibraryCommands.getDoubleClickOnFile() == 3)
        	onlyPlayRadioButton.setSelected(true);
        
        // Stacks the three choices top to bottom by using the north, center and south slots of a
        // BorderLayout.
        JPanel panelGroup = new JPanel();
        panelGroup.setLayout(new BorderLayout(0,0));
        panelGroup.add(addRadioButton,BorderLayout.NORTH);
        panelGroup.add(addAndPlayRadioButton,BorderLayout.CENTER);
        panelGroup.add(onlyPlayRadioButton,BorderLayout.SOUTH);

        JScrollPane jsp1 = new JScrollPane();
        jsp1.setPreferredSize(new Dimension(180,163));
	    jsp1.setViewportView(panelGroup);
	    
        JPanel panel2a = new JPanel();
		panel2a.setLayout(new FlowLayout(FlowLayout.RIGHT,0,0));
		panel2a.add(addButton);
		panel2a.add(removeButton);
	    
		JPanel panel2b = new JPanel();
		// The FOLDERS box shows the path table on top and the add and remove buttons right-aligned
		// below it.
		panel2b.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,1)," FOLDERS ",TitledBorder.LEFT,TitledBorder.TOP));
		panel2b.setLayout(new BorderLayout(0,0));
		panel2b.add(jsp,BorderLayout.NORTH);
		panel2b.add(panel2a,BorderLayout.SOUTH);

		JPanel panel2b1 = new JPanel();
		panel2b1.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,1)," DOUBLE CLICK ",TitledBorder.LEFT,TitledBorder.TOP));
		panel2b1.setLayout(new BorderLayout(0,0));
		panel2b1.add(jsp1,BorderLayout.NORTH);

		JPanel panel2c = new JPanel();
		panel2c.setLayout(new FlowLayout(FlowLayout.LEADING,10,10));
		panel2c.add(panel2b);
		panel2c.add(panel2b1);
		
		JPanel panel3 = new JPanel();
		panel3.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
		panel3.add(backButton);

		JPanel panelMain = new JPanel();
		panelMain.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,3)," MEDIA LIBRARY SETTINGS ",TitledBorder.LEFT,TitledBorder.TOP));
		panelMain.setLayout(new BorderLayout(0,0));
		panelMain.add(panel2c,BorderLayout.CENTER);
		panelMain.add(panel3,BorderLayout.SOUTH);
		
		// This local panel shadows the static field panel, so building the settings view leaves
		// the library panel reference untouched.
		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(new LineBorder(Color.black,5),"",TitledBorder.LEFT,TitledBorder.TOP));
		panel.setLayout(new BorderLayout(0,0));
		panel.add(panelMain,BorderLayout.CENTER);
		
		return(panel);
  	}
	
	/**
	 * Creates the bottom button row, with scan and settings on the left and stop search, album
	 * view and list view on the right. Album view starts disabled, and stop search and list view
	 * start hidden; none of these buttons gets a listener in this method.
	 */
	public static JPanel functionsPanel()
	{
		scanButton = new JButton(AppImages.icon_medialibrary_scan);
		scanButton.setPressedIcon(AppImages.icon_medialibrary_scanD);
		scanButton.setRolloverIcon(AppImages.icon_medialibrary_scanH);
		scanButton.setToolTipText("Scan Drives");
		
		settingsButton = new JButton(AppImages.icon_medialibrary_settings);
		settingsButton.setPressedIcon(AppImages.icon_medialibrary_settingsD);
		settingsButton.setRolloverIcon(AppImages.icon_medialibrary_settingsH);
		settingsButton.setToolTipText("Media Library Settings");
		
		albumViewButton = new JButton(AppImages.icon_medialibrary_album);
		albumViewButton.setPressedIcon(AppImages.icon_medialibrary_albumD);
		albumViewButton.setRolloverIcon(AppImages.icon_medialibrary_albumH);
		albumViewButton.setToolTipText("Album View");
		albumViewButton.setEnabled(false);

		listViewButton = new JButton(AppImages.icon_medialibrary_list);
		listViewButton.setPressedIcon(AppImages.icon_medialibrary_listD);
		listViewButton.setRolloverIcon(AppImages.icon_medialibrary_listH);
		listViewButton.setToolTipText("List View");
		listViewButton.setVisible(false);

		stopSearchButton = new JButton(AppImages.icon_medialibrary_searchStop);
		stopSearchButton.setPressedIcon(AppImages.icon_medialibrary_searchStopD);
		stopSearchButton.setRolloverIcon(AppImages.icon_medialibrary_searchStopH);
		stopSearchButton.setToolTipText("Stop Search");
		stopSearchButton.setVisible(false);
		
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
		panel.add(scanButton);
		panel.add(settingsButton);

		JPanel panela = new JPanel();
		panela.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
		panela.add(stopSearchButton);
		panela.add(albumViewButton);
		panela.add(listViewButton);
						
		JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout());
		panel2.add(panel,BorderLayout.WEST);
		panel2.add(panela,BorderLayout.EAST);
		
		return(panel2);
	}
	
	/**
	 * Creates the search row: four field checkboxes that all start selected, then the text field,
	 * reset button and result label, with the dataset label pushed to the east edge.
	 */
	public static JPanel searchPanel()
	{
		Font font = new Font("Arial Unicode MS",Font.PLAIN,11);
		searchTextField = new JTextField();
		searchTextField.setBackground(new Color(230,230,230));
		searchTextField.setForeground(Color.black);
		searchTextField.setBorder(new BevelBorder(BevelBorder.LOWERED));
		searchTextField.setPreferredSize(new Dimension(150,16));
		searchTextField.setFont(font);
		
		searchButton = new JButton(AppImages.icon_medialibrary_search);
		searchButton.setPressedIcon(AppImages.icon_medialibrary_searchD);
		searchButton.setRolloverIcon(AppImages.icon_medialibrary_searchH);
		searchButton.setToolTipText("Search");

		resetButton = new JButton(AppImages.icon_medialibrary_reset);
		resetButton.setPressedIcon(AppImages.icon_medialibrary_resetD);
		resetButton.setRolloverIcon(AppImages.icon_medialibrary_resetH);
		resetButton.setToolTipText("Reset");

		fileBox = new JCheckBox("File");
		fileBox.setFont(font);
		fileBox.setFocusPainted(false);
		fileBox.setSelected(true);

		titleBox = new JCheckBox("Title");
		titleBox.setFont(font);
		titleBox.setFocusPainted(false);
		titleBox.setSelected(true);

		artistBox = new JCheckBox("Artist");
		artistBox.setFont(font);
		artistBox.setFocusPainted(false);
		artistBox.setSelected(true);

		albumBox = new JCheckBox("Album");
		albumBox.setFont(font);
		albumBox.setFocusPainted(false);
		albumBox.setSelected(true);

		resultLabel = new JLabel("");
		resultLabel.setFont(new Font("Arial Unicode MS",Font.PLAIN,12));

		datasetsLabel = new JLabel("");
		datasetsLabel.setFont(font);
		
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
		panel.add(fileBox);
		panel.add(titleBox);
		panel.add(artistBox);
		panel.add(albumBox);
		
		// panel1 is stored statically, so the row holding the text field, reset button and result
		// label stays reachable after this method returns.
		panel1 = new JPanel();		  
		panel1.setLayout(new FlowLayout(FlowLayout.LEADING,0,0));
		panel1.add(searchTextField);
		panel1.add(resetButton);
		panel1.add(resultLabel);

		JPanel panel2 = new JPanel();
		panel2.setLayout(new FlowLayout(FlowLayout.LEADING,10,0));
		panel2.add(panel);
		panel2.add(panel1);
		
		JPanel panel3 = new JPanel();
		panel3.setLayout(new BorderLayout());
		panel3.add(panel2,BorderLayout.WEST);
		panel3.add(datasetsLabel,BorderLayout.EAST);
		
		return(panel3);
	}
	
	/**
	 * Loads every library row sorted case-insensitively by file name, then builds the search and
	 * button rows after the table exists. The whole panel sits inside jlayer, which the returned
	 * wrapper holds at its center.
	 */
	public static JPanel mediaLibraryPanel()
	{
		jsPane = new JScrollPane();
	    // Small minimum and preferred sizes keep the scroll pane from asking for the full table
	    // size, so it takes its size from the BorderLayout center it occupies.
	    jsPane.setMinimumSize(new Dimension(30,30));
	    jsPane.setPreferredSize(new Dimension(30,30));
	    jsPane.setViewportView(mediaLibraryTable("select * from Medialibrary order by LOWER (File)"));
	    
		panel = new JPanel();
		panel.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor,3)," MEDIA LIBRARY ",TitledBorder.LEFT,TitledBorder.TOP));
		panel.setLayout(new BorderLayout(0,5));
		panel.add(searchPanel(),BorderLayout.NORTH);
		panel.add(jsPane,BorderLayout.CENTER);
		panel.add(functionsPanel(),BorderLayout.SOUTH);
		
		jlayer = new JLayer<JPanel>(panel,WaitLayerCommands.layerUI);
		jlayer.setMinimumSize(new Dimension(60, 60));
		jlayer.setPreferredSize(new Dimension(60, 60));
		
		JPanel panel2 = new JPanel();
		panel2.setLayout(new BorderLayout(0,5));
		panel2.add(jlayer,BorderLayout.CENTER);
		
		return(panel2);
	}
	
	/**
	 * Runs the given query through MediaLibraryCommands.writeMediaLibraryDatabaseInTable and shows
	 * the rows in a new read-only, single-selection table, replacing table, tabModel, data, header
	 * and headButton. The frame is removed from the old header and table and added to the new
	 * ones, so repeated calls don't leave it attached to tables that are no longer shown.
	 */
	public static JTable mediaLibraryTable(String select)
	{		
		// header and table are null only before the first call, which is why the removal is
		// guarded.
		if (header!=null) 
		    header.removeMouseListener((MouseListener) TorveZo.frame);
		
		if (table!=null) 
		    table.removeMouseListener((MouseListener) TorveZo.frame);
	    
	    String[] head ={"URL","File","Title","Artist","Album"};
	    // The query text is passed through unchanged, and the returned rows are read in the column
	    // order of head.
	    data = MediaLibraryCommands.writeMediaLibraryDatabaseInTable(select);
	    tabModel = new DefaultTableModel(data,head);
	    table = new JTable(tabModel)
	    {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int x, int y)	{return false;}
		};
		table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Setting the maximum, minimum and preferred widths to 0 hides the URL column while
		// keeping it in the model, so a selected row still carries its URL at column 0.
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		table.setIntercellSpacing(new Dimension(0,0));
		table.getTableHeader().setReorderingAllowed(false);
		table.setDefaultRenderer(Object.class,new MediaLibraryCellRenderer());
		// The array has one slot more than there are columns. Each button becomes the header value
		// that TabHeadRenderer draws, so the header shows bevelled grey buttons labelled with the
		// column names.
		headButton = new JButton[head.length+1];
		for (int i=0;i<head.length;i++)
		{			
			headButton[i+1] = new JButton(head[i]);
		    table.getColumnModel().getColumn(i).setHeaderRenderer(new TabHeadRenderer());
		    table.getColumnModel().getColumn(i).setHeaderValue(headButton[i+1]);
	        headButton[i+1].setBorder(new BevelBorder(BevelBorder.RAISED));
	        headButton[i+1].setBackground(new Color(150,150,150));
	        headButton[i+1].setForeground(new Color(0,0,0));
	        headButton[i+1].setFont(new Font("Arial Unicode MS",Font.PLAIN,10));
		    table.getTableHeader().revalidate();
		}
		header = table.getTableHeader();
		// The height is fixed at 14 pixels; the width comes from table.getWidth(), which is 0 for
		// a table that has not yet been laid out.
		header.setPreferredSize(new Dimension(table.getWidth(),14));		
		header.addMouseListener((MouseListener) TorveZo.frame);
		table.addMouseListener((MouseListener) TorveZo.frame);
	    
		return(table);
	}
	
	/**
	 * Built like mediaLibraryTable, but with the three columns URL, File and Title taken from
	 * MediaLibraryCommands.albumData. Only the table receives the frame as a mouse listener; its
	 * header does not, and the header buttons stay in a local array instead of the static
	 * headButton.
	 */
	public static JTable albumTable()
	{
		if (table2!=null) 
		    table2.removeMouseListener((MouseListener) TorveZo.frame);
		
		String[] head ={"URL","File","Title"};
	    // This local tabModel shadows the static one, so the library table's model is left
	    // unchanged.
	    DefaultTableModel tabModel = new DefaultTableModel(MediaLibraryCommands.albumData,head);
	    table2 = new JTable(tabModel)
	    {
			private static final long serialVersionUID = 1L;
			public boolean isCellEditable(int x, int y)	{return false;}
		};
		table2.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table2.getColumnModel().getColumn(0).setMaxWidth(0);
		table2.getColumnModel().getColumn(0).setMinWidth(0);
		table2.getColumnModel().getColumn(0).setPreferredWidth(0);
		table2.setIntercellSpacing(new Dimension(0,0));
		table2.getTableHeader().setReorderingAllowed(false);
		table2.setDefaultRenderer(Object.class,new MediaLibraryCellRenderer());
		JButton[] headButton = new JButton[head.length+1];
		for (int i=0;i<head.length;i++)
		{			
			headButton[i+1] = new JButton(head[i]);
		    table2.getColumnModel().getColumn(i).setHeaderRenderer(new TabHeadRenderer());
		    table2.getColumnModel().getColumn(i).setHeaderValue(headButton[i+1]);
	        headButton[i+1].setBorder(new BevelBorder(BevelBorder.RAISED));
	        headButton[i+1].setBackground(new Color(150,150,150));
	        headButton[i+1].setForeground(new Color(0,0,0));
	        headButton[i+1].setFont(new Font("Arial Unicode MS",Font.PLAIN,10));
		    table2.getTableHeader().revalidate();
		}
		JTableHeader header = table2.getTableHeader();
	    header.setPreferredSize(new Dimension(table2.getWidth(),14));		
		table2.addMouseListener((MouseListener) TorveZo.frame);
	    
		return(table2);
	}
	
	/**
	 * Replaces albumPanel with a new empty panel that stacks its children vertically; anything
	 * added to the previous panel is not carried over.
	 */
	public static void albumPanel()
	{
		albumPanel = new JPanel();
		albumPanel.setLayout(new BoxLayout(albumPanel, BoxLayout.Y_AXIS));
	}
}
