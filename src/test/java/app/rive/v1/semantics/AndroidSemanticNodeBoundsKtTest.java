/*
 * Checks toAndroidAccessibilityBounds, which turns a node's float min and max coordinates into
 * integer edges, and applySemanticNodeBounds, which writes those edges as an accessibility node's
 * screen bounds. It covers rounding outward, swapped edges, and an optional projection root whose
 * floored corner becomes the origin.
 */
package app.rive.v1.semantics;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Float artboard bounds of a semantic node turned into the screen rect of its accessibility node. */
@RunWith(RobolectricTestRunner.class)
public class AndroidSemanticNodeBoundsKtTest {
    /**
     * Only the four bounds vary; the other SemanticNodeData arguments are fixed, with id 1 and no
     * children.
     */
    private static SemanticNodeData node(float minX, float minY, float maxX, float maxY) {
        return new SemanticNodeData(1, 0, 0, 0, 0, null, null, null, minX, minY, maxX, maxY, List.of());
    }

    private static Rect rect(AndroidAccessibilityBounds b) {
        return new Rect(b.getLeft(), b.getTop(), b.getRight(), b.getBottom());
    }

    @Test
    public void theRectCoversTheFloatAreaAndLandsOnTheNode() {
        AndroidAccessibilityBounds bounds = AndroidSemanticNodeBoundsKt.toAndroidAccessibilityBounds(node(10.4f, 3.6f, 20.2f, 7.1f), null);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();

        AndroidSemanticNodeBoundsKt.applySemanticNodeBounds(info, bounds);

        Rect onScreen = new Rect();
        info.getBoundsInScreen(onScreen);
        // Left and top are floored and right and bottom are raised, so 10.4, 3.6, 20.2, 7.1
        // becomes 10, 3, 21, 8 and the rect covers the whole float area.
        assertEquals(new Rect(10, 3, 21, 8), onScreen);
    }

    @Test
    public void swappedEdgesAreOrdered() {
        assertEquals(new Rect(10, 3, 21, 8),
                rect(AndroidSemanticNodeBoundsKt.toAndroidAccessibilityBounds(node(20.2f, 7.1f, 10.4f, 3.6f), null)));
    }

    @Test
    public void theProjectionRootsFlooredCornerIsTheOrigin() {
        // Root corner 5.7, 2.2 (given with max before min) floors to 5, 2.
        SemanticNodeData root = node(100f, 50f, 5.7f, 2.2f);

        // The root corner 5, 2 is subtracted from each edge: 10-5, 3-2, 21-5 and 8-2 give 5, 1,
        // 16, 6.
        assertEquals(new Rect(5, 1, 16, 6),
                rect(AndroidSemanticNodeBoundsKt.toAndroidAccessibilityBounds(node(10.4f, 3.6f, 20.2f, 7.1f), root)));
    }
}
