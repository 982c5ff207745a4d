/*
 * Builds a RecyclerView of three 10px rows that all bind except position 1, which throws a chosen
 * exception, then measures and lays it out in a 100x100 area with WrappedLinearLayoutManager. An
 * IndexOutOfBoundsException should leave the rows made so far, while an IllegalStateException
 * should reach the caller of layout.
 */
package com.google.android.libraries.youtube.livechat.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live chat list's layout manager: an index error in a layout pass ends it quietly, others propagate. */
@RunWith(RobolectricTestRunner.class)
public class WrappedLinearLayoutManagerTest {
    /** A list whose item at position 1 fails to bind with the given error. */
    private static RecyclerView listFailingWith(RuntimeException error) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new WrappedLinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Each row is 100 by 10 pixels, so all three would fit in the 100px height; only
                // the bind failure keeps the list short.
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Position 0 binds normally, so one row exists before the error at position 1.
                if (position == 1) {
                    throw error;
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        return list;
    }

    private static void layOut(RecyclerView list) {
        // measure comes before layout, as a parent would call them; the layout call runs the
        // manager's fill, which is where rows are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
    }

    @Test
    public void anIndexErrorDuringLayoutEndsThePassQuietly() {
        // Worked case: position 0 is added, position 1 throws, so the count is 1 rather than 3.
        RecyclerView list = listFailingWith(new IndexOutOfBoundsException("item gone"));
        layOut(list);
        // The rows laid out before the failing one stay.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void anyOtherErrorStillPropagates() {
        RecyclerView list = listFailingWith(new IllegalStateException("broken row"));
        // Layout runs inside the lambda so an exception that escapes the manager is caught by
        // assertThrows instead of failing the test.
        assertThrows(IllegalStateException.class, () -> layOut(list));
    }
}
