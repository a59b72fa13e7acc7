package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import it.melvevex.resources.Strings;

/**
 * Information dialog with a single OK button; set the title and message before it is shown.
 */
public class SimpleDialogFragment extends DialogFragment {
	
	// Titolo e messaggio del dialog, impostati tramite setTitleAndMessage.
	public String title;
	public String message;

	public void setTitleAndMessage(String title, String message) {
		this.title = title;
		this.message = message;
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// A null title falls back to the generic inform string.
		if (title != null)
			builder.setTitle(title);
		else
			builder.setTitle(getResources().getString(Strings.inform));

		builder.setMessage(message);
		// Add buttons
		builder.setNeutralButton(getResources().getString(Strings.ok),
				new SimpleOkListener(this));
		return builder.create();
	}
}
