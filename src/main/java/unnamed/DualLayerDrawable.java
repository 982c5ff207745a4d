/*
 * A two-layer drawable that draws the overlay above the base and keeps the base drawable and an
 * inset value for callers to read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

final class DualLayerDrawable extends LayerDrawable {
    public final Drawable base;
    public final int inset;


    public DualLayerDrawable(Drawable base, Drawable overlay, int inset) {
        super(new Drawable[]{base, overlay});
        this.base = base;
        this.inset = inset;
    }
}
