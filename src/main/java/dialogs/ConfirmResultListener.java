/*
 * Receives the confirm dialog's choice, tagged with the caller's requestCode.
 */
package dialogs;

public interface ConfirmResultListener {

	public void onPositive(int requestCode);

	public void onNegative(int requestCode);

}
