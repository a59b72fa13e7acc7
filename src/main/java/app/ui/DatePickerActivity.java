package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import dialogs.DatePickerFragment;
import dialogs.DatePickerListener;
import utils.ActivityUtils;
import it.melvevex.resources.Strings;

/** Class for one date selection. */
public abstract class DatePickerActivity extends ShareActivity implements DatePickerListener {
	
    public abstract View getContainerView();


    /** Date handling. */
    @Override
    public void onDateSet(int whichDatePicker, int day, int month, int year) {
        // whichDatePicker is looked up as a view id under getContainerView(). That view must be
        // non-null and hold a Button with this id.
        Button button = (Button)getContainerView().findViewById(whichDatePicker);
        // A day of -1 marks a rejected date. Month and year are ignored, the button keeps its
        // text, and a toast is shown.
        if (day != -1) {
        	button.setText(ActivityUtils.formatDate(day, month, year));
        } else
            Toast.makeText(this, this.getResources().getString(Strings.DATA_FUTURE_ERROR), Toast.LENGTH_LONG).show();
    }

    public void setButtonEnabled(int viewId, boolean enabled) {
        findViewById(viewId).setEnabled(enabled);
    }

    public void showDatePicker(int id, boolean isDst) {
        DatePickerFragment date = new DatePickerFragment();
        date.configure(id, isDst);
        // Attached under the tag "datapicker".
        date.show(getSupportFragmentManager(), "datapicker");
    }

}
