/*
 * Builds the volume control: a 0–10 slider painted by SliderUI, a mute button to its left, and a
 * level icon above at the right. The slider and button go into static fields for other code.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public class VolumeGUI {

	public static JSlider jslider_volume;
	public static JButton jbutton_mute;
	
	public static JPanel jpanel_volume () {

			// ///////////////////////////////////////////////////////
			// VOLUME
			// ///////////////////////////////////////////////////////

			jslider_volume = new JSlider(0, 10);
			// The slider's preferred size is 75×15 px. At EAST, BorderLayout keeps this width.
			jslider_volume.setPreferredSize(new Dimension(75, 15));

			///////////////////////////
			jslider_volume.setUI(new SliderUI(jslider_volume));
			///////////////////////////
						
			jbutton_mute = new JButton(AppImages.icon_volume_mute);
			
			JPanel panel6a = new JPanel();
			panel6a.setLayout(new BorderLayout(0, 0));
			panel6a.add(jbutton_mute, BorderLayout.WEST);
			// WEST and EAST keep the button and slider at their preferred widths, with the slider
			// on the right.
			panel6a.add(jslider_volume, BorderLayout.EAST);

			JPanel panel6a1 = new JPanel();
			panel6a1.setLayout(new BorderLayout(0, 0));
			// The level image sits at EAST so it lines up above the slider.
			panel6a1.add(new JLabel(AppImages.icon_volume_level), BorderLayout.EAST);
			
			JPanel panel10 = new JPanel();
			panel10.setLayout(new BorderLayout(0, 0));
			panel10.add(panel6a1, BorderLayout.NORTH);
			panel10.add(panel6a, BorderLayout.SOUTH);

			return panel10;
		}
	
	
	
}
