/*
 * Builds two indicator rows from icon labels: a time readout of six digit slots with two separator
 * slots, and a row of mute, repeat and shuffle indicators. Each builder stores its labels in
 * public static fields, replacing them on every call. It returns a panel that holds the row in its
 * NORTH region.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class DisplayGUI {
	public static JLabel jlabel_hour2;
	public static JLabel jlabel_hour1;

	public static JLabel jlabel_minutes2;
	public static JLabel jlabel_minutes1;

	public static JLabel jlabel_second2;
	public static JLabel jlabel_second1;

	public static JLabel jlabel_pointsHour;
	public static JLabel jlabel_pointsMinutes;

	public static JLabel jlabel_muteDisplay;
	public static JLabel jlabel_repeatDisplay;
	public static JLabel jlabel_shuffleDisplay;

	/** JPANEL FOR TIME **/
	public static JPanel jpanel_time() {
		// hour2
		jlabel_hour2 = new JLabel(AppImages.icon_numbers_empty);
		// hour1
		jlabel_hour1 = new JLabel(AppImages.icon_numbers_empty);

		// points hour
		jlabel_pointsHour = new JLabel(AppImages.icon_numbers_pointsEmpty);

		// minutes2
		jlabel_minutes2 = new JLabel(AppImages.icon_numbers_empty);

		// minutes 1
		jlabel_minutes1 = new JLabel(AppImages.icon_numbers_empty);

		// points minutes
		jlabel_pointsMinutes = new JLabel(AppImages.icon_numbers_pointsEmpty);

		// second2
		jlabel_second2 = new JLabel(AppImages.icon_numbers_empty);

		// second1
		jlabel_second1 = new JLabel(AppImages.icon_numbers_empty);

		// digits in one row
		JPanel panel5 = new JPanel();
		// The row is left-aligned with 1 pixel between labels; in each pair the "2" label is added
		// before the "1" label, so it sits to its left.
		panel5.setLayout(new FlowLayout(FlowLayout.LEADING, 1, 0));
		panel5.add(jlabel_hour2);
		panel5.add(jlabel_hour1);
		panel5.add(jlabel_pointsHour);
		panel5.add(jlabel_minutes2);
		panel5.add(jlabel_minutes1);
		panel5.add(jlabel_pointsMinutes);
		panel5.add(jlabel_second2);
		panel5.add(jlabel_second1);

		JPanel panel6 = new JPanel();
		panel6.setLayout(new BorderLayout(0, 0));
		// In NORTH the row keeps its preferred height at the top instead of being stretched over
		// the panel.
		panel6.add(panel5, BorderLayout.NORTH);

		return panel6;
	}

	/** JPANEL FOR MUTE, REPEAT AND SHUFFLE **/
	public static JPanel repeatPanel() {
		// The indicators get their starting icons here; other code can change them through the
		// static fields.
		jlabel_muteDisplay = new JLabel(AppImages.icon_display_muteDisplayD);
		jlabel_repeatDisplay = new JLabel(AppImages.icon_display_repeatDisplayD);
		jlabel_shuffleDisplay = new JLabel(
				AppImages.icon_display_shuffleDisplayD);

		// These empty panels, placed between the indicators in a row with no gaps, are the only
		// spacing between them.
		JPanel sep3 = new JPanel();
		sep3.setMinimumSize(new Dimension(10, 0));
		JPanel sep4 = new JPanel();
		sep4.setMinimumSize(new Dimension(10, 0));
		JPanel panel10 = new JPanel();
		panel10.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
		panel10.add(jlabel_muteDisplay);
		panel10.add(sep3);
		panel10.add(jlabel_repeatDisplay);
		panel10.add(sep4);
		panel10.add(jlabel_shuffleDisplay);

		JPanel panel11 = new JPanel();
		panel11.setLayout(new BorderLayout(0, 2));
		panel11.add(panel10, BorderLayout.NORTH);

		return panel11;

	}
}
