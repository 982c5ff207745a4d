/*
 * BiFunction that adds an incoming horizontal delta to the context's resize delta and clamps the
 * sum through clampWithin, with a range that depends on the expanded rect width and on alignment.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

public final class ScreenClampedDeltaFunction implements BiFunction {
    public final boolean isRightAligned;

    public ScreenClampedDeltaFunction(boolean rightAligned) {
        this.isRightAligned = rightAligned;
    }

    @Override
    public final Object apply(Object o, Object value) {
        Integer delta = (Integer) o;
        CumulativeHorizontalDeltaContext context = (CumulativeHorizontalDeltaContext) value;
        int resizeDelta = context.resizeDelta;
        int width = context.expandedRect.width();
        // Right alignment uses the bounds -width to 0, otherwise 0 to width. For example, with
        // width 300, resizeDelta 50 and delta 20, the left-aligned case sends 70 with bounds 0 and
        // 300.
        if (isRightAligned) {
            return Integer.valueOf(PanelSizeController
                    .clampWithin(delta.intValue(), resizeDelta, -width, 0));
        }
        return Integer.valueOf(PanelSizeController
                .clampWithin(delta.intValue(), resizeDelta, 0, width));
    }
}
