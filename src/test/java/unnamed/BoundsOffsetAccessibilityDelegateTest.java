/*
 * Checks an accessibility delegate that, when a node's info is initialized, moves the node's
 * screen bounds up by the offset given to its constructor, with left and right unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bounds a screen reader sees for a view are moved up by a fixed offset. */
@RunWith(RobolectricTestRunner.class)
public class BoundsOffsetAccessibilityDelegateTest {
    @Test
    public void reportedBoundsMoveUpByTheOffset() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAccessibilityDelegate(new BoundsOffsetAccessibilityDelegate(50));
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setBoundsInScreen(new Rect(10, 200, 110, 300));
        // Calling the delegate directly runs its initialization on a node whose bounds were set
        // beforehand.
        view.getAccessibilityDelegate().onInitializeAccessibilityNodeInfo(view, info);
        Rect out = new Rect();
        info.getBoundsInScreen(out);
        // Top 200 and bottom 300 each lose 50, giving 150 and 250.
        assertEquals(new Rect(10, 150, 110, 250), out);
    }
}
