/*
 * Tests a paging RecyclerView subclass by giving it a grid manager that records the requested
 * position instead of scrolling. Each test builds a 100 by 100 px list of 40 by 50 px cells
 * through shelf, then drives fling or raw touch events and reads the recorded target, where -1
 * means no snap was asked for. A LinearLayoutManager case checks that, without the snapping grid
 * manager, the list keeps RecyclerView's own fling threshold.
 */
package com.google.android.apps.youtube.music.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paged shelf list: a fling or a release scrolls to the page the grid manager picks. */
@RunWith(RobolectricTestRunner.class)
public class MusicSnappyRecyclerViewTest {
    /** Records the position the list asks it to scroll to. */
    private static final class RecordingManager extends MusicSnappyGridLayoutManager {
        /**
         * Last position passed to smoothScrollToPosition; it stays -1 until the list asks for a
         * snap, which the touch test checks right after ACTION_DOWN.
         */
        int target = -1;

        RecordingManager() {
            super(RuntimeEnvironment.getApplication(), 2);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Records without calling super, so no smooth scroll starts and the test only reads
            // the chosen position.
            target = position;
        }
    }

    /**
     * Sizes the list exactly 100 by 100 px with itemCount blank cells; measure and layout run by
     * hand because the view is never attached to a window, so the children are laid out before the
     * tests fling or touch.
     */
    private static MusicSnappyRecyclerView shelf(RecyclerView.LayoutManager manager, int itemCount) {
        MusicSnappyRecyclerView list = new MusicSnappyRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Fixed cell size, so the same number of cells falls on a page on every run.
                cell.setLayoutParams(new RecyclerView.LayoutParams(40, 50));
                return new RecyclerView.ViewHolder(cell) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        return list;
    }

    @Test
    public void aFlingSnapsToThePageForTheHorizontalVelocity() {
        RecordingManager manager = new RecordingManager();
        MusicSnappyRecyclerView list = shelf(manager, 20);

        // The two axes get opposite signs, so the expected targets show that the x velocity alone
        // picks the direction: positive x snaps forward to 2.
        assertTrue(list.fling(500, -500));
        assertEquals(2, manager.target);

        // Reversing the x velocity snaps back to position 0.
        assertTrue(list.fling(-500, 500));
        assertEquals(0, manager.target);
    }

    @Test
    public void aReleaseWhileIdleSnapsWithoutVelocity() {
        RecordingManager manager = new RecordingManager();
        MusicSnappyRecyclerView list = shelf(manager, 4);
        long now = SystemClock.uptimeMillis();

        // A press alone must not request any snap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0);
        list.onTouchEvent(down);
        assertEquals(-1, manager.target);

        // Released at the same point 50 ms later with no movement, so the list sees no velocity.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0);
        list.onTouchEvent(up);
        // Four items fit the first page, so without velocity the next page is picked.
        assertEquals(2, manager.target);
        // MotionEvent.obtain draws from a pool, so each event goes back with recycle.
        down.recycle();
        up.recycle();
    }

    @Test
    public void anotherLayoutManagerKeepsTheListsOwnFling() {
        // A LinearLayoutManager is not the snapping grid manager, so fling is left to RecyclerView
        // itself.
        MusicSnappyRecyclerView list = shelf(new LinearLayoutManager(RuntimeEnvironment.getApplication()), 20);
        // Below the minimum fling velocity the list itself does not fling.
        assertFalse(list.fling(1, 1));
    }
}
