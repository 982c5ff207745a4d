/*
 * Mutable holder for player module settings; each shown setter stores its value and sets one bit
 * of flags, e.g. both setters from zero leave flags at 17.
 */
package unnamed;

public final class PlayerConfigBuilder {

    public byte flags;
    public boolean onesieEnabled;
    public boolean enableVss2StatsTracking;
    public boolean enableLegacyHeartbeatFlow;
    public int backgroundNotificationIconResourceId;
    public Provider5 referringAppProvider;
    public int maximumConsecutiveSkippedUnplayableVideos;
    public boolean enableVss2UserPresenceTracking;

    public final void setBackgroundNotificationIconResourceId(int resourceId) {
        this.backgroundNotificationIconResourceId = resourceId;
        // Bit 16 marks the icon resource id as set; setOnesieEnabled uses bit 1.
        this.flags = (byte) (this.flags | (byte) 16);
    }

    public final void setOnesieEnabled(boolean enabled) {
        this.onesieEnabled = enabled;
        this.flags = (byte) (this.flags | (byte) 1);
    }
}
