/*
 * Reads and writes working days in the giornate table together with their worker links in
 * giornate_operai, and leaves the link rows to DayWorkerDao. Each public method opens its own
 * DatabaseHelper, stores it and the database in the static fields, and closes both before
 * returning, so no connection lives between calls. Writes that touch both tables run in one
 * transaction, which is committed only when every step succeeds. Reads join giornate to cantieri
 * and task_lavoro, rebuild a Giornata with a partly filled site and task, and then attach its
 * workers through the same open database.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.giornate.model.Giornata;
import it.melvevex.unixcantieri.task.data.Task;

//Class to access the database for the working days

public class DayDao {

	/**
	 * Overwritten by every public method and closed before that method returns, so these fields
	 * are only meaningful during a call.
	 */
	private static SQLiteDatabase database;
	private static DatabaseHelper helper;
	private static Context context;

	/**
	 * Commits only if the day insert works and, when workers are given, every link insert works.
	 * Otherwise endTransaction rolls back the day row too, and -1 is returned.
	 */
	public static long addDay(Context c, Giornata day) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		ContentValues values = toValues(day);
		long id_giorna = -1;
		try {
			database.beginTransaction();
			id_giorna = database.insert("giornate", null, values);
			if (id_giorna != -1) {
				List operai_giorna = day.getOperai();
				if (operai_giorna != null && operai_giorna.size() > 0) {
					long id = DayWorkerDao.insertWorkers(database,id_giorna,operai_giorna);
						if (id != -1) {
							Log.i("ADD OPERI GIORNATA", "ID riga: " + id);
							database.setTransactionSuccessful();
						} else {
							Log.i("ADD OPERI GIORNATA", "Errore: "+id);
							// The rollback also undoes the day row, so the caller sees -1.
							id_giorna = -1;
						}
				} else {
					database.setTransactionSuccessful();
				}
			}

		} finally {
			// Ends the transaction, which commits only when setTransactionSuccessful was reached
			// above and rolls back in every other case.
			if (database != null && database.inTransaction())
				database.endTransaction();
		}

		database.close();
		helper.close();

		return id_giorna;
	}

	/**
	 * _id is left out, so insert assigns a new key and update keeps the existing one. getCantiere
	 * and getTask are dereferenced, so both must be set.
	 */
	private static ContentValues toValues(Giornata op) {
		ContentValues values = new ContentValues();

		values.put("data", op.getDataRaw());
		values.put("ore", op.getOre());
		values.put("costo_giorna", op.getCostoGiornata());
		values.put("costo_orario", op.getCostoOrario());
		values.put("totale_giorno", op.getCostoTotale());
		values.put("id_cantie", op.getCantiere().getId());
		values.put("id_task", op.getTask().getId());

		return values;
	}

	public static Giornata getDay(Context c, int giornata_id) {
		Giornata op = null;
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();

		// The LEFT JOINs keep the day even when its site or task row is missing, and the joined
		// columns are then null. The quoted aliases are the names that fromCursor looks up.
		String selectQuery = "SELECT "
				+ "giornate"
				+ ".*"		
				+ ", cantieri.data_inizio AS " + "'Data inizio cantiere'"
				+ ", cantieri.data_fine AS " + "'Data fine cantiere'"
				+ ", cantieri.commes AS " + "'Commessa cantiere'"
				+ ", task_lavoro.tipo_lavoro AS " + "'Tipo lavoro'"
				+ " FROM (("
				+ "giornate" + " LEFT JOIN cantieri ON " + "giornate"
				+ ".id_cantie = cantieri._id)"
				+ " LEFT JOIN task_lavoro ON " + "giornate"
				+ ".id_task = task_lavoro._id)"
				+ " WHERE " + "giornate"
				+ "._id=" + giornata_id;

		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToNext()) {
			op = fromCursor(cursor);		
			// Workers are read on the same connection before it is closed below. The list stays
			// null when the day has no link rows.
			List operai = DayWorkerDao.getWorkersForDay(database, giornata_id);
			op.setOperai(operai);
		}
		cursor.close();
		database.close();
		helper.close();
		return op;

	}

	/**
	 * Expects a cursor positioned on a row of the joined queries in this class, because alias
	 * columns such as 'Tipo lavoro' exist only there. The site and task it builds carry only their
	 * id and the joined fields.
	 */
	public static Giornata fromCursor(Cursor cursor) {
		Giornata o = new Giornata();
		o.setId(cursor.getInt(cursor
				.getColumnIndex("_id")));
		o.setDataRaw(cursor.getString(cursor
				.getColumnIndex("data")));
		o.setOre(cursor.getInt(cursor.getColumnIndex("ore")));
		o.setCostoGiornata(cursor.getDouble(cursor.getColumnIndex("costo_giorna")));
		o.setCostoOrario(cursor.getDouble(cursor.getColumnIndex("costo_orario")));
		o.setCostoTotale(cursor.getDouble(cursor.getColumnIndex("totale_giorno")));

		Cantiere cantiere = new Cantiere();
		cantiere.setId(cursor
				.getInt(cursor
						.getColumnIndex("id_cantie")));
		cantiere.setStartDate(cursor.getString(cursor
				.getColumnIndex("Data inizio cantiere")));
		cantiere.setEndDate(cursor
				.getString(cursor.getColumnIndex("Data fine cantiere")));
		cantiere.setName(cursor
				.getString(cursor
						.getColumnIndex("Commessa cantiere")));

		o.setCantiere(cantiere);

		Task task = new Task();
		task.setId(cursor.getInt(cursor.getColumnIndex("id_task")));
		task.setName(cursor.getString(cursor
				.getColumnIndex("Tipo lavoro")));
		o.setTask(task);
		return o;
	}

	public static List getAllDays(Context c) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();
		// Stays null, not an empty list, when there are no days. Rows are ordered by the data text
		// descending, so the order comes from string comparison of the stored dates.
		List giornate = null;
		String selectQuery = 
			"SELECT "
				+ "giornate" + ".*, cantieri.data_inizio AS "
				+ "'Data inizio cantiere'" + ", cantieri.data_fine AS "
				+ "'Data fine cantiere'" + ", cantieri.commes AS "
				+ "'Commessa cantiere'"
				+ ", task_lavoro.tipo_lavoro AS " + "'Tipo lavoro'"
				+ " FROM ((" + "giornate"
				+ " LEFT JOIN cantieri ON " + "giornate"
				+ ".id_cantie = cantieri._id) LEFT JOIN task_lavoro ON "
				+ "giornate" + ".id_task = task_lavoro._id)"
				+ " ORDER BY " + "giornate" + ".data DESC";

		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			giornate = new ArrayList();
			do {
				Giornata op = fromCursor(cursor);
				List operai = DayWorkerDao.getWorkersForDay(database, op.getId());
				op.setOperai(operai);
				giornate.add(op);
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		helper.close();

		return giornate;
	}

	public static int updateDay(Context c, Giornata op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		ContentValues values = toValues(op);
		String whereClause = "_id=" + op.getId();
		int rows = -1;
		try {
			database.beginTransaction();
			rows = database.update("giornate", values,
					whereClause, null);

			// rows is 0 when no day has this id. In that case the transaction ends without a
			// commit, and nothing changes.
			if (rows != 0) {
				int id_giorna = op.getId();
				// The old links are deleted and the given list is inserted again, so after a
				// commit the stored links match op.getOperai(). A null or empty list leaves the
				// day with no workers.
				DayWorkerDao.deleteForDay(database,id_giorna);
				List operai_giorna = op.getOperai();
				if (operai_giorna != null && operai_giorna.size() > 0) {
					long id = DayWorkerDao.insertWorkers(database,id_giorna,operai_giorna);
						if (id != -1) {
							Log.i("ADD OPERI GIORNATA", "ID riga: " + rows);
							database.setTransactionSuccessful();
						} else {
							Log.i("ADD OPERI GIORNATA", "Errore: "+rows);
							// Returning 0 tells the caller that nothing was saved. The rollback
							// restores both the old day values and the deleted links.
							rows = 0;
						}
				} else {
					database.setTransactionSuccessful();
				}
			}

		} finally {
			if (database != null && database.inTransaction())
				database.endTransaction();
		}

		database.close();
		helper.close();

		return rows;
	}

	public static int deleteDay(Context c, Giornata op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
		int rows = -1;
		try
		{
			database.beginTransaction();
			int id_giornata = op.getId();
			// Links are deleted first, inside the transaction. If no day row matches, rows is 0,
			// the commit is skipped and the deleted links come back.
			DayWorkerDao.deleteForDay(database,id_giornata);	
			String whereClause = "_id=" + id_giornata;
			rows = database.delete("giornate", whereClause, null);
			if (rows != 0) {
				database.setTransactionSuccessful();
			}
		} finally {			
			if (database != null
					&& database.inTransaction())
				database.endTransaction();
		}
		database.close();
		helper.close();
		return rows;
	}
}
