package dialogs;

import android.content.DialogInterface;

/**
 * Positive-button handler: it reports the fragment's requestCode to its listener's onPositive,
 * then dismisses the fragment.
 */
class ConfirmPositiveListener implements DialogInterface.OnClickListener {

	final ConfirmDialogFragment dialog;

	ConfirmPositiveListener(ConfirmDialogFragment fragment) {
		dialog = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.listener.onPositive(this.dialog.requestCode);
		this.dialog.dismiss();
	}
}
