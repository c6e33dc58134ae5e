/*
 * Builds the shared colour scheme and installs it as Swing look-and-feel defaults. Four RGB
 * triples start with built-in values and are replaced by integers read from properties/window.ini
 * under TorveZo.homeString. They become four public static Colors that other GUI classes read
 * directly. The same colours, with fixed fonts and empty borders, are put into UIManager. ownUI
 * must run before any component is built: until then the colour fields are null, and UIManager
 * defaults only reach components whose UI is installed after the put.
 */
package GUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.io.FileInputStream;
import java.util.Properties;

import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;

import torveZo.TorveZo;

public class OwnUIManager {

	public static Color globalBackgroundColor;
	public static Color globalForegroundColor;
	public static Color globalSelectionForegroundColor;
	public static Color globalBorderColor;
	/**
	 * Shared plain 12 pt Dialog font, used for menus and radio buttons.
	 */
	public static Font font2 = new Font("Dialog", Font.PLAIN, 12);

	/** TAKES CARE OF THE GUI DESIGN. */
	 @SuppressWarnings("serial")
	public static void ownUI() {
		 
		 // Fallback RGB values, each in 0–255: black background, (85,151,185) foreground,
		 // (255,224,91) selection text and (50,50,50) borders.
		 int backgroundColorR = 0, backgroundColorG = 0, backgroundColorB = 0;
		 int foregroundColorR = 85, foregroundColorG = 151, foregroundColorB = 185;
		 int selectionforegroundColorR = 255, selectionforegroundColorG = 224, selectionforegroundColorB = 91;
		 int borderColorR = 50, borderColorG = 50, borderColorB = 50;
		 
		 // Keys are parsed in a fixed order, and the first failure ends the block. A missing key
		 // gives getProperty null, and Integer.parseInt(null) throws NumberFormatException. So if
		 // "fcR" is missing, the background comes from the file and the other three colours keep
		 // their fallbacks.
		 try {
			 	Properties properties = new Properties();
			 	FileInputStream in = new FileInputStream(TorveZo.homeString + "properties/window.ini");
			 	properties.load(in);
			 	in.close();
			 	backgroundColorR = Integer.parseInt(properties.getProperty("bcR"));
			 	backgroundColorG = Integer.parseInt(properties.getProperty("bcG"));
			 	backgroundColorB = Integer.parseInt(properties.getProperty("bcB"));
			 	foregroundColorR = Integer.parseInt(properties.getProperty("fcR"));
			 	foregroundColorG = Integer.parseInt(properties.getProperty("fcG"));
			 	foregroundColorB = Integer.parseInt(properties.getProperty("fcB"));
			 	selectionforegroundColorR = Integer.parseInt(properties.getProperty("sfcR"));
			 	selectionforegroundColorG = Integer.parseInt(properties.getProperty("sfcG"));
			 	selectionforegroundColorB = Integer.parseInt(properties.getProperty("sfcB"));
			 	borderColorR = Integer.parseInt(properties.getProperty("boR"));
			 	borderColorG = Integer.parseInt(properties.getProperty("boG"));
			 	borderColorB = Integer.parseInt(properties.getProperty("boB"));
			} catch (Exception e) {
				// The error is only printed. The method goes on with whatever values were parsed
				// before the failure.
				System.out.println("Class: OwnUIManager \nMethod: ownUI \n" + e);
			}	
		 
		 // These constructors sit outside the try. A value outside 0–255 in the file makes Color
		 // throw IllegalArgumentException, and that exception leaves ownUI.
		 globalBackgroundColor = new Color(backgroundColorR, backgroundColorG, backgroundColorB);
		 globalForegroundColor = new Color (foregroundColorR, foregroundColorG, foregroundColorB);
		 globalSelectionForegroundColor = new Color(selectionforegroundColorR, selectionforegroundColorG, selectionforegroundColorB);
		 globalBorderColor = new Color(borderColorR, borderColorG, borderColorB);
		 	 
		 // Highlighted menu entries use the foreground colour as their background.
		 UIManager.put("Menu.selectionBackground", globalForegroundColor);
		 UIManager.put("MenuItem.selectionBackground", globalForegroundColor);
		 UIManager.put("Menu.font", font2);
		 UIManager.put("MenuItem.font", font2);
		 // A CompoundBorder with no inner or outer border paints nothing and has zero insets, so
		 // it removes the default border.
		 UIManager.put("Menu.border", new CompoundBorder());
		 UIManager.put("MenuItem.border", new CompoundBorder());
		 UIManager.put("Panel.background", globalBackgroundColor);
		 UIManager.put("CheckBox.background", globalBackgroundColor);
		 UIManager.put("CheckBox.foreground", globalForegroundColor);
		 UIManager.put("Slider.background", globalBackgroundColor);
		 UIManager.put("RadioButton.background", globalBackgroundColor);
		 UIManager.put("RadioButton.foreground", globalForegroundColor);
		 UIManager.put("RadioButton.font", font2);
		 UIManager.put("Button.background", globalBackgroundColor);
		 UIManager.put("Button.foreground", globalForegroundColor);
		 UIManager.put("Button.select", globalBackgroundColor);
		 UIManager.put("Button.border", new CompoundBorder());
		 UIManager.put("ScrollBar.width", new Integer(13));
		 UIManager.put("ScrollBar.foreground", globalBackgroundColor);
		 UIManager.put("ScrollPane.border", new CompoundBorder());
		 UIManager.put("ScrollPane.background", globalBackgroundColor);
		 UIManager.put("Viewport.background", globalBackgroundColor);
		 UIManager.put("Label.font", new Font("Monospaced", Font.PLAIN, 12));
		 UIManager.put("Label.foreground", globalForegroundColor);
		 UIManager.put("TextField.font", new Font("Monospaced", Font.PLAIN, 12));
		 UIManager.put("TextField.background", globalBackgroundColor);
		 UIManager.put("TextField.foreground", globalForegroundColor);
		 UIManager.put("TextField.inactiveForeground", globalForegroundColor);
		 UIManager.put("TextField.border", new CompoundBorder());
		 UIManager.put("SplitPane.background", globalBackgroundColor);
		 UIManager.put("TabbedPane.foreground", globalForegroundColor);
		 UIManager.put("TabbedPane.background", globalBackgroundColor);
		 UIManager.put("TabbedPane.font", new Font("Arial Unicode MS", Font.PLAIN, 12));
		 // Tab selection, highlight, shadow and focus all use the border colour, so the selected
		 // tab blends into the panel frame.
		 UIManager.put("TabbedPane.selected", globalBorderColor);
		 UIManager.put("TabbedPane.contentBorderInsets", new Insets(0, 0, 0, 0));
		 UIManager.put("TabbedPane.selectHighlight", globalBorderColor);
		 UIManager.put("TabbedPane.darkShadow", globalBorderColor);
		 UIManager.put("TabbedPane.focus", globalBorderColor);
		 // The combo box selection stays black on white whatever the file sets.
		 UIManager.put("ComboBox.selectionBackground", new Color(255, 255, 255));
		 UIManager.put("ComboBox.selectionForeground", new Color(0, 0, 0));
		 
	}   // end ownUI()
	
	
}
