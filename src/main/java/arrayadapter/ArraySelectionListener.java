/*
 * Receives action clicks with the selected items, possibly null, and the end of action mode.
 */
package arrayadapter;

import android.view.ActionMode;
import android.view.MenuItem;

import java.util.List;

public interface ArraySelectionListener {
	
	public boolean onActionItemSelected(ActionMode mode, MenuItem item, List items);
	
	public void onActionModeFinished(ActionMode mode);
	
}
