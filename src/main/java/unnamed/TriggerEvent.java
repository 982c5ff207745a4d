/*
 * Value object for a trigger identified by ID and type and tied to a layout ID and mediaCpn. It is
 * usable wherever an engagement-panel or ping trigger is expected. The constructor rejects a null
 * layoutId or mediaCpn but not a null triggerId or triggerType, which equals and hashCode still
 * dereference. shouldOnlyTriggerOnce is fixed to false.
 */
package unnamed;

public final class TriggerEvent implements EngagementPanelTrigger, PingTrigger {
    private final String triggerId;
    private final TriggerType triggerType;
    public final boolean shouldDisableIfVideoStartMuted;
    public final String layoutId;
    public final String mediaCpn;

    public TriggerEvent(String triggerId, TriggerType triggerType, boolean shouldDisableIfVideoStartMuted, String layoutId, String mediaCpn) {
        super();
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
        // Each null check throws NullPointerException naming the getter whose value was missing.
        if(layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        }

        this.layoutId = layoutId;
        if(mediaCpn != null) {
            this.mediaCpn = mediaCpn;
            return;
        }

        throw new NullPointerException("Null getMediaCpn");
    }

    @Override
    public TriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public String getTriggerId() {
        return this.triggerId;
    }

    @Override
    public String getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean shouldOnlyTriggerOnce() {
        return false;
    }

    @Override
    public boolean shouldDisableIfVideoStartMuted() {
        throw null;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "VisitAdvertiserLinkClickedTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + this.triggerType.toString() + ", shouldOnlyTriggerOnce=false, shouldDisableIfVideoStartMuted=" + this.shouldDisableIfVideoStartMuted + ", getLayoutId=" + this.layoutId + ", getMediaCpn=" + this.mediaCpn + "}";
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        boolean same = other == this ? true : false;
        // True for the same instance, or for another TriggerEvent whose five stored fields all
        // match; any mismatch falls back to the identity result.
        boolean result = !(other instanceof TriggerEvent) || !this.triggerId.equals(((TriggerEvent)other).triggerId) || !this.triggerType.equals(((TriggerEvent)other).triggerType) || this.shouldDisableIfVideoStartMuted != ((TriggerEvent)other).shouldDisableIfVideoStartMuted || !this.layoutId.equals(((TriggerEvent)other).layoutId) || !this.mediaCpn.equals(((TriggerEvent)other).mediaCpn) ? same : true;
        return result;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false. Each field is folded in by
        // multiplying by 1000003 and XORing, in the order ID, type, once flag, muted flag, layout
        // ID, mediaCpn.
        int mutedHash = true != this.shouldDisableIfVideoStartMuted ? 1237 : 1231;
        // 1237 is the hash of shouldOnlyTriggerOnce, which is always false
        return (((((this.triggerId.hashCode() ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ 1237) * 1000003 ^ mutedHash) * 1000003 ^ this.layoutId.hashCode()) * 1000003 ^ this.mediaCpn.hashCode();
    }

    public TriggerEvent() {
        throw null;
    }
}
