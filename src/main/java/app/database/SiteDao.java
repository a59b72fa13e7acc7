/*
 * Reads and writes construction sites in the cantieri table and maps each row to a Cantiere whose
 * name holds the commes column. Every public method opens its own DatabaseHelper, keeps it in the
 * static fields for the call, and closes the database and helper before returning. No method here
 * uses a transaction, and none touches the giornate rows that refer to a site.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import it.melvevex.unixcantieri.cantieri.data.Cantiere;

public class SiteDao {

	private static SQLiteDatabase database;
	private static DatabaseHelper helper;
	private static Context context;
	
	private static final String cantiere_id = "_id";
	private static final String data_inizio = "data_inizio";
	private static final String data_fine = "data_fine";
	private static final String commessa = "commes";
	/**
	 * Projection used by getSite; its names must match the ones fromCursor reads.
	 */
	private static final String[] columns = new String[] { cantiere_id,
			data_inizio, data_fine, commessa };

	public static int deleteSites(Context c, List lista) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		int rows = 0;
		for (int i=0;i<lista.size();i++){
			Cantiere cantiere = (Cantiere) lista.get(i);
			String whereClause = cantiere_id + "=" + cantiere.getId();
			// Sites already deleted earlier in the list stay deleted when a later one fails. An
			// empty list returns 0.
			int deleted = database.delete("cantieri", whereClause, null);
			// a site that deletes nothing aborts the batch and reports 0
			if (deleted == 0){
				database.close();
				helper.close();
				return 0;
			} else {
				rows += deleted;
			}
		}
		database.close();
		helper.close();
		return rows;
	}
	public static long addSite(Context c, Cantiere site) {		
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		ContentValues values = toValues(site);
		long id = database.insert("cantieri", null, values);
		
		database.close();
		helper.close();
		
		return id;
	}

	/**
	 * _id is left out, so insert lets SQLite assign the key and update never changes it.
	 */
	private static ContentValues toValues(Cantiere op) {
		ContentValues values = new ContentValues();

		values.put(data_inizio, op.getStartDate());
		values.put(data_fine, op.getEndDate());
		values.put(commessa, op.getName());

		return values;
	}

	public static Cantiere getSite(Context c, int id) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();
		
		String whereClause = cantiere_id + "=" + id;

		Cantiere op = null;
		Cursor cursor = database.query("cantieri", columns, whereClause, null,
				null, null, null, null);
		// op stays null when no site has this id.
		if (cursor.moveToNext()) {
			op = fromCursor(cursor);
		}
		
		cursor.close();
		database.close();
		helper.close();
		
		return op;
	}

	private static Cantiere fromCursor(Cursor cursor) {
		Cantiere o = new Cantiere();

		o.setId(cursor.getInt(cursor.getColumnIndex(cantiere_id)));
		o.setStartDate(cursor.getString(cursor.getColumnIndex(data_inizio)));
		o.setEndDate(cursor.getString(cursor.getColumnIndex(data_fine)));
		o.setName(cursor.getString(cursor.getColumnIndex(commessa)));
		
		return o;
	}

	public static List getAllSites(Context c) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();
		
		// Stays null rather than becoming an empty list when the table is empty. data_inizio is
		// sorted as text in ascending order.
		List cantieri = null;
		String sortOrder = data_inizio;
		String selectQuery = "SELECT  * FROM cantieri" + " ORDER BY "
				+ sortOrder + " ASC";

		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			cantieri = new ArrayList<Cantiere>();
			do {
				cantieri.add(fromCursor(cursor));
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		helper.close();
		
		return cantieri;
	}

	public static int updateSite(Context c, Cantiere op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		
		ContentValues values = toValues(op);

		String whereClause = cantiere_id + "=" + op.getId();

		// Returns the number of rows changed, which is 0 when no site has this id.
		int rows = database.update("cantieri", values, whereClause,
				null);
		
		database.close();
		helper.close();
		
		return rows;
	}

	public static int deleteSite(Context c, Cantiere site) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		
		String whereClause = cantiere_id + "=" + site.getId();

		// Days in giornate keep their id_cantie, and DayDao's LEFT JOIN then reads those days back
		// with null site fields.
		int rows = database.delete("cantieri", whereClause, null);
		
		database.close();
		helper.close();
		
		return rows;
	}

}
