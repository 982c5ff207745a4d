/*
 * The list sits inside a FrameLayout that records each requestDisallowInterceptTouchEvent call in
 * order. A down sends true, a mostly sideways move sends true again, and a steep move or an up
 * sends false. The four-argument constructor also takes the list; while the list cannot scroll
 * back, it leaves the touch alone and sends nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A carousel's touch listener: it keeps a sideways drag from the scrolling parent and never takes the touches itself. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewGestureListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Boolean> disallowed = new ArrayList<>();
    /**
     * Mutable so a test can change what canScrollHorizontally reports for negative directions
     * between events.
     */
    private boolean canScrollBack = true;

    private RecyclerView carousel() {
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                // Records each call and does not call super, so the list holds exactly the
                // listener's requests.
                disallowed.add(disallow);
            }
        };
        RecyclerView list = new RecyclerView(context) {
            @Override
            public boolean canScrollHorizontally(int direction) {
                // A negative direction asks about scrolling back; scrolling forward is always
                // reported as possible.
                return direction < 0 ? canScrollBack : true;
            }
        };
        parent.addView(list);
        return list;
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; meta state is 0.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void aSidewaysDragIsKeptFromTheParentAndAnUpReleasesIt() {
        RecyclerView list = carousel();
        RecyclerViewGestureListener listener = new RecyclerViewGestureListener(true, true);

        // The down already sends true, and the listener returns false so the list still handles
        // the touch.
        assertFalse(listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 100, 100)));
        // dx 100 against dy 10 counts as sideways, so true is sent again.
        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 200, 110));
        // The up releases the parent with false.
        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_UP, 200, 110));

        assertEquals(List.of(true, true, false), disallowed);
    }

    @Test
    public void aSteepDragIsLeftToTheParent() {
        RecyclerView list = carousel();
        RecyclerViewGestureListener listener = new RecyclerViewGestureListener(true, true);

        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 100, 100));
        // dx 20 against dy 100 is steep, so false is sent and the parent may take the drag.
        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 120, 200));

        assertEquals(List.of(true, false), disallowed);
    }

    @Test
    public void limitedToHorizontalUseTouchesAreLeftAloneUntilTheListCanScrollBack() {
        RecyclerView list = carousel();
        RecyclerViewGestureListener listener = new RecyclerViewGestureListener(list, true, true, true);
        // Set after construction, so scrollability has to be read at touch time, not when the
        // listener is built.
        canScrollBack = false;

        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 100, 100));
        // No call at all: the down is skipped entirely while the list cannot scroll back.
        assertEquals(List.of(), disallowed);

        canScrollBack = true;
        listener.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Once scrolling back is possible, the same down sends true as usual.
        assertEquals(List.of(true), disallowed);
    }
}
