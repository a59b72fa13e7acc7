/*
 * An immutable entry read by ContextMenuHelper.show. key becomes the menu item id that is reported
 * back to the listener, and title and icon are what the user sees.
 */
package contextmenu;

import android.graphics.drawable.Drawable;

/**
 * One entry of a ContextMenuHelper: its key, title and icon.
 */
public class ContextMenuItem {

	final int key;
	final String title;
	final Drawable icon;

	public ContextMenuItem(int key, String title, Drawable icon) {
		this.key = key;
		this.title = title;
		this.icon = icon;
	}
}
