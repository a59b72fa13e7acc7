/*
 * Base for list screens whose rows can be opened or deleted. reloadList pulls rows from
 * fetchItems, swaps between the list and a help panel built from emptyStateStrings, and attaches
 * click listeners. On Honeycomb and later, a long press starts an action mode whose selection
 * feeds onActionItemSelected; on older versions it opens a context menu handled by
 * onDialogButtonClick. Deletes pass through a confirm dialog, and the request code returned to
 * onPositive picks deleteItem or deleteItems. Subclasses fill the id, code and message fields and
 * supply the abstract operations and usually createAdapter.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import arrayadapter.ArrayActionModeCallback;
import arrayadapter.ArraySelectableAdapter;
import arrayadapter.ArraySelectionListener;
import contextmenu.ContextMenuHelper;
import dialogs.ConfirmResultListener;
import dialogs.MessageDialogFragment;
import utils.HelpViewBuilder;
import it.melvevex.resources.Strings;

import java.util.List;

public abstract class SelectableListActivity extends ActionBarActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		ConfirmResultListener, ArraySelectionListener {

	protected View emptyView = null;
	protected int layoutId;
	/**
	 * Holds the row picked from the context menu until onPositive deletes it after confirmation.
	 */
	protected Object selectedItem;
	/**
	 * Set on every long press, before the version check, so the context-menu path can look up the
	 * row later.
	 */
	protected int selectedPosition;
	protected int titleResId;
	protected int contextOpenItemId;
	protected int contextDeleteItemId;
	protected int singleDeleteRequestCode;
	protected String singleConfirmMessage;
	protected int multiDeleteRequestCode;
	protected String multipleConfirmMessage;
	protected String[] emptyStateStrings;
	protected int optionsMenuItemId;
	protected ListView listView;
	protected List items;
	protected MenuItem optionsMenuItem;
	/**
	 * Holds the rows chosen in action mode, stored when delete is picked, so onPositive can remove
	 * them once the dialog returns.
	 */
	protected List selectedItems;
	protected ArraySelectableAdapter adapterHolder = null;
	protected ActionMode actionMode;
	protected int actionModeTitleMode;
	protected Integer subtitleSuffixId = null;
	protected boolean multiSelect = true;
	protected int actionOpenItemId;
	protected int actionDeleteItemId;
	protected int resultRequestCode;
	protected String successMessage;
	protected String cancelMessage;
	protected String deleteSuccessMessage;
	protected String deleteFailedMessage;
	protected String deleteMultipleSuccessMessage;
	protected String deleteMultipleFailedMessage;
	/**
	 * Holds the last value passed to reloadList; onResume passes it back, so a reload keeps the
	 * same listener setup.
	 */
	protected boolean showLongClick = true;
	protected String negativeMessage;
	protected boolean reloadOnResume = true;

	protected abstract int deleteItem(Object item);

	protected abstract int deleteItems(List items);

	protected abstract List fetchItems();

	protected abstract void openItem(Object item);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// OK reloads and toasts success, canceled toasts cancelMessage, and any other result code
		// does nothing. Other request codes go to the superclass.
		if (requestCode == resultRequestCode) {
			if (resultCode == Activity.RESULT_OK) {
				reloadList(true);
				Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
			}
			if (resultCode == Activity.RESULT_CANCELED) {
				Toast.makeText(this, cancelMessage, Toast.LENGTH_SHORT).show();
			}
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The options item shows only while the list is visible. reloadList ends with
		// invalidateOptionsMenu, so this runs again after each reload. Without emptyStateStrings
		// the item is left untouched.
		if (menu != null && emptyStateStrings != null) {
			boolean listVisible = listView.getVisibility() == View.VISIBLE;
			optionsMenuItem = menu.findItem(optionsMenuItemId);
			optionsMenuItem.setVisible(listVisible);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onItemClick(AdapterView listView, View view, int position,
			long id) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (actionMode != null) {
				// Taps only change the selection while an action mode is open; invalidate lets the
				// callback refresh itself for the new selection count.
				adapterHolder.toggleSelection(position);
				actionMode.invalidate();
			}
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean onItemLongClick(AdapterView listView, View view,
			int position, long id) {
		selectedPosition = position;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Returning false while a mode is open leaves the press unconsumed instead of starting
			// a second mode.
			if (actionMode != null)
				return false;

			adapterHolder.setSelected(selectedPosition, true);

			String cabTitle = getResources().getString(Strings.cab_title);
			String cabTitleOne = getResources().getString(
					Strings.cab_title_one_element);
			String cabTitleElements = getResources().getString(
					Strings.cab_title_elements);

			actionMode = startActionMode(new ArrayActionModeCallback(this,
					actionModeTitleMode, adapterHolder, multiSelect, cabTitle,
					cabTitleOne, cabTitleElements, subtitleSuffixId));
			actionMode.invalidate();
		} else
			openContextMenu(view);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean consumed;

		if (menuItem.getItemId() == optionsMenuItemId) {
			MessageDialogFragment dialog = new MessageDialogFragment();
			dialog.setItems(emptyStateStrings,
					getResources().getString(titleResId));
			// openItem receives this dialog object, so it is called with something other than a
			// list row here.
			openItem(dialog);
			consumed = true;
		} else
			consumed = super.onOptionsItemSelected(menuItem);

		return consumed;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPause() {
		super.onPause();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (actionMode != null) {
				// Ending the mode on pause keeps it from outliving the visible screen.
				actionMode.finish();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (listView != null && reloadOnResume == true)
			reloadList(showLongClick);
	}

	@Override
	public void onActionModeFinished(ActionMode mode) {
		adapterHolder.clearSelection();
		actionMode = null;
	}

	@Override
	public void onDialogButtonClick(ContextMenuHelper c, int position, int menuId) {
		// selectedPosition comes from the long press that opened the menu.
		selectedItem = items.get(selectedPosition);

		// The choice is made on menuId, not on position.
		if (menuId == contextDeleteItemId) {
			super.showConfirmDialog(singleDeleteRequestCode, null,
					singleConfirmMessage, null);
		} else if (menuId == contextOpenItemId) {
			openItem(selectedItem);
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public boolean onActionItemSelected(ActionMode mode, MenuItem item,
			List selectedItems) {
		boolean result;

		if (selectedItems != null && selectedItems.size() > 0) {
			int itemId = item.getItemId();

			if (itemId == actionOpenItemId) {
				openItem(selectedItems.get(0));
				result = true;
			} else if (itemId == actionDeleteItemId) {
				// A single selection still uses multiDeleteRequestCode, only with the single-item
				// wording, so onPositive routes it through deleteItems.
				this.selectedItems = selectedItems;
				if (this.selectedItems.size() == 1) {

					super.showConfirmDialog(multiDeleteRequestCode, null,
							singleConfirmMessage, null);
				} else {

					super.showConfirmDialog(multiDeleteRequestCode, null,
							multipleConfirmMessage, null);
				}
				result = true;
			} else
				result = false;
		} else
			result = false;

		return result;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onPositive(int requestCode) {
		int rows;

		if (requestCode == singleDeleteRequestCode) {
			rows = deleteItem(selectedItem);
			if (rows == 0) {
				Toast.makeText(this, deleteFailedMessage, Toast.LENGTH_LONG)
						.show();
			} else {
				reloadList(true);
				Toast.makeText(this, deleteSuccessMessage, Toast.LENGTH_SHORT)
						.show();
			}
		} else if (requestCode == multiDeleteRequestCode) {

			// The count is taken before deleteItems runs, so one selected row still gets
			// deleteSuccessMessage on this path.
			int count = selectedItems.size();
			rows = deleteItems(selectedItems);
			if (actionMode != null) {
				actionMode.finish();
			}
			// A return of 0 counts as failure and the list is not reloaded; any other count
			// reloads it.
			if (rows == 0) {
				Toast.makeText(this, deleteMultipleFailedMessage,
						Toast.LENGTH_LONG).show();
			} else {
				reloadList(true);
				if (count == 1) {
					Toast.makeText(this, deleteSuccessMessage,
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, deleteMultipleSuccessMessage,
							Toast.LENGTH_SHORT).show();
				}
			}

		}
	}

	public void reloadList(boolean longClick) {
		showLongClick = longClick;
		// A null result from fetchItems is handled like an empty list.
		items = fetchItems();

		LinearLayout layout;
		if (emptyStateStrings != null) {
			// The help layout is looked up only when emptyStateStrings is set; otherwise null goes
			// to HelpViewBuilder.
			layout = (LinearLayout) findViewById(layoutId);

		} else {
			layout = null;
		}

		if (items != null && items.size() > 0) {
			if (emptyView != null) {
				emptyView.setVisibility(View.VISIBLE);
			}

			HelpViewBuilder.setHelpVisible(SelectableListActivity.this, false, layout,
					listView, null, null);
			// The adapter is rebuilt on every reload. The default createAdapter returns null, in
			// which case the ListView's adapter is not replaced.
			adapterHolder = createAdapter();
			if (adapterHolder != null)
				listView.setAdapter(adapterHolder);

			// Listeners are attached only when rows exist and longClick is true. They are never
			// removed here, so ones set earlier stay in place.
			if (longClick) {
				listView.setOnItemLongClickListener(SelectableListActivity.this);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					listView.setOnItemClickListener(SelectableListActivity.this);
				}
			}
		} else {
			if (emptyView != null) {

				emptyView.setVisibility(View.INVISIBLE);

			}
			if (emptyStateStrings != null) {
				HelpViewBuilder.setHelpVisible(SelectableListActivity.this, true, layout,
						listView, null, emptyStateStrings);
			}
		}
		// This empty hook runs after every reload, whether the list is empty or not, followed by a
		// menu refresh.
		onListUpdated();
		invalidateOptionsMenu();
	}

	public void onListUpdated() {
	}

	@Override
	public void onNegative(int requestCode) {
		Toast.makeText(this, negativeMessage, Toast.LENGTH_SHORT).show();
	}

	public ArraySelectableAdapter createAdapter() {
		return null;
	}

}
