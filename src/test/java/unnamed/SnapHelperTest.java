/*
 * Tests SnapHelper on a real horizontal RecyclerView in Robolectric. findSnapView picks the item
 * whose center lies nearest the list's middle. calculateSnapDistance gives the signed x and y
 * scroll that centers an item. findTargetPosition picks a target from the fling velocity.
 * attachToRecyclerView snaps the list once the main looper runs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The center snap of a horizontal list: the item nearest the middle, its distance, the fling target. */
@RunWith(RobolectricTestRunner.class)
public class SnapHelperTest {
    // Five items 100 px wide in a list 300 px wide, scrolled 60 px: centers at -160, -60, 40 and 140 from the middle.
    static RecyclerView scrolledList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // The content view fixes the list at 300 by 100 px, and all the distances below depend on
        // that width.
        activity.setContentView(list, new FrameLayout.LayoutParams(300, 100));
        // Lets the first layout run, so that scrollBy has laid-out items to move.
        idle();
        list.scrollBy(60, 0);
        return list;
    }

    static void idle() {
        // Runs queued main-looper work and clock time up to 2 s, long enough for layout and the
        // snap scroll to finish.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View itemAt(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    private RecyclerView list;
    private RecyclerView.LayoutManager layoutManager;

    @Before
    public void setUp() {
        list = scrolledList();
        layoutManager = list.getLayoutManager();
    }

    @Test
    public void attachingSnapsTheNearestItemOntoTheMiddle() {
        new SnapHelper().attachToRecyclerView(list);
        idle();

        // Item 2 started with its left edge at 140; after the snap it is at 100, which puts its
        // center at 150, the middle.
        assertEquals(100, itemAt(list, 2).getLeft());
    }

    @Test
    public void theNearestItemAndItsSignedDistanceFromTheMiddle() {
        SnapHelper helper = new SnapHelper();

        View snapView = helper.findSnapView(layoutManager);

        assertSame(itemAt(list, 2), snapView);
        // Item 2's center is at 190 against a middle of 150, so x is 40; y is 0 because the list
        // is horizontal.
        assertArrayEquals(new int[] {40, 0}, helper.calculateSnapDistance(layoutManager, snapView));
        // Item 1's center is at 90, so its distance is -60, a scroll backward.
        assertArrayEquals(new int[] {-60, 0}, helper.calculateSnapDistance(layoutManager, itemAt(list, 1)));
    }

    @Test
    public void aForwardFlingTargetsTheNextItemAndAnyOtherTheOneBefore() {
        SnapHelper helper = new SnapHelper();

        // A positive x velocity gives 2, while a negative one and zero both give 1.
        assertEquals(2, helper.findTargetPosition(layoutManager, 500, 0));
        assertEquals(1, helper.findTargetPosition(layoutManager, -500, 0));
        assertEquals(1, helper.findTargetPosition(layoutManager, 0, 0));
    }
}
