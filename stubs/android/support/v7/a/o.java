package android.support.v7.a;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for appcompat v7's action-mode callback wrapper: passes each call on and keeps the
 * running mode in n.c from create to destroy.
 */
class o implements ActionMode.Callback {

    private final n delegate;
    private final ActionMode.Callback wrapped;

    o(n delegate, ActionMode.Callback wrapped) {
        this.delegate = delegate;
        this.wrapped = wrapped;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean created = wrapped.onCreateActionMode(mode, menu);
        if (created) {
            delegate.c = mode;
        }
        return created;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
        delegate.c = null;
    }
}
