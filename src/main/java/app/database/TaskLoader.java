/*
 * Reads and writes rows of the task_lavoro table, converting each row to a Task and back with
 * fromCursor and toValues. Every public method opens its own DatabaseHelper and database, runs a
 * single insert, query, update or delete, and closes both before returning. The static fields hold
 * them only during that call and are replaced by the next one. Rows are matched on _id through a
 * bound argument, and lists come back sorted by tipo_lavoro.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import it.melvevex.unixcantieri.task.data.Task;

public class TaskLoader {

	private static SQLiteDatabase database;
	private static DatabaseHelper helper;
	private static Context context;

	private static final String task_id = "_id";
	private static final String tipo_lavoro = "tipo_lavoro";
	private static final String[] columns = new String[] { task_id, tipo_lavoro };

	/**
	 * Returns the new row id, or -1 when SQLite rejects the insert.
	 */
	public static long addTask(Context c, Task task) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		long id = database.insert("task_lavoro", null, toValues(task));

		database.close();
		helper.close();

		return id;
	}

	/**
	 * Writes only tipo_lavoro. SQLite assigns _id on insert and the where clause picks the row on
	 * update, so a Task's id never reaches the values.
	 */
	private static ContentValues toValues(Task op) {
		ContentValues values = new ContentValues();
		values.put(tipo_lavoro, op.getName());
		return values;
	}

	/**
	 * Returns null for an unknown id.
	 */
	public static Task getTaskById(Context c, int id) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();

		Task task = null;
		// A given _id matches at most one row, so only the first row is read.
		Cursor cursor = database.query("task_lavoro", columns, task_id + "=?",
				new String[] { String.valueOf(id) }, null, null, null);
		if (cursor.moveToNext()) {
			task = fromCursor(cursor);
		}

		cursor.close();
		database.close();
		helper.close();

		return task;
	}

	private static Task fromCursor(Cursor cursor) {
		Task o = new Task();
		o.setId(cursor.getInt(cursor.getColumnIndex(task_id)));
		o.setName(cursor.getString(cursor.getColumnIndex(tipo_lavoro)));
		return o;
	}

	/**
	 * Returns an empty list, not null, when there are no tasks: the spinners count it.
	 */
	public static List getAllTasks(Context c) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getReadableDatabase();

		// Created before the query, so a table with no rows yields this empty list. It is a raw
		// List, filled with Task objects by fromCursor.
		List tasks = new ArrayList();
		Cursor cursor = database.query("task_lavoro", columns, null, null, null, null,
				tipo_lavoro + " ASC");
		// Calling moveToNext from the position before the first row visits every row, the first
		// one included.
		while (cursor.moveToNext()) {
			tasks.add(fromCursor(cursor));
		}

		cursor.close();
		database.close();
		helper.close();

		return tasks;
	}

	/**
	 * Returns 0 when no row has the task's id.
	 */
	public static int updateTask(Context c, Task op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		int rows = database.update("task_lavoro", toValues(op), task_id + "=?",
				new String[] { String.valueOf(op.getId()) });

		database.close();
		helper.close();

		return rows;
	}

	/**
	 * Returns 0 when no row has the task's id.
	 */
	public static int deleteTask(Context c, Task op) {
		context = c;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();

		int rows = database.delete("task_lavoro", task_id + "=?",
				new String[] { String.valueOf(op.getId()) });

		database.close();
		helper.close();

		return rows;
	}
}
