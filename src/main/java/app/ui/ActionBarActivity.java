/*
 * Activity base on f_2 that collects context menu items, shows confirm and message dialogs through
 * the support fragment manager, and starts activities for a result. It can register itself as the
 * menu's button and cancel listener. Its handlers for both events are empty, so subclasses
 * override them to react.
 */
package app.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import contextmenu.ContextMenuHelper;
import contextmenu.ContextMenuItem;
import contextmenu.DialogButtonListener;
import contextmenu.DialogCancelListener;
import dialogs.ConfirmDialogFragment;
import dialogs.SimpleDialogFragment;

public class ActionBarActivity extends android.support.v7.a.f_2 implements DialogButtonListener, DialogCancelListener {

	/** MENU **/
	public void addMenuItem(int menuKey, String menuText, Drawable icon, boolean activityImplementsListener){
		// menuItems has no initializer here, so it must be assigned before the first call.
		ContextMenuItem item = new ContextMenuItem(menuKey, menuText, icon);
		menuItems.addItem(item);
		if (activityImplementsListener){
			menuItems.setButtonListener(this);
			menuItems.setCancelListener(this);
		}
	}

	/** Section for dialog handling.*/
	public void showConfirmDialog(int requestCode, String message, String goToView,
			String title){
		ConfirmDialogFragment dialog = new ConfirmDialogFragment();
	    dialog.configure(requestCode, message, goToView, title);
	    dialog.show(getSupportFragmentManager(), "DialogConfirmFragment");
	}

    public void showMessageDialog(SimpleDialogFragment dialog) {
	    dialog.show(getSupportFragmentManager(), "message");
    } 
    
	@Override
	public void onDialogButtonClick(ContextMenuHelper buttonHelper,
			int position, int menuId) {

	}

	/** Information for building the menu. */
	public ContextMenuHelper menuItems;

	@Override
	public void onDialogCancel() {
		
	}

	/** Section for intent handling.*/
	public void startActivityWithExtras(Class activityToBeLaunched, Bundle extras, int requestCode) {
		Intent intent = new Intent(this, activityToBeLaunched);
		// Null extras are skipped, so the intent then carries only its target class.
		if (extras != null)
			intent.putExtras(extras);
		startActivityForResult(intent, requestCode);
	}
}
