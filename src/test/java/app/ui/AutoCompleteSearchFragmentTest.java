/*
 * Checks the delayed search of AutoCompleteSearchFragment using a subclass that wires its own
 * field and handler and only counts calls to performSearch. The test moves the main looper's clock
 * by hand, so each idle call advances time by exactly the amount given.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

@RunWith(RobolectricTestRunner.class)
public class AutoCompleteSearchFragmentTest {

    public static class Search extends AutoCompleteSearchFragment {
        int searches;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            searchField = new AutoCompleteTextView(this);
            searchField.addTextChangedListener(this);
            searchHandler = new SearchHandler(this);
            setContentView(searchField);
        }

        @Override
        public void performSearch() { searches++; }
    }

    @Test
    public void typingTwoCharactersSearchesOnceAfterTheDelay() {
        Search s = Robolectric.buildActivity(Search.class).setup().get();
        // With a single character there is no search, even after a full second.
        s.searchField.setText("r");
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(0, s.searches);
        // Both changes happen at the same clock time, and only one search must follow, 500 ms
        // after the last change.
        s.searchField.setText("ro");
        s.searchField.setText("ros");
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertEquals(0, s.searches);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(1, s.searches);
        // Running every remaining delayed task shows that no second search was left queued.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, s.searches);
    }
}
