/*
 * Paints a translucent wait overlay over a JPanel held in a JLayer, with an image and two lines of
 * scan progress text. start sets the running flag and starts a 100 ms Swing timer. Each tick fires
 * a "wait" property change, and applyPropertyChange turns that into a repaint of the layer, so
 * paint picks up the current waitInfo1 and waitInfo2 about ten times a second. stop clears the
 * flag, stops the timer and fires one last change, so the overlay is painted away.
 */
package GUI;

import COMMAND.MediaLibraryCommands;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.plaf.LayerUI;

/**
 * Wait overlay over the media library panel while a scan runs: the wait image and the scan's
 * progress text (MediaLibraryCommands.waitInfo1 and waitInfo2), repainted as they change.
 */
public class WaitLayerGUI extends LayerUI<JPanel> implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Volatile, so a change made on any thread is seen by paint on the event thread.
	 */
	private volatile boolean running = false;
	private final Timer timer = new Timer(100, this);

	@Override
	public void paint(Graphics g, JComponent c) {
		super.paint(g, c);
		if (!running) return;
		int w = c.getWidth();
		int h = c.getHeight();
		Graphics2D g2 = (Graphics2D) g.create();
		// The background is filled at 70 percent opacity, so the panel still shows faintly through
		// the overlay.
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f));
		g2.setColor(OwnUIManager.globalBackgroundColor);
		g2.fillRect(0, 0, w, h);
		// Full opacity is restored so that the image and the text are drawn solid.
		g2.setComposite(AlphaComposite.SrcOver);
		// The image's bottom edge sits at the vertical middle, and the two text lines are drawn 20
		// and 40 pixels below it.
		int y = h / 2;
		if (AppImages.wait_logo != null) {
			g2.drawImage(AppImages.wait_logo, (w - AppImages.wait_logo.getWidth(c)) / 2, y - AppImages.wait_logo.getHeight(c), c);
		}
		g2.setColor(OwnUIManager.globalSelectionForegroundColor);
		g2.setFont(OwnUIManager.font2);
		String info1 = MediaLibraryCommands.waitInfo1.trim();
		String info2 = MediaLibraryCommands.waitInfo2.trim();
		g2.drawString(info1, (w - g2.getFontMetrics().stringWidth(info1)) / 2, y + 20);
		g2.drawString(info2, (w - g2.getFontMetrics().stringWidth(info2)) / 2, y + 40);
		g2.dispose();
	}

	/** Shows the overlay. */
	public void start() {
		running = true;
		timer.start();
	}

	/** Removes the overlay. */
	public void stop() {
		running = false;
		timer.stop();
		firePropertyChange("wait", 0, 1);
	}

	public void actionPerformed(ActionEvent e) {
		firePropertyChange("wait", 0, 1);
	}

	@Override
	public void applyPropertyChange(PropertyChangeEvent e, JLayer<? extends JPanel> layer) {
		if ("wait".equals(e.getPropertyName())) layer.repaint();
	}
}
