/*
 * Asks WrapHeightLayoutManager, wrapping a LinearLayoutManager with a given orientation, for a
 * child height spec. The parent always offers exactly 300, and only the list's own layout params
 * change between cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.facebook.litho.SizeSpec;
import com.facebook.litho.widget.ComponentRenderInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Child height spec of a list: unspecified for a horizontal list whose height wraps its content. */
@RunWith(RobolectricTestRunner.class)
public class WrapHeightLayoutManagerTest {
    private static final int EXACTLY_300 = SizeSpec.makeSizeSpec(300, SizeSpec.EXACTLY);

    private static int childHeightSpec(int orientation, ViewGroup.LayoutParams params) {
        LinearLayoutManager manager = new LinearLayoutManager(RuntimeEnvironment.getApplication(), orientation, false);
        return new WrapHeightLayoutManager(manager, params)
                .getChildHeightSpec(EXACTLY_300, ComponentRenderInfo.createEmpty());
    }

    @Test
    public void aHorizontalListThatWrapsItsHeightMeasuresChildrenUnspecified() {
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height; 0 is an UNSPECIFIED spec of size
        // 0.
        assertEquals(0, childHeightSpec(LinearLayoutManager.HORIZONTAL, new ViewGroup.LayoutParams(-1, -2)));
    }

    @Test
    public void aHorizontalListWithAFixedHeightOrNoParamsKeepsTheGivenSpec() {
        assertEquals(EXACTLY_300, childHeightSpec(LinearLayoutManager.HORIZONTAL, new ViewGroup.LayoutParams(-1, 300)));
        // Null params count as not wrapping, so the exact 300 spec passes through unchanged.
        assertEquals(EXACTLY_300, childHeightSpec(LinearLayoutManager.HORIZONTAL, null));
    }
}
