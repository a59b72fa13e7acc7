/*
 * Drives ToggleMenuActivity's multi-selection through a minimal Screen, once over a ListView and
 * once over an ExpandableListView. Screen holds three strings, hands fetchItems a copy of them,
 * and records what openItem and deleteItems receive. selectOpenDelete long-presses a row, extends
 * the selection, opens an item and confirms a delete. It then checks the titles, the deleted
 * items, the end of the action mode and the refreshed count. The expandable run also checks that
 * the options item with id 1 toggles collapsibleView.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.ListView;

import arrayadapter.ArraySelectableAdapter;
import expandable.ExpandableSelectableAdapter;
import it.melvevex.resources.Strings;
import it.melvevex.unixcantieri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectableListActivityTest {

    public static class Screen extends ToggleMenuActivity {
        /**
         * data is the backing list; deleted keeps the last list passed to deleteItems.
         */
        List data = new ArrayList(Arrays.asList("a", "b", "c")), deleted;
        Object opened;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            collapsibleView = new View(this);
            // The exp extra chooses the expandable list, which is also stored in listView2. Both
            // are ListViews, so the test reads listView either way.
            listView = getIntent().hasExtra("exp") ? (listView2 = new ExpandableListView(this)) : new ListView(this);
            setContentView(listView);
            actionModeTitleMode = R.menu.standard_menu_with_new_help;
            // Open and delete are bound to two item ids of the menu set above, and the test later
            // triggers them with performIdentifierAction.
            actionOpenItemId = R.id.menu_action_new;
            actionDeleteItemId = R.id.menu_action_aiuto;
            multiDeleteRequestCode = 7;
            multipleConfirmMessage = "Cancellare?";
            deleteMultipleSuccessMessage = "";
            // Matches the RoboMenuItem(1) the test sends to toggle collapsibleView.
            toggleMenuId = 1;
        }

        protected int deleteItem(Object item) { return 0; }
        /**
         * Removes the items from data so the next fetchItems no longer returns them. Returning the
         * size reports all of them as deleted.
         */
        protected int deleteItems(List l) { deleted = l; data.removeAll(l); return l.size(); }
        /**
         * Returns a copy, so the screen's list and data change independently.
         */
        protected List fetchItems() { return new ArrayList(data); }
        protected void openItem(Object item) { opened = item; }

        /**
         * The flat adapter is built over the inherited items list.
         */
        public ArraySelectableAdapter createAdapter() {
            return new ArraySelectableAdapter(this, android.R.layout.simple_list_item_1, items);
        }

        public ExpandableSelectableAdapter createListAdapter() {
            // The instance initializer shares the screen's items list, so the groups are exactly
            // the screen's items.
            return new ExpandableSelectableAdapter() {
                { items = Screen.this.items; }
                public int getGroupCount() { return items.size(); }
                public int getChildrenCount(int g) { return 0; }
                public Object getGroup(int g) { return items.get(g); }
                public Object getChild(int g, int c) { return null; }
                public long getGroupId(int g) { return g; }
                public long getChildId(int g, int c) { return c; }
                public boolean hasStableIds() { return false; }
                public View getGroupView(int g, boolean e, View v, ViewGroup p) { return new View(p.getContext()); }
                public View getChildView(int g, int c, boolean l, View v, ViewGroup p) { return null; }
                public boolean isChildSelectable(int g, int c) { return false; }
                public Filter getFilter() { return null; }
            };
        }
    }

    private void selectOpenDelete(boolean expandable) {
        Intent intent = expandable ? new Intent().putExtra("exp", true) : null;
        Screen s = Robolectric.buildActivity(Screen.class, intent).setup().get();
        ListView list = s.listView;
        // A long press on position 0 starts the action mode with one item selected.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(s.getString(Strings.cab_title), s.actionMode.getTitle());
        assertEquals(s.getString(Strings.cab_title_one_element), s.actionMode.getSubtitle());
        // A plain click while the action mode is open adds position 1, so two items are selected.
        list.performItemClick(null, 1, 1);
        assertEquals("2 " + s.getString(Strings.cab_title_elements), s.actionMode.getSubtitle());
        s.actionMode.getMenu().performIdentifierAction(R.id.menu_action_new, 0);
        // Open acts on the first selected item, a.
        assertEquals("a", s.opened);
        s.actionMode.getMenu().performIdentifierAction(R.id.menu_action_aiuto, 0);
        // Runs the posted work so the confirm dialog exists before it is read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancellare?", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After the confirm, deleteItems has received a and b, the action mode has ended, and the
        // list has been refreshed to the one item left, c.
        assertEquals(Arrays.asList("a", "b"), s.deleted);
        assertNull(s.actionMode);
        assertEquals(1, list.getAdapter().getCount());
        if (expandable) {
            // collapsibleView starts hidden, and each toggle flips it.
            assertEquals(View.GONE, s.collapsibleView.getVisibility());
            s.onOptionsItemSelected(new RoboMenuItem(1));
            assertEquals(View.VISIBLE, s.collapsibleView.getVisibility());
            s.onOptionsItemSelected(new RoboMenuItem(1));
            assertEquals(View.GONE, s.collapsibleView.getVisibility());
        }
    }

    @Test
    public void listSelectionOpensAndDeletes() {
        selectOpenDelete(false);
    }

    @Test
    public void expandableSelectionOpensDeletesAndToggles() {
        selectOpenDelete(true);
    }
}
