package it.melvevex.unixcantieri.giornate.model;

import app.database.DayDao;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import utils.HelpViewBuilder;

import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;
import it.melvevex.unixcantieri.task.data.Task;

import java.util.List;

/**
 * Static helpers that run DayDao operations for a Giornata and log the outcome under the caller's
 * tag, with an operation suffix added.
 */
public class GiornataUtil {
	/**
	 * Inserimento di una giornata
	 * 
	 * @param context
	 *            obj context, contesto di riferimento
	 * @param giornata
	 *            obj Giornata, oggetto Giornata da inserire
	 * @param tag
	 *            String, identificativo Activity
	 * @return long, ID riga inclusa nella giornate_table
	 */
	public static long insertGiornata(Context context, Giornata giornata, String tag) {
		// Only the local copy of the tag changes; the caller's string stays as it was.
		tag += " - Inserimento giornata";

		// Insert in db con Dao
		long id = DayDao.addDay(context, giornata);
		// -1 is the DayDao failure value. Any other value is the new row id. Both are returned
		// unchanged, so callers must test for -1 themselves.
		if (id == -1) { // Valore di errore in inserimento, id=-1
			Log.i(tag, "Errore: " + id);
		} else {
			Log.i(tag, "ID: " + id);
		}

		return id;
	}

	/**
	 * Build del layout riportante le informazioni di una giornata
	 * 
	 * @param context
	 *            obj context, contesto di riferimento
	 * @param rootLayout
	 *            LinearLayout, layout d'appoggio
	 * @param layoutParams
	 *            obj LinearLayout.LayoutParams, layout paramns per formattazioni
	 * @param giornata
	 *            obj Giornata, oggetto giornata da stampare
	 * @return LinearLayout, layout contenente le informazioni <br />
	 *         er_layout <br />
	 *         | |____ell_Data <br />
	 *         | |____ll__Operai <br />
	 *         | |____ell_Ore <br />
	 *         | |____ell_CostoGiornata <br />
	 *         | |____ell_CostoOrario <br />
	 *         | |____ell_CostoTotale <br />
	 *         | |____ell_Cantiere <br />
	 *         |____ell_Task <br />
	 */
	public static LinearLayout buildGiornataLayout(Context context, LinearLayout rootLayout,
			LinearLayout.LayoutParams layoutParams, Giornata giornata) {
		// The task and the cantiere must be set, because their getters are dereferenced below; a
		// null throws NullPointerException.
		List<Worker> listOperai = giornata.getOperai();
		Task task = giornata.getTask();
		Cantiere cantiere = giornata.getCantiere();
		String dataInizio = cantiere.getStartDate();
		String dataFine = cantiere.getEndDate();

		// First line holds the start and end dates, second line the site name.
		String cantieriString = "Dal " + dataInizio + " \t al " + dataFine + ",\n" + cantiere.getName();
		String taskString = task.getName();
		String simboloEuro = context.getResources().getString(R.string.simboloEuro);

		// DATA
		LinearLayout el_Data = HelpViewBuilder.addLabelValue(context, "Data", giornata.getData(),
				rootLayout, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// OPERAI
		LinearLayout ll__Operai = WorkerHelper.buildWorkerList(context, listOperai, el_Data, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// ORE
		LinearLayout el_Ore = HelpViewBuilder.addLabelValue(context, "Ore", giornata.getOre() + "",
				ll__Operai, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// COSTO GIORNATA
		LinearLayout el_CostoGiornata = HelpViewBuilder.addLabelValue(context, "Costo giornata", simboloEuro + giornata.getCostoGiornata(),
				el_Ore, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// COSTO ORARIO
		LinearLayout el_CostoOrario = HelpViewBuilder.addLabelValue(context, "Costo orario", simboloEuro + giornata.getCostoOrario(),
				el_CostoGiornata, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);

		// COSTO TOTALE
		LinearLayout el_CostoTotale = HelpViewBuilder.addLabelValue(context, "Totale giornata", simboloEuro
				+ giornata.getCostoTotale(), el_CostoOrario, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// CANTIERE
		LinearLayout el_Cantiere = HelpViewBuilder.addLabelValue(context, "Cantiere", cantieriString,
				el_CostoTotale, layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);
		// TASK
		LinearLayout el_Task = HelpViewBuilder.addLabelValue(context, "Task", taskString, el_Cantiere,
				layoutParams,
				R.style.StandardTextWM2, R.style.StandardTextWM1);

		// This returns the last row of the chain, not rootLayout.
		return el_Task;
	}

	/**
	 * Aggiornamento di una giornata
	 * 
	 * @param context
	 *            obj context, contesto di riferimento
	 * @param giornata
	 *            obj Giornata, oggetto Giornata da aggiornare
	 * @param tag
	 *            String, identificativo Activity
	 * @return int, numero di righe modificate
	 */
	public static int updateGiornata(Context context, Giornata giornata, String tag) {
		tag += " - Update giornata";

		// Update in db con Dao
		int numRow = DayDao.updateDay(context, giornata);
		// Zero rows counts as failure. This includes a giornata whose id matches no row.
		if (numRow == 0) { // numRow = 0 in caso di errore
			Log.i(tag, "Errore, Righe aggiornate: " + numRow);
		} else {
			Log.i(tag, "Righe aggiornate: " + numRow);
		}

		return numRow;
	}

	/**
	 * Cancellazione di una giornata
	 * 
	 * @param context
	 *            obj context contesto di riferimento
	 * @param giornata
	 *            obj Giornata, oggetto Giornata la cui riga e' da eliminare
	 * @param tag
	 *            String, identificativo Activity
	 * @return int, righe cancellate
	 */
	public static int deleteGiornata(Context context, Giornata giornata, String tag) {
		tag += " - Delete giornata";

		// Delete in db con Dao
		int numRow = DayDao.deleteDay(context, giornata);
		// As with update, zero rows counts as failure, including an id that is not in the table.
		if (numRow == 0) { // numRow = 0 in caso di errore
			Log.i(tag, "Errore, righe cancellate: " + numRow);
		} else {
			Log.i(tag, "Righe cancellate: " + numRow);
		}

		return numRow;
	}

}
