/*
 * Implements a_2 by delegating to the activity's native ActionBar, which is fetched once in the
 * constructor: a() returns its display option flags, a(flag) toggles home-as-up, and b() returns
 * its themed context.
 */
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

class p extends a_2 {

    final b_2 b;
    final Activity a;
    final ActionBar c;
    private ArrayList d = new ArrayList();

    public p(Activity activity, b_2 callback) {
        a = activity;
        b = callback;
        c = activity.getActionBar();
    }

    @Override
    public int a() {
        return c.getDisplayOptions();
    }

    @Override
    public void a(boolean flag) {
        c.setDisplayHomeAsUpEnabled(flag);
    }

    @Override
    public Context b() {
        return c.getThemedContext();
    }

}
