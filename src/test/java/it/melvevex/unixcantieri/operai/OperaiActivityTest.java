/*
 * Drives the worker list screen and its edit screen: adding through the inline form, refusing bad
 * names and costs on both screens, and editing and deleting through the row menu. It also checks
 * the help rows and the help dialog. Helpers seed workers, fill the form and return the latest
 * toast, read a row's name and cost, and open a row's menu item. Edits reach the edit screen by an
 * id extra and come back as a result handed to the list by hand.
 */
package it.melvevex.unixcantieri.operai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.database.OperaioQuery;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.operai.workers.Worker;
import it.melvevex.unixcantieri.operai.workers.WorkerHelper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OperaiActivityTest {

    private OperaiActivity screen(String... names) {
        for (String n : names) {
            // Every seeded worker costs 50.0, which later checks rely on to show that a refused
            // edit changed nothing.
            WorkerHelper.insertWorker(RuntimeEnvironment.getApplication(), new Worker(n, 50.0), "t");
        }
        return Robolectric.buildActivity(OperaiActivity.class).setup().get();
    }

    private String save(Activity a, String name, String cost) {
        ((EditText) a.findViewById(R.id.editText1)).setText(name);
        ((EditText) a.findViewById(R.id.editText2)).setText(cost);
        a.findViewById(R.id.button1).performClick();
        // Returns the latest toast, which callers treat as the outcome of this save.
        return ShadowToast.getTextOfLatestToast();
    }

    private String row(Activity a, int pos) {
        ListView l = a.findViewById(R.id.listViewObj);
        // The row is built fresh from the adapter, with no view to reuse.
        View v = l.getAdapter().getView(pos, null, l);
        return ((TextView) v.findViewById(R.id.textViewLO1)).getText() + " "
                + ((TextView) v.findViewById(R.id.textViewLO2)).getText();
    }

    private void choose(OperaiActivity a, int pos, int key) {
        ListView l = a.findViewById(R.id.listViewObj);
        // The row view and its position are passed as the long-clicked item. key is the menu item
        // id: 2 opens the edit screen and 3 asks to confirm a delete.
        l.getOnItemLongClickListener().onItemLongClick(l, l.getAdapter().getView(pos, null, l), pos, pos);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(key));
        // Idle so a dialog or screen started by the item appears.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addWorkerThroughForm() {
        OperaiActivity a = screen();
        shadowOf(a).clickMenuItem(R.id.menu_action_new);
        assertEquals("Operaio inserito", save(a, "Rossi", "80"));
        // A cost typed as 80 is shown as 80.0 followed by the euro symbol.
        assertEquals("Rossi 80.0" + a.getString(R.string.simboloEuro), row(a, 0));
        // The list is shown once it has a row.
        assertEquals(View.VISIBLE, a.findViewById(R.id.listViewObj).getVisibility());
        assertEquals(80.0, OperaioQuery.getOperai(a).get(0).getCost(), 0);
    }

    @Test
    public void blankOrUsedNameOrBadCostRefused() {
        OperaiActivity a = screen("Rossi");
        // The refusals come in order: a blank name, a name already used, and a comma as decimal
        // mark. Each gives its own message.
        assertEquals(a.getString(R.string.label_inser_nome_error_operaio), save(a, "  ", "10"));
        assertEquals(a.getString(R.string.label_inser_operai_error), save(a, "Rossi", "10"));
        assertEquals(a.getString(R.string.label_inser_costo_error_operaio), save(a, "Bianchi", "80,5"));
        // None of the refused saves added or changed anything: there is one worker, and its cost
        // is still 50.0.
        assertEquals(1, OperaioQuery.getOperai(a).size());
        assertEquals(50.0, OperaioQuery.getOperai(a).get(0).getCost(), 0);
    }

    @Test
    public void editThroughContextMenu() {
        OperaiActivity a = screen("Bianchi", "Rossi");
        choose(a, 1, 2);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        int id = OperaioQuery.getOperai(a).get(1).getId();
        // The edit screen receives the second worker's id as an int extra named id.
        assertEquals(id, started.getIntExtra("id", -1));
        OperaiModifActivity m = Robolectric.buildActivity(OperaiModifActivity.class, started).setup().get();
        // The cost field is loaded in the 50.0 form.
        assertEquals("50.0", ((EditText) m.findViewById(R.id.editText2)).getText().toString());
        assertEquals(a.getString(R.string.label_inser_nome_error_operaio), save(m, " ", "1"));
        // Renaming to another existing worker's name is refused with the edit screen's own
        // message.
        assertEquals(a.getString(R.string.label_modif_operai_error), save(m, "Bianchi", "1"));
        // A refused save keeps the edit screen open.
        assertFalse(m.isFinishing());
        assertEquals(a.getString(R.string.label_inser_costo_error_operaio), save(m, "Verdi", "90,5"));
        assertFalse(m.isFinishing());
        // After the refusals, the stored cost is unchanged.
        assertEquals(50.0, OperaioQuery.getOperaio(a, id).getCost(), 0);
        // A dot as decimal mark is accepted.
        save(m, "Verdi", "90.5");
        // Handing the result back must make the list refresh row 1 and show a toast.
        shadowOf(a).receiveResult(started, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("Operaio modificato", ShadowToast.getTextOfLatestToast());
        assertEquals("Verdi 90.5" + a.getString(R.string.simboloEuro), row(a, 1));
        assertEquals(90.5, OperaioQuery.getOperaio(a, id).getCost(), 0);
        // A canceled result shows the canceled message instead.
        shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, new Intent());
        assertEquals(a.getString(R.string.LABEL_MODIFICA_ANNULL), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteThroughContextMenuAndConfirm() {
        OperaiActivity a = screen("Bianchi", "Rossi");
        choose(a, 1, 3);
        // The negative button keeps both workers.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, OperaioQuery.getOperai(a).size());
        choose(a, 1, 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Operaio cancellato", ShadowToast.getTextOfLatestToast());
        // The first worker is left, and the list shrinks to one row.
        assertEquals("Bianchi", OperaioQuery.getOperai(a).get(0).getName());
        assertEquals(1, ((ListView) a.findViewById(R.id.listViewObj)).getAdapter().getCount());
    }

    @Test
    public void emptyListShowsHelpRows() {
        OperaiActivity a = screen();
        String[] help = a.getResources().getStringArray(R.array.messAiutoOperai);
        LinearLayout layout = a.findViewById(R.id.linLytMessAiuto);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.listViewObj).getVisibility());
        // Help rows sit inside the layout's first child, one TextView per string in the same
        // order.
        LinearLayout rows = (LinearLayout) layout.getChildAt(0);
        assertEquals(help.length, rows.getChildCount());
        for (int i = 0; i < help.length; i++)
            assertEquals(help[i], ((TextView) rows.getChildAt(i)).getText());
        // With no workers, the help menu item is hidden.
        assertFalse(shadowOf(a).getOptionsMenu().findItem(R.id.menu_action_aiuto).isVisible());
    }

    @Test
    public void helpDialogAndNewTogglesForm() {
        OperaiActivity a = screen("Rossi");
        // Once there is a worker, help moves to the menu.
        assertTrue(shadowOf(a).getOptionsMenu().findItem(R.id.menu_action_aiuto).isVisible());
        View form = a.findViewById(R.id.relLayout1);
        shadowOf(a).clickMenuItem(R.id.menu_action_new);
        assertEquals(View.VISIBLE, form.getVisibility());
        // A second tap on new hides the form again.
        shadowOf(a).clickMenuItem(R.id.menu_action_new);
        assertEquals(View.GONE, form.getVisibility());
        shadowOf(a).clickMenuItem(R.id.menu_action_aiuto);
        ShadowLooper.idleMainLooper();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.aiuto), shadowOf(d).getTitle().toString());
        for (String m : a.getResources().getStringArray(R.array.messAiutoOperai)) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches contained text case-insensitively. One match for each
            // string therefore also means no help text repeats or contains another.
            d.getWindow().getDecorView().findViewsWithText(found, m, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(m, 1, found.size());
        }
    }
}
