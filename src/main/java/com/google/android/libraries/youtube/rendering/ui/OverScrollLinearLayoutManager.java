/*
 * Vertical LinearLayoutManager that reports over-scroll to its listeners. After each scroll pass
 * it compares the requested distance with the distance the base class actually consumed, and
 * notifies every listener in the set when the two differ. Listeners are held through a weak-keyed
 * set, which is emptied when the view detaches from the window.
 */
package com.google.android.libraries.youtube.rendering.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.ScrollListener;

public class OverScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Backed by a WeakHashMap, so the set does not keep a listener reachable, and iteration only
     * sees listeners that are still alive.
     */
    private final Set<ScrollListener> scrollListeners;

    public OverScrollLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
        this.scrollListeners = Collections.newSetFromMap(new WeakHashMap());
    }

    public final void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        // Dropping listeners on detach means a reattached RecyclerView starts with no listeners
        // until new ones are added.
        this.scrollListeners.clear();
    }

    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int directionOverScrolled;
        Set<ScrollListener> set = this.scrollListeners;
        // With vertical orientation the base class consumes no horizontal distance, so any nonzero
        // dx is reported as over-scroll.
        int scrolledX = super.scrollHorizontallyBy(dx, recycler, state);
        if (!set.isEmpty()) {
            // The part of the requested scroll that could not be consumed is the over-scroll.
            int overScroll = dx - scrolledX;
            directionOverScrolled = 0;
            if (overScroll < 0) {
                directionOverScrolled = 2;
            } else if (overScroll > 0) {
                directionOverScrolled = 3;
            }
            if (directionOverScrolled != 0) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    ((ScrollListener) it.next()).onOverScrolled();
                }
            }
        }
        return scrolledX;
    }

    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int directionOverScrolled;
        Set<ScrollListener> set = this.scrollListeners;
        int scrolledY = super.scrollVerticallyBy(dy, recycler, state);
        if (!set.isEmpty()) {
            // Example: dy = 30 with only 12 consumed gives overScroll = 18 and direction 1, so all
            // listeners are notified; a fully consumed scroll gives 0 and no callback.
            int overScroll = dy - scrolledY;
            // -1 means no over-scroll; 0 and 1 are valid vertical directions.
            directionOverScrolled = -1;
            if (overScroll < 0) {
                directionOverScrolled = 0;
            } else if (overScroll > 0) {
                directionOverScrolled = 1;
            }
            if (directionOverScrolled != -1) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    ((ScrollListener) it.next()).onOverScrolled();
                }
            }
        }
        return scrolledY;
    }
}
