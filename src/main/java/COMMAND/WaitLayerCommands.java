package COMMAND;

import GUI.WaitLayerGUI;

import javax.swing.SwingUtilities;

/**
 * Holds the shared wait-layer UI.
 */
public class WaitLayerCommands {

	//UI für den WaitLayer
	public static WaitLayerGUI layerUI = new WaitLayerGUI();

	// starten des Wartebildschirms
	public static void start() {
		// The wait layer is started on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				layerUI.start();
			}
		});
	}

	
}
