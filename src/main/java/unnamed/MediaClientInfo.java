/*
 * Immutable value describing a media client: its package, how its package name was found, the
 * client name and the version. DEFAULT fills every field with an unknown placeholder. equals and
 * hashCode both cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClientInfo {
    /**
     * Shared fallback built from the unknown singletons, the none source and a fixed version
     * string.
     */
    public static final MediaClientInfo DEFAULT = new MediaClientInfo(UnknownPackage.INSTANCE, MediaBrowserPackageNameSource.MEDIA_BROWSER_PACKAGE_NAME_SOURCE_NONE, UnknownClient.INSTANCE, "version_not_found");
    public final AppPackage appPackage;
    public final MediaClientName mediaClientName;
    public final String appPackageVersion;
    public final MediaBrowserPackageNameSource packageNameSource;

    public MediaClientInfo(AppPackage appPackage, MediaBrowserPackageNameSource packageNameSource, MediaClientName mediaClientName, String appPackageVersion) {
        // Each getClass call throws NullPointerException for a null argument, so none of the four
        // fields can be null.
        appPackage.getClass();
        packageNameSource.getClass();
        mediaClientName.getClass();
        appPackageVersion.getClass();
        this.appPackage = appPackage;
        this.packageNameSource = packageNameSource;
        this.mediaClientName = mediaClientName;
        this.appPackageVersion = appPackageVersion;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MediaClientInfo) {
            MediaClientInfo mediaClientInfo = (MediaClientInfo) other;
            // The name source is compared by reference, and the other fields through null-tolerant
            // Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.appPackage, mediaClientInfo.appPackage) && this.packageNameSource == mediaClientInfo.packageNameSource && Intrinsics.areEqual(this.mediaClientName, mediaClientInfo.mediaClientName) && Intrinsics.areEqual(this.appPackageVersion, mediaClientInfo.appPackageVersion)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, as
        // ((a*31+b)*31+c)*31+d, which matches the fields compared in equals.
        return (((((this.appPackage.hashCode() * 31) + this.packageNameSource.hashCode()) * 31) + this.mediaClientName.hashCode()) * 31) + this.appPackageVersion.hashCode();
    }

    public final String toString() {
        return "MediaClientInfo(appPackage=" + this.appPackage + ", packageNameSource=" + this.packageNameSource + ", mediaClientName=" + this.mediaClientName + ", appPackageVersion=" + this.appPackageVersion + ")";
    }
}
