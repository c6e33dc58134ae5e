/*
 * Renders each playlist table cell as a new opaque label in OwnUIManager's colours. Columns 1 and
 * 3 are drawn in the background colour, so their text is invisible. Columns 0 and 4 are
 * right-aligned. Unless TorveZo.doubleClickInt is 1 and getDoubleClickOnFile() returns 3, selected
 * cells get the selection colour. In that case the playing row's column 0 also shows a speaker
 * icon instead of its text.
 */
package GUI;

import COMMAND.MediaLibraryCommands;
import COMMAND.PlayerCommands;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import torveZo.TorveZo;

public class PlaylistCellRenderer implements TableCellRenderer {
		
	/** The number of the active row */
	public static int actRowInt = -1;
				    
	
	public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {				


		// The cast requires every cell value to be a String or null.
		JLabel label = new JLabel((String) value);
		label.setOpaque (true);
		Border border = BorderFactory.createEmptyBorder(1 , 1, 1, 1);
		label.setBorder(border);

		label.setFont(table.getFont());
		label.setForeground(OwnUIManager.globalForegroundColor);
		label.setBackground(OwnUIManager.globalBackgroundColor);
		
		if (column == 1 || column == 3) label.setForeground(OwnUIManager.globalBackgroundColor);
		if (column == 0 || column == 4) label.setHorizontalAlignment(SwingConstants.RIGHT);
		// This empty branch suppresses both the selection colouring and the speaker icon for this
		// one state combination.
		if (TorveZo.doubleClickInt == 1 && MediaLibraryCommands.getDoubleClickOnFile() == 3);
		else {
			if (isSelected) {
				if (column == 1 || column == 3) label.setForeground(OwnUIManager.globalBackgroundColor);
				else label.setForeground(OwnUIManager.globalSelectionForegroundColor);
			}
			// This matches only while PlayerCommands.isPlaying is true and the row index equals
			// PlayerCommands.actPlay.
			if (column == 0 && row == PlayerCommands.actPlay && PlayerCommands.isPlaying) {
				label.setText("");
				label.setIcon(AppImages.icon_playlist_speaker);
				label.setForeground(OwnUIManager.globalBackgroundColor);
			}
		}

		return label;
	} 
		  	    
}
