/*
 * Immutable trigger that carries an allowed slot type list in addition to the id, type and
 * fire-once flag. The constructor rejects a null trigger id or a null list. Equality compares the
 * list element by element in order, and the hash uses the list's own hash, so equal instances hash
 * alike.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class OnNextSlotEnterRequestedTrigger implements TriggerInfo {
    /**
     * Exposed directly as a public field. ImmutableList cannot be modified through this reference.
     */
    public final ImmutableList allowedSlotTypeList;
    private final String triggerId;
    private final TriggerType triggerType;
    private final boolean onlyOnce;

    public OnNextSlotEnterRequestedTrigger(String triggerId, TriggerType triggerType, boolean onlyOnce, ImmutableList allowedSlotTypes) {
        // A null trigger id fails fast with a message naming its getter.
        if (triggerId == null) {
            throw new NullPointerException("Null getTriggerId");
        }
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.onlyOnce = onlyOnce;
        // The list may be empty but not null. An empty list still compares equal only to another
        // empty list.
        if (allowedSlotTypes == null) {
            throw new NullPointerException("Null getAllowedSlotTypeList");
        }
        this.allowedSlotTypeList = allowedSlotTypes;
    }

    @Override
    public final TriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public final String getTriggerId() {
        return this.triggerId;
    }

    @Override
    public final boolean shouldOnlyTriggerOnce() {
        return this.onlyOnce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnNextSlotEnterRequestedTrigger)) {
            return false;
        }
        OnNextSlotEnterRequestedTrigger other = (OnNextSlotEnterRequestedTrigger) obj;
        // Iterables.elementsEqual is order-sensitive, so lists holding [A, B] and [B, A] make the
        // triggers unequal.
        if (this.triggerId.equals(other.triggerId) && this.triggerType.equals(other.triggerType) && this.onlyOnce == other.onlyOnce && Iterables.elementsEqual(this.allowedSlotTypeList, other.allowedSlotTypeList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // List.hashCode also depends on element order, which keeps this consistent with the
        // order-sensitive equals. The fire-once flag adds 1231 or 1237 in the usual Boolean way.
        return (((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ (true != this.onlyOnce ? 1237 : 1231)) * 1000003 ^ this.allowedSlotTypeList.hashCode();
    }

    @Override
    public final String toString() {
        ImmutableList allowedSlotTypes = this.allowedSlotTypeList;
        String triggerId2 = this.triggerId;
        String triggerType2 = this.triggerType.toString();
        String allowedSlotTypes2 = allowedSlotTypes.toString();
        return "OnNextSlotEnterRequestedTrigger{getTriggerId=" + triggerId2 + ", getTriggerType=" + triggerType2 + ", shouldOnlyTriggerOnce=" + this.onlyOnce + ", getAllowedSlotTypeList=" + allowedSlotTypes2 + "}";
    }

    /**
     * Always throws NullPointerException, so it cannot be used to create an instance.
     */
    public OnNextSlotEnterRequestedTrigger() {
        throw null;
    }
}
