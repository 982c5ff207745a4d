/*
 * A dialog listener that only acts on decline, by running the second Runnable of a Pair; accept
 * and dismissal do nothing.
 */
package unnamed;

import android.util.Pair;

final class RunnablePairCallback implements ConfirmDialogListener {
    private final int kind;
    final Pair runnablePair;

    public RunnablePairCallback(Pair followupActions, int kind) {
        this.kind = kind;
        this.runnablePair = followupActions;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
        // A non-zero kind allows a null pair or a null second element. Kind 0 calls it directly,
        // so both must be non-null there.
        if (this.kind != 0) {
            Pair pair = this.runnablePair;
            if (pair != null && pair.second != null) {
                ((Runnable) pair.second).run();
            }
        } else {
            ((Runnable) this.runnablePair.second).run();
        }
    }

    @Override
    public final void onDismissed(boolean z) {
    }
}
