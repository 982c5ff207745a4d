/*
 * Builds a measured and laid-out horizontal RecyclerView of three 100 px items and asks
 * SpacingItemDecoration(24) for one child's offsets. The first child gets 24 on its leading side,
 * left in LTR and right in RTL. Any other child gets an empty Rect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Leading spacing of a list: only the first item gets it, on the left, or on the right in RTL. */
@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {
    // A laid-out horizontal list of three items.
    static RecyclerView list(int layoutDirection) {
        // RTL is resolved only for an app that declares RTL support.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Set before measure and layout, so the direction is resolved when the offsets are asked
        // for.
        list.setLayoutDirection(layoutDirection);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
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
                return 3;
            }
        });
        // Measuring and laying out at 1000 by 100 creates the child views; without this step
        // getChildAt would find no child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        return list;
    }

    private static Rect offsets(RecyclerView list, int child) {
        // A new Rect for each call, so a case that sets nothing compares equal to new Rect().
        Rect out = new Rect();
        new SpacingItemDecoration(24).getItemOffsets(out, list.getChildAt(child), list, new RecyclerView.State());
        return out;
    }

    @Test
    public void theFirstItemIsSpacedOnTheLeft() {
        RecyclerView list = list(View.LAYOUT_DIRECTION_LTR);

        // Rect takes left, top, right, bottom: 24 on the left only.
        assertEquals(new Rect(24, 0, 0, 0), offsets(list, 0));
    }

    @Test
    public void otherItemsGetNoSpacing() {
        RecyclerView list = list(View.LAYOUT_DIRECTION_LTR);

        assertEquals(new Rect(), offsets(list, 1));
    }

    @Test
    public void rightToLeftTheFirstItemIsSpacedOnTheRight() {
        RecyclerView list = list(View.LAYOUT_DIRECTION_RTL);

        // The same 24, moved to the right.
        assertEquals(new Rect(0, 0, 24, 0), offsets(list, 0));
    }
}
