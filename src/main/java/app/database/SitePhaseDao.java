/*
 * Reads and writes site phases in the cantieri_fasi table and maps each row to a FaseCantiere.
 * Each public method opens its own DatabaseHelper, holds it in the static fields only for the
 * call, and closes the database and helper before returning. The table has no column that links a
 * phase to a site, so phases are stored and listed apart from cantieri.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiere;

public class SitePhaseDao {

	private static SQLiteDatabase database;
	private static DatabaseHelper helper;
	private static Context context;
	
	private static final String fase_cantiere_id = "_id";
	private static final String data_inizio = "data_inizio";
	private static final String data_fine = "data_fine";
	private static final String fase = "fase";
	/**
	 * Projection used by getPhase; fromCursor looks up these same names.
	 */
	private static final String[] columns = new String[] { fase_cantiere_id,
			data_inizio, data_fine, fase };

	public static long addPhase(Context c, FaseCantiere phase) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		ContentValues values = toValues(phase);
		long id = database.insert("cantieri_fasi", null, values);
		
		database.close();
		helper.close();
		
		return id;
	}

	/**
	 * _id is not put, so insert gets a new key from AUTOINCREMENT and update leaves the key
	 * unchanged.
	 */
	private static ContentValues toValues(FaseCantiere op) {
		ContentValues values = new ContentValues();
		values.put(data_inizio, op.getStartDate());
		values.put(data_fine, op.getEndDate());
		values.put(fase, op.getPhase());
		return values;
	}

	public static FaseCantiere getPhase(Context c, int id) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();
		
		String whereClause = fase_cantiere_id + "=" + id;

		FaseCantiere phase = null;
		Cursor cursor = database.query("cantieri_fasi", columns, whereClause,
				null, null, null, null, null);
		// phase stays null when no row has this id.
		if (cursor.moveToNext()) {
			phase = fromCursor(cursor);
		}
		
		cursor.close();
		database.close();
		helper.close();
		
		return phase;
	}

	private static FaseCantiere fromCursor(Cursor cursor) {
		FaseCantiere o = new FaseCantiere();
		o.setId(cursor.getInt(cursor.getColumnIndex(fase_cantiere_id)));
		o.setStartDate(cursor.getString(cursor.getColumnIndex(data_inizio)));
		o.setEndDate(cursor.getString(cursor.getColumnIndex(data_fine)));
		o.setPhase(cursor.getString(cursor.getColumnIndex(fase)));
		return o;
	}

	public static List getAllPhases(Context c) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();
		
		// Stays null, not an empty list, when there are no phases. Rows are ordered by data_inizio
		// as text ascending, which matches date order only if the stored strings sort that way.
		List fasi = null;
		String sortOrder = data_inizio;
		String selectQuery = "SELECT  * FROM cantieri_fasi"
				+ " ORDER BY " + sortOrder + " ASC";

		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			fasi = new ArrayList();
			do {
				fasi.add(fromCursor(cursor));
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		helper.close();
		
		return fasi;
	}

	public static int updatePhase(Context c, FaseCantiere op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		
		ContentValues values = toValues(op);

		String whereClause = fase_cantiere_id + "=" + op.getId();

		// Returns 0 when no phase has this id.
		int rows = database.update("cantieri_fasi", values,
				whereClause, null);
		
		database.close();
		helper.close();
		
		return rows;
	}

	public static int deletePhase(Context c, FaseCantiere fase) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		
		String whereClause = fase_cantiere_id + "=" + fase.getId();

		// Returns 1 when the phase existed and 0 otherwise, because _id is the primary key.
		int rows = database.delete("cantieri_fasi", whereClause, null);
		database.close();
		helper.close();
		
		return rows;
	}

}
