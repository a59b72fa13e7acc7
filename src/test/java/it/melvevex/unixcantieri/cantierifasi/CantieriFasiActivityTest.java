/*
 * Drives the site-phase list screen and its edit screen: adding a phase from the inline form, the
 * date rules both screens share, editing through the row menu, and deleting after a confirm.
 * Helpers seed phases, answer date dialogs and read button and row texts, so each test only states
 * taps and expected texts. Date pickers take zero-based months, while the screens show dates as
 * dd/MM/yyyy with one-based months.
 */
package it.melvevex.unixcantieri.cantierifasi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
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

import app.database.SitePhaseDao;
import it.melvevex.resources.Strings;
import it.melvevex.unixcantieri.R;
import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiere;
import it.melvevex.unixcantieri.cantierifasi.fase.FaseCantiereOperations;

@RunWith(RobolectricTestRunner.class)
public class CantieriFasiActivityTest {

    private CantieriFasiActivity open(String... rows) {
        // rows is read in triples of start date, end date and name, so its length must be a
        // multiple of three.
        for (int i = 0; i < rows.length; i += 3) {
            FaseCantiereOperations.insert(RuntimeEnvironment.getApplication(),
                    new FaseCantiere(rows[i], rows[i + 1], rows[i + 2]), "t");
        }
        return Robolectric.buildActivity(CantieriFasiActivity.class).setup().get();
    }

    private void pick(Activity a, int button, int year, int month, int day) {
        // The click only posts the dialog. The first idle shows it, and the second runs the date
        // callback before the caller reads the screen.
        a.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog d = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(View v, int... ids) {
        String s = "";
        for (int id : ids) {
            // Texts are joined with a space and trimmed at the end, so start, end and name read as
            // one line.
            s += ((TextView) v.findViewById(id)).getText() + " ";
        }
        return s.trim();
    }

    private String dates(Activity a) {
        return text(a.getWindow().getDecorView(), R.id.button1, R.id.button2);
    }

    private String row(Activity a, int position) {
        ListView lv = a.findViewById(R.id.listViewObj);
        // The row is built with no view to reuse, so it reflects the adapter's current data rather
        // than what is on screen.
        return text(lv.getAdapter().getView(position, null, lv),
                R.id.textViewLO2P1, R.id.textViewLO2P2, R.id.textViewLO2P3);
    }

    private void choose(Activity a, int position, int key) {
        ListView lv = a.findViewById(R.id.listViewObj);
        // Without populating, the list has no child views for the long-click to receive.
        shadowOf(lv).populateItems();
        lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getChildAt(position), position, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // key is a menu item id. In these tests, 2 leads to the edit screen and 3 to a confirm
        // dialog.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(key));
    }

    @Test
    public void addsPhaseWithDatesAndRefusesBlankName() {
        CantieriFasiActivity a = open();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.menu_action_new));
        assertEquals(View.VISIBLE, a.findViewById(R.id.relLayout1).getVisibility());
        // The end is picked before the start. Month index 2 shows as 03, so the row later reads
        // 01/03 and 15/03.
        pick(a, R.id.button2, 2030, 2, 15);
        pick(a, R.id.button1, 2030, 2, 1);
        EditText name = a.findViewById(R.id.editText1);
        // A name of only spaces must be refused with a toast and nothing saved. The phase list
        // read returns null when it is empty.
        name.setText(" ");
        a.findViewById(R.id.button3).performClick();
        assertEquals(a.getString(R.string.label_inser_fasi_error_cantieri),
                ShadowToast.getTextOfLatestToast());
        assertNull(SitePhaseDao.getAllPhases(a));
        name.setText("Scavi");
        a.findViewById(R.id.button3).performClick();
        assertEquals("01/03/2030 15/03/2030 Scavi", row(a, 0));
        // A successful save hides the form again.
        assertEquals(View.GONE, a.findViewById(R.id.relLayout1).getVisibility());
    }

    @Test
    public void dateRulesOnBothScreens() {
        CantieriFasiActivity a = open("01/01/2020", "01/01/2020", "Scavi");
        Intent i = new Intent().putExtra("id", ((FaseCantiere) SitePhaseDao.getAllPhases(a).get(0)).getId());
        Activity m = Robolectric.buildActivity(CantieriFasiModifActivity.class, i).setup().get();
        String error = a.getString(Strings.DATA_END_IN_ERROR);
        // The same sequence runs on the list form and on the edit screen, so both must apply the
        // same rules. The toast count is reset for each screen.
        for (Activity s : new Activity[] { a, m }) {
            ShadowToast.reset();
            pick(s, R.id.button2, 2030, 5, 10);
            pick(s, R.id.button1, 2030, 4, 20);
            // Month indexes 4 and 5 show as 05 and 06.
            assertEquals("20/05/2030 10/06/2030", dates(s));
            pick(s, R.id.button1, 2030, 5, 20);
            // A start after the end pulls the end up to the same day.
            assertEquals("20/06/2030 20/06/2030", dates(s));
            pick(s, R.id.button2, 2030, 5, 19);
            // An end before the start is refused: both dates stay and the error toast shows.
            assertEquals("20/06/2030 20/06/2030", dates(s));
            assertEquals(error, ShadowToast.getTextOfLatestToast());
            pick(s, R.id.button2, 2030, 6, 1);
            pick(s, R.id.button2, 2029, 11, 25);
            // A second refused end, in the prior year, also leaves the dates unchanged. The two
            // refusals give two toasts.
            assertEquals("20/06/2030 01/07/2030", dates(s));
            assertEquals(2, ShadowToast.shownToastCount());
            pick(s, R.id.button1, 2029, 11, 31);
            // A start moved earlier than the end is accepted as is.
            assertEquals("31/12/2029 01/07/2030", dates(s));
        }
    }

    @Test
    public void editsPhaseThroughContextMenu() {
        CantieriFasiActivity a = open("01/03/2030", "15/03/2030", "Scavi", "01/04/2030", "30/04/2030", "Getti");
        // Opens the edit screen for the second phase.
        choose(a, 1, 2);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CantieriFasiModifActivity.class.getName(), started.getComponent().getClassName());
        Activity m = Robolectric.buildActivity(CantieriFasiModifActivity.class, started).setup().get();
        ((EditText) m.findViewById(R.id.editText1)).setText("Solai");
        // Month index 4 with day 5 becomes 05/05 in the list.
        pick(m, R.id.button2, 2030, 4, 5);
        m.findViewById(R.id.button3).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // The two activities are built separately, so the result is handed to the list by hand.
        // The list must reload from it and leave the first phase untouched.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        assertEquals("01/03/2030 15/03/2030 Scavi", row(a, 0));
        assertEquals("01/04/2030 05/05/2030 Solai", row(a, 1));
    }

    @Test
    public void deletesPhaseAfterConfirm() {
        CantieriFasiActivity a = open("01/03/2030", "15/03/2030", "Scavi", "01/04/2030", "30/04/2030", "Getti");
        choose(a, 1, 3);
        // Idle so the confirm dialog shown by the menu item appears.
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The first phase survives and the list shrinks to one row.
        assertEquals("Scavi", ((FaseCantiere) SitePhaseDao.getAllPhases(a).get(0)).getPhase());
        assertEquals(1, ((ListView) a.findViewById(R.id.listViewObj)).getAdapter().getCount());
    }
}
