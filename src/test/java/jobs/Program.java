package jobs;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import torveZo.TorveZo;
import unnamed.Main;

/** Starts the program as a user does and works its controls through the frame's own listeners. */
public class Program {

	/** A new, empty user.home for this JVM. */
	public static File newHome() throws Exception {
		File home = Files.createTempDirectory("home").toFile();
		// OneInstanceTest passes this property on to the second JVM, so both use the same home.
		System.setProperty("user.home", home.getPath());
		return home;
	}

	/** A user.home whose first start has been done already, so no scan of the roots runs. */
	public static File usedHome() throws Exception {
		File home = newHome();
		// createFiles writes the files under secondAmp/properties; setIni needs window.ini to
		// exist first.
		Main.createFiles();
		// Marks the first start as done.
		setIni("firstStart", "1");
		return home;
	}

	public static File ini() {
		return new File(System.getProperty("user.home"), "secondAmp/properties/window.ini");
	}

	public static String ini(String key) throws Exception {
		Properties p = new Properties();
		// Throws where window.ini does not exist; usedHome creates it first.
		try (InputStream in = new FileInputStream(ini())) {
			p.load(in);
		}
		return p.getProperty(key);
	}

	public static void setIni(String key, String value) throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(ini())) {
			p.load(in);
		}
		p.setProperty(key, value);
		try (FileOutputStream out = new FileOutputStream(ini())) {
			// Rewrites the whole file from the loaded keys; comments it held are lost.
			p.store(out, null);
		}
	}

	/** Runs unnamed.Main with the arguments and waits for the main window. */
	public static void start(String... args) throws Exception {
		// Runs in this JVM, so the tests read the program's static fields directly.
		Main.main(args);
		waitFor(() -> TorveZo.frame != null && TorveZo.frame.isVisible(), 20000);
	}

	/** Copies a test file into dir. */
	public static File media(String name, File dir) throws Exception {
		File f = new File(dir, name);
		try (InputStream in = Program.class.getResourceAsStream("/media/" + name)) {
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return f;
	}

	public static void edt(Runnable r) throws Exception {
		// invokeAndWait throws when called on the event thread itself; the tests call it from
		// other threads.
		SwingUtilities.invokeAndWait(r);
	}

	public static <T> T edt(Callable<T> c) throws Exception {
		// Arrays carry the result and any exception out of the lambda, which can only capture
		// effectively final variables.
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = c.call();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		// The callable's own exception reaches the caller as it is, not wrapped in
		// InvocationTargetException.
		if (failure[0] != null) throw failure[0];
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	public static void waitFor(Condition c, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		// Polls every 50 ms; a last check runs just before the deadline failure, and a condition
		// that throws ends the wait.
		while (!c.holds()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("not reached within " + millis + " ms");
			Thread.sleep(50);
		}
	}

	/** A mouse press, its release and click on the component, as the mouse gives them. */
	public static void click(Component c, int x, int y, int count, int button) throws Exception {
		// Only button 3 is told apart; any other button is sent with the button 1 mask.
		int mask = button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK;
		edt(() -> {
			long now = System.currentTimeMillis();
			// Only a button 3 press is marked as a popup trigger.
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, now, mask, x, y, count, button == MouseEvent.BUTTON3, button));
			// Release and click carry no button mask, as no button is held any more.
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, now, 0, x, y, count, false, button));
			c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, now, 0, x, y, count, false, button));
		});
	}

	/** A click on a row of a table. */
	public static void clickRow(JTable table, int row, int count) throws Exception {
		// A 2 px inset into the column 2 cell stays inside the row whatever the column widths.
		java.awt.Rectangle r = edt(() -> table.getCellRect(row, 2, true));
		click(table, r.x + 2, r.y + 2, count, MouseEvent.BUTTON1);
	}

	/** A key typed on the component: pressed and released. */
	public static void key(Component c, int keyCode) throws Exception {
		edt(() -> {
			long now = System.currentTimeMillis();
			// No KEY_TYPED is sent, so listeners have to react to the key code on press or
			// release.
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
			c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** Waits for the program's file dialog, chooses the file in it and presses OK, on another thread. */
	public static void chooseFile(File file) {
		new Thread(() -> {
			try {
				waitFor(() -> showing(java.awt.FileDialog.class) != null, 10000);
				java.awt.FileDialog fd = showing(java.awt.FileDialog.class);
				// The dialog may not take the file at first; retries every 500 ms, 40 times at
				// most (20 s), till it closes.
				for (int i = 0; i < 40 && fd.isShowing(); i++) {
					Thread.sleep(500);
					fd.setDirectory(file.getParent());
					fd.setFile(file.getName());
					pressOk(fd);
				}
				// Failures are only printed: this thread cannot fail the test, which then fails on
				// its own wait.
				if (fd.isShowing()) System.err.println("file dialog still open: " + fd.getTitle());
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}).start();
	}

	/** Waits for the program's folder chooser, selects the folder in it and approves, on another thread. */
	public static void chooseFolder(File folder) {
		new Thread(() -> {
			try {
				waitFor(() -> chooser() != null, 10000);
				javax.swing.JFileChooser chooser = chooser();
				Thread.sleep(300);
				edt(() -> {
					// Chooser calls run on the event thread.
					chooser.setSelectedFile(folder);
					chooser.approveSelection();
				});
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}).start();
	}

	/**
	 * The first showing JDialog is taken; null where it holds no JFileChooser.
	 */
	static javax.swing.JFileChooser chooser() {
		javax.swing.JDialog d = showing(javax.swing.JDialog.class);
		if (d == null) return null;
		return (javax.swing.JFileChooser) find(d.getContentPane(), javax.swing.JFileChooser.class);
	}

	static Component find(java.awt.Container c, Class<?> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) return k;
			// Depth first: the first match in component order, children before later siblings.
			if (k instanceof java.awt.Container && find((java.awt.Container) k, type) != null) return find((java.awt.Container) k, type);
		}
		return null;
	}

	/**
	 * The first showing window of that type, null where none is.
	 */
	static <W extends java.awt.Window> W showing(Class<W> type) {
		for (java.awt.Window w : java.awt.Window.getWindows())
			if (type.isInstance(w) && w.isShowing()) return type.cast(w);
		return null;
	}

	/** Presses the dialog's OK button, labelled "OK", "Open" or "Save" as the locale has it. */
	static void pressOk(java.awt.Container c) {
		for (Component k : c.getComponents()) {
			// Buttons are matched by label only, so labels in other languages are not pressed.
			if (k instanceof java.awt.Button && Arrays.asList("OK", "Open", "Save").contains(((java.awt.Button) k).getLabel()))
				k.dispatchEvent(new java.awt.event.ActionEvent(k, java.awt.event.ActionEvent.ACTION_PERFORMED, ((java.awt.Button) k).getLabel()));
			else if (k instanceof java.awt.Container) pressOk((java.awt.Container) k);
		}
	}

	/** The playlist's rows as path|name|extension. */
	public static String row(int i) throws Exception {
		// Columns 1 to 3: folder with trailing slash, name without extension, extension with its
		// dot, e.g. d + "|tagged|.mp3".
		return edt(() -> GUI.PlaylistGUI.jtable_playlist.getValueAt(i, 1) + "|" + GUI.PlaylistGUI.jtable_playlist.getValueAt(i, 2)
				+ "|" + GUI.PlaylistGUI.jtable_playlist.getValueAt(i, 3));
	}

	public static int rows() throws Exception {
		return edt(() -> GUI.PlaylistGUI.jtable_playlist.getRowCount());
	}
}
