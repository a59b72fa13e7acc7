/*
 * Activity base for a date range held in two buttons, building on DatePickerActivity. Its
 * onDateSet replaces the parent's container lookup entirely, so the null container view below is
 * never read by it.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import app.util.DateValidator;
import crash.AppException;
import dialogs.DatePickerFragment;
import dialogs.DatePickerListener;
import utils.ActivityUtils;
import it.melvevex.resources.Strings;

public abstract class DataEntryActivity extends DatePickerActivity implements DatePickerListener {
	
    public abstract int getFirstRequestId();
    public abstract Button getFirstButton();
    public abstract int getSecondRequestId();
    public abstract Button getSecondButton();
    @Override public View getContainerView(){ return null; }


    /** Date handling. */
    @Override
    public void onDateSet(int whichDatePicker, int day, int month, int year) {
    	// Both getters run on every callback, so the buttons must exist before any picker is
    	// shown.
    	Button button1 = getFirstButton();
    	Button button2 = getSecondButton();
    	int id1 = getFirstRequestId();
    	int id2 = getSecondRequestId();
    	
        if (whichDatePicker == id1) {
            if (day != -1) {
            	String newDate = ActivityUtils.formatDate(day, month, year);
            	try {
					// The validator gets month + 1 while formatDate gets the raw month, so a month
					// of 0 reaches the validator as 1.
					DateValidator.checkNotBefore(this, button2.getText().toString(), day, month + 1, year);
            		button1.setText(newDate);
				} catch (AppException e) {
            		button1.setText(newDate);
            		button2.setText(newDate);
				}
            } else
                Toast.makeText(this, this.getResources().getString(Strings.DATA_FUTURE_ERROR), Toast.LENGTH_LONG).show();
        }
        else if (whichDatePicker == id2) {
            if (day != -1) {
				try {
					DateValidator.checkNotAfter(this, button1.getText().toString(), day, month + 1, year);
	            	button2.setText(ActivityUtils.formatDate(day, month, year));
				} catch (AppException e) {
					// The second button keeps its old text, and the toast shows the exception's
					// detail.
					Toast.makeText(this, e.getDetail(), Toast.LENGTH_LONG).show();
				}
            } else
                Toast.makeText(this, this.getResources().getString(Strings.DATA_FUTURE_ERROR), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showDatePicker(int id, boolean isDst) {
        DatePickerFragment date = new DatePickerFragment();
        date.configure(id, isDst);
        date.show(getSupportFragmentManager(), "datapicker");
    }

}
