/*
 * Checks the home screen's navigation and crash handling under Robolectric. Each home button must
 * start its list screen, which must open and show the up affordance. A crash must schedule a
 * relaunch of the home screen and still reach the default handler installed before it. A list
 * screen opened from recents must finish and restart the home screen in a cleared task.
 */
package it.melvevex.unixcantieri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import it.melvevex.unixcantieri.cantierifasi.CantieriFasiActivity;
import it.melvevex.unixcantieri.giornate.GiornateActivity;
import it.melvevex.unixcantieri.operai.OperaiActivity;
import it.melvevex.unixcantieri.task.TaskActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsListScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays, so entry i of one must match entry i of the
        // other.
        int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
        Class[] screens = { OperaiActivity.class, TaskActivity.class, CantieriFasiActivity.class,
                GiornateActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // The click only queues the intent. The screen is then built from that same intent, so
            // its start follows the real launch path.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = (Activity) Robolectric.buildActivity(screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
            // Up navigation must be enabled on every list screen.
            assertEquals(true, (screen.getActionBar().getDisplayOptions()
                    & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }

    @Test
    public void crashSchedulesTheRestartAndHandsTheExceptionOn() {
        // The default handler is process-wide, so it is saved here and restored in finally to keep
        // it from leaking into other tests.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        // A one-element array lets the lambda record the exception, because lambdas may only
        // capture effectively final locals.
        Throwable[] handed = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed[0] = e);
        try {
            // Setup must install the crash handling that the next call reaches.
            Robolectric.buildActivity(MainActivity.class).setup();
            RuntimeException crash = new RuntimeException("crash");
            // Calls whichever handler is default after setup. The test expects it to pass this
            // same exception on to the recording handler installed above.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handed[0]);
            AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.ALARM_SERVICE);
            // The restart is checked through the next scheduled alarm, whose pending intent must
            // target the home screen.
            ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void screenLaunchedFromHistoryGoesHome() {
        Intent fromHistory = new Intent().addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        OperaiActivity screen = Robolectric.buildActivity(OperaiActivity.class, fromHistory).setup().get();
        // Launched from history, the screen must finish itself at once and start the home screen
        // with CLEAR_TASK, so the old back stack is dropped.
        assertTrue(screen.isFinishing());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
