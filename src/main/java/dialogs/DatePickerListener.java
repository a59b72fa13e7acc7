package dialogs;

//Interfaccia che permette la comunicazione tra fragment e activity ospitante
public interface DatePickerListener {
	
	/**
	 * Month is zero-based; all three fields are -1 for a rejected date.
	 */
	public void onDateSet(int requestCode, int dayOfMonth, int monthOfYear, int year);

}
