/*
 * Uncaught-exception handler that schedules a pending intent to fire about two seconds after a
 * crash, then passes the exception to the previous handler.
 */
package crash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

public class CrashRestartHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private PendingIntent startActivity;
    private Context context;

    public CrashRestartHandler(Thread.UncaughtExceptionHandler pDefaultExceptionHandler,
                                     Context pContext,
                                     PendingIntent intentToStartActivityAfterCrash) {
    	this.defaultHandler = pDefaultExceptionHandler;
    	this.context = pContext;
    	this.startActivity = intentToStartActivityAfterCrash;
    }

    public void uncaughtException(Thread pThread, Throwable pException) {
        Log.i("UNHANDLED_EXCEPTION", "Crash app, riavvio le notifiche");
        AlarmManager mgr = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device. The alarm is set before
        // delegating because the default handler may end the process.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, this.startActivity); // set restart delay to 2 seconds

        this.defaultHandler.uncaughtException(pThread, pException);
    }

}
