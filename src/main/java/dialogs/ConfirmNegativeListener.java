/*
 * Negative-button handler: it reports the fragment's requestCode to its listener's onNegative,
 * then dismisses the fragment.
 */
package dialogs;

import android.content.DialogInterface;

class ConfirmNegativeListener implements DialogInterface.OnClickListener {

	final ConfirmDialogFragment dialog;

	ConfirmNegativeListener(ConfirmDialogFragment fragment) {
		dialog = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onNegative(this.dialog.requestCode);
		this.dialog.dismiss();
	}
}
