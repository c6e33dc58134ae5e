/*
 * Builds a small window with three file-type checkboxes and two image buttons, and forwards button
 * clicks to AssociationCommands. associationMain sets up the look and images, constructs the frame
 * and shows it. The constructor calls mainJPanel, which creates the components and stores them in
 * public static fields, and only then registers the frame as listener on the two buttons.
 * actionPerformed tells the buttons apart by comparing the event source with those static fields,
 * so the fields must point at the buttons of the visible frame.
 */
package GUI;

import COMMAND.AssociationCommands;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AssociationGUI extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;

	// Frame
	public static JFrame frame;

	// JCheckboxes
	public static JCheckBox mp3CheckBox;
	public static JCheckBox wavCheckBox;
	public static JCheckBox m3uCheckBox;

	// JButtons
	public static JButton laterButton;
	public static JButton nextButton;

	// Frame
	public AssociationGUI() {
		super(" torveZo  © 2013 by sampleworks"); // title
		this.setContentPane(mainJPanel());
		// mainJPanel must run first: it assigns laterButton and nextButton, which are null before
		// it and would make these calls throw a NullPointerException.
		laterButton.addActionListener(this);
		nextButton.addActionListener(this);
	}

	/** Methods * */
	public static void associationMain() {
		OwnUIManager.ownUI(); // UI Manager
		AppImages.loadImages(); // images
		// Closing the window ends the whole JVM with exit status 1; the default close operation is
		// set to do nothing, so this listener alone decides what closing does.
		WindowListener wl = new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent we) {
				System.exit(1);
			}
		};
		frame = new AssociationGUI();
		frame.addWindowListener(wl);
		frame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		frame.setLocation(10, 10);
		frame.setSize(150, 180);
		frame.setIconImage(AppImages.torveZo_logo);
		frame.setVisible(true);
	}

	/**
	 * Each call creates fresh components and overwrites the static fields, so clicks on buttons
	 * from an earlier call no longer match in actionPerformed.
	 */
	public static JPanel mainJPanel() {
		// CheckBoxes
		mp3CheckBox = new JCheckBox(" .mp3");
		mp3CheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		wavCheckBox = new JCheckBox(" .wav");
		wavCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		m3uCheckBox = new JCheckBox(" .m3u");
		m3uCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));

		// JButtons
		laterButton = new JButton(AppImages.icon_associations_later);
		laterButton.setRolloverIcon(AppImages.icon_associations_laterH);
		laterButton.setPressedIcon(AppImages.icon_associations_laterD);
		nextButton = new JButton(AppImages.icon_associations_next);
		nextButton.setRolloverIcon(AppImages.icon_associations_nextH);
		nextButton.setPressedIcon(AppImages.icon_associations_nextD);

		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(new BorderLayout());
		// BorderLayout NORTH, CENTER and SOUTH stack the three checkboxes top to bottom.
		tmpPanel.add(mp3CheckBox, BorderLayout.NORTH);
		tmpPanel.add(wavCheckBox, BorderLayout.CENTER);
		tmpPanel.add(m3uCheckBox, BorderLayout.SOUTH);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BorderLayout(0, 10));
		buttonPanel.add(laterButton, BorderLayout.WEST);
		buttonPanel.add(nextButton, BorderLayout.EAST);

		JPanel checkboxesPanel = new JPanel();
		checkboxesPanel.setLayout(new BorderLayout(0, 10));
		checkboxesPanel.setBorder(new TitledBorder(new LineBorder(
				OwnUIManager.globalBorderColor, 3), "ASSOCIATIONS", TitledBorder.LEFT, TitledBorder.TOP));
		checkboxesPanel.add(tmpPanel, BorderLayout.NORTH);
		checkboxesPanel.add(buttonPanel, BorderLayout.SOUTH);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout(0, 10));
		mainPanel.setBorder(new TitledBorder(new LineBorder(Color.black, 3), "",
				TitledBorder.LEFT, TitledBorder.TOP));
		mainPanel.add(checkboxesPanel, BorderLayout.CENTER);

		return mainPanel;
	}

	/** Listener **/
	@Override
	public void actionPerformed(ActionEvent e) {
		Object quelle = e.getSource();
		// These are separate ifs, but a source equals at most one of the two buttons, so at most
		// one command runs per click.
		if (quelle == laterButton) {
			AssociationCommands.later();
		}
		if (quelle == nextButton) {
			AssociationCommands.next();
		}
	}
}
