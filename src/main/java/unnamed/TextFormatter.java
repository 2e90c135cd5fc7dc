/*
 * String helpers that replace the character with code 8233 by a newline and format a millisecond
 * duration as hours, minutes and seconds.
 */
package unnamed;

public class TextFormatter extends StringUtils {

	public static String convertParagraphSeparators(String text) {
		return text.replace((char) (8233), '\n');
	}
	
	
	public static String formatDuration(int durationInMs, String durationFormat) {
        if (durationFormat == null || durationFormat.isEmpty()) {
            durationFormat = "%02d:%02d:%02d";
        }

        // Example: 3725000 ms is 3725 s, giving hours 1, minutes 2, seconds 5 and 01:02:05. Hours
        // are not capped at 24, and a custom format receives the three values in that order.
        int temp = durationInMs / 1000;
        int seconds = temp % 60;
        temp = temp / 60;
        int minutes = temp % 60;
        int hours = temp / 60;

        String displayDuration = String.format(durationFormat, hours, minutes,
                seconds);
        return displayDuration;
    }
}
