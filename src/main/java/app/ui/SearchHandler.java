/*
 * Calls the owner's startSearch on message code 1 and ignores any other code; the fragment posts
 * that code with a delay so searches wait for typing to pause.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class SearchHandler extends Handler {


    private AutoCompleteSearchFragment owner;

    public SearchHandler(AutoCompleteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            owner.startSearch();
        }
    }
}
