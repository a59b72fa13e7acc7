package dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import app.util.DateValidator;

import java.util.Calendar;

/**
 * Date picker dialog that reports the chosen date to the host activity, tagged with requestCode.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener  {
	
	DatePickerListener listener;
	
	private int requestCode;
	
	private boolean fixedRange;
	
	//Se true il fragment non richiede che l'activity ospitante implementi l'interfaccia
	//DatePickerListener, evitando che in onAttach venga lanciata un'eccezione.
	private boolean skipListener; 
	
	public DatePickerFragment(){
		skipListener = false;//Per default è false perche la Actiy ospitante implementa l'interfaccia.
	}
	
	/**
	 * Call before showing; when fixedRange is true, dates are checked with DateValidator before
	 * they are reported.
	 */
	public void configure(int requestCode, boolean fixedRange){
		this.requestCode = requestCode;
		this.fixedRange = fixedRange;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// listener is only assigned here; when skipListener is true it stays unset.
		if(!skipListener)
			try {
				listener = (DatePickerListener) activity;
			}
			catch (ClassCastException e) {
				throw new ClassCastException(activity.toString() + " must implement DataPickerResultListener");
			}
	}
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the month format DatePickerDialog expects.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        //Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this, year, month, day);
    }

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		if (fixedRange) {
			// A date the validator rejects is reported as -1 for day, month and year.
			if (DateValidator.isDateReached(day, month, year))
				listener.onDateSet(requestCode, day, month, year);
			else
				listener.onDateSet(requestCode, -1, -1, -1);
		}
		else
			listener.onDateSet(requestCode, day, month, year);
	}

}
