/*
 * Immutable value object for a trigger tied to a layout, holding an id, a type, a fire-once flag
 * and a layout id. The constructor rejects a null trigger id or a null layout id. Equality and
 * hashing cover all four fields, so two instances built from equal values are interchangeable as
 * map keys or set members.
 */
package unnamed;

public final class OnEngagementPanelAutoCloseTrigger implements EngagementPanelTrigger {
    private final String triggerId;
    private final TriggerType triggerType;
    private final boolean onlyOnce;
    private final String layoutId;

    public OnEngagementPanelAutoCloseTrigger(String triggerId, TriggerType triggerType, boolean onlyOnce, String layoutId) {
        // The trigger id is checked first, so a call with both strings null reports the trigger
        // id. The type is stored without a check.
        if (triggerId == null) {
            throw new NullPointerException("Null getTriggerId");
        }
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.onlyOnce = onlyOnce;
        // A null layout id is rejected only after the other fields are assigned, but the throw
        // still keeps any instance from escaping.
        if (layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        }
        this.layoutId = layoutId;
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
    public final String getLayoutId() {
        return this.layoutId;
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
        if (!(obj instanceof OnEngagementPanelAutoCloseTrigger)) {
            return false;
        }
        OnEngagementPanelAutoCloseTrigger onEngagementPanelAutoCloseTrigger = (OnEngagementPanelAutoCloseTrigger) obj;
        // Strings and the type are compared with equals and the flag with ==; every one of the
        // four fields must match.
        if (this.triggerId.equals(onEngagementPanelAutoCloseTrigger.triggerId) && this.triggerType.equals(onEngagementPanelAutoCloseTrigger.triggerType) && this.onlyOnce == onEngagementPanelAutoCloseTrigger.onlyOnce && this.layoutId.equals(onEngagementPanelAutoCloseTrigger.layoutId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the equals fields in order, folding each hash in with XOR and multiplying by
        // 1000003, with int overflow wrapping. The flag contributes 1231 when true and 1237 when
        // false, the values Boolean.hashCode uses.
        return (((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ (true != this.onlyOnce ? 1237 : 1231)) * 1000003 ^ this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        String triggerId2 = this.triggerId;
        String triggerType2 = this.triggerType.toString();
        return "OnEngagementPanelAutoCloseTrigger{getTriggerId=" + triggerId2 + ", getTriggerType=" + triggerType2 + ", shouldOnlyTriggerOnce=" + this.onlyOnce + ", getLayoutId=" + this.layoutId + "}";
    }

    /**
     * A no-argument call always throws NullPointerException, so usable instances come only from
     * the four-argument constructor.
     */
    public OnEngagementPanelAutoCloseTrigger() {
        throw null;
    }
}
