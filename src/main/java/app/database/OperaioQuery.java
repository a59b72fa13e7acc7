/*
 * Reads and writes rows of the operai table, turning each row into a Worker through fromCursor and
 * each Worker into column values through toValues. Every public method that takes a Context opens
 * its own DatabaseHelper and database, runs one statement and closes both before it returns. It
 * keeps them in static fields that the next call overwrites. getWorker alone works on a database
 * the caller already opened and leaves it open, which is why getOperaio wraps it. Rows are matched
 * on _id through a bound argument.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import it.melvevex.unixcantieri.operai.workers.Worker;

public class OperaioQuery {

	/**
	 * Shared by every public method. Each call replaces all three and closes database and helper
	 * before returning, so none of them stays open between calls.
	 */
	private static SQLiteDatabase database;
	private static DatabaseHelper helper;
	private static Context context;

	private static final String operaio_id = "_id";
	private static final String nome = "nome";
	private static final String costo_giorna = "costo_giorna";
	/**
	 * The projection used by both queries. fromCursor looks each column up by name, so the order
	 * here does not matter.
	 */
	private static final String[] columns = new String[] { operaio_id, nome, costo_giorna };

	/**
	 * Returns the new row id, or -1 when SQLite rejects the insert (a name already used).
	 */
	public static long insert(Context c, Worker worker) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		long id = database.insert("operai", null, toValues(worker));

		database.close();
		helper.close();

		return id;
	}

	/**
	 * Only the name and the daily cost are written. On insert SQLite assigns _id itself, and on
	 * update the row is chosen by the where clause, so the Worker's id never goes into the values.
	 */
	private static ContentValues toValues(Worker op) {
		ContentValues values = new ContentValues();
		values.put(nome, op.getName());
		values.put(costo_giorna, op.getCost());
		return values;
	}

	private static Worker fromCursor(Cursor cursor) {
		Worker o = new Worker();
		o.setId(cursor.getInt(cursor.getColumnIndex(operaio_id)));
		o.setName(cursor.getString(cursor.getColumnIndex(nome)));
		o.setCost(cursor.getDouble(cursor.getColumnIndex(costo_giorna)));
		return o;
	}

	/**
	 * Reads the worker inside a database the caller holds open; null for an unknown id.
	 */
	public static Worker getWorker(SQLiteDatabase db, int id) {
		Worker worker = null;
		// The id goes in as a bound argument. Since _id is unique the cursor holds at most one
		// row, and only the first one is read.
		Cursor cursor = db.query("operai", columns, operaio_id + "=?",
				new String[] { String.valueOf(id) }, null, null, null);
		if (cursor.moveToNext()) {
			worker = fromCursor(cursor);
		}
		cursor.close();
		return worker;
	}

	/**
	 * Opens a readable database just for this lookup, lets getWorker read it and then closes it.
	 * It returns null for an unknown id, as getWorker does.
	 */
	public static Worker getOperaio(Context c, int id) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();

		Worker worker = getWorker(database, id);

		database.close();
		helper.close();

		return worker;
	}

	/**
	 * Returns null when there are no workers; otherwise the workers by name.
	 */
	public static List<Worker> getOperai(Context c) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();

		// Stays null unless the cursor has a first row, so callers must check for null rather than
		// for an empty list.
		List<Worker> operai = null;
		Cursor cursor = database.query("operai", columns, null, null, null, null, nome + " ASC");
		if (cursor.moveToFirst()) {
			operai = new ArrayList<Worker>();
			// This is a do/while because moveToFirst has already put the cursor on the first row;
			// a plain while(moveToNext) here would skip that row.
			do {
				operai.add(fromCursor(cursor));
			} while (cursor.moveToNext());
		}

		cursor.close();
		database.close();
		helper.close();

		return operai;
	}

	/**
	 * Returns 0 when no row has the worker's id, or the new name is already used.
	 */
	public static int update(Context c, Worker op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		// Starts at 0, so an update refused by the exception returns the same value as an id that
		// matches no row.
		int rows = 0;
		try {
			rows = database.update("operai", toValues(op), operaio_id + "=?",
					new String[] { String.valueOf(op.getId()) });
		} catch (SQLException e) {
			// UNIQUE nome: the update is refused.
		}

		database.close();
		helper.close();

		return rows;
	}

	/**
	 * Returns 0 when no row has the worker's id.
	 */
	public static int delete(Context c, Worker op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		int rows = database.delete("operai", operaio_id + "=?",
				new String[] { String.valueOf(op.getId()) });

		database.close();
		helper.close();

		return rows;
	}
}
