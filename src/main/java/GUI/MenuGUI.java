/*
 * Builds the application's menu bar with File, Player, Preferences, Window and Help menus and
 * keeps it in mbar. Only Preferences gets content: a submenu with two player items, one shown with
 * an inactive icon and one with an active icon.
 */
package GUI;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MenuGUI
{
	public static JMenuBar mbar;
	public static JMenuItem ffmpegItem, ibmItem;

	public static JMenuBar menubar()
	{
		mbar = new JMenuBar();
		
		JMenu fileMenu = new JMenu("File");
		mbar.add(fileMenu);
		
		JMenu playerMenu = new JMenu("Player");
		mbar.add(playerMenu);
		
		JMenu preferencesMenu = new JMenu("Preferences");
		mbar.add(preferencesMenu);

		JMenu mpeg4Menu = new JMenu("MPEG-4 Client Player");
		preferencesMenu.add(mpeg4Menu);
		// No listeners are attached here; both items are kept in static fields so other code can
		// reach them.
		ffmpegItem = new JMenuItem("jffmpeg",AppImages.icon_menu_mpeg4Inaktiv);
		ibmItem = new JMenuItem("IBM MPEG-4",AppImages.icon_menu_mpeg4Aktiv);
		mpeg4Menu.add(ffmpegItem);
		mpeg4Menu.add(ibmItem);
		
		JMenu windowMenu = new JMenu("Window");
		mbar.add(windowMenu);

		JMenu helpMenu = new JMenu("Help");
		mbar.add(helpMenu);
		
		return(mbar);
	}
	
}
