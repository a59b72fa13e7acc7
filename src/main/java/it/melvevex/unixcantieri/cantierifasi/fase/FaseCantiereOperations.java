/*
 * Wraps the SitePhaseDao insert, update and delete calls for a FaseCantiere. Each wrapper logs the
 * outcome under a tag prefixed with the caller's tag and returns the DAO result unchanged. An
 * insert result of -1 is logged as an error, otherwise as the new id; update and delete treat zero
 * affected rows as an error.
 */
package it.melvevex.unixcantieri.cantierifasi.fase;

import app.database.SitePhaseDao;

import android.content.Context;
import android.util.Log;

public class FaseCantiereOperations {

	public static long insert(Context context, FaseCantiere cantierePhase, String tag) {

		final String LOGVALUE = tag + " - Inserimento fase cantiere";
		long res = SitePhaseDao.addPhase(context, cantierePhase);
		if (res == -1) {
			Log.i(LOGVALUE, "Errore: " + res);
		} else {
			Log.i(LOGVALUE, "ID: " + res);
		}
		return res;
	}

	public static int update(Context context, FaseCantiere cantierePhase, String tag) {

		final String LOGVALUE = tag + " - Update fase cantiere";
		int res = SitePhaseDao.updatePhase(context, cantierePhase);
		if (res == 0) {
			Log.i(LOGVALUE, "Errore, Righe aggiornate: " + res);
		} else {
			Log.i(LOGVALUE, "Righe aggiornate: " + res);
		}
		return res;
	}

	public static int delete(Context context, FaseCantiere cantierePhase, String tag) {

		final String LOGVALUE = tag + " - Delete fase cantiere";
		int res = SitePhaseDao.deletePhase(context, cantierePhase);
		if (res == 0) {
			Log.i(LOGVALUE, "Errore, righe cancellate: " + res);
		} else {
			Log.i(LOGVALUE, "Righe cancellate: " + res);
		}
		return res;

	}

}
