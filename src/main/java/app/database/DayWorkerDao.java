/*
 * Manages the rows of giornate_operai that tie a day to its workers. Every method takes a database
 * that DayDao has already opened and never opens or closes one itself, so each call runs inside
 * DayDao's transactions.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import it.melvevex.unixcantieri.operai.workers.Worker;

public class DayWorkerDao {		

	/**
	 * Returns the row id of the last insert, or -1 at the first failed insert, after which the
	 * remaining workers are skipped. An empty list also returns -1. Every element must be a
	 * Worker.
	 */
	public static long insertWorkers(SQLiteDatabase database,long id_giorna,List operai) {
		long id = -1;
		for (int i=0;i<operai.size();i++){
			Worker o = (Worker) operai.get(i);
			ContentValues values = toValues(id_giorna,o.getId());
			id = database.insert("giornate_operai", null, values);
			if (id == -1){
				break;
			}
		}		
		return id;
	}
	
	private static ContentValues toValues(long id_giorna,int id_operaio) {
		ContentValues values = new ContentValues();
		values.put("_id_giorna", id_giorna);
		values.put("_id_operai", id_operaio);
		return values;
	}
	
	public static List getWorkersForDay(SQLiteDatabase db,int id_giorna){
		List workers = null;		
		String selectQuery = "SELECT * FROM giornate_operai " +				
				 "WHERE _id_giorna=" + id_giorna;
		
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			workers = new ArrayList();
			do {
				int[] values = fromCursor(cursor);
				// values[2] is the worker id. A link whose worker lookup returns null is skipped,
				// the result is sorted by name, and null is returned when the day has no link
				// rows.
				Worker o = OperaioQuery.getWorker(db,values[2]);
				if (o != null)
					workers.add(o);
			} while (cursor.moveToNext());
			
			Collections.sort(workers, new WorkerNameComparator());
		}		
		cursor.close();
		return workers;
	}

	private static int[] fromCursor(Cursor cursor) {
		int[] values = new int[3];
		values[0] = cursor.getInt(cursor.getColumnIndex("_id"));		
		values[1] = cursor.getInt(cursor.getColumnIndex("_id_giorna"));
		values[2] = cursor.getInt(cursor.getColumnIndex("_id_operai"));		
		
		return values;
	}
	
	public static int deleteForDay(SQLiteDatabase database,int id){
		String whereClause = "_id_giorna" + "=" + id;
		int rows = database.delete("giornate_operai", whereClause, null);
		return rows;
	}
}
