/*
 * Builds a MusicSnappyGridLayoutManager inside a 100 by 100 RecyclerView of 40 by 50 cells,
 * scrolled to position 2, and checks findSnapPosition. In left-to-right, a positive velocity moves
 * two positions past the first visible one and a negative velocity stays on it. Right-to-left
 * swaps the two directions. Zero velocity stays only while more than two pages remain, and an
 * empty adapter snaps to 0.
 */
package com.google.android.apps.youtube.music.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.Locale;

/** The paged shelf grid: a fling snaps to the first visible page or the next one. */
@RunWith(RobolectricTestRunner.class)
public class MusicSnappyGridLayoutManagerTest {
    /** A horizontal grid with two rows and a page of 2 items, scrolled to first visible position 2. */
    private static MusicSnappyGridLayoutManager shelf(int itemCount) {
        // Uses the application context, which the tests treat as left to right.
        return shelf(RuntimeEnvironment.getApplication(), itemCount);
    }

    private static MusicSnappyGridLayoutManager shelf(Context context, int itemCount) {
        RecyclerView list = new RecyclerView(context);
        MusicSnappyGridLayoutManager manager = new MusicSnappyGridLayoutManager(context, 2);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // Fixed 40 by 50 cells in a 100 by 100 list set how many positions are visible at
                // once.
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
        // Requested before the first layout, so that layout starts at position 2 when there are
        // enough items.
        manager.scrollToPosition(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Measure and layout run the layout manager, so findFirstVisibleItemPosition has children
        // to report.
        list.layout(0, 0, 100, 100);
        return manager;
    }

    @Test
    public void aForwardFlingAdvancesAPageAndABackwardOneStays() {
        MusicSnappyGridLayoutManager manager = shelf(20);
        assertEquals(1, manager.spanCount);
        assertEquals(2, manager.findFirstVisibleItemPosition());
        // A forward fling from first visible 2 plus a page of 2 gives 4; a backward fling stays at
        // 2.
        assertEquals(4, manager.findSnapPosition(500));
        assertEquals(2, manager.findSnapPosition(-500));
    }

    @Test
    public void withoutVelocityItStaysOnlyWhileMoreThanTwoPagesRemain() {
        // 20 items from position 2 leave more than two pages, so zero velocity keeps 2.
        assertEquals(2, shelf(20).findSnapPosition(0));
        // All four items fit: first visible 0, and 4 is not more than 0 + two pages.
        assertEquals(2, shelf(4).findSnapPosition(0));
    }

    @Test
    public void rightToLeftFlipsTheFlingDirection() {
        Configuration rtl = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // An Arabic locale sets a right-to-left layout direction, and createConfigurationContext
        // hands that direction to the list.
        rtl.setLayoutDirection(new Locale("ar"));
        MusicSnappyGridLayoutManager manager = shelf(RuntimeEnvironment.getApplication().createConfigurationContext(rtl), 20);
        assertEquals(2, manager.spanCount);
        // The first visible position is read from the manager, and both snaps are checked relative
        // to it.
        int first = manager.findFirstVisibleItemPosition();
        // In right-to-left, a positive velocity keeps the first visible position and a negative
        // one adds a page.
        assertEquals(first, manager.findSnapPosition(500));
        assertEquals(first + 2, manager.findSnapPosition(-500));
    }

    @Test
    public void anEmptyGridSnapsToTheStart() {
        // With no items the snap is 0, even for a forward fling.
        assertEquals(0, shelf(0).findSnapPosition(500));
    }
}
