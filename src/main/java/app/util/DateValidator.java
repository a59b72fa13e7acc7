/*
 * Compares dates against today or against a date given as text. isDateReached reads the device
 * calendar, whose month is zero-based, so its month argument must use the same form.
 * checkNotBefore and checkNotAfter read dateIn by fixed positions: day from characters 0-1, month
 * from 3-4 and year from 6 onward. Each throws AppException with a resource message when the order
 * is wrong.
 */
package app.util;

import android.content.Context;

import it.melvevex.resources.Strings;

import crash.AppException;

import java.util.Calendar;

public class DateValidator {

    public static boolean isDateReached(int day, int month, int year) {
        Calendar cal = Calendar.getInstance();

        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH);
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // True when the given day is today or earlier, comparing year, then month, then day.
        if ((currentYear > year)
                || (currentYear == year && currentMonth > month)
                || (currentYear == year && currentMonth == month && currentDay >= day))
            return true;

        return false;
    }

    public static void checkNotBefore(Context context, String dateIn, int day, int month, int year) throws AppException {
        String error = context.getResources().getString(Strings.DATA_IN_END_ERROR);

        // Text that does not fit the fixed layout makes substring or parseInt throw before any
        // comparison.
        int actualYear = Integer.parseInt(dateIn.substring(6));
        if (actualYear > year)
            return;

        if (actualYear == year) {
            int actualMonth = Integer.parseInt(dateIn.substring(3, 5));
            // A later month in the same year passes without reading the day; a different, earlier
            // month throws.
            if (actualMonth > month) {
                return;
            }
            if (actualMonth != month) {
                throw new AppException(error);
            }
            int actualDay = Integer.parseInt(dateIn.substring(0, 2));
            if (actualDay < day)
                throw new AppException(error);

            return;
        }

        throw new AppException(error);
    }


    public static void checkNotAfter(Context context, String dateIn, int day, int month, int year) throws AppException {
        String error = context.getResources().getString(Strings.DATA_END_IN_ERROR);

        int actualYear = Integer.parseInt(dateIn.substring(6));
        if (actualYear < year)
            return;

        if (actualYear == year) {
            int actualMonth = Integer.parseInt(dateIn.substring(3, 5));
            if (actualMonth < month) {
                return;
            }
            if (actualMonth != month) {
                throw new AppException(error);
            }
            int actualDay = Integer.parseInt(dateIn.substring(0, 2));
            // With the same month and year, an equal day passes and only a later day fails.
            if (actualDay > day)
                throw new AppException(error);

            return;
        }

        throw new AppException(error);
    }
}
