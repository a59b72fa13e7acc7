/*
 * Passes each write on to TaskLoader, logs the outcome at info level and returns TaskLoader's
 * value unchanged. The log tag is the caller's tag followed by the operation; for example, a tag
 * of Main gives Main - Inserimento task.
 */
package it.melvevex.unixcantieri.task.data;

import android.content.Context;
import android.util.Log;

import app.database.TaskLoader;

/**
 * Static wrappers around TaskLoader that log each outcome under a tag built from the caller's name.
 */
public class TaskDao {

    public static long insertTask(Context context, Task task, String tag) {
        final String LOGVALUE = tag + " - Inserimento task";
        long res = TaskLoader.addTask(context, task);
        // -1 is what TaskLoader.addTask returns when the insert is refused.
        if (res == -1) {
            Log.i(LOGVALUE, "Errore: " + res);
        } else {
            Log.i(LOGVALUE, "ID: " + res);
        }
        return res;
    }

    public static int updateTask(Context context, Task task, String tag) {
        final String LOGVALUE = tag + " - Update task";
        int res = TaskLoader.updateTask(context, task);
        // Zero rows means no row had the task's id, and that case is logged as an error.
        if (res == 0) {
            Log.i(LOGVALUE, "Errore, Righe aggiornate: " + res);
        } else {
            Log.i(LOGVALUE, "Righe aggiornate: " + res);
        }
        return res;
    }

    public static int deleteTask(Context context, Task task, String tag) {
        final String LOGVALUE = tag + " - Delete task";
        int res = TaskLoader.deleteTask(context, task);
        if (res == 0) {
            Log.i(LOGVALUE, "Errore, righe cancellate: " + res);
        } else {
            Log.i(LOGVALUE, "Righe cancellate: " + res);
        }
        return res;
    }
}
