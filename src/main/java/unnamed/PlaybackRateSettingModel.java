/*
 * Requested playback rate as a base rate and an optional positive scalar, with effectiveRate
 * precomputed as the rate times the scalar, or times 1.0 when the scalar is null. Example: rate
 * 1.5 with scalar 2.0 gives 3.0, and rate 1.5 with null gives 1.5. DEFAULT is rate 1.0 with scalar
 * 1.0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRateSettingModel
        implements SettingModel,
        ActiveModel {
    public final float effectiveRate;
    public final float rate;
    public final Float scalar;
    public static final PlaybackRateSettingModel DEFAULT = new PlaybackRateSettingModel(1.0f, Float.valueOf(1.0f));

    public PlaybackRateSettingModel(float f, Float f2) {
        this.rate = f;
        this.scalar = f2;
        // The test is written as !(x > 0), so a NaN scalar is rejected along with zero and
        // negatives; the rate itself is not checked.
        if (f2 != null && !(f2.floatValue() > 0.0f)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(f2);
            stringBuilder.append(" must be greater than 0.0.");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        f2 = f2 != null ? Float.valueOf(f2.floatValue()) : Float.valueOf(1.0f);
        // effectiveRate is derived, so equals and hashCode compare only the rate and the scalar.
        this.effectiveRate = f * f2.floatValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackRateSettingModel)) {
            return false;
        }
        PlaybackRateSettingModel other = (PlaybackRateSettingModel)object;
        if (Float.compare(this.rate, other.rate) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.scalar, other.scalar);
    }

    @Override
    public final int hashCode() {
        int n = Float.floatToIntBits(this.rate);
        n *= 31;
        Float f = this.scalar;
        // A null scalar contributes 0, consistent with Intrinsics.areEqual treating two nulls as
        // equal.
        return n + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PlaybackRateSettingModel(rate=");
        stringBuilder.append(this.rate);
        stringBuilder.append(", scalar=");
        stringBuilder.append(this.scalar);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
