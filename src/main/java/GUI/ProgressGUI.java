/*
 * Builds the playback progress slider, drawn by SliderUI, inside a panel. It stores the slider in
 * a static field for other code.
 */
package GUI;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JSlider;

public class ProgressGUI  {

	public static JSlider jslider_progress;
	
	public static JPanel jpanel_progress () {
		
		jslider_progress = new JSlider();
		

		///////////////////////////
		jslider_progress.setUI(new SliderUI(jslider_progress));
		///////////////////////////
		
		jslider_progress.setValue(0);

		JPanel panel1 = new JPanel();
		panel1.setLayout(new BorderLayout(0, 0));
		panel1.add(jslider_progress, BorderLayout.CENTER);
		// The panel has not been laid out yet, so getWidth() is 0. Only the 15-pixel height
		// matters, because CENTER stretches the slider horizontally.
		jslider_progress.setPreferredSize(new Dimension(panel1.getWidth(), 15));
		
		return panel1;
	}
	
}
