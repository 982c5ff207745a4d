/*
 * Holds fixed settings for a casting module, with value-based equality, hashing and a text form.
 * The one constructor sets every field to a constant except the notification icon resource id. As
 * a result, two configs built with the same id compare equal and hash alike. Loading the class
 * runs the static block, which passes a tag prefix to LogUtil2. equals and hashCode read the same
 * thirteen instance fields, which keeps them consistent when instances serve as map keys or set
 * members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MdxModuleConfig {
    /**
     * Static, so it belongs to no instance and equals, hashCode and toString all leave it out.
     */
    public static final int DEFAULT_THEME = 0;
    public final String theme;
    public final String castAppId;
    public final String dialAppName;
    public final String castDataChannelNamespace;
    /**
     * The only value the caller supplies.
     */
    public final int remoteNotificationIconResId;
    /**
     * Private and set to false by the only constructor, yet still compared in equals and mixed
     * into hashCode.
     */
    private final boolean lockscreenAdSupported;
    public final int multiUserSession;
    public final boolean forceQueueingEnabled;
    public final boolean mdxPlaybackQueueEnabled;
    public final boolean mdxLoopModeEnabled;
    public final boolean suggestedCastDevicesEnabled;
    public final boolean restrictCastingForUnder13Accounts;
    public final boolean fallbackToLocalInitialPlaybackDescriptor;

    static {
        LogUtil2.prefixTag("MDX.MdxModuleConfig");
    }

    public MdxModuleConfig(int remoteNotificationIconResId) {
        this.theme = "m";
        this.castAppId = "YOUR_CAST_APP_ID";
        this.dialAppName = "YouTube";
        this.castDataChannelNamespace = "urn:x-cast:com.google.youtube.mdx";
        this.remoteNotificationIconResId = remoteNotificationIconResId;
        this.lockscreenAdSupported = false;
        this.multiUserSession = 1;
        this.forceQueueingEnabled = true;
        this.mdxPlaybackQueueEnabled = true;
        this.mdxLoopModeEnabled = true;
        this.suggestedCastDevicesEnabled = true;
        this.restrictCastingForUnder13Accounts = true;
        this.fallbackToLocalInitialPlaybackDescriptor = true;
    }

    @Override
    public final boolean equals(Object other) {
        // Starts true so that comparing an instance with itself returns at once without reading
        // any field.
        boolean z = true;
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check.
            if (!(other instanceof MdxModuleConfig)) {
                z = false;
            } else {
                MdxModuleConfig config = (MdxModuleConfig) other;
                // Strings go through Intrinsics.areEqual, which tolerates nulls, while ints and
                // booleans use !=. The || chain stops at the first field that differs.
                if (!Intrinsics.areEqual(this.theme, config.theme) || !Intrinsics.areEqual(this.castAppId, config.castAppId) || !Intrinsics.areEqual(this.dialAppName, config.dialAppName) || !Intrinsics.areEqual(this.castDataChannelNamespace, config.castDataChannelNamespace) || this.remoteNotificationIconResId != config.remoteNotificationIconResId || this.lockscreenAdSupported != config.lockscreenAdSupported || this.multiUserSession != config.multiUserSession || this.forceQueueingEnabled != config.forceQueueingEnabled || this.mdxPlaybackQueueEnabled != config.mdxPlaybackQueueEnabled || this.mdxLoopModeEnabled != config.mdxLoopModeEnabled || this.suggestedCastDevicesEnabled != config.suggestedCastDevicesEnabled || this.restrictCastingForUnder13Accounts != config.restrictCastingForUnder13Accounts || this.fallbackToLocalInitialPlaybackDescriptor != config.fallbackToLocalInitialPlaybackDescriptor) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The constructor sets theme to a non-null literal, so hashCode is called on it directly,
        // as on the other three strings.
        int result = this.theme.hashCode();
        // Folds each field in equals order as result * 31 + fieldHash, with booleans mapped
        // through SharedHelpers.hashBoolean. Any int overflow simply wraps.
        return (((((((((((((((((((((((result * 31) + this.castAppId.hashCode()) * 31) + this.dialAppName.hashCode()) * 31) + this.castDataChannelNamespace.hashCode()) * 31) + this.remoteNotificationIconResId) * 31) + SharedHelpers.hashBoolean(this.lockscreenAdSupported)) * 31) + this.multiUserSession) * 31) + SharedHelpers.hashBoolean(this.forceQueueingEnabled)) * 31) + SharedHelpers.hashBoolean(this.mdxPlaybackQueueEnabled)) * 31) + SharedHelpers.hashBoolean(this.mdxLoopModeEnabled)) * 31) + SharedHelpers.hashBoolean(this.suggestedCastDevicesEnabled)) * 31) + SharedHelpers.hashBoolean(this.restrictCastingForUnder13Accounts)) * 31) + SharedHelpers.hashBoolean(this.fallbackToLocalInitialPlaybackDescriptor);
    }

    @Override
    public final String toString() {
        // Writes each field as name=value, with theme written as the literal m, the value the
        // constructor assigns.
        return "MdxModuleConfig(theme=m, castAppId=" + this.castAppId + ", dialAppName=" + this.dialAppName + ", castDataChannelNameSpace=" + this.castDataChannelNamespace + ", remoteNotificationIconResId=" + this.remoteNotificationIconResId + ", isLockscreenAdSupported=" + this.lockscreenAdSupported + ", multiUserSession=" + this.multiUserSession + ", isForceQueueingEnabled=" + this.forceQueueingEnabled + ", isMdxPlaybackQueueEnabled=" + this.mdxPlaybackQueueEnabled + ", isMdxLoopModeEnabled=" + this.mdxLoopModeEnabled + ", isSuggestedCastDevicesEnabled=" + this.suggestedCastDevicesEnabled + ", restrictCastingForUnder13Accounts=" + this.restrictCastingForUnder13Accounts + ", fallbackToLocalInitialPlaybackDescriptor=" + this.fallbackToLocalInitialPlaybackDescriptor + ")";
    }
}
