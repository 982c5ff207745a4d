/*
 * Tests that the timeline list accepts a SpanLayoutManager or null and throws
 * IllegalArgumentException for any other manager, leaving the previous one in place. Each test
 * gets a fresh list from the field initializer and uses an empty anonymous SpanLayoutManager
 * subclass.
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

/** The timeline list: it takes only a SpanLayoutManager, or none. */
@RunWith(RobolectricTestRunner.class)
public class SpanRecyclerViewTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with a list that has
     * no manager.
     */
    private final SpanRecyclerView list = new SpanRecyclerView(RuntimeEnvironment.getApplication());

    @Test
    public void aSpanLayoutManagerIsTakenAndCanBeClearedAgain() {
        // An empty anonymous subclass, used here only by identity.
        SpanLayoutManager manager = new SpanLayoutManager() {};
        list.setLayoutManager(manager);
        assertSame(manager, list.getLayoutManager());

        // null is accepted and removes the manager.
        list.setLayoutManager(null);
        assertNull(list.getLayoutManager());
    }

    @Test
    public void anyOtherLayoutManagerIsRefusedAndTheOldOneStays() {
        SpanLayoutManager manager = new SpanLayoutManager() {};
        list.setLayoutManager(manager);

        // A LinearLayoutManager is refused with IllegalArgumentException, and the earlier manager
        // is still the one returned.
        assertThrows(IllegalArgumentException.class,
                () -> list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication())));
        assertSame(manager, list.getLayoutManager());
    }
}
