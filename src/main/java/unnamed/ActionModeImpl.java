/*
 * Action mode tied to a DecorActionBar owner. It owns a ListStore menu that reports back to it,
 * forwards menu events to its ActionModeCallback, and hands title, subtitle, custom view and
 * title-hidden state to the owner's context view. The mode is active only while the owner's
 * actionMode field points at it. finish and invalidate check that first, so a mode that is no
 * longer active ignores them.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuActionCallback {
    private final Context context;
    public ActionModeCallback callback;
    final DecorActionBar owner;
    public final ListStore menu;
    private WeakReference customView;

    public ActionModeImpl(DecorActionBar actionBar, Context context, ActionModeCallback callback) {
        this.owner = actionBar;
        this.context = context;
        this.callback = callback;
        ListStore listStore = new ListStore(context);
        listStore.initDefaults();
        this.menu = listStore;
        // Making this object the menu's listener is what sends the menu's destroy and item-click
        // events into the two methods below.
        this.menu.listener = this;
    }

    @Override
    public final void onDestroyActionMode(ListStore listStore) {
        // Does nothing once finish has cleared the callback.
        if (this.callback != null) {
            invalidate();
            this.owner.contextView.o();
        }
    }

    @Override
    public final boolean onActionItemClicked(ListStore listStore, MenuItem menuItem) {
        // Reports the click as unhandled after the callback is gone.
        return this.callback != null ? this.callback.onItemClicked(this, menuItem) : false;
    }

    @Override
    public final Menu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new CompatMenuInflater(this.context);
    }

    @Override
    public final View getCustomView() {
        // The view is held weakly, so this returns null if none was set or if the view has been
        // collected.
        return this.customView != null ? (View) this.customView.get() : null;
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.h;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.g;
    }

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.owner;
        if (actionBar.actionMode == this) {
            // When shouldShow allows it, the callback is told right away. Otherwise the mode and
            // its callback are stored on the owner instead of being notified here.
            if (DecorActionBar.shouldShow(actionBar.hidden, false)) {
                this.callback.onDestroyMode(this);
            } else {
                actionBar.deferredMode = this;
                actionBar.deferredCallback = this.callback;
            }
            // Cleared before the owner is reset, so menu events that arrive from here on are
            // ignored.
            this.callback = null;
            actionBar.animateToMode(false);
            ActionBarContextView actionBarContextView = actionBar.contextView;
            if (actionBarContextView.i == null) {
                actionBarContextView.i();
            }
            actionBar.overlayLayout.setHideOnScroll(actionBar.hideOnScroll);
            // Cleared last, so any further finish or invalidate call finds the guard false and
            // does nothing.
            actionBar.actionMode = null;
        }
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode == this) {
            // Updates resume in finally, so an exception from onPrepareMode cannot leave the menu
            // suspended.
            this.menu.suspendUpdates();
            try {
                this.callback.onPrepareMode(this, this.menu);
            } finally {
                this.menu.resumeUpdates();
            }
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.j(view);
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setTitleRes(int i) {
        // Resolves the string with the owner's context, not with the context passed to this mode.
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.k(charSequence);
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.l(charSequence);
    }

    @Override
    public final void setTitleHidden(boolean z) {
        this.titleHidden = z;
        this.owner.contextView.m(z);
    }

    @Override
    public final boolean isTitleHidden() {
        // Reads the context view's state, not the titleHidden field that setTitleHidden assigns.
        return this.owner.contextView.j;
    }
}
