/*
 * Holds two mappings in one Function, also usable as an RxJava function, picked by case index.
 * Case 0 wraps a Double as the rotation of a SegmentTransformResult whose only guideline is a crop
 * transform. Any other index turns a SegmentProto into a focused state. It seeds a builder from
 * the focused segment's id and box, resets the motion and flag fields, and looks up the scale
 * range in the composition. It then attaches a guideline helper and, when the layout allows it, a
 * ghost overlay helper.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;

import java.util.Optional;

import java.util.function.Function;
import com.google.common.collect.ImmutableSet;

public final class TransformFunction implements Function, io.reactivex.functions.Function {
    /**
     * The ServiceHelper constructor goes with index 0 and the MediaEngineGestureLayout constructor
     * with any other index; apply casts the shared fields to match.
     */
    private final int caseIndex;
    public final Object optionalLeft;
    public final Object optionalRight;
    public final Object point;
    public final Object source;

    /**
     * Every index uses the interface default, as does compose below.
     */
    public final Function andThen(Function function) {
        switch (this.caseIndex) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    public TransformFunction(ServiceHelper serviceHelper, Optional optional, Optional optionalRight, Point point, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = serviceHelper;
        this.optionalLeft = optional;
        this.optionalRight = optionalRight;
        this.point = point;
    }

    public TransformFunction(MediaEngineGestureLayout optionalLeft, FocusedSegment source, Composition optionalRight, Size point, int caseIndex) {
        this.caseIndex = caseIndex;
        this.optionalLeft = optionalLeft;
        this.source = source;
        this.optionalRight = optionalRight;
        this.point = point;
    }

    public final Function compose(Function function) {
        switch (this.caseIndex) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public final Object apply(Object obj) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                Double value = (Double) obj;
                // The two stored optionals fill the translation and scale slots. Unlike the
                // matching path in GuidelineFunction, no translation guidelines or crop options
                // are added, so the set holds exactly one entry.
                result = new SegmentTransformResult((Optional) this.optionalLeft, (Optional) this.optionalRight, Optional.of(value), ImmutableSet.of(ServiceHelper.buildCropTransform((Size) ((ServiceHelper) this.source).tertiary, value.doubleValue(), (Point) this.point, Optional.empty())));
                break;
            default:
                SegmentProto segment = (SegmentProto) obj;
                FocusedStateBuilder focusedStateBuilder = new FocusedStateBuilder();
                FocusedSegment focusedSegment = (FocusedSegment) this.source;
                focusedStateBuilder.referenceId = focusedSegment.uuid;
                Rect boundingBox = focusedSegment.boundingBox;
                // The bound size copies the focused box's width and height; for example, a Rect
                // from (10,20) to (110,70) gives 100 by 50.
                focusedStateBuilder.boundSize = new Size(boundingBox.width(), boundingBox.height());
                focusedStateBuilder.setInitialProto(segment);
                // The focused state starts with no accumulated diff, tapping allowed, the trash
                // can not highlighted and no active guidelines.
                focusedStateBuilder.cumulativeMotionEventDiff = MotionEventDiff.createEmpty();
                focusedStateBuilder.setIsTapPossible(true);
                focusedStateBuilder.setHighlightTrashCan(false);
                focusedStateBuilder.setActiveGuidelines(ImmutableSet.of());
                // The scale range comes from the segment with the same id inside the stored
                // composition, not from the consumed proto.
                focusedStateBuilder.scaleRange = CompositionDraftUtils.scaleRangeOf(CompositionDraftUtils.findSegment((Composition) this.optionalRight, segment.id));
                MediaEngineGestureLayout layout = (MediaEngineGestureLayout) this.optionalLeft;
                Object dimensions = this.point;
                ServiceHelper serviceHelper;
                // With a player size, the helper gets a PlayerFrame built from that size and the
                // display metrics, with no fallback. Without one, it gets no frame and the
                // layout's fallback region.
                if (layout.playerSize.isPresent()) {
                    Optional playerFrame = Optional.of(PlayerFrame.create((PlayerSizeSpec) layout.playerSize.get(), layout.displayMetrics));
                    serviceHelper = new ServiceHelper(playerFrame, Optional.empty(), (Size) dimensions);
                } else {
                    serviceHelper = new ServiceHelper(Optional.empty(), layout.fallbackRegion, (Size) dimensions);
                }
                focusedStateBuilder.guidelineHelper = serviceHelper;
                Optional ghostOverlayHelper;
                // A ghost overlay helper needs both range settings and a player size; if either is
                // missing, the field is empty.
                if (!layout.rangeSettings.isEmpty() && !layout.playerSize.isEmpty()) {
                    DisplayMetrics displayMetrics = layout.displayMetrics;
                    PlayerFrame frame = PlayerFrame.create((PlayerSizeSpec) layout.playerSize.get(), displayMetrics);
                    Object rangeSettings = layout.rangeSettings.get();
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so thresholdDp is converted to pixels
                    // and the larger of that and the size-based threshold is used. For example, 8
                    // dp at density 2.5 gives 20 px, which beats a size-based threshold of 16.
                    int threshold = Math.max(DimensionUtil.thresholdPixels((PlayerSizeSpec) layout.playerSize.get(), displayMetrics), (int) TypedValue.applyDimension(1, ((GuidelineRangeSpec) layout.rangeSettings.get()).thresholdDp, displayMetrics));
                    GhostOverlayRenderer ghostOverlayRenderer = new GhostOverlayRenderer((GuidelineRangeSpec) rangeSettings, threshold);
                    ghostOverlayHelper = Optional.of(new AnchorLayout(frame, ghostOverlayRenderer, (Size) dimensions));
                } else {
                    ghostOverlayHelper = Optional.empty();
                }
                focusedStateBuilder.ghostOverlayHelper = ghostOverlayHelper;
                // A null player size is rejected with this message before build.
                if (dimensions == null) {
                    throw new NullPointerException("Null playerDimensions");
                }
                focusedStateBuilder.playerDimensions = (Size) dimensions;
                result = focusedStateBuilder.build();
                break;
        }
        return result;
    }
}
