/*
 * Adds a toggle item and an optional refresh item to the expandable list activity's options menu.
 * The toggle flips collapsibleView between visible and gone, or calls onCollapseRequested when
 * collapsible is true. Each list reload hides collapsibleView again through updateViews.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** Based class that provides a menu item for toggling visibility of one or more views in the layout.
 */
public abstract class ToggleMenuActivity extends SelectableExpandableActivity {

	protected int refreshMenuId = -1;
	protected int collapseMenuId;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (menu != null) {
			// listView must be non-null here, and reloadList assigns it when listView2 is set. The
			// refresh item is made visible only if the list is visible at this moment.
			boolean dataVisible = (listView.getVisibility()== View.VISIBLE);
			// -1 means there is no refresh item, so refreshMenuItem stays unset.
			if (refreshMenuId != -1) {
				refreshMenuItem = menu.findItem(refreshMenuId);
				refreshMenuItem.setVisible(dataVisible);
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		// Handle item selection
		int itemId = item.getItemId();
		// Checked before refreshMenuId, so if both ids match, the toggle wins.
		if (itemId == toggleMenuId) {
				if (!collapsible)
				{
					if (collapsibleView != null)
						if (collapsibleView.getVisibility() == View.VISIBLE)
							collapsibleView.setVisibility(View.GONE);
						else
							collapsibleView.setVisibility(View.VISIBLE);
				} else
				{
					onCollapseRequested();
				}
		} else if (itemId == refreshMenuId) {
				onRefreshRequested();
		} else {
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	
	/** Protected members. */
	protected int toggleMenuId;
	protected boolean collapsible = false;
	protected View collapsibleView = null;
	protected MenuItem refreshMenuItem;

	@Override
	public void updateViews(){

		if (collapsibleView != null)
			collapsibleView.setVisibility(View.GONE);
	}

	public void refreshViews(){
		if (collapsibleView != null)
			collapsibleView.setVisibility(View.GONE);
	}
	
	protected void onCollapseRequested(){};
	protected void onRefreshRequested(){};


}
