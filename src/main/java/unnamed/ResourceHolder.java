/*
 * Each constructor stores a different kind of object in resource and current, and the methods cast
 * them to the kinds one constructor supplies, so on a holder built by another constructor the cast
 * fails with ClassCastException. The byte-array form pairs with flushTo, the Executor form with
 * submit, the Snackbar form with endAnimation and the char-array form with finishAll, while
 * setHandler needs current to be null or a handler.
 */
package unnamed;
import java.util.concurrent.Executor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.util.SparseArray;

import com.google.android.libraries.quantum.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a resource and a current value whose types depend on the constructor used.
 */
public final class ResourceHolder {
    public final Object resource;
    public Object current;

    public ResourceHolder(byte[] bArr) {
        resource = new ArrayDeque<>();
        current = new TimeUtils2(0);
    }

    public final synchronized void submit() {
        ListenableFuture doneFuture = DoneFutures.VOID_FUTURE;
        // Runs an ActionRunnable5 over this holder on the executor, wrapped so the current trace
        // context carries over to the executor thread.
        Runnable runnable = TracePropagation.wrap(new ActionRunnable5(this, 6));
        ((Executor) resource).execute(runnable);
    }

    /**
     * Ends the held animation if it has been started.
     */
    public final void endAnimation() {
        if (((Animator) current).isStarted()) {
            ((Animator) current).end();
        }
    }

    public final void setHandler(ViewInteractionHandler viewInteractionHandler) {
        Object previous = this.current;
        // A different previous handler is reset before being replaced; passing the same handler
        // again keeps its state.
        if (previous != null && !previous.equals(viewInteractionHandler)) {
            ((ViewInteractionHandler) previous).reset();
        }
        this.current = viewInteractionHandler;
    }

    /**
     * Synchronized so the snapshot and reset happen as one step relative to the other synchronized
     * method: "oe" gets the current value and "ro" the queued FloatOffset entries, after which
     * both start over empty.
     */
    public final synchronized void flushTo(Map map) {
        map.put("oe", current);
        Object store = this.resource;
        FloatOffset[] offsets = new FloatOffset[((ArrayDeque) store).size()];
        map.put("ro", ((ArrayDeque) store).toArray(offsets));
        current = new TimeUtils2(0);
        ((ArrayDeque) store).clear();
    }

    public final void finishAll() {
        int i = 0;
        SparseArray entries;
        while (true) {
            // Every pending entry's target gets onDone in index order, then the array is cleared
            // so none is finished twice.
            entries = (SparseArray) this.resource;
            if (i >= entries.size()) {
                break;
            }
            ((DoneListener) ((PendingEntry) entries.valueAt(i)).target).onDone();
            i++;
        }
        entries.clear();
    }

    public ResourceHolder(AttachedResource attachedResource) {
        this.resource = attachedResource;
    }

    public ResourceHolder(char[] cArr) {
        resource = new SparseArray<>();
    }

    public ResourceHolder() {
        resource = new WeakHashMap<>();
        current = null;
    }

    public ResourceHolder(Snackbar snackbar) {
        current = new AnimatorSet();
        this.resource = snackbar;
    }

    public ResourceHolder(Executor executor) {
        ListenableFuture doneFuture = DoneFutures.VOID_FUTURE;
        this.resource = executor;
        new CopyOnWriteArraySet<>();
    }
}
