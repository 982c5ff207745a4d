/*
 * Plain holder for a shadow's render node, offset, color, alpha and dirty flag.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ShadowState {
    public RenderNode renderNode;
    public float offsetX;
    public float offsetY;
    public int color;
    public boolean dirty = false;
    public float alpha = 0.0f;
}
