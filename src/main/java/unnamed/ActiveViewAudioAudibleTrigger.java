/*
 * Immutable value naming the audible criteria trigger for one layout. AbstractAdTrigger uses its
 * layoutId to pick the cues that belong to its slot. Equality and hashing cover the id, type and
 * layoutId, and both behaviour flags are fixed at false.
 */
package unnamed;

public final class ActiveViewAudioAudibleTrigger implements PingTrigger {

    private final String triggerId;
    private final TriggerType triggerType;
    public final String layoutId;

    public ActiveViewAudioAudibleTrigger(String triggerId, TriggerType triggerType, String layoutId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        // Only layoutId is checked here; triggerId and triggerType are stored as given.
        if (layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        }
        this.layoutId = layoutId;
    }

    @Override
    public final TriggerType getTriggerType() {
        return triggerType;
    }

    @Override
    public final String getTriggerId() {
        return triggerId;
    }

    @Override
    public final boolean shouldDisableIfVideoStartMuted() {
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        // Returns true for the same instance, or for another ActiveViewAudioAudibleTrigger with
        // equal id, type and layoutId; anything else falls through to false.
        boolean result = true;
        if (o != this) {
            if (o instanceof ActiveViewAudioAudibleTrigger) {
                ActiveViewAudioAudibleTrigger other = (ActiveViewAudioAudibleTrigger) o;
                if (triggerId.equals(other.triggerId)
                        && triggerType.equals(other.triggerType)
                        && layoutId.equals(other.layoutId)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final boolean shouldOnlyTriggerOnce() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with fixed constants in a multiply-and-xor chain, so objects that
        // equals accepts produce the same hash.
        return ((((triggerId.hashCode() ^ 0xf4243) * 1000003 ^ triggerType.hashCode()) * 1000003 ^ 0x4d5) * 1000003
                ^ 0x4d5) * 1000003
                ^ layoutId.hashCode();
    }

    @Override
    public final String toString() {
        String type = triggerType.toString();
        // The two flags are written as literal false, matching the constant getters above.
        return "ActiveViewAudioAudibleCriteriaSatisfiedTrigger{getTriggerId=" + triggerId + ", getTriggerType=" + type
                + ", shouldOnlyTriggerOnce=false, shouldDisableIfVideoStartMuted=false, getLayoutId=" + layoutId + "}";
    }

    public ActiveViewAudioAudibleTrigger() {
        throw null;
    }
}
