package GUI;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws each cell of the media library tables as an opaque label in the global colours, the
 * selected row in the selection colour.
 */
public class MediaLibraryCellRenderer implements TableCellRenderer {

	/**
	 * A new label is built for every cell, so nothing carries over from one cell to the next. A
	 * null value shows as an empty cell.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel label = new JLabel(value == null ? "" : value.toString());
		// Without this, the label would not paint its background colour.
		label.setOpaque(true);
		label.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		label.setFont(table.getFont());
		label.setBackground(OwnUIManager.globalBackgroundColor);
		// Selection changes only the text colour. The background is the global one on every row.
		label.setForeground(isSelected ? OwnUIManager.globalSelectionForegroundColor : OwnUIManager.globalForegroundColor);
		return label;
	}
}
