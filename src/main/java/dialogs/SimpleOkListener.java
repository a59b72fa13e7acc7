package dialogs;

import android.content.DialogInterface;

//Chiude il dialog alla pressione del pulsante OK
class SimpleOkListener implements DialogInterface.OnClickListener{
	
	final SimpleDialogFragment dialog;
	
	SimpleOkListener(SimpleDialogFragment fragment){
		this.dialog = fragment;
	}
	
	/**
	 * this.dialog is the fragment field, not the DialogInterface parameter.
	 */
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
	}

}
