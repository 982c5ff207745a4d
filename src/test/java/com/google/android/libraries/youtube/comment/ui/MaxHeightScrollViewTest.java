package com.google.android.libraries.youtube.comment.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comment scroll view's height cap: applied only when the parent allows any height up to a limit. */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {
    private MaxHeightScrollView view;

    @Before
    public void setUp() throws Exception {
        view = new MaxHeightScrollView(RuntimeEnvironment.getApplication(), null);
        // The styled maximum, as a layout would give it (the app's attribute can't be resolved here).
        Field maxHeight = MaxHeightScrollView.class.getDeclaredField("maxHeight");
        maxHeight.setAccessible(true);
        maxHeight.setInt(view, 500);
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(2000);
        view.addView(content, new FrameLayout.LayoutParams(100, 2000));
    }

    private int measuredHeight(int mode, int size) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, mode));
        return view.getMeasuredHeight();
    }

    @Test
    public void aLimitAboveTheMaximumIsCappedAndOneBelowKept() {
        assertEquals(500, measuredHeight(View.MeasureSpec.AT_MOST, 800));
        assertEquals(300, measuredHeight(View.MeasureSpec.AT_MOST, 300));
    }

    @Test
    public void anExactHeightIsNotCapped() {
        assertEquals(800, measuredHeight(View.MeasureSpec.EXACTLY, 800));
    }
}
