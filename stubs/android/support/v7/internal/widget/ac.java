package android.support.v7.internal.widget;

import android.view.ActionMode;

/**
 * Stand-in for appcompat v7's listener that wraps the action-mode callback of a child view.
 */
public interface ac {

    ActionMode.Callback a(ActionMode.Callback callback);
}
