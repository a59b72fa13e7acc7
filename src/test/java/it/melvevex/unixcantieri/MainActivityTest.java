package it.melvevex.unixcantieri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.melvevex.unixcantieri.cantierifasi.CantieriFasiActivity;
import it.melvevex.unixcantieri.giornate.GiornateActivity;
import it.melvevex.unixcantieri.operai.OperaiActivity;
import it.melvevex.unixcantieri.task.TaskActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsListScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };
        Class[] screens = { OperaiActivity.class, TaskActivity.class, CantieriFasiActivity.class,
                GiornateActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = (Activity) Robolectric.buildActivity(screens[i], started).setup().get();
            assertFalse(screen.isFinishing());
            assertEquals(true, (screen.getActionBar().getDisplayOptions()
                    & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        }
    }
}
