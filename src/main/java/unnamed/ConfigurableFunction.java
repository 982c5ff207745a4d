/*
 * Implements java.util.Function with one of three behaviours picked by caseId, all driven by the
 * same long threshold. Case 0 finds the segment of a MediaEngineEffectsController at that
 * position. Case 1 reports which new quarter of an AbstractAdTrigger's startTime the threshold has
 * passed. Any other caseId looks an item up by id. andThen and compose keep the interface defaults
 * for every case.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Function;

public final class ConfigurableFunction implements Function {
    /**
     * Used as a position for findAt in case 0, compared with quarter points of startTime in case
     * 1, and used as the item id otherwise.
     */
    public final long threshold;
    /**
     * Only 0 and 1 have their own branch in apply; every other value takes the item lookup branch.
     */
    private final int caseId;

    public ConfigurableFunction(long threshold, int caseId) {
        this.caseId = caseId;
        this.threshold = threshold;
    }

    @Override
    public final Function andThen(Function function) {
        switch(this.caseId) {
            default:
            case 0:
            case 1: {
                return Function.super.andThen(function);
            }
        }
    }

    @Override
    public final Object apply(Object arg) {
        switch(this.caseId) {
            case 0: {
                MediaEngineEffectsController controller = (MediaEngineEffectsController)arg;
                // When the flags are disabled the store is never consulted and an empty Optional
                // comes back.
                if(!controller.flags.isEnabled()) {
                    return Optional.empty();
                }

                long threshold = this.threshold;
                Optional segment = controller.segmentStore.findAt(threshold);
                Object result = segment;
                CapturedFunction mapper = new CapturedFunction(controller, 11);
                // An empty lookup returns the Optional itself; a found segment is replaced by
                // whatever getSegmentInfo on the mapper's target returns.
                if(true == segment.isPresent()) {
                    Object value = segment.get();
                    Object target = mapper.target;
                    result = ((MediaEngineEffectsController) target).getSegmentInfo((InsetsAnimationState) value);
                }
                return result;
            }
            case 1: {
                AbstractAdTrigger trigger = (AbstractAdTrigger)arg;
                // Highest quarter of startTime that the threshold has reached, or 0.
                int quarter = 3;
                // With startTime 1000 and threshold 600, quarter 3 needs 750 and fails, then
                // quarter 2 needs 500 and passes, so the result is 2; a threshold below 250 ends
                // at 0.
                while(true) {
                    if(quarter <= 0) {
                        quarter = 0;
                        break;
                    }
                    if(this.threshold >= trigger.startTime * quarter / 4L) {
                        break;
                    }
                    --quarter;
                }

                // The trigger's state only moves upward, so each quarter fires at most once; a
                // jump straight past 750 of 1000 sets state to 3 and quarters 1 and 2 never fire;
                // otherwise null is returned.
                if(quarter != 0 && quarter > trigger.state) {
                    trigger.state = quarter;
                    return trigger.getCallbackForState(quarter);
                }
                return null;
            }
            default: {
                return ((ItemLookup)arg).getByItemId(this.threshold);
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        switch(this.caseId) {
            default:
            case 0:
            case 1: {
                return Function.super.compose(function);
            }
        }
    }
}
