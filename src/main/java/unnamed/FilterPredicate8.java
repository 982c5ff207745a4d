/*
 * Packs many unrelated yes/no tests into one Predicate, with the case number given at construction
 * picking which test runs. Each test casts its argument to the type its case expects and checks a
 * subtype, an enabled flag, a collection's emptiness, a kind string or a trigger type. An argument
 * of the wrong type for the case fails with ClassCastException. The and, negate and or overrides
 * return the interface default for every case.
 */
package unnamed;

import com.google.research.xeno.effect.Effect;

import java.time.Duration;
import java.util.Objects;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.function.Predicate;

public final class FilterPredicate8 implements Predicate {
    /**
     * Selects the branch in test; any value other than 0 to 19 falls to the default session check.
     */
    private final int caseId;

    public FilterPredicate8(int i) {
        this.caseId = i;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.caseId) {
            case 6:
                return Predicate.super.and(predicate);
            case 8:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.caseId) {
            case 6:
                return Predicate.super.negate();
            case 8:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.caseId) {
            case 6:
                return Predicate.super.or(predicate);
            case 8:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                return ((Segment2) obj) instanceof VideoSegment2;
            case 1:
                return ((Segment2) obj) instanceof GraphicalSegment;
            case 2:
                return ((Segment2) obj) instanceof VideoSegment2;
            case 3:
                return ((Segment2) obj) instanceof ConcatSegments;
            case 4:
                ConcurrentLinkedDeque deque = (ConcurrentLinkedDeque) obj;
                int i = FutureQueues.INITIAL_CAPACITY;
                // True when the deque holds at least one element.
                return !deque.isEmpty();
            case 5:
                Segment2 segment2 = (Segment2) obj;
                Duration duration = GraphHost.context;
                return segment2 instanceof GraphicalSegment;
            case 6:
                Segment2 segment22 = (Segment2) obj;
                Duration duration2 = CompositionRenderer.MIN_DURATION;
                // Both conditions must hold, so a graphical segment that is disabled yields false.
                return (segment22 instanceof GraphicalSegment) && segment22.enabled;
            case 7:
                Transition4 transition4 = (Transition4) obj;
                Duration duration3 = CompositionRenderer.MIN_DURATION;
                // True only for an enabled SkottieTransition whose usesSkottie() is false; an
                // enabled SkottieTransition that uses Skottie gives false, as does any transition
                // that is not a SkottieTransition.
                return (transition4.usesSkottie() || !(transition4 instanceof SkottieTransition) || !transition4.enabled) ? false : true;
            case 8:
                return ((Effect2) obj).enabled;
            case 9:
                XenoEffect xenoEffect = (XenoEffect) obj;
                LogSource logSource = EffectGraph.LOG_SOURCE;
                Effect effect = xenoEffect.xenoEffect;
                // Every XenoEffect is accepted; only the cast can make this case fail, and case 10
                // behaves the same way.
                return true;
            case 10:
                XenoEffect xenoEffect2 = (XenoEffect) obj;
                FlagHandle flagHandle = EffectLimits.maxEffectsFlag;
                return true;
            case 11:
                // True while the scheduler has pending slots; the field must hold a HashSet for
                // the cast to succeed.
                return !((HashSet) ((AdSlotScheduler) obj).pendingSlots).isEmpty();
            case 12:
                Segment2 segment23 = (Segment2) obj;
                int i2 = AudioMixer.DEFAULT_TRACK;
                return segment23 instanceof AudioSegment;
            case 13:
                return ((AccountListItem) obj).hasDetails();
            case 14:
                // Cases 14, 16 and 17 compare the key's kind with an exact, case-sensitive string
                // match.
                return AdFeatureFlags.getKind((Key2) obj).equals("youtube-delegated");
            case 15:
                // True for any non-null key; the cast still rejects objects of other types.
                return Objects.nonNull((Key2) obj);
            case 16:
                return AdFeatureFlags.getKind((Key2) obj).equals("youtube-incognito");
            case 17:
                return AdFeatureFlags.getKind((Key2) obj).equals("youtube-direct");
            case 18:
                return ValueChecks.check(obj);
            case 19:
                TriggerInfo triggerInfo = (TriggerInfo) obj;
                // Only these five active-view trigger types match; every other trigger type
                // returns false.
                if (triggerInfo.getTriggerType() == TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_AUDIBLE_CRITERIA_SATISFIED || triggerInfo.getTriggerType() == TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_AUDIO_MEASURABLE_CRITERIA_SATISFIED || triggerInfo.getTriggerType() == TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_GROUPM_VIEWABLE_CRITERIA_SATISFIED || triggerInfo.getTriggerType() == TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_MEASURABLE_CRITERIA_SATISFIED || triggerInfo.getTriggerType() == TriggerType.TRIGGER_TYPE_ACTIVE_VIEW_VIEWABLE_CRITERIA_SATISFIED) {
                    return true;
                }
                return false;
            default:
                // Any case number not listed above, negative ones included, treats the argument as
                // session state.
                return SessionChecks.isActive((SessionState) obj);
        }
    }
}
