/*
 * Creates the playback button row and a speed row above it, and returns them in one panel. Each
 * button and the speed label are kept in public static fields for other code to reach. Only icons
 * are set here; no listeners are attached in this class.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ControlUnitGUI {
	public static JButton jbutton_play;
	public static JButton jbutton_stop;
	public static JButton jbutton_break;
	public static JButton jbutton_forward;
	public static JButton jbutton_back;
	public static JButton jbutton_fullscreen;
	public static JButton jbutton_slow;
	public static JButton jbutton_fast;

	public static JLabel jlabel_speed;

	public static JPanel panel_speed;

	/** JPANEL FOR CONTROLUNIT **/
	public static JPanel jpanel_controlUnit() {

		// play button
		jbutton_play = new JButton(AppImages.icon_controlUnit_play);

		// stop button
		jbutton_stop = new JButton(AppImages.icon_controlUnit_stop);

		// break button
		jbutton_break = new JButton(AppImages.icon_controlUnit_break);

		// forward button
		jbutton_forward = new JButton(AppImages.icon_controlUnit_forward);

		// back button
		jbutton_back = new JButton(AppImages.icon_controlUnit_back);

		// jbutton fullscreen
		jbutton_fullscreen = new JButton(AppImages.icon_controlUnit_fullscreen);
		// Starts hidden; in a FlowLayout an invisible component takes no room, so the row closes
		// up until the button is shown.
		jbutton_fullscreen.setVisible(false);

		// slow button
		jbutton_slow = new JButton(AppImages.icon_speed_slow);

		// fast button
		jbutton_fast = new JButton(AppImages.icon_speed_fast);

		// speed
		jlabel_speed = new JLabel(new ImageIcon("speed/x1"));

		JPanel panel12 = new JPanel();
		panel12.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 0));
		panel12.add(jbutton_back);
		panel12.add(jbutton_break);
		panel12.add(jbutton_play);
		panel12.add(jbutton_stop);
		panel12.add(jbutton_fullscreen);
		panel12.add(jbutton_forward);

		panel_speed = new JPanel();
		// The whole slow, label, fast row starts hidden, so at first only the playback buttons
		// show.
		panel_speed.setVisible(false);
		panel_speed.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel_speed.add(jbutton_slow);
		panel_speed.add(jlabel_speed);
		panel_speed.add(jbutton_fast);

		JPanel panel13 = new JPanel();
		panel13.setLayout(new BorderLayout(0, 0));
		// The speed row in NORTH sits above the button row in CENTER.
		panel13.add(panel_speed, BorderLayout.NORTH);
		panel13.add(panel12, BorderLayout.CENTER);

		return panel13;
	}
}
