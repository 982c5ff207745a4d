/*
 * Implements an RxJava two-argument function whose body is fixed at construction by an integer
 * case number, so one class serves twenty numbered combiners plus a default. They include summing
 * integers, merging snap modes, building offset and context holders, pairing effect models,
 * turning a position inside a rectangle into a 0–1 closeness, and updating an optional selected
 * panel. Each call casts both arguments to the types its case expects, so the case number and the
 * inputs must match or a ClassCastException follows. Any number without its own case falls to the
 * default branch.
 */
package unnamed;
import com.google.common.base.Optional;
import io.reactivex.functions.BiFunction;

import android.graphics.Rect;
import android.util.Pair;

import java.util.Objects;

// Two-argument function whose behaviour is selected by caseId.
public final class BiFunctionDispatcher implements BiFunction {
    /**
     * Read on every apply call to pick the branch; it never changes after construction.
     */
    private final int caseId;

    public BiFunctionDispatcher(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        int i = caseId;
        // Starts true; cases 10 and 7 may clear it and case 2 overwrites it, while the other cases
        // ignore it.
        boolean result = true;
        switch (i) {
            case 19: {
                return SnapStateHelpers.snapStateFor((Boolean) arg1, (SnapConfig) arg2);
            }
            case 18: {
                Integer integer = (Integer) arg1;
                PanelState5 panelState = (PanelState5) arg2;
                return PanelSizeController.selectByState(
                        integer, 0, 0, 0, panelState
                );
            }
            case 17: {
                int offset = (int) arg1;
                Rect rect = (Rect) arg2;
                return new CumulativeHorizontalDeltaContext(offset, rect);
            }
            case 16: {
                Integer first = (Integer) arg1;
                Integer second = (Integer) arg2;
                return Integer.valueOf(first.intValue() + second.intValue());
            }
            case 15: {
                Integer first = (Integer) arg1;
                Integer second = (Integer) arg2;
                return Integer.valueOf(first.intValue() + second.intValue());
            }
            case 14: {
                // The current value in arg1 plays no part: the result is always the request's
                // requestedState, so the newest request replaces whatever came before.
                MaybeValue current = (MaybeValue) arg1;
                SizeStateRequest sizeStateRequest = (SizeStateRequest) arg2;
                return sizeStateRequest.requestedState;
            }
            case 13: {
                Integer integer = (Integer) arg1;
                CumulativeDeltaForScreenClampedContext cumulativeDeltaForScreenClampedContext = (CumulativeDeltaForScreenClampedContext) arg2;
                CumulativeDeltaForScreenClampedContext clampedContext = cumulativeDeltaForScreenClampedContext;
                // Same as case 8 except that the last argument is 0 instead of the static-state y
                // offset.
                return PanelSizeController.clampToMinimum(integer, clampedContext.resizeDelta, clampedContext.yOffsetForStaticState, 0);
            }
            case 12: {
                // Unwraps the optional and falls back to arg2 when it is absent; for example,
                // absent with 40 gives 40, and present 7 with 40 gives 7.
                MaybeValue value = (MaybeValue) arg1;
                int fallback = (int) arg2;
                if (value.isPresent())
                    return (Integer) value.get();
                return fallback;
            }
            case 11: {
                int resizeDelta = (int) arg1;
                int yOffset = (int) arg2;
                return new CumulativeDeltaForScreenClampedContext(resizeDelta, yOffset);
            }
            case 10: {
                // True only when enabled is true and the value is absent; (absent, true) gives
                // true, while (present, true) or anything with false gives false.
                MaybeValue value = (MaybeValue) arg1;
                boolean enabled = ((Boolean) arg2).booleanValue();
                if (!enabled || value.isPresent())
                    result = false;
                return Boolean.valueOf(result);
            }
            case 9: {
                // DOWN_ONLY wins if either side has it; every other pair gives NONE.
                PanelSnapMode firstMode = (PanelSnapMode) arg1;
                PanelSnapMode secondMode = (PanelSnapMode) arg2;
                return (firstMode == (PanelSnapMode.DOWN_ONLY))
                        || (secondMode == (PanelSnapMode.DOWN_ONLY))
                        ? (PanelSnapMode.DOWN_ONLY)
                        : (PanelSnapMode.NONE);
            }
            case 8: {
                Integer integer = (Integer) arg1;
                CumulativeDeltaForScreenClampedContext cumulativeDeltaForScreenClampedContext = (CumulativeDeltaForScreenClampedContext) arg2;
                CumulativeDeltaForScreenClampedContext clampedContext = cumulativeDeltaForScreenClampedContext;
                return PanelSizeController.clampToMinimum(integer, clampedContext.resizeDelta, clampedContext.yOffsetForStaticState, clampedContext.yOffsetForStaticState);
            }
            case 7: {
                // True only when first is false and second is true.
                boolean first = ((Boolean) arg1).booleanValue();
                boolean second = ((Boolean) arg2).booleanValue();
                if (first || !second)
                    result = false;
                return result;
            }
            case 6: {
                EngagementPanelOffsets engagementPanelOffsets = (EngagementPanelOffsets) arg1;
                int offset = (int) arg2;
                return new PanelOffsets(engagementPanelOffsets, offset);
            }
            case 5: {
                EffectModel firstModel = (EffectModel) arg1;
                EffectModel secondModel = (EffectModel) arg2;
                return new Pair(firstModel, secondModel);
            }
            case 4: {
                // Maps the distance from the rectangle's top to a closeness: with top 100 and
                // height 200, position 150 gives 1 - 50/200 = 0.75, position 100 gives 1, and
                // position 350 gives -0.25 before clampFloat is applied with bounds 0 and 1.
                int position = ((Integer) arg1).intValue();
                Rect rect = (Rect) arg2;
                float height = rect.height();
                // A rectangle with zero or near-zero height would make the division blow up, so
                // the result is 0 in that case.
                if (height <= 0.001f) {
                    return 0f;
                }
                return ProtoHelpers.clampFloat(((float) 1) - (Math.abs((float) position - (float) rect.top) / height), 0f, 1f);
            }
            case 3: {
                Boolean flag = (Boolean) arg1;
                EffectModel effectModel = (EffectModel) arg2;
                return effectModel.getHeightFor(flag);
            }
            case 2: {
                // Swaps the value 6 for 12 only when the flag is set; (6, true) gives 12, and (6,
                // false) or (5, true) return the input integer unchanged.
                Integer integer = (Integer) arg1;
                Boolean flag = (Boolean) arg2;
                result = flag.booleanValue() && integer.intValue() == 6;
                return result ? Integer.valueOf(12) : integer;
            }
            case 1: {
                JamSelectionChecker jamSelectionChecker = (JamSelectionChecker) arg1;
                YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) arg2;
                return new PlayerEvents(jamSelectionChecker, youTubePlayerStateEvent);
            }
            case 0: {
                Boolean flag = (Boolean) arg1;
                return SharedHelpers.logicalOr(flag, (Boolean) arg2);
            }
            default: {
                // Tracks an optional selected provider: with none held, a selected provider
                // becomes the new value. With one held, the value is cleared only when an equal
                // provider arrives deselected. Every other combination returns current unchanged.
                MaybeValue current = (MaybeValue) arg1;
                Pair pair = (Pair) arg2;
                PanelStateProvider panelStateProvider = (PanelStateProvider) pair.first;
                boolean selected = ((Boolean) pair.second).booleanValue();
                if (!(current.isPresent())) {
                    if (selected)
                        return Optional.of(Objects.requireNonNull(panelStateProvider));
                    return current;
                }
                if (panelStateProvider.equals(current.get()) && !selected)
                    return Optional.absent();
                return current;
            }
        }
    }
}
