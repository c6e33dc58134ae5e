package GUI;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer of the media library tables: the header value is a button, which is shown
 * itself, so the colour and border set on it are seen.
 */
public class TabHeadRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The header value must be a Component, or this cast throws ClassCastException when the
		// header paints.
		return (Component) value;
	}
}
