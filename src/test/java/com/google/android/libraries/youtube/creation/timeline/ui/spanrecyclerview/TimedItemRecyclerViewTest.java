/*
 * Three Robolectric tests each build a fresh TimedItemRecyclerView on the application context.
 * Each passes setLayoutManager a SpanLayoutManager, a LinearLayoutManager or null, then reads
 * getLayoutManager back to see what was stored.
 */
package com.google.android.libraries.youtube.creation.timeline.ui.spanrecyclerview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.support.v7.widget.LinearLayoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The timeline list takes only a span layout manager (or none); any other is refused and not installed. */
@RunWith(RobolectricTestRunner.class)
public class TimedItemRecyclerViewTest {
    @Test
    public void aSpanLayoutManagerIsInstalled() {
        TimedItemRecyclerView timeline = new TimedItemRecyclerView(RuntimeEnvironment.getApplication());
        // An empty anonymous subclass is enough, since only the SpanLayoutManager type matters
        // here.
        SpanLayoutManager manager = new SpanLayoutManager() {};
        timeline.setLayoutManager(manager);
        assertSame(manager, timeline.getLayoutManager());
    }

    @Test
    public void anotherLayoutManagerIsRefusedAndNoneInstalled() {
        TimedItemRecyclerView timeline = new TimedItemRecyclerView(RuntimeEnvironment.getApplication());
        assertThrows(IllegalArgumentException.class,
                () -> timeline.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication())));
        // The null read after the throw shows the type check runs before anything is stored; a
        // setter that stored first and then threw would fail here.
        assertNull(timeline.getLayoutManager());
    }

    @Test
    public void noLayoutManagerIsAccepted() {
        TimedItemRecyclerView timeline = new TimedItemRecyclerView(RuntimeEnvironment.getApplication());
        // null goes through the same setter, so the type check must let it pass.
        timeline.setLayoutManager(null);
        assertNull(timeline.getLayoutManager());
    }
}
