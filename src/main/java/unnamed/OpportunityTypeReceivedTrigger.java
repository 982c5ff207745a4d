/*
 * Immutable trigger that records an opportunity type and the originating slot id alongside the
 * trigger id and type. It never fires only once: the flag is fixed to false. The constructor
 * stores its arguments without null checks, and equals, hashCode and toString all dereference
 * every field, so all four must be non-null for those methods to work.
 */
package unnamed;

public final class OpportunityTypeReceivedTrigger implements Trigger {
    public final OpportunityType opportunityType;
    private final String originatingSlotId;
    private final String triggerId;
    private final TriggerType triggerType;

    public OpportunityTypeReceivedTrigger(String triggerId, TriggerType triggerType, OpportunityType opportunityType, String originatingSlotId) {
        // There are no null checks, unlike the other triggers, so a null argument surfaces only
        // later when equals, hashCode or toString runs.
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.opportunityType = opportunityType;
        this.originatingSlotId = originatingSlotId;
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
        // A constant false with no backing field, so every instance can fire repeatedly.
        return false;
    }

    @Override
    public final String getOriginatingSlotId() {
        return this.originatingSlotId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpportunityTypeReceivedTrigger)) {
            return false;
        }
        OpportunityTypeReceivedTrigger other = (OpportunityTypeReceivedTrigger) obj;
        // Compares id, type, opportunity type and originating slot id. No flag is compared because
        // it is always false.
        if (this.triggerId.equals(other.triggerId) && this.triggerType.equals(other.triggerType) && this.opportunityType.equals(other.opportunityType) && this.originatingSlotId.equals(other.originatingSlotId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds in 1237, Boolean.hashCode of false, at the flag position, so the chain keeps the
        // same shape as triggers that store the flag. Four multiply-by-1000003 steps then cover
        // the remaining fields.
        return ((((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ 1237) * 1000003 ^ this.opportunityType.hashCode()) * 1000003 ^ this.originatingSlotId.hashCode();
    }

    @Override
    public final String toString() {
        String opportunityType = this.opportunityType.toString();
        String triggerId2 = this.triggerId;
        String triggerType2 = this.triggerType.toString();
        return "OpportunityTypeReceivedTrigger{getTriggerId=" + triggerId2 + ", getTriggerType=" + triggerType2 + ", shouldOnlyTriggerOnce=false, getOpportunityType=" + opportunityType + ", getOriginatingSlotId=" + this.originatingSlotId + "}";
    }

    /**
     * Every call throws NullPointerException, so only the four-argument constructor creates
     * instances.
     */
    public OpportunityTypeReceivedTrigger() {
        throw null;
    }
}
