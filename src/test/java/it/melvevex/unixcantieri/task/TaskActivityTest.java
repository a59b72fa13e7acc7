/*
 * Drives the task list screen under Robolectric in three ways: adding through the options menu and
 * an inline form, editing through a long-press popup that starts TaskModifActivity for a result,
 * and deleting after a confirm dialog. The helpers seed tasks through TaskDao, click a popup item
 * on a row, and read a row's text from the adapter. The assertions need the list sorted by name:
 * Intonaco and Muratura at first, then Carpenteria and Intonaco after the edit.
 */
package it.melvevex.unixcantieri.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import app.database.TaskLoader;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.task.data.Task;
import it.melvevex.unixcantieri.task.data.TaskDao;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    /**
     * Tasks are stored before the activity is built, so its first load shows them; with no names
     * the list starts empty.
     */
    private TaskActivity open(String... names) {
        for (String n : names) {
            TaskDao.insertTask(RuntimeEnvironment.getApplication(), new Task(n), "t");
        }
        return Robolectric.buildActivity(TaskActivity.class).setup().get();
    }

    private void choose(TaskActivity a, int position, int key) {
        ListView lv = a.findViewById(R.id.listViewObj);
        // Lays out the rows so that getChildAt(position) is not null when it is passed to the
        // listener.
        shadowOf(lv).populateItems();
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(position), position, 0);
        // Takes the popup that the long press showed and clicks the item whose id is key; in the
        // tests below, 2 leads to the edit screen and 3 to the delete dialog.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(key));
    }

    private String row(TaskActivity a, int position) {
        ListView lv = a.findViewById(R.id.listViewObj);
        // Inflates a fresh row from the adapter instead of reading a laid-out child, so it shows
        // the adapter's current data.
        return ((TextView) lv.getAdapter().getView(position, null, lv)
                .findViewById(R.id.textViewLO1)).getText().toString();
    }

    @Test
    public void addsTaskAndRefusesBlankName() {
        TaskActivity a = open();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_new));
        assertEquals(View.VISIBLE, a.findViewById(R.id.relLayout1).getVisibility());
        EditText name = a.findViewById(R.id.editText1);
        // A name made only of spaces must be refused with the error toast, and nothing may be
        // stored.
        name.setText("  ");
        a.findViewById(R.id.button1).performClick();
        assertEquals(a.getString(R.string.label_inser_tipo_lavoro_error_task),
                ShadowToast.getTextOfLatestToast());
        assertTrue(TaskLoader.getAllTasks(a).isEmpty());
        name.setText("Muratura");
        a.findViewById(R.id.button1).performClick();
        assertEquals("Muratura", row(a, 0));
        assertEquals(View.GONE, a.findViewById(R.id.relLayout1).getVisibility());
    }

    @Test
    public void editsTaskThroughContextMenu() {
        TaskActivity a = open("Intonaco", "Muratura");
        choose(a, 1, 2);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TaskModifActivity.class.getName(), started.getComponent().getClassName());
        TaskModifActivity m = Robolectric.buildActivity(TaskModifActivity.class, started).setup().get();
        ((EditText) m.findViewById(R.id.editText1)).setText("Carpenteria");
        m.findViewById(R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // Passes the edit result back to the list, which must reload; the renamed task then sorts
        // first.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        assertEquals("Carpenteria", row(a, 0));
        assertEquals("Intonaco", row(a, 1));
    }

    @Test
    public void deletesTaskAfterConfirm() {
        TaskActivity a = open("Intonaco", "Muratura");
        choose(a, 1, 3);
        // Runs pending main-thread work so the dialog is showing before it is fetched; the second
        // idle lets the deletion and refresh run after the click.
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Intonaco", ((Task) TaskLoader.getAllTasks(a).get(0)).getName());
        assertEquals(1, ((ListView) a.findViewById(R.id.listViewObj)).getAdapter().getCount());
    }
}
