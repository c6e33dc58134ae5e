package player;

import java.awt.Component;

import javax.swing.JPanel;

/**
 * Plain stand-in for the control of IBM's MPEG-4 player: a blank renderer component, no playback,
 * time and duration 0.
 */
public class PlayerControl {

	private final JPanel renderer = new JPanel();

	public Component getRendererComponent() { return renderer; }

	public void open(String file) {}

	public void start() {}

	public void stop() {}

	public void pause() {}

	public void resume() {}

	public void setAutoSize(boolean autoSize) {}

	public void setScaling(boolean scaling) {}

	public void setSize(int width, int height) { renderer.setSize(width, height); }

	public void setSpeed(double speed) {}

	public void setMute(boolean mute) {}

	public void setVolume(double volume) {}

	/** Milliseconds played. */
	public long getTime() { return 0; }

	/** Milliseconds in all. */
	public long getDuration() { return 0; }
}
