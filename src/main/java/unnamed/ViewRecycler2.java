/*
 * Multi-role holder whose two Object fields and count are interpreted according to the constructor
 * used. With a Stopwatch it is a set of Registration entries, and count acts as a time limit
 * checked by hasCapacity. With no arguments, lock is a monitor and entries a max-first
 * PriorityQueue of ints; push, release, awaitTurn and checkTurn keep the highest pending value in
 * count as the current turn. With a byte array, lock is a SparseArray of per-view-type
 * BoundedHistory pools that recycle, poll, setMaxPoolSize and clear manage. Methods from one role
 * fail with ClassCastException on an instance built for another.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ViewRecycler2 {
    /**
     * A Registration set, an EntrySource, a PriorityQueue of ints or an identity set, depending on
     * the constructor.
     */
    public final Object entries;

    /**
     * A Stopwatch, a BoundedCache, a plain monitor or a SparseArray of pools, depending on the
     * constructor.
     */
    public final Object lock;
    /**
     * Millisecond limit for hasCapacity, current turn for the queue role, or a counter changed
     * through incrementCount and decrementCount.
     */
    public int count;
    public ViewRecycler2(Stopwatch lock) {
        this.count = 0;
        // CopyOnWriteArraySet ignores a Registration that is already present.
        this.entries = new CopyOnWriteArraySet<>();
        this.lock = lock;
    }
    public final synchronized void register(Registration registration) {
        ((Set)entries).add(registration);
    }

    public final synchronized void setLimit(int limit) {
        this.count = limit;
    }

    public ViewRecycler2(EntrySource entries) {
        ReleaseCallback releaseCallback = new ReleaseCallback(this, 1);
        Limiter limiter = new Limiter(150);
        RedundancyCheck redundancyCheckPredicate = RedundancyChecks.DEFAULT;
        // Builds a BoundedCache from a Limiter(150), a ReleaseCallback on this instance and the
        // default redundancy check; count stays 0.
        this.lock = new BoundedCache(limiter, releaseCallback, redundancyCheckPredicate);
        this.entries = entries;
    }

    public final boolean hasCapacity() {
        // A limit of 0 means unlimited; otherwise this is true while elapsed time is below the
        // limit. For example, with a limit of 500, 320 ms gives true and 600 gives false, and a
        // stopwatch reporting -1 passes any positive limit.
        return this.count == 0 || ((Stopwatch)this.lock).elapsedMillis() < this.count;
    }

    /**
     * Moving average weighting the old value 3/4 and the new 1/4, with integer division on each
     * part; for example, old 100 and new 20 give 75 + 5 = 80, and an old value of 0 returns
     * newSize unchanged.
     */
    public static final long scaleSize(long oldSize, long newSize) {
        if (oldSize != 0)
            newSize = 3L * (oldSize / 4L) + newSize / 4L;

        return newSize;
    }

    public ViewRecycler2() {
        this.lock = new Object();
        // Reverse order makes peek return the largest value.
        this.entries = new PriorityQueue<>(Collections.reverseOrder());
        // MIN_VALUE marks no pending entry, and release restores it when the queue empties.
        this.count = Integer.MIN_VALUE;
    }

    // The array argument only selects this overload, which holds recycled view pools.
    public ViewRecycler2(byte[] marker) {
        this.lock = new SparseArray<>();
        this.count = 0;
        this.entries = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public final void push(int paramInt) {
        synchronized (this.lock) {
            ((PriorityQueue)this.entries).add(Integer.valueOf(paramInt));
            // count follows the queue's largest value; for example, pushing 3 and then 7 sets it
            // to 7, and pushing 5 next leaves 7.
            this.count = Math.max(this.count, paramInt);
            return;
        }
    }

    public final void awaitTurn(int paramInt) throws InterruptedException {
        synchronized (this.lock) {
            // The loop rechecks after each wakeup, including spurious ones, until release moves
            // the turn here; an interrupt escapes as InterruptedException.
            while(this.count != paramInt) {
                this.lock.wait();
            }
            return;
        }
    }

    public final void checkTurn(int paramInt) {
        try {
            synchronized (this.lock) {
                if (this.count == paramInt)
                    return;
                // Another value holds the turn; DataSourceException carries the requested and
                // current values, and sneakyThrow passes it on without a declaration.
                throw new DataSourceException(paramInt, this.count);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void release(int paramInt) {
        synchronized (this.lock) {
            ((PriorityQueue)this.entries).remove(Integer.valueOf(paramInt));
            int next;
            if (((PriorityQueue)this.entries).isEmpty())
                next = Integer.MIN_VALUE;
            else {
                Integer localInteger = (Integer)((PriorityQueue)this.entries).peek();
                int level = Strings.LEVEL;
                next = localInteger;
            }

            this.count = next;
            // Wakes every awaitTurn waiter so each rechecks against the new turn.
            this.lock.notifyAll();
            return;
        }
    }

    /**
     * Creates and stores an empty pool for a view type on first request, so later calls share it.
     */
    public final BoundedHistory getRecycledPool(int paramInt) {
        BoundedHistory localBoundedHistory = (BoundedHistory)((SparseArray)this.lock).get(paramInt);
        if (localBoundedHistory == null) {
            localBoundedHistory = new BoundedHistory();
            ((SparseArray)this.lock).put(paramInt, localBoundedHistory);
        }
        return localBoundedHistory;
    }

    /**
     * Scans from the end and removes the last holder not in use; returns null when the type has no
     * pool or every holder is in use, and never creates a pool.
     */
    public final ViewHolder3 poll(int paramInt) {
        BoundedHistory localBoundedHistory = (BoundedHistory)((SparseArray)this.lock).get(paramInt);
        if (localBoundedHistory != null) {
            ArrayList localArrayList = localBoundedHistory.items;
            if (!localArrayList.isEmpty()) {
                for (int i = -1 + localArrayList.size(); i >= 0; i--) {
                    if (!((ViewHolder3)localArrayList.get(i)).isInUse())
                        return (ViewHolder3)localArrayList.remove(i);
                }
            }
        }

        return null;
    }

    public final void incrementCount() {
        this.count = (1 + this.count);
    }

    /**
     * Releases each pooled holder's context and empties every pool, keeping the pools and their
     * capacities.
     */
    public final void clear() {
        for (int i = 0; i < ((SparseArray)this.lock).size(); i++) {
            ArrayList localArrayList2 = ((BoundedHistory)((SparseArray)this.lock).valueAt(i)).items;
            int j = localArrayList2.size();
            for (int k = 0; k < j; k++)
                ViewUtils.release(((ViewHolder3)localArrayList2.get(k)).context);

            localArrayList2.clear();
        }
    }

    public final void decrementCount() {
        this.count = (-1 + this.count);
    }

    public final void recycle(ViewHolder3 paramViewHolder3) {
        int i = paramViewHolder3.viewType;
        ArrayList localArrayList = getRecycledPool(i).items;
        // For example, at capacity 5 with 5 holders pooled, a sixth holder is released instead of
        // being kept.
        if (((BoundedHistory)((SparseArray)this.lock).get(i)).capacity <= localArrayList.size())
            ViewUtils.release(paramViewHolder3.context);
        else {
            int recyclerFlag = RecyclerView.ad;
            // The holder is reset before it is stored, so poll hands it out clean.
            paramViewHolder3.reset();
            localArrayList.add(paramViewHolder3);
        }
    }

    public final void setMaxPoolSize(int paramInt1, int paramInt2) {
        BoundedHistory localBoundedHistory = getRecycledPool(paramInt1);
        localBoundedHistory.capacity = paramInt2;
        ArrayList localArrayList = localBoundedHistory.items;
        // Trims from the end, releasing contexts; for example, 7 pooled with a new maximum of 4
        // releases the last 3.
        while (localArrayList.size() > paramInt2)
            ViewUtils.release(
                    ((ViewHolder3)localArrayList.remove(-1 + localArrayList.size())).context);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
