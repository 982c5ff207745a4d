/*
 * Ping trigger for a skip request that carries a trigger id, a trigger type, a mute flag, a layout
 * id and a media CPN, and it reports that it may fire more than once. Equality compares all five
 * fields, and hashing and toString also include the fixed once-only answer.
 */
package unnamed;

public final class SkipRequestedPingTrigger implements PingTrigger {
    private final String triggerId;

    private final TriggerType type;
    public final boolean shouldDisableIfVideoStartMuted;
    public final String layoutId;
    public final String mediaCpn;

    /**
     * layoutId and mediaCpn must be non-null, and the exception messages name the matching
     * getters; triggerId and type are stored as given.
     */
    public SkipRequestedPingTrigger(String triggerId, TriggerType type, boolean shouldDisableIfVideoStartMuted, String layoutId, String mediaCpn) {
        this.triggerId = triggerId;
        this.type = type;
        this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
        if (layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        } else {
            this.layoutId = layoutId;
            if (mediaCpn == null) {
                throw new NullPointerException("Null getMediaCpn");
            } else {
                this.mediaCpn = mediaCpn;
            }
        }
    }

    @Override
    public final TriggerType getTriggerType() {
        return this.type;
    }

    @Override
    public final String getTriggerId() {
        return this.triggerId;
    }

    @Override
    public final boolean shouldOnlyTriggerOnce() {
        // Always false, so the trigger is not limited to a single firing.
        return false;
    }

    @Override
    public final boolean shouldDisableIfVideoStartMuted() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SkipRequestedPingTrigger) {
            SkipRequestedPingTrigger other = (SkipRequestedPingTrigger)obj;
            // All five stored fields must match; the mute flag is compared through the public
            // field.
            return this.triggerId.equals(other.triggerId) && this.type.equals(other.type) && this.shouldDisableIfVideoStartMuted == other.shouldDisableIfVideoStartMuted && this.layoutId.equals(other.layoutId) && this.mediaCpn.equals(other.mediaCpn);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int seed = 1000003;
        return (((((seed ^ this.triggerId.hashCode()) * 1000003 ^ this.type.hashCode()) * 1000003 ^ '\u04d5') * 1000003 ^ (true != this.shouldDisableIfVideoStartMuted ? 1237 : 1231)) * 1000003 ^ this.layoutId.hashCode()) * 1000003 ^ this.mediaCpn.hashCode();
    }

    @Override
    public final String toString() {
        String result;
        // The once-only value is printed as the constant false, matching shouldOnlyTriggerOnce.
        result = "SkipRequestedPingTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + this.type.toString() + ", " + "shouldOnlyTriggerOnce=" + false + ", shouldDisableIfVideoStartMuted=" + this.shouldDisableIfVideoStartMuted + "," + " getLayoutId=" + this.layoutId + ", getMediaCpn=" + this.mediaCpn + "}";

        return result;
    }

    /**
     * Always throws NullPointerException; instances come from the five-argument constructor.
     */
    public SkipRequestedPingTrigger() {
        throw null;
    }
}
