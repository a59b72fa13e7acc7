/*
 * Builds a PopupMenu from the ContextMenuItem list that must be filled before show, and passes the
 * outcome to two optional listeners. show adds one menu entry per item, using the item's key as
 * its id and its list index as its order, then resets chosen. onMenuItemClick sets chosen and
 * reports the order and the id. onDismiss reports a cancel only when nothing was chosen.
 */
package contextmenu;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Context menu shown at the long-pressed row. Choosing an item closes it and reports the item's
 * position and key; closing it without a choice reports a cancel.
 */
public class ContextMenuHelper implements PopupMenu.OnMenuItemClickListener,
		PopupMenu.OnDismissListener {

	private Context context;
	private List<ContextMenuItem> items = new ArrayList<ContextMenuItem>();
	private DialogButtonListener buttonListener;
	private DialogCancelListener cancelListener;
	/**
	 * True from an item click until the next show, so the dismiss that follows a choice is not
	 * reported as a cancel.
	 */
	private boolean chosen;

	/**
	 * The items are always listed one below the other, whatever the orientation.
	 */
	public ContextMenuHelper(Context context, int orientation) {
		this.context = context;
	}

	public void addItem(ContextMenuItem item) {
		items.add(item);
	}

	public void setButtonListener(DialogButtonListener listener) {
		buttonListener = listener;
	}

	public void setCancelListener(DialogCancelListener listener) {
		cancelListener = listener;
	}

	public void show(View anchor) {
		PopupMenu popup = new PopupMenu(context, anchor);
		for (int i = 0; i < items.size(); i++) {
			ContextMenuItem item = items.get(i);
			// The order is the index i, which onMenuItemClick reads back as the position; for
			// example, the third item added reports position 2.
			popup.getMenu().add(Menu.NONE, item.key, i, item.title).setIcon(item.icon);
		}
		// setForceShowIcon is called only from API 29 on, the level that introduced it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			popup.setForceShowIcon(true);
		popup.setOnMenuItemClickListener(this);
		popup.setOnDismissListener(this);
		chosen = false;
		popup.show();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		chosen = true;
		if (buttonListener != null)
			buttonListener.onDialogButtonClick(this, item.getOrder(), item.getItemId());
		// Returning true marks the click as handled.
		return true;
	}

	@Override
	public void onDismiss(PopupMenu menu) {
		if (!chosen && cancelListener != null)
			cancelListener.onDialogCancel();
	}
}
