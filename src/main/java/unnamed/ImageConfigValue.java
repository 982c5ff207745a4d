/*
 * ConfigValue variant that wraps an Asset. equals compares assets with the null-tolerant
 * Intrinsics.areEqual, but hashCode calls asset.hashCode directly, so hashing requires a non-null
 * asset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageConfigValue implements ConfigValue {
    public final Asset asset;

    public ImageConfigValue(Asset asset) {
        this.asset = asset;
    }

    public final boolean equals(Object other) {
        return other instanceof ImageConfigValue && Intrinsics.areEqual(this.asset, ((ImageConfigValue)other).asset);
    }

    public final int hashCode() {
        return this.asset.hashCode();
    }

    public final String toString() {
        return "Image(asset=" + this.asset + ")";
    }
}
