/*
 * Debounces searches typed into an autocomplete field. Each edit runs afterTextChanged, which
 * decides whether a search is due and, if so, posts message code 1 to searchHandler with a 500 ms
 * delay. When that delay expires, the handler calls startSearch, which runs performSearch and
 * records the searched length. searchHandler and searchField must be set before any text changes.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import it.melvevex.resources.Strings;

public abstract class AutoCompleteSearchFragment extends DataEntryFragment implements TextWatcher {

    public SearchHandler searchHandler;
    public AutoCompleteTextView searchField;
    public ProgressBar progressBar;

    private final long searchDelayMillis = 500;
    /**
     * Marks that the next qualifying edit should search. It starts false, so text that jumps
     * straight to two or more characters, without first passing through one character, schedules
     * nothing.
     */
    private boolean searchPending;
    /**
     * Holds the text length at the last search. The initial -1 keeps the shrink check below from
     * firing before the first search.
     */
    private int lastSearchLength = -1;


    public abstract void performSearch();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String constraint = searchField.getText().toString();
        int length = constraint.length();
        if (constraint.trim().length() > 0) {
            if (length < 2) {
                searchHandler.removeMessages(1);
                searchField.dismissDropDown();
                searchPending = true;
            }
            if (searchField.isPopupShowing()) {
                searchPending = false;
            }
            // Deleting below the last searched length re-arms the search: after a search at length
            // 3, backing up to 2 sets pending.
            if (length < lastSearchLength) {
                searchPending = true;
            }
            if (length > 1 && searchPending) {
                // Removing the queued message first means at most one request waits, so the search
                // runs 500 ms after the last qualifying edit.
                searchHandler.removeMessages(1);
                searchHandler.sendEmptyMessageDelayed(1, searchDelayMillis);
            }
        }
    }

    public void startSearch() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        Toast toast = Toast.makeText(AutoCompleteSearchFragment.this,
                getResources().getString(Strings.searching), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP|Gravity.LEFT, searchField.getRight(), searchField.getBottom());
        toast.show();
        performSearch();
        lastSearchLength = searchField.getText().toString().length();
    }

    @Override
    public int getSecondRequestId() {
        return 0;
    }

    @Override
    public Button getSecondButton() {
        return null;
    }

    @Override
    public int getFirstRequestId() {
        return 0;
    }

    @Override
    public Button getFirstButton() {
        return null;
    }

}
