/*
 * Drives a contextual action bar over an ArraySelectableAdapter. Creation can switch the adapter
 * into multi-selection. Each prepare pass rebuilds the menu and subtitle from the current
 * selection count. Item clicks hand the selected items to the listener, and the listener is told
 * when the mode ends.
 */
package arrayadapter;

import android.annotation.TargetApi;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.List;

@TargetApi(11)
public class ArrayActionModeCallback implements ActionMode.Callback {
	
	private ArraySelectionListener listener;
	private int menuResId;
	private boolean multiSelect;
	private String title;
	private String subtitle;
	private String subtitleSuffix;
	private ArraySelectableAdapter adapter;
	private Integer removeItemId;
	
	/**
	 * removeItemId may be null; when set, it names a menu item that is hidden whenever more than
	 * one row is selected.
	 */
	public ArrayActionModeCallback(ArraySelectionListener listener, int menuResId, 
			ArraySelectableAdapter adapter, boolean multiSel, 
			String title, String subtitle, String suffix, Integer removeItemId) {
		super();
		this.listener = listener;
		this.menuResId = menuResId;
		this.adapter = adapter;
		this.multiSelect = multiSel;
		this.title = title;
		this.subtitle = subtitle;
		this.subtitleSuffix = suffix;
		this.removeItemId = removeItemId;
	}
	
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		List sel = adapter.getSelectedItems();
		return listener.onActionItemSelected(mode, item, sel);
	}
	
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		if(multiSelect)
			adapter.enterSelectionMode();
		mode.setTitle(title);
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		listener.onActionModeFinished(mode);
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		MenuInflater inflater = mode.getMenuInflater();
		// The menu is inflated again on every prepare pass, so it must be cleared first or entries
		// would pile up.
		menu.clear();
		int selCount = adapter.getSelectedCount();
		switch(selCount) {
		case 0:
			// With no selection left the mode finishes, which leads the framework to call
			// onDestroyActionMode.
			mode.finish();
			break;
		case 1:
			inflater.inflate(menuResId, menu);
			mode.setSubtitle(subtitle);
			break;
		default:
			inflater.inflate(menuResId, menu);
			if(removeItemId != null)
				menu.removeItem(removeItemId);
			// With three rows selected and suffix "items", the subtitle reads "3 items".
			mode.setSubtitle(selCount + " " + subtitleSuffix);
		}
		return true;
	}
}
