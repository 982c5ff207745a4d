/*
 * Immutable trigger value pairing an id, type and fire-once flag with a content video id. Its
 * fields and checks match the playback-destroyed trigger, but it is a distinct final class, so
 * equals separates the two even with identical data.
 */
package unnamed;

public final class OnPlaybackWithContentVideoIdTrigger implements TriggerInfo {
    /**
     * Public final field. It is the only value here without a getter.
     */
    public final String contentVideoId;
    private final String triggerId;
    private final TriggerType triggerType;
    private final boolean onlyOnce;

    public OnPlaybackWithContentVideoIdTrigger(String triggerId, TriggerType triggerType, boolean onlyOnce, String contentVideoId) {
        // A null trigger id throws at once, naming the getter in the message.
        if (triggerId == null) {
            throw new NullPointerException("Null getTriggerId");
        }
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.onlyOnce = onlyOnce;
        // The video id is checked after the first three fields are assigned. A null still aborts
        // construction.
        if (contentVideoId == null) {
            throw new NullPointerException("Null getContentVideoId");
        }
        this.contentVideoId = contentVideoId;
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
        if (!(obj instanceof OnPlaybackWithContentVideoIdTrigger)) {
            return false;
        }
        OnPlaybackWithContentVideoIdTrigger other = (OnPlaybackWithContentVideoIdTrigger) obj;
        // All four fields must match. The type is compared with equals, so a null type would throw
        // here.
        if (this.triggerId.equals(other.triggerId) && this.triggerType.equals(other.triggerType) && this.onlyOnce == other.onlyOnce && this.contentVideoId.equals(other.contentVideoId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the trigger id hash XOR 1000003, then multiplies by 1000003 and XORs in the
        // type, the flag (1231 if true, 1237 if false) and the video id.
        return (((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ (true != this.onlyOnce ? 1237 : 1231)) * 1000003 ^ this.contentVideoId.hashCode();
    }

    @Override
    public final String toString() {
        String triggerId2 = this.triggerId;
        String triggerType2 = this.triggerType.toString();
        return "OnPlaybackWithContentVideoIdTrigger{getTriggerId=" + triggerId2 + ", getTriggerType=" + triggerType2 + ", shouldOnlyTriggerOnce=" + this.onlyOnce + ", getContentVideoId=" + this.contentVideoId + "}";
    }

    /**
     * Throws NullPointerException unconditionally, so this form never yields an object.
     */
    public OnPlaybackWithContentVideoIdTrigger() {
        throw null;
    }
}
