/*
 * Converts dates between the dd/MM/yyyy text on the buttons and the yyyy-MM-dd text kept in the
 * database. It also sends a screen reopened from recents back to the home screen. convert parses
 * strictly in one format and formats in the other, and it gives null for text that is not a real
 * date.
 */
package utils;

import android.app.Activity;
import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date texts and launch handling shared by the screens.
 */
public class ActivityUtils {

	/** Format shown on the date buttons, read back by DateValidator. */
	private static final String DISPLAY_FORMAT = "dd/MM/yyyy";
	/** Format stored in the database: as text it sorts by date. */
	private static final String STORAGE_FORMAT = "yyyy-MM-dd";

	/**
	 * month is 0-based, as the date picker and Calendar give it.
	 */
	public static String formatDate(int day, int month, int year) {
		// Example: day 5, month 2, year 2024 gives 05/03/2024.
		return String.format(Locale.ITALY, "%02d/%02d/%04d", day, month + 1, year);
	}

	/**
	 * A screen launched from history opens the home screen on a cleared stack and finishes.
	 */
	public static void handleLaunchFlags(Activity activity, Class home, int flags) {
		// flags are the launching intent's flags; without the history bit, nothing happens.
		if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
			Intent intent = new Intent(activity, home);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	public static String toStorageFormat(String shown) {
		return convert(shown, DISPLAY_FORMAT, STORAGE_FORMAT);
	}

	public static String toDisplayFormat(String stored) {
		return convert(stored, STORAGE_FORMAT, DISPLAY_FORMAT);
	}

	/**
	 * Returns null when date does not parse in the from format.
	 */
	private static String convert(String date, String from, String to) {
		SimpleDateFormat parser = new SimpleDateFormat(from, Locale.ITALY);
		// Strict parsing rejects dates such as 31/02/2024 instead of rolling them over into March,
		// so convert returns null for them.
		parser.setLenient(false);
		try {
			// Example: toStorageFormat("20/03/2020") parses with dd/MM/yyyy and returns
			// 2020-03-20.
			return new SimpleDateFormat(to, Locale.ITALY).format(parser.parse(date));
		} catch (ParseException e) {
			return null;
		}
	}
}
