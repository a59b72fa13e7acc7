/*
 * Tests DateValidator's two bound checks against the bound 15/06/2024, counting an AppException as
 * a rejection. For each check, the equal date must pass. A date one day, one month or one year
 * away must pass on one side of the bound and fail on the other.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import crash.AppException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateValidatorTest {

    private static boolean rejects(boolean notBefore, int day, int month, int year) {
        try {
            if (notBefore)
                DateValidator.checkNotBefore(RuntimeEnvironment.getApplication(), "15/06/2024", day, month, year);
            else
                DateValidator.checkNotAfter(RuntimeEnvironment.getApplication(), "15/06/2024", day, month, year);
            return false;
        } catch (AppException e) {
            return true;
        }
    }

    @Test
    public void boundsAcceptTheEqualDateAndRejectOneUnitOnTheWrongSide() {
        for (boolean notBefore : new boolean[] { true, false }) {
            // month is given as 6 and must count as equal to the bound's 06.
            assertEquals(false, rejects(notBefore, 15, 6, 2024));
            for (int step : new int[] { 1, -1 }) {
                boolean later = step > 0;
                // With notBefore, later dates are rejected and earlier ones accepted;
                // checkNotAfter does the reverse. Example: checkNotBefore with 16, 6, 2024 must
                // throw.
                assertEquals(notBefore == later, rejects(notBefore, 15 + step, 6, 2024));
                assertEquals(notBefore == later, rejects(notBefore, 15, 6 + step, 2024));
                assertEquals(notBefore == later, rejects(notBefore, 15, 6, 2024 + step));
            }
        }
    }
}
