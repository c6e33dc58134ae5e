/*
 * Builds the fullscreen view: a large centered time text, alarm buttons below it, an alarm text at
 * the bottom and a return button at the top right. Components are stored in public static fields
 * so other code can set the texts and show the alarm buttons. Both labels start with empty text.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FullscreenGUI {
	public static JButton returnButton;
	public static JButton exitAlarmButton;
	public static JButton sleepButton;

	public static JLabel timeLabel;
	public static JLabel alarmLabel;

	/** FULLSCREEN **/
	public static JPanel fullPanel() {
		// exit alarm button
		exitAlarmButton = new JButton(AppImages.icon_fullscreen_exitAlarm);
		exitAlarmButton.setRolloverIcon(AppImages.icon_fullscreen_exitAlarmH);
		exitAlarmButton.setPressedIcon(AppImages.icon_fullscreen_exitAlarmD);
		// The alarm buttons start hidden; in their FlowLayout they take no space until they are
		// made visible.
		exitAlarmButton.setVisible(false);

		// sleep button
		sleepButton = new JButton(AppImages.icon_fullscreen_sleep);
		sleepButton.setRolloverIcon(AppImages.icon_fullscreen_sleepH);
		sleepButton.setPressedIcon(AppImages.icon_fullscreen_sleepD);
		sleepButton.setVisible(false);

		// return button
		returnButton = new JButton(AppImages.icon_fullscreen_exit);
		returnButton.setRolloverIcon(AppImages.icon_fullscreen_exitH);
		returnButton.setPressedIcon(AppImages.icon_fullscreen_exitD);

		// time label
		timeLabel = new JLabel("", JLabel.CENTER);
		// 120-point monospaced text keeps all digits the same width, so the centered time does not
		// shift as the digits change.
		timeLabel.setFont(new Font("Monospaced", Font.PLAIN, 120));

		// alarm label
		alarmLabel = new JLabel("", JLabel.CENTER);
		alarmLabel.setFont(new Font("Monospaced", Font.BOLD, 20));

		// return button panel
		JPanel returnPanel = new JPanel();
		returnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		returnPanel.add(returnButton);

		// alarm panel
		JPanel alarmPanels = new JPanel();
		alarmPanels.setLayout(new FlowLayout(FlowLayout.CENTER, 30, 0));
		alarmPanels.add(exitAlarmButton);
		alarmPanels.add(sleepButton);

		// time and buttons
		JPanel alarmAndTime = new JPanel();
		alarmAndTime.setLayout(new BorderLayout(0, 0));
		// The time label in CENTER takes all space left over by the alarm buttons in SOUTH, and
		// the same holds one level out for the alarm label.
		alarmAndTime.add(timeLabel, BorderLayout.CENTER);
		alarmAndTime.add(alarmPanels, BorderLayout.SOUTH);

		// outer time and buttons
		JPanel fs1 = new JPanel();
		fs1.setLayout(new BorderLayout(0, 0));
		fs1.add(alarmAndTime, BorderLayout.CENTER);
		fs1.add(alarmLabel, BorderLayout.SOUTH);

		// full Panel
		JPanel full = new JPanel();
		full.setLayout(new BorderLayout(0, 0));
		full.add(returnPanel, BorderLayout.NORTH);
		full.add(fs1, BorderLayout.CENTER);

		return full;
	}
}
