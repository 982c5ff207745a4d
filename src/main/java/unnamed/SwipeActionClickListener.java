/*
 * Forwards a view action to SwipeActionView.handleAction with the stored button spec and payload,
 * and returns true, so every action counts as handled.
 */
package unnamed;

import android.view.View;

public final class SwipeActionClickListener implements ViewActionListener {
    public final SwipeActionView presenter;
    public final RowButtonSpec action;
    public final Object payload;

    public SwipeActionClickListener(SwipeActionView presenter, RowButtonSpec action, Object payload) {
        this.presenter = presenter;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final boolean onAction(View view) {
        presenter.handleAction(action, payload);
        return true;
    }
}
