/*
 * A RecyclerView subclass records every touch dispatched to it as "action@x,y", and a
 * LayoutInflater override makes that list the only view the StickyHeaderContainer's inflation adds
 * to it. A plain View added afterwards serves as the header. The tests send gestures to the
 * container, remove the header during or between gestures, and compare the recorded list to see
 * what the container forwards.
 */
package com.google.android.libraries.youtube.rendering.ui.stickyheaders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickyHeaderContainerTest {
    /** Events the list saw, as "action@x,y". */
    private final List<String> listEvents = new ArrayList<>();
    private StickyHeaderContainer container;
    private View header;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app) {
            @Override public boolean dispatchTouchEvent(MotionEvent e) {
                // Actions are logged as their masked value: 0 is DOWN, 1 UP, 2 MOVE, 3 CANCEL.
                listEvents.add(e.getActionMasked() + "@" + (int) e.getX() + "," + (int) e.getY());
                // Returning true claims every event for the list.
                return true;
            }
        };
        // The tests run without the app's resources: the container's layout is its list alone.
        LayoutInflater inflater = new LayoutInflater(app) {
            @Override public LayoutInflater cloneInContext(Context newContext) {
                // Returning the same inflater keeps these overrides if the container asks for a
                // copy bound to another context.
                return this;
            }

            @Override public View inflate(int resource, ViewGroup root) {
                // The list is added to the root passed in, the container, and the root is
                // returned, as inflate does when it attaches.
                root.addView(list);
                return root;
            }
        };
        Context context = new ContextWrapper(app) {
            @Override public Object getSystemService(String name) {
                // Only the layout inflater lookup is redirected; every other service comes from
                // the application.
                return LAYOUT_INFLATER_SERVICE.equals(name) ? inflater : super.getSystemService(name);
            }
        };
        // The wrapped context is what routes the container's inflation to the inflater above.
        container = new StickyHeaderContainer(context, null);
        header = new View(app);
        container.addView(header);
    }

    private void touch(int action, float x, float y) {
        // Down and event times of 0 don't matter, since only action and position are compared.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        container.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void headerRemovedMidGestureHandsRestOfGestureToList() {
        touch(MotionEvent.ACTION_DOWN, 10, 20);
        touch(MotionEvent.ACTION_MOVE, 12, 25);
        // Removed mid-gesture, after a down at 10,20 and a move to 12,25.
        container.removeView(header);
        // With numbers: the DOWN comes at 12,25, then this MOVE at 14,30 and the UP at 14,31,
        // logged as 0@12,25, 2@14,30 and 1@14,31.
        touch(MotionEvent.ACTION_MOVE, 14, 30);
        touch(MotionEvent.ACTION_UP, 14, 31);
        // The list gets a DOWN where the gesture last was, then the rest of the gesture.
        assertEquals(Arrays.asList("0@12,25", "2@14,30", "1@14,31"), listEvents);

        // The next gesture is not forwarded.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        // The forwarded gesture ended with the up, so this new gesture adds nothing and the count
        // stays at three.
        touch(MotionEvent.ACTION_MOVE, 6, 6);
        assertEquals(3, listEvents.size());
    }

    @Test
    public void headerRemovedOutsideGestureForwardsNothing() {
        touch(MotionEvent.ACTION_DOWN, 10, 20);
        // CANCEL ends the gesture before the removal, so nothing is in progress to hand over.
        touch(MotionEvent.ACTION_CANCEL, 10, 20);
        container.removeView(header);
        touch(MotionEvent.ACTION_MOVE, 14, 30);
        // The list has recorded no event at all, not even a synthetic DOWN.
        assertEquals(0, listEvents.size());
    }
}
