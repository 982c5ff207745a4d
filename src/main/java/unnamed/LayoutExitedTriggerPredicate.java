/*
 * Matches registered trigger entries against a layout that has just been exited;
 * TriggerManager.onProgress uses it as a filter. A layout-id-exited trigger matches on layout id
 * alone. A layout-exited-for-reason trigger must name the exited layout and carry a reason whose
 * code equals expectedValue. If such a trigger also has a positive delay, it is handed to the
 * manager's scheduler and reported as not matching, so it fires later rather than in the current
 * batch.
 */
package unnamed;

import android.text.TextUtils;


import java.util.function.Predicate;

public final class LayoutExitedTriggerPredicate implements Predicate {
    /**
     * Manager whose scheduleTrigger receives delayed matches, so test can start a timer as a side
     * effect.
     */
    public final TriggerManager triggerManager;
    public final String layoutId;
    public final AdOpportunity layout;
    /**
     * Exit reason code reported for this exit; compared with the code derived from each trigger's
     * reason.
     */
    public final int expectedValue;

    public LayoutExitedTriggerPredicate(TriggerManager triggerManager, String layoutId, AdOpportunity layout, int expectedValue) {
        this.triggerManager = triggerManager;
        this.layoutId = layoutId;
        this.layout = layout;
        this.expectedValue = expectedValue;
    }

    @Override
    public final boolean test(Object obj) {
        LayoutIdExited forNumber;
        FieldMessage configMessage = ((CueOrder) obj).cueKey;
        TriggerType forNumber1 = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber1 == null) {
            forNumber1 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        if (forNumber1 == TriggerType.TRIGGER_TYPE_LAYOUT_ID_EXITED) {
            if (configMessage.payloadCase == 28) {
                forNumber = (LayoutIdExited) configMessage.payload;
            } else {
                forNumber = LayoutIdExited.DEFAULT_INSTANCE;
            }
            if (TextUtils.equals(this.layoutId, forNumber.layoutId)) {
                return true;
            }
        }
        TriggerType forNumber3 = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber3 == null) {
            forNumber3 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        if (forNumber3 != TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON) {
            return false;
        }
        AdOpportunity opportunity = this.layout;
        LayoutExitedForReason payload1 = configMessage.payloadCase == 14 ? (LayoutExitedForReason) configMessage.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
        // The for-reason branch compares against the layout object's id, while the branch above
        // uses the layoutId field; TriggerManager.onProgress fills both from the same opportunity.
        if (!TextUtils.equals(opportunity.layoutId, payload1.layoutId)) {
            return false;
        }
        LayoutExitedForReason payload2 = configMessage.payloadCase == 14 ? (LayoutExitedForReason) configMessage.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
        int reasonNumber = SharedHelpers.exitReasonForNumber(payload2.reasonCode);
        // An unset reason counts as reason 1.
        int reason = reasonNumber == 0 ? 1 : reasonNumber;
        // The trigger's reason is converted through SharedHelpers.layoutReasonToCode before the
        // comparison, so both sides are compared as codes.
        if (SharedHelpers.layoutReasonToCode(reason) != this.expectedValue) {
            return false;
        }
        LayoutExitedForReason payload3 = configMessage.payloadCase == 14 ? (LayoutExitedForReason) configMessage.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
        int i = payload3.delay;
        // A zero or negative delay means the trigger matches immediately.
        if (i <= 0) {
            return true;
        }
        LayoutExitedForReason payload4 = configMessage.payloadCase == 14 ? (LayoutExitedForReason) configMessage.payload : LayoutExitedForReason.DEFAULT_INSTANCE;
        // Scheduling uses computeIfAbsent on the trigger id, so repeated exits while a task is
        // pending do not add more timers; returning false keeps the trigger out of the immediate
        // batch.
        this.triggerManager.scheduleTrigger(configMessage, payload4.delay);
        return false;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
