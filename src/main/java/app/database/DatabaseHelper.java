/*
 * Defines the SQLite schema of the DBCantieri database, version 5, by building CREATE TABLE IF NOT
 * EXISTS statements for six tables: workers, working days, the day-to-worker links, sites, site
 * phases and work tasks. Android calls onCreate when the database file is first created and
 * onUpgrade when the stored version is lower. onUpgrade drops only the two day tables and then
 * reuses onCreate, so every create has to stay idempotent. The DAO classes open a new helper on
 * each call and refer to these table and column names as literals.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Class with methods to create the database tables and to update the database structure when needed
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		// Raising this version number is what makes existing databases go through onUpgrade; the
		// null argument selects the default cursor factory.
		super(context, "DBCantieri", null, 5);
	}

	private void createDayWorkerTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		sqlCreate += "( _id INTEGER PRIMARY KEY AUTOINCREMENT, ";
		// _id_giorna holds a giornate._id and _id_operai holds an operai._id, but no constraint
		// enforces either link or prevents the same pair from being stored twice.
		sqlCreate += "_id_giorna INTEGER, ";
		sqlCreate += "_id_operai INTEGER)";
		db.execSQL(sqlCreate);
	}

	public void createWorkerTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		sqlCreate += "( _id INTEGER PRIMARY KEY AUTOINCREMENT, ";
		// UNIQUE makes SQLite reject a second worker row with the same name.
		sqlCreate += "nome TEXT UNIQUE, ";
		sqlCreate += "costo_giorna REAL)";
		db.execSQL(sqlCreate);
	}

	public void createDayTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		sqlCreate += "( _id INTEGER PRIMARY KEY AUTOINCREMENT, ";
		sqlCreate += "data TEXT, ";
		sqlCreate += "ore INTEGER, ";
		sqlCreate += "costo_giorna REAL, ";
		sqlCreate += "costo_orario REAL, ";
		sqlCreate += "totale_giorno REAL, ";
		sqlCreate += "id_cantie INTEGER, ";
		sqlCreate += "id_task INTEGER)";
		db.execSQL(sqlCreate);
	}

	public void createSiteTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		sqlCreate += "( _id INTEGER PRIMARY KEY AUTOINCREMENT, ";
		sqlCreate += "data_inizio TEXT, ";
		sqlCreate += "data_fine TEXT, ";
		sqlCreate += "commes TEXT)";
		db.execSQL(sqlCreate);
	}

	public void createSitePhaseTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		sqlCreate += "( _id INTEGER PRIMARY KEY AUTOINCREMENT, ";
		sqlCreate += "data_inizio TEXT, ";
		sqlCreate += "data_fine TEXT, ";
		sqlCreate += "fase TEXT)";
		db.execSQL(sqlCreate);

	}

	public void createTaskTable(String tableName, SQLiteDatabase db) {
		String sqlCreate = "";
		sqlCreate += "CREATE TABLE IF NOT EXISTS " + tableName;
		// Unlike the other tables there is no AUTOINCREMENT, so SQLite may hand out again the id
		// of a deleted highest row.
		sqlCreate += "( _id INTEGER PRIMARY KEY, ";
		sqlCreate += "tipo_lavoro TEXT)";
		db.execSQL(sqlCreate);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createWorkerTable("operai", db);
		createDayTable("giornate", db);
		createDayWorkerTable("giornate_operai", db);
		createSiteTable("cantieri", db);
		createSitePhaseTable("cantieri_fasi", db);
		createTaskTable("task_lavoro", db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Below version 5 giornate and its worker links are dropped, so all stored days are lost.
		// The other tables are kept because their creates skip existing tables.
		if (oldVersion < 5){
			db.execSQL("DROP TABLE IF EXISTS " + "giornate");
			db.execSQL("DROP TABLE IF EXISTS " + "giornate_operai");
		}
		onCreate(db);
	}		
}
