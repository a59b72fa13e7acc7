/*
 * Carries the list activity's selection and contextual action bar handling over to an expandable
 * list. Each override checks listView2 first. When it is set, the list loads into it, and
 * long-presses and group taps select whole groups. When it is null, the call goes to
 * SelectableListActivity unchanged. Subclasses assign listView2 and override createListAdapter
 * before the first reload.
 */
package app.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ActionMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import expandable.ExpandableActionModeCallback;
import expandable.ExpandableSelectableAdapter;
import expandable.ExpandableSelectionListener;
import utils.HelpViewBuilder;
import it.melvevex.resources.Strings;

public abstract class SelectableExpandableActivity extends SelectableListActivity implements
		AdapterView.OnItemLongClickListener, ExpandableListView.OnGroupClickListener,
		ExpandableSelectionListener {

	/** LIST SELECTION **/
	protected ExpandableListView listView2 = null;

	/** Selection and CAB handling. */
	@Override
	public void onActionModeFinished(ActionMode mode) {
		if (listView2 != null) {
			// Clearing the selection and nulling actionMode lets the next long-press start a fresh
			// mode.
			listAdapter.clearSelection();
			actionMode = null;
		} else
			super.onActionModeFinished(mode);
	}


	@Override
	public void reloadList(boolean setListeners) {
		if (listView2 != null) {
			// Points the inherited listView at the same view, so code reading listView sees the
			// expandable list.
			listView = listView2;
			items = fetchItems();
			LinearLayout content = (LinearLayout) findViewById(layoutId);

			if (items != null && items.size() > 0) { // the list contains some
														// elements and is thus
														// not empty
				if (emptyView != null)
					emptyView.setVisibility(View.VISIBLE);
				HelpViewBuilder.setHelpVisible(this, false, content, listView2, null, null);
				// A new adapter is made on each non-empty reload. With the default
				// createListAdapter it is null and setAdapter is skipped.
				listAdapter = createListAdapter();
				if (listAdapter != null)
					listView2.setAdapter(listAdapter);

				if (setListeners) {
					listView2.setOnItemLongClickListener(this);
					// The group click listener is set only where action modes exist, since
					// onGroupClick works through actionMode.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
							listView2.setOnGroupClickListener(this);
				}
			} else { // the list is empty
				if (emptyView != null) // in case the layout contains an empty
										// view
					emptyView.setVisibility(View.INVISIBLE);
				if (emptyStateStrings != null)
					HelpViewBuilder.setHelpVisible(this, true, content, listView2,
							null, emptyStateStrings);
			}
			// Runs on both branches, with updateViews before onListUpdated.
			updateViews();
			onListUpdated();
		} else
			super.reloadList(setListeners);
	}

	public void updateViews() {
	}

	/** Protected members. */
	protected ExpandableSelectableAdapter listAdapter = null;

	/** Method placeholder. */
	public ExpandableSelectableAdapter createListAdapter() {
		return null;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		// Returning true consumes the tap, so the group toggles its selection instead of expanding
		// or collapsing; invalidate refreshes the action mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && actionMode!=null) {
			listAdapter.toggleSelection(groupPosition);
			actionMode.invalidate();
			return true;
		}
		return false;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		if (listView2 != null) {
			// Converts the flat row to a packed position and keeps only its group, so
			// long-pressing a child of group 2 selects group 2.
			long pos = ((ExpandableListView) parent).getExpandableListPosition(position);
			this.selectedPosition = ExpandableListView.getPackedPositionGroup(pos);
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// An active mode leaves the press unconsumed, though selectedPosition has already
				// been updated.
				if (actionMode != null)
					return false;
				listAdapter.setSelected(selectedPosition, true);
				String title = getResources().getString(
						Strings.cab_title);
				String titleSingular = getResources().getString(
						Strings.cab_title_one_element);
				String titlePlural = getResources().getString(
						Strings.cab_title_elements);
				actionMode = startActionMode(new ExpandableActionModeCallback(this,
						actionModeTitleMode, listAdapter, multiSelect, title,
						titleSingular, titlePlural, subtitleSuffixId));
				actionMode.invalidate();
			} else
				menuItems.show(view);
			return true;
		} else
			return super.onItemLongClick(parent, view, position, id);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listView2 != null && reloadOnResume)
			reloadList(showLongClick);

	}

}
