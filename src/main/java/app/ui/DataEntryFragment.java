/*
 * Activity base, built on BaseActivity2, for a date range held in two buttons. onDateSet picks its
 * mode from getContainerView. With the default null it runs the two-button rules. A subclass that
 * returns a container view gets BaseActivity2's single-button handling instead.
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

/** Class for two date selection. */
public abstract class DataEntryFragment extends BaseActivity2 implements DatePickerListener {

    public abstract int getFirstRequestId();
    public abstract Button getFirstButton();
    public abstract int getSecondRequestId();
    public abstract Button getSecondButton();
    @Override public View getContainerView(){ return null; }

    /** Date handling.*/
    @Override
    public void onDateSet(int whichDatePicker, int day, int month, int year){

        // Null is this class's own default, so the two-button path runs unless a subclass
        // overrides getContainerView.
        if (this.getContainerView() == null)
        {
 
	            	Button button1 = getFirstButton();
	            	Button button2 = getSecondButton();
	            	int id1 = getFirstRequestId();
	            	int id2 = getSecondRequestId();
	            	
	                if (whichDatePicker == id1) {
	                    if (day != -1) {
	                    	String newDate = ActivityUtils.formatDate(day, month, year);
	                    	try {
								// Checked against the second button's current text, with month + 1
								// for the validator and the raw month for formatting.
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
								// Here a throw leaves the second button unchanged and shows the
								// exception detail.
								DateValidator.checkNotAfter(this, button1.getText().toString(), day, month + 1, year);
		                    	button2.setText(ActivityUtils.formatDate(day, month, year));
							} catch (AppException e) {
								Toast.makeText(this, e.getDetail(), Toast.LENGTH_LONG).show();
							}
	                    } else
	                        Toast.makeText(this, this.getResources().getString(Strings.DATA_FUTURE_ERROR), Toast.LENGTH_LONG).show();
	                }
        }  else 
        {
        	super.onDateSet(whichDatePicker, day, month, year);
        }
    }

    @Override
    public void showDatePicker(int id, boolean isDst) {
        DatePickerFragment date = new DatePickerFragment();
        date.configure(id, isDst);
        date.show(getSupportFragmentManager(), "datapicker");
    }

}
