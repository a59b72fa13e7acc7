package android.support.v7.a;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for appcompat v7's action-bar activity (not served as a jar): a FragmentActivity whose
 * support action bar is the platform one, reached through the delegate n.
 */
public class f_2 extends FragmentActivity implements b_2 {

    private m delegate;

    public a_2 getSupportActionBar() {
        if (delegate == null) {
            delegate = new n(this, this);
        }
        return delegate.a();
    }
}
