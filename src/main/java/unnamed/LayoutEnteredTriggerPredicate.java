/*
 * Matches registered trigger entries against a layout that has just been entered;
 * TriggerManager.onEnter uses it as a stream filter. A layout-id-entered trigger matches when it
 * names this layout id. A different-layout-entered trigger matches when its slot type and layout
 * type equal the entered slot's and layout's while its own layout id differs. Each payload read
 * falls back to the message's default instance when the payload case is not the expected one.
 */
package unnamed;

import android.text.TextUtils;


import java.util.function.Predicate;

public final class LayoutEnteredTriggerPredicate implements Predicate {
    /**
     * Entered layout id: the first trigger kind must equal it and the second must differ from it.
     */
    public final String layoutId;
    public final AdSlot slot;
    public final AdOpportunity layout;

    public LayoutEnteredTriggerPredicate(String str, AdSlot adSlot, AdOpportunity adOpportunity) {
        this.layoutId = str;
        this.slot = adSlot;
        this.layout = adOpportunity;
    }

    @Override
    public final boolean test(Object obj) {
        LayoutIdEntered forNumber;
        SlotLayoutEntered forNumber1;
        SlotLayoutEntered forNumber2;
        SlotLayoutEntered forNumber3;
        // The argument must be a CueOrder; anything else fails with ClassCastException.
        FieldMessage configMessage = ((CueOrder) obj).cueKey;
        TriggerType forNumber4 = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber4 == null) {
            forNumber4 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        if (forNumber4 == TriggerType.TRIGGER_TYPE_LAYOUT_ID_ENTERED) {
            if (configMessage.payloadCase == 18) {
                forNumber = (LayoutIdEntered) configMessage.payload;
            } else {
                forNumber = LayoutIdEntered.DEFAULT_INSTANCE;
            }
            // A layout-id-entered trigger naming another layout falls through to the next check,
            // which then returns false because its type differs.
            if (TextUtils.equals(this.layoutId, forNumber.layoutId)) {
                return true;
            }
        }
        TriggerType forNumber5 = TriggerType.forNumber(configMessage.triggerType);
        if (forNumber5 == null) {
            forNumber5 = TriggerType.TRIGGER_TYPE_UNSPECIFIED;
        }
        // Example: entering layout "b" in a slot and layout whose types equal the payload's
        // returns true when the payload names "a", and false when it names "b".
        if (forNumber5 == TriggerType.TRIGGER_TYPE_ON_DIFFERENT_LAYOUT_ID_ENTERED) {
            SlotType slotType = this.slot.getSlotType();
            if (configMessage.payloadCase == 27) {
                forNumber1 = (SlotLayoutEntered) configMessage.payload;
            } else {
                forNumber1 = SlotLayoutEntered.DEFAULT_INSTANCE;
            }
            SlotType forNumber6 = SlotType.forNumber(forNumber1.slotType);
            if (forNumber6 == null) {
                forNumber6 = SlotType.SLOT_TYPE_UNSPECIFIED;
            }
            if (slotType == forNumber6) {
                AdOpportunity opportunity = this.layout;
                if (configMessage.payloadCase == 27) {
                    forNumber2 = (SlotLayoutEntered) configMessage.payload;
                } else {
                    forNumber2 = SlotLayoutEntered.DEFAULT_INSTANCE;
                }
                LayoutType forNumber7 = LayoutType.forNumber(forNumber2.layoutType);
                if (forNumber7 == null) {
                    forNumber7 = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
                }
                if (opportunity.layoutType == forNumber7) {
                    if (configMessage.payloadCase == 27) {
                        forNumber3 = (SlotLayoutEntered) configMessage.payload;
                    } else {
                        forNumber3 = SlotLayoutEntered.DEFAULT_INSTANCE;
                    }
                    // Inequality makes the trigger fire on entering any layout of the matching
                    // kind except the one it names.
                    return !TextUtils.equals(this.layoutId, forNumber3.layoutId);
                }
            }
        }
        return false;
    }

    /**
     * The and, negate and or overrides only delegate to Predicate's default implementations.
     */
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
