/*
 * Converts a node's float extents into integer screen bounds, relative to an optional projection
 * root, and writes them into an AccessibilityNodeInfoCompat.
 */
package app.rive.v1.semantics;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AndroidSemanticNodeBoundsKt {
    public static final void applySemanticNodeBounds(AccessibilityNodeInfoCompat node, AndroidAccessibilityBounds bounds) {
        node.getClass();
        bounds.getClass();
        node.setBoundsInScreen(new Rect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom()));
    }

    public static final AndroidAccessibilityBounds toAndroidAccessibilityBounds(SemanticNodeData data, SemanticNodeData projectionRoot) {
        float left;
        float top;
        data.getClass();
        // Min and max are reordered, so swapped extents still give left <= right and top <=
        // bottom.
        float left2 = Math.min(data.getMinX(), data.getMaxX());
        float top2 = Math.min(data.getMinY(), data.getMaxY());
        float right2 = Math.max(data.getMinX(), data.getMaxX());
        float bottom2 = Math.max(data.getMinY(), data.getMaxY());
        if (projectionRoot != null) {
            left = (float) Math.floor((double) Math.min(projectionRoot.getMinX(), projectionRoot.getMaxX()));
            top = (float) Math.floor((double) Math.min(projectionRoot.getMinY(), projectionRoot.getMaxY()));
        } else {
            left = 0.0f;
            top = 0.0f;
        }
        // Floors the near edges and ceils the far edges so the integer rect covers the whole float
        // area, then subtracts the floored root origin. For example, minX 10.4, maxX 20.2 and root
        // minX 5.7 give left 10 - 5 = 5 and right 21 - 5 = 16.
        return new AndroidAccessibilityBounds(((int) ((float) Math.floor((double) left2))) - ((int) left), ((int) ((float) Math.floor((double) top2))) - ((int) top), ((int) ((float) Math.ceil((double) right2))) - ((int) left), ((int) ((float) Math.ceil((double) bottom2))) - ((int) top));
    }
}
