package it.melvevex.unixcantieri.operai.workers;

import app.database.OperaioQuery;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.melvevex.unixcantieri.R;

import java.util.List;

/**
 * Static helpers that wrap the OperaioQuery calls with logging, and build a read-only list of
 * workers inside a given layout.
 */
public class WorkerHelper {

	/**
	 * Inserisci l'operaio
	 * 
	 * @param context : context chiamante
	 * @param operaio : operaio da inserire
	 * @param TAG : stringa da inserire nel log
	 * @return id dell'operaio inserito, -1 in caso di errore
	 */
	public static long insertWorker(Context context, Worker operaio, String TAG){
		
		// The log tag is the caller's tag plus a fixed suffix, e.g. "TaskActivity - Inserimento
		// operaio".
		String TAG_Log = TAG + " - Inserimento operaio";

		long ris = OperaioQuery.insert(context, operaio);

		// -1 is the failure value from the insert. Any other value is the new row id and is
		// returned unchanged.
		if(ris==-1) {
			Log.i(TAG_Log, "Errore: " + ris);
		} else {
			Log.i(TAG_Log, "ID: " + ris);
		}
		
		return ris;
	}

	/**
	 * Costruisci la lista di operai nella o le view/s indicate
	 * 
	 * @param context : context chiamante
	 * @param operai : operai da inserire
	 * @param linLytRoot : view "root" in cui aggiungere
	 * @param layoutParams : layout in cui si trova l'oggetto
	 * @param textAppear : tipo di stile e di testo
	 * @return la view "root" con la lista aggiunta
	 */
	public static LinearLayout buildWorkerList(Context context, List operai, LinearLayout linLytRoot,
			LinearLayout.LayoutParams layoutParams, int textAppear, int operaioAppearance ){

		// Read once and put before every cost in the list.
		String stringSimboloEuro = context.getResources().getString( R.string.simboloEuro );

		LinearLayout linLytReport = new LinearLayout( context );
		linLytReport.setLayoutParams( layoutParams );

		TextView textViewReport = new TextView( context );
		textViewReport.setText( "Operaio/i: \t" );

		textViewReport.setTextAppearance( context, textAppear );
		textViewReport.setTypeface( null, Typeface.BOLD );

		linLytReport.addView( textViewReport );

		LinearLayout linLytReportOp = new LinearLayout( context );
		linLytReportOp.setOrientation( LinearLayout.VERTICAL );

		// A null or empty list still adds the header row to the root, with an empty inner column.
		if(operai!=null){
			if(operai.size()>0){
				for(int nOp=0; nOp<operai.size(); nOp++){
					TextView textViewRepOp = new TextView( context );
					// Every element must be a Worker, otherwise the cast throws
					// ClassCastException.
					Worker operaio = (Worker) operai.get(nOp);

					// Example: name "Rossi" with cost 12.5 gives "Rossi, \t " + symbol + "12.5". A
					// null cost prints as "null".
					textViewRepOp.setText( operaio.getName() 
							+ ", \t "
							+ stringSimboloEuro 
							+ operaio.getCost() );

					textViewRepOp.setTextAppearance( context, operaioAppearance );

					linLytReportOp.addView( textViewRepOp );
				}	
			}
		}

		linLytReport.addView( linLytReportOp );

		// The root is changed in place and also returned.
		linLytRoot.addView( linLytReport );

		return linLytRoot;
	}

	/**
	 * Aggiorna l'operaio
	 * 
	 * @param context : context chiamante
	 * @param operaio : operaio da aggiornare
	 * @param TAG : stringa da inserire nel log
	 * @return numero di righe aggiornate
	 */
	public static int updateWorker(Context context, Worker operaio, String TAG) {
		String TAG_Log = TAG + " - Update operaio";

		int ris = OperaioQuery.update(context, operaio);

		// Zero rows is logged as an error, but the count goes back to the caller either way.
		if(ris==0) {
			Log.i(TAG_Log, "Errore, Righe aggiornate: " + ris);
		} else {
			Log.i(TAG_Log, "Righe aggiornate: " + ris);
		}
		
		return ris;
	}

	/**
	 * Cancella l'operaio
	 * 
	 * @param context : context chiamante
	 * @param operaio : operaio da cancellare
	 * @param TAG : stringa da inserire nel log
	 * @return numero di righe cancellate
	 */
	public static int deleteWorker(Context context, Worker operaio, String TAG) {
		String TAG_Log = TAG + " - Delete operaio";

		int ris = OperaioQuery.delete(context, operaio);

		if(ris==0) {
			Log.i(TAG_Log, "Errore, righe cancellate: " + ris);
		} else {
			Log.i(TAG_Log, "Righe cancellate: " + ris);
		}
		
		return ris;
	}

}
