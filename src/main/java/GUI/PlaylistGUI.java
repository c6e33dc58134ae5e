/*
 * Builds the playlist area. It holds a five-column read-only table, a bottom-left row of buttons
 * with a "Remember Playlist" checkbox, an alarm clock panel at the bottom right, and two popup
 * menus. Every widget goes into a public static field so other code can reach it, and each builder
 * call replaces the earlier instances. jpanel_playlist calls clockPanel itself. Both builders read
 * OwnUIManager.globalBorderColor and AppImages icons, so those must be set up first.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class PlaylistGUI {

	/**
	 * The table's model is tabModel_playlist. Each row is five String cells, shown by
	 * PlaylistCellRenderer.
	 */
	public static JTable jtable_playlist;
	public static DefaultTableModel tabModel_playlist;
	
	public static JButton jbutton_minus;
	public static JButton jbutton_plus;
	public static JButton jbutton_save;
	public static JButton jbutton_plusHour;
	public static JButton jbutton_minusHour;
	public static JButton jbutton_plusMinute;
	public static JButton jbutton_minusMinute;
	public static JButton jbutton_clock;
	public static JButton jbutton_on_off;
	public static JButton jbutton_saveTime;
	public static JButton jbutton_fullscreen;
	
	/**
	 * Initial model data with zero rows of five columns. The five null column names in spalten are
	 * never shown, because the header is removed.
	 */
	public static String[][] daten;
	public static String[] spalten;

	public static JMenuItem jmenuitem_removeFile;
	public static JMenuItem jmenuitem_removeAll;
	public static JMenuItem jmenuitem_addFile;
	public static JMenuItem jmenuitem_addFolder;	
	public static JMenuItem jmenuitem_addPlaylist;

	public static JScrollPane jsPane;
	public static JPanel panelMain;
	
	/**
	 * Each clock digit is an image label, and all four start at icon_numbers_A0.
	 */
	public static JLabel jlabel_hour1; 
	public static JLabel jlabel_hour2;
	public static JLabel jlabel_minute1; 
	public static JLabel jlabel_minute2;
	public static JLabel jlabel_points;

	/**
	 * One-pixel frame in the border colour, shared by the clock digits panel and the on/off/save
	 * panel.
	 */
	public static LineBorder b1;
	/**
	 * Holds the alarm editor. It is kept in a field because it starts hidden and has to be shown
	 * later.
	 */
	public static JPanel panel7;
	
	public static JCheckBox rememberBox;
	
	/**
	 * Assembles the clock. Each of the hour and minute columns is an up button, two digit labels
	 * and a down button. Both columns sit in a framed row with a colon image between them
	 * (panel6c). That row sits beside the framed on/off and save buttons, all inside panel7. The
	 * returned panel8 holds panel7 plus the fullscreen and clock buttons.
	 */
	public static JPanel clockPanel () {
		
		b1 = new LineBorder(OwnUIManager.globalBorderColor, 1);
		
		jbutton_plusHour = new JButton(AppImages.icon_playlist_up);
		jbutton_plusHour.setRolloverIcon(AppImages.icon_playlist_upH);
		jbutton_plusHour.setPressedIcon(AppImages.icon_playlist_upD);
		
		jbutton_minusHour = new JButton(AppImages.icon_playlist_down);
		jbutton_minusHour.setRolloverIcon(AppImages.icon_playlist_downH);
		jbutton_minusHour.setPressedIcon(AppImages.icon_playlist_downD);
		
		jlabel_hour1 = new JLabel(AppImages.icon_numbers_A0);
		jlabel_hour2 = new JLabel(AppImages.icon_numbers_A0);

		JPanel panel6a = new JPanel();
		panel6a.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel6a.add(jlabel_hour1);
		panel6a.add(jlabel_hour2);

		JPanel panel7a = new JPanel();
		panel7a.setLayout(new BorderLayout(0, 0));
		panel7a.add(jbutton_plusHour, BorderLayout.NORTH);
		panel7a.add(panel6a, BorderLayout.CENTER);
		panel7a.add(jbutton_minusHour, BorderLayout.SOUTH);

		////////////////////////////////
		
		jbutton_plusMinute = new JButton(AppImages.icon_playlist_up);
		jbutton_plusMinute.setRolloverIcon(AppImages.icon_playlist_upH);
		jbutton_plusMinute.setPressedIcon(AppImages.icon_playlist_upD);
		
		jbutton_minusMinute = new JButton(AppImages.icon_playlist_down);
		jbutton_minusMinute.setRolloverIcon(AppImages.icon_playlist_downH);
		jbutton_minusMinute.setPressedIcon(AppImages.icon_playlist_downD);

		jlabel_minute1 = new JLabel(AppImages.icon_numbers_A0);
		jlabel_minute2 = new JLabel(AppImages.icon_numbers_A0);

		JPanel panel6b = new JPanel();
		panel6b.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel6b.add(jlabel_minute1);
		panel6b.add(jlabel_minute2);

		JPanel panel7b = new JPanel();
		panel7b.setLayout(new BorderLayout(0, 0));
		panel7b.add(jbutton_plusMinute, BorderLayout.NORTH);
		panel7b.add(panel6b, BorderLayout.CENTER);
		panel7b.add(jbutton_minusMinute, BorderLayout.SOUTH);
		
		/////////////////////////////

		jlabel_points = new JLabel(AppImages.icon_numbers_Apoints);

		JPanel panel6c = new JPanel();
		panel6c.setBorder(b1);
		panel6c.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel6c.add(panel7a);
		panel6c.add(jlabel_points);
		panel6c.add(panel7b);

		////////////////////////////
		
		jbutton_on_off = new JButton(AppImages.icon_playlist_off);
		jbutton_on_off.setRolloverIcon(AppImages.icon_playlist_offH);
		jbutton_on_off.setPressedIcon(AppImages.icon_playlist_offD);
		jbutton_on_off.setToolTipText("Alarm ON/OFF");

		jbutton_saveTime = new JButton(AppImages.icon_playlist_save);
		jbutton_saveTime.setRolloverIcon(AppImages.icon_playlist_saveH);
		jbutton_saveTime.setPressedIcon(AppImages.icon_playlist_saveD);
		jbutton_saveTime.setToolTipText("Save Alarm");

		JPanel panel7b1 = new JPanel();
		panel7b1.setBorder(b1);
		panel7b1.setLayout(new BorderLayout(0, 0));
		panel7b1.add(jbutton_on_off, BorderLayout.NORTH);
		panel7b1.add(jbutton_saveTime, BorderLayout.SOUTH);

		////////////////////////////
		
		panel7 = new JPanel();
		// A 5-pixel horizontal gap separates the digits from the on/off and save buttons.
		panel7.setLayout(new BorderLayout(5, 0));
		panel7.add(panel6c, BorderLayout.WEST);
		panel7.add(panel7b1, BorderLayout.EAST);

		///////////////////////////

		jbutton_clock = new JButton(AppImages.icon_playlist_clock);
		jbutton_clock.setRolloverIcon(AppImages.icon_playlist_clockH);
		jbutton_clock.setPressedIcon(AppImages.icon_playlist_clockD);
		jbutton_clock.setToolTipText("Alarm");
		
		jbutton_fullscreen = new JButton(AppImages.icon_playlist_fullscreen);
		jbutton_fullscreen.setRolloverIcon(AppImages.icon_playlist_fullscreenH);
		jbutton_fullscreen.setPressedIcon(AppImages.icon_playlist_fullscreenD);
		jbutton_fullscreen.setToolTipText("Show Alarm");

		JPanel panel8 = new JPanel();
		panel8.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel8.add(panel7);
		panel8.add(jbutton_fullscreen);
		panel8.add(jbutton_clock);
		// At first only the fullscreen and clock buttons take up space. FlowLayout skips invisible
		// components, so panel7 takes no space until it is made visible.
		panel7.setVisible(false);
		
		return panel8;
	}
	
	
	/**
	 * Builds the table in a scroll pane, the bottom button row and the clock panel, framed by a
	 * titled border. A new table, model and clock are created on every call.
	 */
	public static JPanel jpanel_playlist (){
		
		// ///////////////////////////////////////////////////////
		// PLAYLIST
		// ///////////////////////////////////////////////////////
		
		spalten = new String[5];
		daten = new String[0][5];

		tabModel_playlist = new DefaultTableModel(daten, spalten);
		// isCellEditable returns false for every cell, so clicks never open an editor.
		jtable_playlist = new JTable(tabModel_playlist) {

			private static final long serialVersionUID = 1L;

			@Override
            public boolean isCellEditable(int x, int y)
            {
                return false;
            }
        };
        
        // Column 0 is capped at 25 px for the number or speaker icon, and column 4 at 54 px.
        // Columns 1 and 3 get a maximum width of 0, which hides them while their data stays in the
        // model.
        jtable_playlist.getColumnModel().getColumn(0).setMaxWidth(25);
        jtable_playlist.getColumnModel().getColumn(1).setMaxWidth(0);
        jtable_playlist.getColumnModel().getColumn(3).setMaxWidth(0);
        jtable_playlist.getColumnModel().getColumn(4).setMaxWidth(54);

        jtable_playlist.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Setting the header to null removes it entirely, so the unnamed columns are never shown.
        jtable_playlist.setTableHeader(null);
        // With zero cell spacing, the renderer's 1-pixel empty border is the only gap between
        // cells.
        jtable_playlist.setIntercellSpacing(new Dimension(0,0));

		PlaylistCellRenderer renderer = new PlaylistCellRenderer();
		// Registering the renderer for Object.class covers every column, because DefaultTableModel
		// reports Object as each column's class.
		jtable_playlist.setDefaultRenderer(Object.class, renderer);
		
		jsPane = new JScrollPane();
		jsPane.setViewportView(jtable_playlist);
	    
	    // /////////////SOUTH/////////////////////////////////////

		jbutton_minus = new JButton(AppImages.icon_playlist_minus);

		jbutton_plus = new JButton(AppImages.icon_playlist_plus);

		jbutton_save = new JButton(AppImages.icon_playlist_save);
		jbutton_save.setRolloverIcon(AppImages.icon_playlist_saveH);
		jbutton_save.setPressedIcon(AppImages.icon_playlist_saveD);
		jbutton_save.setToolTipText("Save Playlist");
		
		Font font = new Font("Arial Unicode MS", Font.PLAIN, 11);
		
		rememberBox = new JCheckBox("Remember Playlist");
		rememberBox.setBorder(null);
		rememberBox.setFont(font);
		rememberBox.setFocusPainted(false);
				
		// liste
		JPanel panel10a = new JPanel();
		panel10a.setLayout(new BorderLayout(0, 0));
		panel10a.add(jsPane, BorderLayout.CENTER);
		
		// südlicher button bereich
		JPanel panel11a = new JPanel();
		panel11a.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
		panel11a.add(jbutton_minus);
		panel11a.add(jbutton_plus);
		panel11a.add(jbutton_save);
		// A label of four spaces acts as a fixed spacer between the buttons and the checkbox.
		panel11a.add(new JLabel("    "));
		panel11a.add(rememberBox);

		JPanel panel11a1 = new JPanel();
		panel11a1.setLayout(new BorderLayout(0, 0));
		// Placing the button row at SOUTH inside a panel that sits WEST keeps it at the bottom
		// left.
		panel11a1.add(panel11a, BorderLayout.SOUTH);
		
		// panel to hand over

		JPanel panel11 = new JPanel();
		panel11.setLayout(new BorderLayout(0, 0));
		panel11.add(panel11a1, BorderLayout.WEST);
		// clockPanel runs here, so the alarm widgets are rebuilt together with the playlist.
		panel11.add(clockPanel(), BorderLayout.EAST);

		panelMain = new JPanel();
		// A 3-pixel frame in the border colour, with the title at the top left.
		panelMain.setBorder(new TitledBorder(new LineBorder(OwnUIManager.globalBorderColor, 3), " PLAYLIST ", TitledBorder.LEFT, TitledBorder.TOP));
		panelMain.setLayout(new BorderLayout(0, 5));
		panelMain.add(panel10a, BorderLayout.CENTER);
		panelMain.add(panel11, BorderLayout.SOUTH);
		
		return panelMain;
		
	} // end jpanel_playlist
	
	
	/**
	 * Creates the list's popup menu. Its two items are reached through static fields, and no
	 * listeners are added here.
	 */
	public static JPopupMenu removeMenu () {
		
		// ///////////////////////////////////////////////////////
		// ADD POPUP MENU TO LIST:
		// ///////////////////////////////////////////////////////

		JPopupMenu jpPopup = new JPopupMenu();

		jmenuitem_removeFile = new JMenuItem("Remove selected");
		jmenuitem_removeAll = new JMenuItem("Remove all");

		jpPopup.add(jmenuitem_removeFile);
		jpPopup.add(jmenuitem_removeAll);
		
		return jpPopup;
	}
	
	
	public static JPopupMenu addMenu () {
		
		// ///////////////////////////////////////////////////////
		// ADD POPUP MENU TO BUTTON:
		// ///////////////////////////////////////////////////////

		JPopupMenu jpPopup = new JPopupMenu();

		jmenuitem_addFile = new JMenuItem("add File");
		jmenuitem_addFolder = new JMenuItem("add Folder");
		jmenuitem_addPlaylist = new JMenuItem("add Playlist");

		// Items are added in the order playlist, folder, file, not the order they were created.
		jpPopup.add(jmenuitem_addPlaylist);
		jpPopup.add(jmenuitem_addFolder);
		jpPopup.add(jmenuitem_addFile);
		
		return jpPopup;
	} // end addMenu
}
