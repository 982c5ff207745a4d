/*
 * Produces an optional guideline for one edge of a rectangle, picked by case index: 0 is the
 * bottom, 1 the top, 2 the left and anything else the right. Horizontal edges go through
 * horizontalEdgeGuideline and vertical edges through verticalEdgeGuideline, each with the shared
 * margin and an integer tag for that edge.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Optional;

import java.util.function.Supplier;

public final class EdgeGuidelineSupplier implements Supplier {
    private final int caseIndex;
    public final Rect bounds;
    public final float fraction;
    public final ServiceHelper layout;
    public final int margin;

    public EdgeGuidelineSupplier(ServiceHelper serviceHelper, Rect rect, float fraction, int margin, int caseIndex) {
        this.caseIndex = caseIndex;
        this.layout = serviceHelper;
        this.bounds = rect;
        this.fraction = fraction;
        this.margin = margin;
    }

    public final Object get() {
        Optional guideline;
        switch (this.caseIndex) {
            // Bottom and right use the complement of the fraction, while top and left use it as
            // is: with fraction 0.25, the bottom and right calls receive 0.75.
            case 0:
                guideline = this.layout.horizontalEdgeGuideline(this.bounds.bottom, 1.0f - this.fraction, this.margin, 5);
                break;
            case 1:
                guideline = this.layout.horizontalEdgeGuideline(this.bounds.top, this.fraction, this.margin, 4);
                break;
            case 2:
                guideline = this.layout.verticalEdgeGuideline(this.bounds.left, this.fraction, this.margin, 6);
                break;
            default:
                guideline = this.layout.verticalEdgeGuideline(this.bounds.right, 1.0f - this.fraction, this.margin, 7);
                break;
        }
        return guideline;
    }
}
