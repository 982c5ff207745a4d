/*
 * Tests that a frame layout runs its scrollListener each time a nested scroll starts in a child. A
 * ScrollView with nested scrolling on starts, stops and starts again a vertical nested scroll, and
 * the count shows one run per start.
 */
package com.google.android.apps.youtube.music.voice.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice screen's frame: its listener hears each nested scroll that starts inside it. */
@RunWith(RobolectricTestRunner.class)
public class NestedScrollListeningFrameLayoutTest {
    @Test
    public void aNestedScrollStartingInsideRunsTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        NestedScrollListeningFrameLayout frame = new NestedScrollListeningFrameLayout(context);
        ScrollView child = new ScrollView(context);
        child.setNestedScrollingEnabled(true);
        frame.addView(child);
        // One-element array, so the lambda can increment a count from the enclosing scope.
        int[] runs = {0};
        frame.scrollListener = () -> runs[0]++;

        child.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        // Without the stop, the child would still have a nested scrolling parent and the second
        // start would not reach the frame again.
        child.stopNestedScroll();
        child.startNestedScroll(View.SCROLL_AXIS_VERTICAL);

        assertEquals(2, runs[0]);
    }
}
