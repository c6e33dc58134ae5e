/*
 * Builds the open, random and repeat buttons, keeps them in public static fields and lays them out
 * as two groups in one centered row.
 */
package GUI;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class FeaturesGUI {
	public static JButton jbutton_open;

	public static JButton jbutton_repeat;
	public static JButton jbutton_random;

	/** JPANEL FOR FEATURES (OPEN, RANDOM, REPEAT) **/
	public static JPanel jpanel_features() {
		/** BUTTONS **/
		// open
		jbutton_open = new JButton(AppImages.icon_features_open);
		jbutton_open.setPressedIcon(AppImages.icon_features_openD);
		jbutton_open.setRolloverIcon(AppImages.icon_features_openH);
		// In most look-and-feels Alt+O activates the open button; only this button gets rollover
		// and pressed icons.
		jbutton_open.setMnemonic('o');

		// repeat
		jbutton_repeat = new JButton(AppImages.icon_features_repeat);

		// random
		jbutton_random = new JButton(AppImages.icon_features_random);

		// jpanel for open
		JPanel panel8 = new JPanel();
		panel8.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel8.add(jbutton_open);

		// jpanel for repeat and random
		JPanel panel9 = new JPanel();
		panel9.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 0));
		panel9.add(jbutton_random);
		panel9.add(jbutton_repeat);

		// main panel
		JPanel panel7 = new JPanel();
		// The 10-pixel gap separates the open group from the random and repeat pair, which sit 1
		// pixel apart.
		panel7.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 0));
		panel7.add(panel8);
		panel7.add(panel9);

		return panel7;

	}

}
