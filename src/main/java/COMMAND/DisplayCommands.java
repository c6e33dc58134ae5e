/*
 * Drives the six digit labels and two separator labels of a clock display by swapping their icons.
 * setPreTimeDisplay() sets every digit label to icon_numbers_0 and the separators to
 * icon_numbers_points. setEndTimeDisplay() switches all of them to the empty variants.
 * setTimeDisplay() splits a count of seconds into hours, minutes and seconds and picks one digit
 * icon per label. Labels ending in 2 hold the tens digit, and labels ending in 1 hold the units
 * digit.
 */
package COMMAND;

import GUI.AppImages;
import GUI.DisplayGUI;

public class DisplayCommands {

	/**
	 * Sets each label directly instead of calling setTimeDisplay(0), and takes no time value.
	 */
	public static void setPreTimeDisplay(){
		
		DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_0);
		DisplayGUI.jlabel_pointsHour.setIcon(AppImages.icon_numbers_points);
		DisplayGUI.jlabel_pointsMinutes.setIcon(AppImages.icon_numbers_points);
	}
	
	/**
	 * Uses the empty icon variants for both the digits and the separators.
	 */
	public static void setEndTimeDisplay(){
		
		DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_empty);
		DisplayGUI.jlabel_pointsHour.setIcon(AppImages.icon_numbers_pointsEmpty);
		DisplayGUI.jlabel_pointsMinutes.setIcon(AppImages.icon_numbers_pointsEmpty);
	}
	
	/**
	 * time is a number of seconds. Each part is turned into a two-character string, and each
	 * character is matched against 0 to 9; because each tested string has one character, endsWith
	 * acts as an equality test. A character that is not a digit, such as the minus sign of a
	 * negative time, matches no branch, and the label keeps its previous icon.
	 */
	public static void setTimeDisplay(int time){
		
	    // Example with time 3725: 3725 % 60 is 5, padded to "05", so sec2 is 0 and sec1 is 5. For
	    // a negative time the remainder is negative too: -5 gives "-5", which already has two
	    // characters and is not padded.
	    String seconds = ""+time%60;
	    if(seconds.length()<2)seconds = "0"+seconds;
	    String sec2 = ""+seconds.charAt(0);
	    String sec1 = ""+seconds.charAt(1);
		    
		    // The ten checks are independent ifs, not else-ifs, but at most one of them can match
		    // a single character.
		    if(sec1.endsWith("0"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_0);
		    if(sec1.endsWith("1"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_1);
		    if(sec1.endsWith("2"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_2);
		    if(sec1.endsWith("3"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_3);
		    if(sec1.endsWith("4"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_4);
		    if(sec1.endsWith("5"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_5);
		    if(sec1.endsWith("6"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_6);
		    if(sec1.endsWith("7"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_7);
		    if(sec1.endsWith("8"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_8);
		    if(sec1.endsWith("9"))
		    	DisplayGUI.jlabel_second1.setIcon(AppImages.icon_numbers_9);
		    
		    // This is the tens digit of the seconds; for a non-negative time it is never above 5
		    // after the modulo, so only the branches 0 to 5 can match.
		    if(sec2.endsWith("0"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_0);
		    if(sec2.endsWith("1"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_1);
		    if(sec2.endsWith("2"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_2);
		    if(sec2.endsWith("3"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_3);
		    if(sec2.endsWith("4"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_4);
		    if(sec2.endsWith("5"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_5);
		    if(sec2.endsWith("6"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_6);
		    if(sec2.endsWith("7"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_7);
		    if(sec2.endsWith("8"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_8);
		    if(sec2.endsWith("9"))
		    	DisplayGUI.jlabel_second2.setIcon(AppImages.icon_numbers_9);
		    
		    // Whole minutes are reduced modulo 60 because the hours are counted separately: 3725 /
		    // 60 is 62, and 62 % 60 is 2, shown as 02.
		    String minutes = ""+time/60%60;
		    if(minutes.length()<2)minutes = "0"+minutes;
		    String min2 = ""+minutes.charAt(0);
		    String min1 = ""+minutes.charAt(1);
		    
		    if(min1.endsWith("0"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_0);
		    if(min1.endsWith("1"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_1);
		    if(min1.endsWith("2"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_2);
		    if(min1.endsWith("3"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_3);
		    if(min1.endsWith("4"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_4);
		    if(min1.endsWith("5"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_5);
		    if(min1.endsWith("6"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_6);
		    if(min1.endsWith("7"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_7);
		    if(min1.endsWith("8"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_8);
		    if(min1.endsWith("9"))
		    	DisplayGUI.jlabel_minutes1.setIcon(AppImages.icon_numbers_9);
		    
		    if(min2.endsWith("0"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_0);
		    if(min2.endsWith("1"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_1);
		    if(min2.endsWith("2"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_2);
		    if(min2.endsWith("3"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_3);
		    if(min2.endsWith("4"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_4);
		    if(min2.endsWith("5"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_5);
		    if(min2.endsWith("6"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_6);
		    if(min2.endsWith("7"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_7);
		    if(min2.endsWith("8"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_8);
		    if(min2.endsWith("9"))
		    	DisplayGUI.jlabel_minutes2.setIcon(AppImages.icon_numbers_9);
		    
		   
		    // Hours are not wrapped: 3725 / 3600 is 1, shown as 01, but 360000 seconds gives "100"
		    // and only its first two characters are used, which shows 10.
		    String hours = ""+time/3600;
		    if(hours.length()<2)hours = "0"+hours;
		    // charAt(0) is the tens character and goes to jlabel_hour2; charAt(1) goes to
		    // jlabel_hour1.
		    String hour2 = ""+hours.charAt(0);
		    String hour1 = ""+hours.charAt(1);
		    
		    if(hour1.endsWith("0"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_0);
		    if(hour1.endsWith("1"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_1);
		    if(hour1.endsWith("2"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_2);
		    if(hour1.endsWith("3"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_3);
		    if(hour1.endsWith("4"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_4);
		    if(hour1.endsWith("5"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_5);
		    if(hour1.endsWith("6"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_6);
		    if(hour1.endsWith("7"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_7);
		    if(hour1.endsWith("8"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_8);
		    if(hour1.endsWith("9"))
		    	DisplayGUI.jlabel_hour1.setIcon(AppImages.icon_numbers_9);
		    
		    // The tens label is set after the units label, as in the seconds and minutes blocks;
		    // the two labels are independent, so this order does not change the result.
		    if(hour2.endsWith("0"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_0);
		    if(hour2.endsWith("1"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_1);
		    if(hour2.endsWith("2"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_2);
		    if(hour2.endsWith("3"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_3);
		    if(hour2.endsWith("4"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_4);
		    if(hour2.endsWith("5"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_5);
		    if(hour2.endsWith("6"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_6);
		    if(hour2.endsWith("7"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_7);
		    if(hour2.endsWith("8"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_8);
		    if(hour2.endsWith("9"))
		    	DisplayGUI.jlabel_hour2.setIcon(AppImages.icon_numbers_9);
	}
}
