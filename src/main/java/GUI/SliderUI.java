/*
 * Paints a JSlider entirely from AppImages icons. The track image is stretched to the slider
 * width, a highlighted track is drawn over it while focused, and an icon serves as the thumb. The
 * UI also registers itself as the slider's mouse motion listener, so every drag repaints the whole
 * slider. ProgressGUI and VolumeGUI both use it.
 */
package GUI;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

class SliderUI extends BasicSliderUI implements MouseMotionListener
{
	  SliderUI(JSlider b) {
		  super(b);
		  b.addMouseMotionListener(this);

	  }
	  
	  /**
	   * Each icon is rendered into a new ARGB buffer and then drawn at the thumbRect origin, 3 px
	   * lower. The translate is not undone afterwards.
	   */
	  public void paintThumb(Graphics g) {		  
		  
		    Rectangle knobBounds = thumbRect;
		    
		    Icon thumbIcon = AppImages.icon_volume_slider;
			    BufferedImage thumbPic = new BufferedImage(
			    		thumbIcon.getIconWidth(),
			    		thumbIcon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			    g.translate(knobBounds.x, knobBounds.y);
			    thumbIcon.paintIcon(slider, thumbPic.createGraphics(), 0, 0);
			    g.drawImage(thumbPic, 0, 3, slider);
		    
		  }
	   
	  /**
	   * Replaces BasicSliderUI painting completely, so no ticks, labels or default track appear.
	   * The recalculate calls first refresh thumbRect and focusRect.
	   */
	  public void paint(Graphics g, JComponent c) {

			    recalculateIfInsetsChanged();
			    recalculateIfOrientationChanged();

			    Rectangle clip = g.getClipBounds();

			    Icon backIcon = AppImages.icon_volume_sliderBack;
			    BufferedImage backPic = new BufferedImage(
			    		backIcon.getIconWidth(),
			    		backIcon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			    backIcon.paintIcon(slider, backPic.createGraphics(), 0, 0);
			    // The track image is squeezed to a band 3 px high, starting at x=2 and y=6, as
			    // wide as the slider.
			    g.drawImage(backPic, 2, 6, slider.getWidth(), 3, c);

			    if (slider.hasFocus() && clip.intersects(focusRect)) {

			    Icon focusIcon = AppImages.icon_volume_sliderBackH;
			    BufferedImage focusPic = new BufferedImage(
			    		focusIcon.getIconWidth(),
			            focusIcon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
			    focusIcon.paintIcon(slider, focusPic.createGraphics(), 0, 0);
			    g.drawImage(focusPic, 2, 6, slider.getWidth(), 3, c);
			    }
			    
			    // The thumb is skipped when the repaint clip does not touch it.
			    if (clip.intersects(thumbRect))
			    	paintThumb(g);			   
			    
	  }
	  
	  /**
	   * Repainting the whole slider on every drag step clears the thumb image left at its previous
	   * position.
	   */
	  public void mouseDragged(MouseEvent e) {
			  slider.repaint();
		  }
		  	  
	  public void mouseMoved(MouseEvent e) {}
}
