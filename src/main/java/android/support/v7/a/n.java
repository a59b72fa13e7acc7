/*
 * Connects the activity's root layout to this object as its action mode listener, and makes f()
 * report false while an action mode is stored in c.
 */
package android.support.v7.a;

import android.support.v7.internal.widget.NativeActionModeAwareLayout;
import android.support.v7.internal.widget.ac;
import android.view.ActionMode;

class n extends m implements ac {

    final NativeActionModeAwareLayout b;
    ActionMode c;

    public n(f_2 activity, b_2 callback) {
        super(activity, callback);
        // Null when the layout has no view with that id; then no listener is set.
        b = (NativeActionModeAwareLayout) activity.findViewById(android.support.v7.b.f_2.action_bar_root);
        if (b != null) {
            b.setActionModeForChildListener(this);
        }
    }

    @Override
    public ActionMode.Callback a(ActionMode.Callback callback) {
        return new o(this, callback);
    }

    @Override
    boolean f() {
        return c == null && super.f();
    }

}
