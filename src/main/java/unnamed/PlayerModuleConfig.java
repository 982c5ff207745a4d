/*
 * Immutable value class holding seven player module settings, with equals, hashCode and toString
 * over all of them. hashCode and toString also include a fixed false for enableRawCcSupport, which
 * has no field, so the output keeps that slot while instances never differ in it. equals and
 * hashCode call methods on referringAppProvider directly, so it must be non-null for either to
 * work.
 */
package unnamed;

public final class PlayerModuleConfig {

    public final int backgroundNotificationIconResourceId;
    public final boolean enableLegacyHeartbeatFlow;
    public final boolean enableVss2StatsTracking;
    public final boolean enableVss2UserPresenceTracking;
    public final boolean onesieEnabled;
    public final int maximumConsecutiveSkippedUnplayableVideos;
    private final Provider5 referringAppProvider;

    public PlayerModuleConfig(
            boolean onesieEnabled,
            boolean enableVss2StatsTracking,
            boolean enableLegacyHeartbeatFlow,
            int backgroundNotificationIconResourceId,
            Provider5 referringAppProvider,
            int maximumConsecutiveSkippedUnplayableVideos,
            boolean enableVss2UserPresenceTracking) {
        this.onesieEnabled = onesieEnabled;
        this.enableVss2StatsTracking = enableVss2StatsTracking;
        this.enableLegacyHeartbeatFlow = enableLegacyHeartbeatFlow;
        this.backgroundNotificationIconResourceId = backgroundNotificationIconResourceId;
        this.referringAppProvider = referringAppProvider;
        this.maximumConsecutiveSkippedUnplayableVideos = maximumConsecutiveSkippedUnplayableVideos;
        this.enableVss2UserPresenceTracking = enableVss2UserPresenceTracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((true == (obj instanceof PlayerModuleConfig))
            && this.onesieEnabled == ((PlayerModuleConfig) obj).onesieEnabled) {
            if (this.enableVss2StatsTracking == ((PlayerModuleConfig) obj).enableVss2StatsTracking) {
                if ((this.enableLegacyHeartbeatFlow
                            == ((PlayerModuleConfig) obj).enableLegacyHeartbeatFlow)
                        && this.backgroundNotificationIconResourceId
                                == ((PlayerModuleConfig) obj).backgroundNotificationIconResourceId) {
                    // referringAppProvider is the only field compared with equals rather than ==.
                    if (this.referringAppProvider.equals(
                                    ((PlayerModuleConfig) obj).referringAppProvider)
                            && this.maximumConsecutiveSkippedUnplayableVideos
                                    == ((PlayerModuleConfig) obj)
                                            .maximumConsecutiveSkippedUnplayableVideos) {
                        return this.enableVss2UserPresenceTracking
                                == ((PlayerModuleConfig) obj).enableVss2UserPresenceTracking;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = true != this.onesieEnabled ? 1237 : 1231;
        int i2 = true != this.enableVss2StatsTracking ? 1237 : 1231;
        return ((((((((i ^ 1000003) * 1000003)
                                                        ^ i2)
                                                * 1000003
                                        ^ 1237)
                                * 1000003
                        ^ (true != this.enableLegacyHeartbeatFlow ? 1237 : 1231))
                        * 1000003
                ^ this.backgroundNotificationIconResourceId)
                        * 1000003
                ^ this.referringAppProvider.hashCode())
                        * 1000003
                ^ this.maximumConsecutiveSkippedUnplayableVideos)
                        * 1000003
                ^ (true != this.enableVss2UserPresenceTracking ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int i = this.backgroundNotificationIconResourceId;
        String valueOf = String.valueOf(this.referringAppProvider);
        StringBuilder sb = new StringBuilder();
        sb.append("PlayerModuleConfig{onesieEnabled=");
        sb.append(this.onesieEnabled);
        sb.append(", enableVss2StatsTracking=");
        sb.append(this.enableVss2StatsTracking);
        sb.append(", enableRawCcSupport=");
        sb.append(false);
        sb.append(", enableLegacyHeartbeatFlow=");
        sb.append(this.enableLegacyHeartbeatFlow);
        sb.append(", backgroundNotificationIconResourceId=");
        sb.append(i);
        sb.append(", referringAppProvider=");
        sb.append(valueOf);
        sb.append(", maximumConsecutiveSkippedUnplayableVideos=");
        sb.append(
                this.maximumConsecutiveSkippedUnplayableVideos);
        sb.append(", enableVss2UserPresenceTracking=");
        sb.append(this.enableVss2UserPresenceTracking);
        sb.append("}");
        return sb.toString();
    }

    public PlayerModuleConfig() {
        throw null;
    }
}
