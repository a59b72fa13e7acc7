/*
 * Activity base that shows a date picker fragment and writes the chosen date into a button.
 * Subclasses supply the container view in which that button is found.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import dialogs.DatePickerFragment;
import dialogs.DatePickerListener;
import utils.ActivityUtils;
import it.melvevex.resources.Strings;

/** Base activity with date picker handling. */
public abstract class BaseActivity2 extends ActionBarActivity implements DatePickerListener {

    /** Date handling.*/
    @Override
    public void onDateSet(int whichDatePicker, int day, int month, int year) {
        // The picker id doubles as a view id: the container must be non-null and must hold a
        // Button with that id.
        Button button = (Button)getContainerView().findViewById(whichDatePicker);
        // day == -1 means the date was rejected. Only the error toast is shown.
        if (day != -1) {
        	button.setText(ActivityUtils.formatDate(day, month, year));
        } else
            Toast.makeText(this, this.getResources().getString(Strings.DATA_FUTURE_ERROR), Toast.LENGTH_LONG).show();
    }

    public void showDatePicker(int id, boolean isDst) {
        DatePickerFragment date = new DatePickerFragment();
        date.configure(id, isDst);
        // Shown under the tag "datapicker".
        date.show(getSupportFragmentManager(), "datapicker");
    }

    public abstract View getContainerView();
}
