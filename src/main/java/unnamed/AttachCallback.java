/*
 * Relays attach events for an ActionBarView: bind writes an animator into the owner and keeps an
 * index, and each attach clears that animator and hands the index to ActionBarView.access$6800
 * unless suppress was called.
 */
package unnamed;

import android.view.View;

public final class AttachCallback implements AttachListener {
    final ActionBarView owner;
    int index;
    private boolean suppressed;

    protected AttachCallback(ActionBarView owner) {
        this.owner = owner;
        suppressed = false;
    }

    @Override
    public final void onViewAttached(View child) {
        if (!suppressed) {
            ActionBarView owner = this.owner;
            owner.animator = null;
            ActionBarView.access$6800(owner, index);
        }
    }

    @Override
    public final void onViewReleased() {
        ActionBarView.access$7700(owner);
        // Clearing the flag here means suppress only skips attaches up to the next release.
        suppressed = false;
    }

    @Override
    public final void suppress() {
        suppressed = true;
    }

    public final void bind(ValueHolder7 animator, int index) {
        owner.animator = animator;
        this.index = index;
    }
}
