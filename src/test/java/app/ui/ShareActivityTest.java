/*
 * Checks that ShareActivity fills the share item's provider with an ACTION_SEND intent carrying
 * its subject and text. Sharing sets the share fields in onCreate and adds a menu item with id 5.
 * That item's provider records the intent it is given instead of sharing it.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    public static class Sharing extends ShareActivity {
        Intent shared;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            shareEnabled = true;
            // The same id as the item added in onCreateOptionsMenu.
            shareMenuItemId = 5;
            shareSubject = "Giornata";
            shareText = "8 ore";
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            menu.add(0, 5, 0, "Condividi").setActionProvider(new ShareActionProvider(this) {
                @Override
                public void setShareIntent(Intent intent) { shared = intent; }
            });
            // The item already exists when super runs. setup() creates the menu, so shared is set
            // by the time the test reads it.
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Test
    public void shareItemCarriesSubjectAndText() {
        Intent sent = Robolectric.buildActivity(Sharing.class).setup().get().shared;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Giornata", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("8 ore", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
