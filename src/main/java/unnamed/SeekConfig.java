/*
 * Immutable value holding a flag plus forward and backward SeekParameters, with value equality, a
 * matching hashCode and a labelled toString, and a static millisecond-to-microsecond helper.
 */
package unnamed;

import java.time.Duration;
import androidx.media3.exoplayer.SeekParameters;

public final class SeekConfig {
    public final boolean shouldUpdateSeekParams;
    public final SeekParameters dttsForwardsParams;
    public final SeekParameters dttsBackwardsParams;

    public SeekConfig(boolean shouldUpdateSeekParams, SeekParameters dttsForwardsParams, SeekParameters dttsBackwardsParams) {
        this.shouldUpdateSeekParams = shouldUpdateSeekParams;
        this.dttsForwardsParams = dttsForwardsParams;
        this.dttsBackwardsParams = dttsBackwardsParams;
    }

    public SeekConfig() {
        throw null;
    }

    /**
     * Wraps millis in a Duration and leaves the conversion to TimeUtil.toMicros.
     */
    public static long toMicros(long millis) {
        return TimeUtil.toMicros(Duration.ofMillis(millis));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SeekConfig)) {
            return false;
        }
        SeekConfig seekConfig = (SeekConfig) obj;
        // Both parameters must be non-null here and in hashCode, since methods are called on them,
        // while toString tolerates null through String.valueOf.
        return this.shouldUpdateSeekParams == seekConfig.shouldUpdateSeekParams && this.dttsForwardsParams.equals(seekConfig.dttsForwardsParams) && this.dttsBackwardsParams.equals(seekConfig.dttsBackwardsParams);
    }

    public final int hashCode() {
        // The flag contributes 1231 for true and 1237 for false, as Boolean.hashCode does, then
        // each parameter's hash is mixed in as h*1000003 ^ next.
        return (((((true != this.shouldUpdateSeekParams ? 1237 : 1231) ^ 1000003) * 1000003) ^ this.dttsForwardsParams.hashCode()) * 1000003) ^ this.dttsBackwardsParams.hashCode();
    }

    public final String toString() {
        boolean z = this.shouldUpdateSeekParams;
        String valueOf = String.valueOf(this.dttsForwardsParams);
        String valueOf2 = String.valueOf(this.dttsBackwardsParams);
        // Capacity is both parameter strings plus 103, which covers the fixed labels and the flag
        // text, so the builder need not grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 103 + valueOf2.length());
        sb.append("SeekConfig{shouldUpdateSeekParamsForDtts=");
        sb.append(z);
        sb.append(", dttsForwardsParams=");
        sb.append(valueOf);
        sb.append(", dttsBackwardsParams=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
