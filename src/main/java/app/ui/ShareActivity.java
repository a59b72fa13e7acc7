/*
 * FragmentActivity base that offers plain-text sharing through a ShareActionProvider, starts other
 * activities and shows message dialogs under the tag "message". Subclasses set shareEnabled,
 * shareMenuItemId, shareSubject and shareText. They must put the share item into the menu before
 * this onCreateOptionsMenu runs, because it only looks the item up. The dialog listener methods
 * are empty for subclasses to override.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;
import contextmenu.ContextMenuHelper;
import contextmenu.DialogButtonListener;
import contextmenu.DialogCancelListener;
import dialogs.SimpleDialogFragment;

/** Template class for Activities.*/
public class ShareActivity extends android.support.v4.app.FragmentActivity implements DialogButtonListener, DialogCancelListener {

	/** Section for sharing.*/
	protected int shareMenuItemId;
	protected ShareActionProvider shareActionProvider;
	protected boolean shareEnabled = false;
	protected String shareSubject = null;
	protected String shareText = null;
	
	/** providing dummy methods. */
	@Override
	public void onDialogButtonClick(ContextMenuHelper sender, int position,
			int menuId) {

	}

	// Creates new Intent with provided subject and text.
	private Intent createShareIntent() {
	    Intent shareIntent = new Intent(Intent.ACTION_SEND);
	    shareIntent.setType("text/plain");
	    shareIntent.putExtra(Intent.EXTRA_SUBJECT,shareSubject);
	    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
	    return shareIntent;
	}  
	
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The share intent is built here once, so later changes to shareSubject or shareText reach
		// the provider only when the menu is created again.
		if (shareEnabled && menu!=null) {
		    // Locate MenuItem with ShareActionProvider
		    MenuItem item = menu.findItem(shareMenuItemId);

		    // Fetch and store ShareActionProvider               
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		    	// getActionProvider needs API 14, so older versions hide the item instead.
		    	item.setVisible(true);
		    	shareActionProvider = (ShareActionProvider) item.getActionProvider();

		    	// A menu item without a ShareActionProvider stays visible but gets no intent.
		    	if (shareActionProvider != null)
		    		shareActionProvider.setShareIntent(createShareIntent());
		    } else {
		    	item.setVisible(false);
		    }

		}
	    return super.onCreateOptionsMenu(menu);
	}   
	
	
	/** Section for intent handling.*/
	public void startActivityWithExtras(Class activityToBeLaunched, Bundle extras, int requestCode) {
		Intent intent = new Intent(this, activityToBeLaunched);
		if (extras != null)
			intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
	}    
	
    public void startActivityAndMaybeFinish(Class clazz, boolean finish) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // finish only marks the activity to close, so the launch below still happens.
        if (finish)
            finish();
         startActivity(intent);
    }	

	/** Section for dialog handling.*/
	
    public void showMessageDialog(String title, String message) {
		SimpleDialogFragment dialog = new SimpleDialogFragment();
		dialog.setTitleAndMessage(title, message);
	    dialog.show(getSupportFragmentManager(), "message");
    } 
    
	@Override
	public void onDialogCancel() {
		
	}

	/** Member fields. */
	private final String logTag = "MyFragmentActivityWithDialog";

}
