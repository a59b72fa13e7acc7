/*
 * Exercises the work-day list screen and its edit screen. A day is built from a date, hours and
 * workers picked through the worker list screen, and the three cost fields are checked after each
 * change. The expandable list is checked for its groups, children, deletion and edit flow. Further
 * tests lay the day forms out with native graphics to catch overlapping views, and check that a
 * recycled group row takes its new group's color.
 */
package it.melvevex.unixcantieri.giornate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.database.DayDao;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.cantieri.data.Cantiere;
import it.melvevex.unixcantieri.cantieri.data.CantiereDao;
import it.melvevex.unixcantieri.giornate.model.Giornata;
import it.melvevex.unixcantieri.giornate.model.GiornataUtil;
import it.melvevex.unixcantieri.operai.OperaiListActivity;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;
import it.melvevex.unixcantieri.task.data.Task;
import it.melvevex.unixcantieri.task.data.TaskDao;

@RunWith(RobolectricTestRunner.class)
public class GiornateActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets the application Robolectric
     * supplies for it.
     */
    private final android.content.Context ctx = RuntimeEnvironment.getApplication();

    private int worker(String name, double cost) {
        // Each worker is saved with the given cost. The returned id is also the id of that
        // worker's view in the day form, which tests click to remove the worker.
        return (int) WorkerHelper.insertWorker(ctx, new Worker(name, cost), "t");
    }

    // Taps row of the worker picker started by button3 and delivers its result.
    private void pick(Activity a, int row) {
        a.findViewById(R.id.button3).performClick();
        // The picker is started for a result. Building it from the same intent and handing its
        // result back by hand completes the round trip.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        OperaiListActivity picker = Robolectric.buildActivity(OperaiListActivity.class, started).setup().get();
        // row is a position in the picker's list, not a worker id.
        shadowOf((ListView) picker.findViewById(R.id.listViewObj)).performItemClick(row);
        shadowOf(a).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String costs(Activity a) {
        // The order is the sum of worker costs, then the cost per hour, then the day total.
        return text(a, R.id.editText4) + " " + text(a, R.id.editText2) + " " + text(a, R.id.editText3);
    }

    private static String texts(View v) {
        // Depth-first join of every TextView's text, each followed by a bar, so both the order and
        // empty texts show in the result.
        String s = v instanceof TextView ? ((TextView) v).getText() + "|" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    private static void setDate(Activity a, int year, int month, int day) {
        a.findViewById(R.id.button2).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog d = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void contextMenu(ExpandableListView list, int position, int key) {
        // With every group collapsed, flat positions equal group indices, so position picks the
        // group. The same number is passed as the row id.
        View row = list.getAdapter().getView(position, null, list);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(key));
        // Idle so a dialog or screen started by the menu item appears.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickWorkersSaveDaysListNewestFirstAndDelete() {
        CantiereDao.insert(ctx, new Cantiere("01/01/2020", "31/12/2021", "Via Roma"), "t");
        TaskDao.insertTask(ctx, new Task("Muratura"), "t");
        int rossi = worker("Rossi", 80.0);
        worker("Bianchi", 120.0);
        GiornateActivity a = Robolectric.buildActivity(GiornateActivity.class).setup().get();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_new));
        ViewGroup operai = a.findViewById(R.id.linLayoutVerticalOperai);

        // Month index 2 shows as 03.
        setDate(a, 2020, 2, 20);
        ((TextView) a.findViewById(R.id.editText1)).setText("6");
        pick(a, 0);
        pick(a, 1);
        // Two workers at 80 and 120 sum to 200. The asserted values match 200 / 8 = 25 per hour
        // and 25 × 6 hours = 150 for the day.
        assertEquals("200.0 25.0 150.0", costs(a));
        pick(a, 0);
        // Picking a worker already in the day shows a toast and adds no second view.
        assertEquals(a.getString(R.string.label_giornate_operaio_presente), ShadowToast.getTextOfLatestToast());
        assertEquals(2, operai.getChildCount());
        operai.findViewById(rossi).performClick();
        // Removing the first worker leaves 120, then 120 / 8 = 15 and 15 × 6 = 90.
        assertEquals("120.0 15.0 90.0", costs(a));
        pick(a, 1);
        // Picking row 1 again adds the removed worker back and restores the totals.
        assertEquals("200.0 25.0 150.0", costs(a));
        a.findViewById(R.id.button1).performClick();

        // A second day on a later date with no workers, saved with zero cost.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_new));
        setDate(a, 2021, 0, 10);
        a.findViewById(R.id.button1).performClick();

        ExpandableListView list = a.findViewById(R.id.expandableListViewObj1);
        String euro = a.getString(R.string.simboloEuro);
        // Groups are newest first. The later day with 0.0 is group 0, and the earlier day with its
        // total of 150.0 is group 1.
        assertEquals("10/01/2021|" + euro + "0.0|",
                texts(list.getExpandableListAdapter().getGroupView(0, false, null, list)));
        assertEquals("20/03/2020|" + euro + "150.0|",
                texts(list.getExpandableListAdapter().getGroupView(1, false, null, list)));
        // The child holds each worker with their cost, the hours, the cost sum and hourly cost,
        // the site's date range with its name, and the task.
        String child = texts(list.getExpandableListAdapter().getChildView(1, 0, true, null, list));
        for (String s : new String[] { "Bianchi, \t " + euro + "120.0", "Rossi, \t " + euro + "80.0", "|6|",
                euro + "200.0", euro + "25.0", "Dal 01/01/2020 \t al 31/12/2021,\nVia Roma", "Muratura" }) {
            assertTrue(s + " in " + child, child.contains(s));
        }

        // Menu item 3 asks for confirmation. Accepting deletes the older day and leaves only the
        // newer one.
        contextMenu(list, 1, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.label_cancel_giornata_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("10/01/2021", ((Giornata) DayDao.getAllDays(ctx).get(0)).getData());
    }

    // Every two views of the day form, laid out with real text sizes: none may cover the other.
    private static void assertNoOverlap(Activity a) {
        // Idle so the form shown just before is laid out and has real positions.
        ShadowLooper.idleMainLooper();
        ViewGroup form = a.findViewById(R.id.relLayout1);
        // Each unordered pair is checked once, since j only runs below i.
        for (int i = 0; i < form.getChildCount(); i++) {
            for (int j = 0; j < i; j++) {
                View v = form.getChildAt(i), w = form.getChildAt(j);
                // The message is built for every pair before the check, so each child of the form
                // needs a resource id or the name lookup throws. Two boxes overlap only when both
                // their horizontal and vertical spans cross, so a shared edge does not count.
                assertFalse(a.getResources().getResourceEntryName(v.getId()) + " over " + a.getResources().getResourceEntryName(w.getId()),
                        v.getLeft() < w.getRight() && w.getLeft() < v.getRight() && v.getTop() < w.getBottom() && w.getTop() < v.getBottom());
            }
        }
    }

    /**
     * Native graphics measures text with real fonts, so overlaps caused by long labels can show
     * up.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dayFormsPlaceNoViewOverAnother() {
        Cantiere site = new Cantiere("01/01/2020", "31/12/2020", "Via Roma");
        site.setId((int) CantiereDao.insert(ctx, site, "t"));
        Task task = new Task("Scavo");
        task.setId((int) TaskDao.insertTask(ctx, task, "t"));
        // A saved day lets the edit screen open on real data. Its id is passed as an int extra.
        long id = GiornataUtil.insertGiornata(ctx, new Giornata("20/03/2020", java.util.Arrays.asList(
                new Worker(worker("Rossi", 80.0), "Rossi", 80.0)), 8, 80.0, 10.0, 80.0, site, task), "t");
        GiornateActivity a = Robolectric.buildActivity(GiornateActivity.class).setup().get();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_new));
        // The check runs on the new-day form of the list screen and then on the edit screen.
        assertNoOverlap(a);
        assertNoOverlap(Robolectric.buildActivity(GiornateModifActivity.class,
                new Intent(ctx, GiornateModifActivity.class).putExtra("id", (int) id)).setup().get());
    }

    @Test
    public void recycledGroupRowTakesItsGroupColor() {
        // Null workers, site and task are enough for a group row.
        Giornata day = new Giornata("20/03/2020", null, 8, 80.0, 10.0, 80.0, null, null);
        // Colors are given per group, and group 1 is expected to use the second entry.
        GiornateListAdapter adapter = new GiornateListAdapter(ctx, java.util.Arrays.asList(day, day),
                new int[] { R.color.white, R.color.azzurroExpList });
        // Group 0's row is passed back as the view to reuse for group 1, which must overwrite the
        // background the row kept.
        View row = adapter.getGroupView(0, false, null, null);
        assertEquals(ctx.getColor(R.color.azzurroExpList),
                ((ColorDrawable) adapter.getGroupView(1, false, row, null).getBackground()).getColor());
    }

    @Test
    public void modifyDayRecalculatesCostsAndListShowsIt() {
        // A first site and task that the day does not use check that the edit screen selects the
        // saved ones rather than the first entries.
        CantiereDao.insert(ctx, new Cantiere("01/01/2020", "31/12/2020", "Via Roma"), "t");
        Cantiere site = new Cantiere("02/01/2020", "31/12/2020", "Via Po");
        site.setId((int) CantiereDao.insert(ctx, site, "t"));
        TaskDao.insertTask(ctx, new Task("Muratura"), "t");
        Task task = new Task("Scavo");
        task.setId((int) TaskDao.insertTask(ctx, task, "t"));
        int rossi = worker("Rossi", 80.0);
        int bianchi = worker("Bianchi", 120.0);
        GiornataUtil.insertGiornata(ctx, new Giornata("20/03/2020", java.util.Arrays.asList(
                new Worker(rossi, "Rossi", 80.0), new Worker(bianchi, "Bianchi", 120.0)),
                6, 200.0, 25.0, 150.0, site, task), "t");
        GiornateActivity a = Robolectric.buildActivity(GiornateActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.expandableListViewObj1);

        contextMenu(list, 0, 2);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(GiornateModifActivity.class.getName(), started.getComponent().getClassName());
        GiornateModifActivity m = Robolectric.buildActivity(GiornateModifActivity.class, started).setup().get();
        // The edit screen must load the hours, costs, date, site, task and both workers.
        assertEquals("6", text(m, R.id.editText1));
        assertEquals("200.0 25.0 150.0", costs(m));
        assertEquals("20/03/2020", text(m, R.id.button2));
        assertEquals("Via Po", ((Cantiere) ((Spinner) m.findViewById(R.id.spinner1)).getSelectedItem()).getName());
        assertEquals("Scavo", ((Task) ((Spinner) m.findViewById(R.id.spinner2)).getSelectedItem()).getName());
        ViewGroup operai = m.findViewById(R.id.linLayoutVerticalOperai);
        assertEquals(2, operai.getChildCount());

        ((TextView) m.findViewById(R.id.editText1)).setText("4");
        // Setting the hours text alone must recalculate, with no button: 25 per hour × 4 = 100.
        assertEquals("200.0 25.0 100.0", costs(m));
        operai.findViewById(rossi).performClick();
        // Removing the first worker leaves 120, giving 15 per hour and 60 for the day.
        assertEquals("120.0 15.0 60.0", costs(m));
        m.findViewById(R.id.button1).performClick();
        // Saving closes the edit screen.
        assertTrue(m.isFinishing());

        // Handing the result back must bring a toast and make the list show the new day total of
        // 60.0.
        shadowOf(a).receiveResult(started, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals(a.getString(R.string.label_modif_giornata_ok), ShadowToast.getTextOfLatestToast());
        assertEquals("20/03/2020|" + a.getString(R.string.simboloEuro) + "60.0|",
                texts(list.getExpandableListAdapter().getGroupView(0, false, null, list)));
        Giornata g = (Giornata) DayDao.getAllDays(ctx).get(0);
        // The stored day keeps the new hours, only the remaining worker, and the chosen site and
        // task.
        assertEquals("4 1 Bianchi Via Po Scavo", g.getOre() + " " + g.getOperai().size() + " "
                + g.getOperai().get(0).getName() + " " + g.getCantiere().getName() + " " + g.getTask().getName());
    }
}
