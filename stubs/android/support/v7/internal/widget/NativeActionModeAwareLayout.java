package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for appcompat v7's layout that passes a child's action-mode callback through its
 * listener before the mode starts.
 */
public class NativeActionModeAwareLayout extends LinearLayout {

    private ac listener;

    public NativeActionModeAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionModeForChildListener(ac listener) {
        this.listener = listener;
    }

    @Override
    public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback, int type) {
        if (listener != null) {
            callback = listener.a(callback);
        }
        return super.startActionModeForChild(originalView, callback, type);
    }
}
