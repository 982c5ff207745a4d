/*
 * Measures one child view on behalf of a constraint-solver widget and writes the outcome into a
 * Measure object. measure turns the 1-based width and height modes in state.i and state.j into
 * Android child MeasureSpecs, built from the parent specs and padding held in this object's
 * fields. It may then reuse the widget's stored size without measuring. Otherwise it measures the
 * view, clamps the size, may apply the widget's ratio, and re-measures with EXACTLY specs when the
 * size changed. It reports width, height, baseline and a changed flag. The padding and spec fields
 * must be set before measure is called, since every spec derivation reads them.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.core.widgets.VirtualLayout;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WidgetMeasurer {
    /**
     * offsetX and offsetY are summed into the vertical padding total passed to getChildMeasureSpec
     * for heights.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Horizontal padding total passed to getChildMeasureSpec for widths.
     */
    public int paddingWidth;
    public int paddingHeight;
    /**
     * Parent specs that the wrap and match-parent cases derive child specs from.
     */
    public int widthSpec;
    public int heightSpec;
    /**
     * Supplies the optimization level tested for the reuse shortcut and for ratio handling.
     */
    final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;

    public WidgetMeasurer(ConstraintLayout constraintLayout, ConstraintLayout parentLayout) {
        this.layout = constraintLayout;
        this.parentLayout = parentLayout;
    }

    // True when both specs are equal, or when the new spec is EXACTLY the given size
    // and the current spec was AT_MOST or UNSPECIFIED.
    private static final boolean isExactSpec(int currentSpec, int newSpec, int size) {
        // For example, with currentSpec AT_MOST 300, newSpec EXACTLY 200 and size 200, the result
        // is true; with size 150 it is false.
        boolean flag = true;
        if (currentSpec != newSpec) {
            int mode = View.MeasureSpec.getMode(currentSpec);
            int newMode = View.MeasureSpec.getMode(newSpec);
            int newSize = View.MeasureSpec.getSize(newSpec);
            // 1073741824 is View.MeasureSpec.EXACTLY
            if (newMode != 1073741824 || (mode != Integer.MIN_VALUE && mode != 0) || size != newSize) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * On return, state.c is the width, state.d the height and state.e the baseline; state.f says
     * whether a baseline is needed, and state.g whether the size differs from the requested
     * state.a and state.b. A null widget or a null widget.U returns with state unchanged.
     */
    public final void measure(ConstraintWidget widget, Measure state) {
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        float ratio;
        if (widget == null) {
            return;
        }
        // When widget.ah is 8, the size and baseline are zeroed and the view is not measured.
        if (widget.ah == 8) {
            state.c = 0;
            state.d = 0;
            state.e = 0;
            return;
        }
        if (widget.U == null) {
            return;
        }
        ConstraintLayoutParams layoutParams;
        int widthMode = state.i;
        int heightMode = state.j;
        int horizontalDimension = state.a;
        int verticalDimension = state.b;
        int totalVerticalChildrenMargins = this.offsetX + this.offsetY;
        int totalHorizontalChildrenMargins = this.paddingWidth;
        View view = (View) widget.ag;
        // throw null raises a NullPointerException, so a mode of 0 is rejected; valid modes start
        // at 1.
        if (widthMode == 0) {
            throw null;
        }
        // Mode 1 gives EXACTLY at state.a, so 120 becomes makeMeasureSpec(120, EXACTLY). Modes 2
        // and 3 give a WRAP_CONTENT (-2) child spec, and mode 4 a MATCH_PARENT (-1) spec. Any
        // other mode leaves the spec at 0.
        switch (widthMode - 1) {
            case 0:
                childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
                break;
            default:
                childWidthMeasureSpec = 0;
                break;
            case 1:
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthSpec, totalHorizontalChildrenMargins, -2);
                break;
            case 2:
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(this.widthSpec, totalHorizontalChildrenMargins, -2);
                int widthDimensionBehaviour = widget.s;
                int heightMode_ = state.h;
                // In mode 3, when state.h is 1 or 2, the width is pinned to widget.j() exactly. It
                // keeps the wrap spec only when state.h is 1, s is 1, the view's measured height
                // differs from widget.h(), the view is not a PlaceholderView and widget.e() is
                // false.
                if (heightMode_ == 1 || heightMode_ == 2) {
                    boolean heightMatchConstraintWithResTarget;
                    int viewHeight = view.getMeasuredHeight();
                    int widgetHeight = widget.h();
                    if (heightMode_ == 2 || widthDimensionBehaviour != 1 || viewHeight == widgetHeight || (view instanceof PlaceholderView) || widget.e()) {
                        heightMatchConstraintWithResTarget = true;
                    } else {
                        heightMatchConstraintWithResTarget = false;
                    }
                    if (heightMatchConstraintWithResTarget) {
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widget.j(), 1073741824);
                    }
                }
                break;
            case 3:
                childWidthMeasureSpec = this.widthSpec;
                int horizontalMargins = 0;
                // The ranks of J and L are added to the padding. For example, a parent spec of
                // EXACTLY 500 with paddingWidth 20 and ranks 10 and 15 yields EXACTLY 455.
                if (widget.J != null) {
                    horizontalMargins = widget.J.rank;
                }
                if (widget.L != null) {
                    horizontalMargins += widget.L.rank;
                }
                childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(childWidthMeasureSpec, totalHorizontalChildrenMargins + horizontalMargins, -1);
                break;
        }
        if (heightMode == 0) {
            throw null;
        }
        // Height mirrors the width switch, using state.j, heightSpec and the vertical padding
        // total.
        switch (heightMode - 1) {
            case 0:
                childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
                break;
            default:
                childHeightMeasureSpec = 0;
                break;
            case 1:
                childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(this.heightSpec, totalVerticalChildrenMargins, -2);
                break;
            case 2:
                childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(this.heightSpec, totalVerticalChildrenMargins, -2);
                int heightDimensionBehaviour = widget.t;
                int heightMode_ = state.h;
                // The height is pinned to widget.h() under the same rule as the width, using t,
                // the view's measured width and widget.f().
                if (heightMode_ == 1 || heightMode_ == 2) {
                    boolean widthMatchConstraintWithResTarget;
                    int viewWidth = view.getMeasuredWidth();
                    int widgetWidth = widget.j();
                    if (heightMode_ == 2 || heightDimensionBehaviour != 1 || viewWidth == widgetWidth || (view instanceof PlaceholderView) || widget.f()) {
                        widthMatchConstraintWithResTarget = true;
                    } else {
                        widthMatchConstraintWithResTarget = false;
                    }
                    if (widthMatchConstraintWithResTarget) {
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(widget.h(), 1073741824);
                    }
                }
                break;
            case 3:
                int heightMeasureSpec = this.heightSpec;
                int verticalMargins = 0;
                if (widget.J != null) {
                    verticalMargins = widget.K.rank;
                }
                if (widget.L != null) {
                    verticalMargins += widget.M.rank;
                }
                childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, totalVerticalChildrenMargins + verticalMargins, -1);
                break;
        }
        ConstraintWidget helperWidget = widget.U;
        // With optimization bit 256 set, measuring is skipped when several checks all hold. The
        // view's measured size must equal the widget's and be smaller than widget.U's, and its
        // baseline must equal ab. J() must be false, and both new specs must pass isExactSpec
        // against H and I. The widget's own values are then reported.
        if (helperWidget != null && Optimizer.enabled(this.layout.getOptimizationLevel(), 256) && view.getMeasuredWidth() == widget.j() && view.getMeasuredWidth() < helperWidget.j() && view.getMeasuredHeight() == widget.h() && view.getMeasuredHeight() < helperWidget.h() && view.getBaseline() == widget.ab && !widget.J() && isExactSpec(widget.H, childWidthMeasureSpec, widget.j()) && isExactSpec(widget.I, childHeightMeasureSpec, widget.h())) {
            state.c = widget.j();
            state.d = widget.h();
            state.e = widget.ab;
            return;
        }
        // The ratio flags need mode 3 on one axis and a positive X. verticalFixedSize and
        // canUseIntMeasure mark modes 1 or 4.
        boolean horizontalMatchConstraint = widthMode == 3;
        boolean verticalMatchConstraint = heightMode == 3;
        boolean verticalFixedSize = (heightMode == 4 || heightMode == 1);
        boolean canUseIntMeasure = (widthMode == 4 || widthMode == 1);
        boolean hasDimensionRatioMatchConstraintSupport = true;
        boolean heightMatchConstraintWithResTarget = horizontalMatchConstraint && widget.X > 0.0f;
        boolean widthMatchConstraintWithResTarget = verticalMatchConstraint && widget.X > 0.0f;
        if (view != null) {
            int measuredWidth;
            int measuredHeight;
            int measuredChildBaseline;
            layoutParams = (ConstraintLayoutParams) view.getLayoutParams();
            int layoutPass = state.h;
            // When state.h is neither 1 nor 2 and both axes are mode 3 with s and t at 0, the size
            // is reported as zero without measuring.
            if (layoutPass != 1 && layoutPass != 2 && horizontalMatchConstraint && widget.s == 0 && verticalMatchConstraint && widget.t == 0) {
                measuredChildBaseline = 0;
                measuredHeight = 0;
                measuredWidth = 0;
            } else {
                if ((view instanceof androidx.constraintlayout.widget.VirtualLayout) && (widget instanceof VirtualLayout)) {
                    VirtualLayout virtualWidget = (VirtualLayout) widget;
                    androidx.constraintlayout.widget.VirtualLayout measuredView = (androidx.constraintlayout.widget.VirtualLayout) view;
                    throw null;
                }
                view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                // widget.z receives the specs just used, so the widget keeps the specs of its
                // latest measure.
                widget.z(childWidthMeasureSpec, childHeightMeasureSpec);
                measuredWidth = view.getMeasuredWidth();
                measuredHeight = view.getMeasuredHeight();
                measuredChildBaseline = view.getBaseline();
                // Bounds apply only when positive, and the upper bound runs after the lower, so it
                // wins a conflict. For example, v 50, w 40 and measured 30 give 40.
                if (widget.v > 0) {
                    measuredWidth = Math.max(widget.v, measuredWidth);
                }
                if (widget.w > 0) {
                    measuredWidth = Math.min(widget.w, measuredWidth);
                }
                if (widget.y > 0) {
                    measuredHeight = Math.max(widget.y, measuredHeight);
                }
                if (widget.z > 0) {
                    measuredHeight = Math.min(widget.z, measuredHeight);
                }
                // Unless bit 1 is set, the ratio X fixes one side, rounded by adding 0.5 before
                // truncating. Width mode 3 with height mode 1 or 4 gives height 100 and X 1.5, so
                // width 150. The opposite case gives width 100, so height (int)(66.67 + 0.5) = 67.
                if (!Optimizer.enabled(this.layout.getOptimizationLevel(), 1)) {
                    boolean dimensionRatioMatchConstraintSupport;
                    if (!heightMatchConstraintWithResTarget || !verticalFixedSize) {
                        dimensionRatioMatchConstraintSupport = false;
                    } else {
                        dimensionRatioMatchConstraintSupport = true;
                    }
                    if (!widthMatchConstraintWithResTarget || !canUseIntMeasure) {
                        hasDimensionRatioMatchConstraintSupport = false;
                    }
                    if (dimensionRatioMatchConstraintSupport) {
                        ratio = widget.X;
                        measuredWidth = (int) ((((float) measuredHeight) * ratio) + 0.5f);
                    } else if (hasDimensionRatioMatchConstraintSupport) {
                        ratio = widget.X;
                        measuredHeight = (int) ((((float) measuredWidth) / ratio) + 0.5f);
                    }
                }
                // Only the changed dimension gets a new EXACTLY spec, and the other keeps its
                // spec. The results are read back from the view after re-measuring rather than
                // taken from the computed values.
                if (measuredWidth != view.getMeasuredWidth() || measuredHeight != view.getMeasuredHeight()) {
                    if (measuredWidth != view.getMeasuredWidth()) {
                        childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
                    }
                    if (measuredHeight != view.getMeasuredHeight()) {
                        childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824);
                    }
                    view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    widget.z(childWidthMeasureSpec, childHeightMeasureSpec);
                    measuredWidth = view.getMeasuredWidth();
                    measuredHeight = view.getMeasuredHeight();
                    measuredChildBaseline = view.getBaseline();
                }
            }
            boolean hasBaseline = true;
            if (measuredChildBaseline == -1) {
                hasBaseline = false;
            }
            // state.g is also set when a baseline is required and differs from widget.ab.
            state.g = (measuredWidth != state.a || measuredHeight != state.b);
            // A baseline counts as required when the layout params ask for one or the view
            // reported a baseline other than -1.
            boolean baselineRequired = layoutParams.needsBaseline | hasBaseline;
            if (baselineRequired && measuredChildBaseline != -1 && widget.ab != measuredChildBaseline) {
                state.g = true;
            }
            state.c = measuredWidth;
            state.d = measuredHeight;
            state.f = baselineRequired;
            state.e = measuredChildBaseline;
        }
    }
}
