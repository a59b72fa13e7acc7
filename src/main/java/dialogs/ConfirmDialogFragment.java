package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import it.melvevex.resources.Strings;

//Fragment per creare un messaggio di conferma (AlertDialog) con un pulsante positivo
//(default: ok), un pulsante negativo (annulla) e facoltativamente un titolo.

//L'activity ospitante deve implementare l'interfaccia ConfirmResultListener, tramite la quale
//il fragment le comunica la scelta dell'utente.
public class ConfirmDialogFragment extends DialogFragment {

	ConfirmResultListener listener;// Listener per intercettare i possibili valori di risposta.
	int requestCode;// Intero usato per associare un valore di risposta ad un particolare fragment(tipo particolare di
					// conferma), in caso di più conferme specifiche.
	private String title; // Titolo del dialog -> Facoltativo -> Default nessuno
	private String message;// Messaggio del dialog.
	private String positiveText;// Testo del pulsante positivo -> facoltativo -> Default ok
	private boolean skipListener; // Se true l'activity ospitante non deve implementare il listener.

	public ConfirmDialogFragment() {
		skipListener = false;//Per default è false perche la Actiy ospitante implementa l'interfaccia.
	}

	/**
	 * Call before show(); requestCode is passed back unchanged to onPositive or onNegative.
	 */
	public void configure(int requestCode, String title, String message,
			String positiveText) {
		this.requestCode = requestCode;
		this.title = title;
		this.message = message;
		this.positiveText = positiveText;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		//Prova ad implementare il listener tramite la activity ospitante...
		if(!skipListener)
			try {
				// listener is only assigned here; when skipListener is true it stays unset, and
				// both button listeners read it directly.
				listener = (ConfirmResultListener) activity;
			} catch (ClassCastException e) {
		// L'activity ospitante non implementa l'interfaccia ConfirmResultListener -> Lancia eccezione.
				throw new ClassCastException(activity.toString()
						+ " must implement DialogResultListener");
			}
	}
	
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// The default text is written back into positiveText, so later calls reuse it.
		if (positiveText == null)
			positiveText = getResources().getString(Strings.ok);

		if (title != null)
			builder.setTitle(title);

		// Both buttons report to listener with requestCode and then dismiss the fragment.
		builder.setMessage(message)
				.setPositiveButton(positiveText,
						new ConfirmPositiveListener(this))
				.setNegativeButton(getResources().getString(Strings.cancel),
						new ConfirmNegativeListener(this));

		return builder.create();
	}
}
