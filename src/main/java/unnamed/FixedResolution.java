/*
 * Video quality choice pinned to one resolution, carrying the set of available itags and a
 * QualityOrdinal. Its preset is always VIDEO_QUALITY_SETTING_ADVANCED_MENU, the one value
 * PresetVideoQuality refuses, so the two classes never carry the same preset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class FixedResolution
        implements VideoQualitySetting {
    public final VideoQualitySettingType preset;
    public final int resolution;
    public final Set availableItags;
    public final QualityOrdinal qualityOrdinal;

    public FixedResolution(int n, Set set, QualityOrdinal qualityLevel) {
        // Both references are null-checked up front because hashCode dereferences them without
        // checks.
        set.getClass();
        qualityLevel.getClass();
        this.resolution = n;
        this.availableItags = set;
        this.qualityOrdinal = qualityLevel;
        // The preset is the same for every instance of this class, so equals and hashCode leave it
        // out.
        this.preset = VideoQualitySettingType.VIDEO_QUALITY_SETTING_ADVANCED_MENU;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean bl2 = object instanceof FixedResolution;
        if (!bl2) {
            return false;
        }
        FixedResolution other = (FixedResolution)object;
        int n = this.resolution;
        int n2 = other.resolution;
        if (n != n2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableItags, other.availableItags))
            return false;
        // QualityOrdinal is compared by identity (==) rather than through equals.
        return this.qualityOrdinal == other.qualityOrdinal;
    }

    @Override
    public final int hashCode() {
        int n = this.resolution;
        int n2 = 31;
        int n3 = n * n2;
        Set set = this.availableItags;
        // Example: resolution 720 gives 720 × 31 = 22320; the set hash is added and the sum
        // multiplied by 31 again, then the ordinal hash is added to give the result.
        n3 = (n3 + (n = set.hashCode())) * n2;
        QualityOrdinal qualityLevel = this.qualityOrdinal;
        return n3 + (n2 = qualityLevel.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FixedResolution(resolution=");
        int n = this.resolution;
        stringBuilder.append(n);
        stringBuilder.append(", availableItags=");
        Object object = this.availableItags;
        stringBuilder.append(object);
        stringBuilder.append(", qualityOrdinal=");
        object = this.qualityOrdinal;
        stringBuilder.append(object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
