/*
 * A range listener that re-measures one feed item and keeps the render tree's lastMeasured in step
 * with the largest value reported across items. A larger measurement is passed to applyMeasured at
 * once; a smaller one triggers a rescan of all reported values for the new maximum. With
 * SYNCHRONIZED_RANGE on, only one thread measures at a time: a call from another thread while one
 * is running sets pendingRerun and returns, and the running thread repeats its pass until no rerun
 * is pending. With it off, work happens only when the last argument is true, without this object's
 * lock and without skipping unchanged values.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.Iterator;
import java.util.Map;

final class ViewportUpdater implements RangeListener {
    final FeedCallback item;
    final RenderTree host;
    /**
     * The thread currently inside the measure loop, or null; read and written only under this
     * object's lock.
     */
    private Thread runningThread;
    /**
     * Set by a call from another thread during a pass, so that the running thread measures once
     * more and picks up whatever changed.
     */
    private boolean pendingRerun;

    public ViewportUpdater(RenderTree renderTree, FeedCallback feedCallback) {
        this.item = feedCallback;
        this.host = renderTree;
        this.runningThread = null;
        this.pendingRerun = false;
    }

    // Checks pendingRerun and releases the thread in one step under the lock, so a caller that
    // arrives meanwhile either gets its rerun or finds no running thread and measures itself.
    private synchronized boolean continueOrRelease() {
        if (this.pendingRerun) {
            return true;
        }
        this.runningThread = null;
        return false;
    }

    @Override // unnamed.RangeListener
    public final void onRangeChanged(int i, int i2, int i3, boolean z) {
        // Nothing happens while the tree reports no focused index (-1).
        if (this.host.getFocusedIndex() != -1) {
            int i4 = 0;
            if (RenderStrategy.SYNCHRONIZED_RANGE) {
                synchronized (this) {
                    Thread thread = this.runningThread;
                    if (thread != null) {
                        // A reentrant call from the running thread itself returns without asking
                        // for a rerun; a call from any other thread asks for one.
                        if (Thread.currentThread() != thread) {
                            this.pendingRerun = true;
                        }
                        return;
                    }
                    this.runningThread = Thread.currentThread();
                }
                try {
                    do {
                        synchronized (this) {
                            // Cleared at the start of each pass, so only calls that arrive after
                            // this point cause another pass.
                            this.pendingRerun = false;
                        }
                        RenderTree renderTree = this.host;
                        ComponentContext renderContext = renderTree.renderContext;
                        FeedCallback feedCallback = this.item;
                        MeasuredSize measureItem = RenderTree.measure(renderContext, feedCallback);
                        Map map;
                        // reportedValues is read and updated under the tree's lock, the same lock
                        // VisibilityListener takes when it reads the tree's items.
                        synchronized (renderTree) {
                            map = renderTree.reportedValues;
                            Integer num = (Integer) map.get(feedCallback);
                            if (num != null && num.intValue() == measureItem.value) {
                                // Value unchanged: go straight to the rerun check
                                continue;
                            }
                            map.put(feedCallback, measureItem.value);
                        }
                        // Example: with lastMeasured at 300, a new value of 500 is applied
                        // directly. A new value of 200 instead rescans the map, and if some other
                        // item still reported 300, nothing changes.
                        if (measureItem.value != renderTree.lastMeasured.value) {
                            if (measureItem.value > renderTree.lastMeasured.value) {
                                RenderTree.applyMeasured(renderTree, measureItem);
                            } else {
                                synchronized (renderTree) {
                                    Iterator it = map.entrySet().iterator();
                                    // Reset before each scan, because an earlier pass of the loop
                                    // may have left a maximum in i4.
                                    i4 = 0;
                                    while (it.hasNext()) {
                                        int intValue = ((Integer) ((Map.Entry) it.next()).getValue()).intValue();
                                        if (i4 < intValue) {
                                            i4 = intValue;
                                        }
                                    }
                                }
                                if (i4 != renderTree.lastMeasured.value) {
                                    // The new size pairs the fresh measurement's range with the
                                    // largest value in the map.
                                    RenderTree.applyMeasured(renderTree, new MeasuredSize(measureItem.range, i4));
                                }
                            }
                        }
                    } while (continueOrRelease());
                } finally {
                    // Also runs when a pass throws. Without this, the field would keep pointing at
                    // a thread that has left the loop, and every later call would only set
                    // pendingRerun.
                    synchronized (this) {
                        // After a normal exit another thread may already hold it.
                        if (this.runningThread == Thread.currentThread()) {
                            this.runningThread = null;
                        }
                    }
                }
            } else if (z) {
                // The unlocked path: it runs only when z is true and always records the value,
                // even when it is unchanged.
                RenderTree renderTree2 = this.host;
                FeedCallback feedCallback2 = this.item;
                MeasuredSize measureItem2 = RenderTree.measure(renderTree2.renderContext, feedCallback2);
                Integer num3 = measureItem2.value;
                Map map2 = renderTree2.reportedValues;
                map2.put(feedCallback2, num3);
                if (measureItem2.value != renderTree2.lastMeasured.value) {
                    if (measureItem2.value > renderTree2.lastMeasured.value) {
                        RenderTree.applyMeasured(renderTree2, measureItem2);
                        return;
                    }
                    // i4 still holds its initial 0 here, and the map contains at least this item's
                    // value, so the scan yields the largest reported value.
                    Iterator it = map2.entrySet().iterator();
                    while (it.hasNext()) {
                        int intValue2 = ((Integer) ((Map.Entry) it.next()).getValue()).intValue();
                        if (i4 < intValue2) {
                            i4 = intValue2;
                        }
                    }
                    if (i4 != renderTree2.lastMeasured.value) {
                        RenderTree.applyMeasured(renderTree2, new MeasuredSize(measureItem2.range, i4));
                    }
                }
            }
        }
    }
}
