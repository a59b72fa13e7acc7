/*
 * Neutral-button handler that only dismisses its MessageDialogFragment and reports nothing back.
 */
package dialogs;

import android.content.DialogInterface;

class MessageOkListener implements DialogInterface.OnClickListener {
	
	final MessageDialogFragment dialog;
	
	MessageOkListener(MessageDialogFragment fragment){
		dialog = fragment;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

}
