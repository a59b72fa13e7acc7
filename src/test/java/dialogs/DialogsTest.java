/*
 * Drives the shared dialogs through a bare host activity that implements both result listeners and
 * records each callback as a string in result. Each test shows a dialog, idles the main looper so
 * the dialog appears, and clicks a button. It then idles again so the callback runs, and compares
 * result. The date test checks past, present and next-day dates against one request code.
 */
package dialogs;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.DatePickerDialog;

import app.ui.ActionBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    public static class Host extends ActionBarActivity implements ConfirmResultListener, DatePickerListener {
        String result;

        /**
         * Results are recorded as "+code" for positive, "-code" for negative and
         * "code:day/month/year" for a date, so one string shows both the callback and its values.
         */
        public void onPositive(int requestCode) { result = "+" + requestCode; }
        public void onNegative(int requestCode) { result = "-" + requestCode; }
        public void onDateSet(int requestCode, int day, int month, int year) {
            result = requestCode + ":" + day + "/" + month + "/" + year;
        }
    }

    /**
     * Showing goes through a posted step, so the looper must run before the dialog exists. It
     * returns whatever dialog was shown last, so callers must show exactly one dialog before
     * calling.
     */
    private static AlertDialog shown() {
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void confirmDialogReportsEachButtonWithItsRequestCode() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Code 4 takes the positive button and code 5 the negative, so one run checks both
        // callbacks and that each carries its own request code.
        for (int code = 4; code < 6; code++) {
            host.showConfirmDialog(code, null, "Cancellare?", null);
            shown().getButton(code == 4 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(code == 4 ? "+4" : "-5", host.result);
        }
    }

    @Test
    public void datePickerWithFixedRangeRejectsFutureDates() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // Offsets in days from today: over a year back, today, and tomorrow. Only tomorrow is
        // expected to be refused.
        for (int offset : new int[] { -400, 0, 1 }) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, offset);
            // The month comes from Calendar and is zero-based, the same base updateDate takes, and
            // the listener is expected to hand it back unchanged.
            int day = c.get(Calendar.DAY_OF_MONTH), month = c.get(Calendar.MONTH), year = c.get(Calendar.YEAR);
            // A new fragment is shown on each pass, so shown() returns this pass's dialog.
            DatePickerFragment picker = new DatePickerFragment();
            picker.configure(9, true);
            picker.show(host.getSupportFragmentManager(), "date");
            DatePickerDialog dialog = (DatePickerDialog) shown();
            dialog.updateDate(year, month, day);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // A refused date reports -1 for day, month and year, so offset 1 gives 9:-1/-1/-1.
            // Offset 0 gives 9:day/month/year with the zero-based month.
            assertEquals(offset > 0 ? "9:-1/-1/-1" : "9:" + day + "/" + month + "/" + year, host.result);
        }
    }
}
