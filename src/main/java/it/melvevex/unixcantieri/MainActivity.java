/*
 * The home screen. It installs a crash handler that restarts the app on this screen, and it opens
 * one list screen per button. buttonIds and screens are parallel arrays: the button at index i
 * starts the activity class at index i.
 */
package it.melvevex.unixcantieri;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.ShareActivity;
import crash.CrashRestartHandler;
import it.melvevex.unixcantieri.cantierifasi.CantieriFasiActivity;
import it.melvevex.unixcantieri.giornate.GiornateActivity;
import it.melvevex.unixcantieri.operai.OperaiActivity;
import it.melvevex.unixcantieri.task.TaskActivity;

/**
 * Home screen: one button for each list screen.
 */
public class MainActivity extends ShareActivity implements View.OnClickListener {

	/**
	 * Must keep the same length and order as screens; for example, button2 opens TaskActivity.
	 */
	private final int[] buttonIds = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
	private final Class[] screens = { OperaiActivity.class, TaskActivity.class,
			CantieriFasiActivity.class, GiornateActivity.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept so it can be handed to the new handler. When it is already a CrashRestartHandler,
		// as when this activity is created again, no second handler is wrapped around it.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// Installed once: after a crash the app restarts on this screen.
		if (!(previous instanceof CrashRestartHandler)) {
			Intent restart = new Intent(this, MainActivity.class);
			// NEW_TASK together with CLEAR_TASK makes the restart begin a fresh task with this
			// screen at its root.
			restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// FLAG_IMMUTABLE is required for PendingIntents from Android 12 onward. The handler
			// receives the application context rather than this activity.
			PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 0, restart,
					PendingIntent.FLAG_IMMUTABLE);
			Thread.setDefaultUncaughtExceptionHandler(
					new CrashRestartHandler(previous, getApplicationContext(), pending));
		}
		setContentView(R.layout.activity_main);
		for (int id : buttonIds)
			findViewById(id).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Looks for the clicked id in buttonIds and opens the screen at the same index.
		for (int i = 0; i < buttonIds.length; i++)
			if (view.getId() == buttonIds[i])
				startActivityAndMaybeFinish(screens[i], false);
	}
}
