/*
 * Value key for a video layer, built from a looping flag, an enabled flag and a list of effect
 * merging keys. Two keys are equal when both flags match and the lists hold equal elements in the
 * same order.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public final class VideoLayerKey {
    private final ImmutableList effectMergingKeys;
    private final boolean enabled;
    private final boolean loopingEnabled;

    public VideoLayerKey(boolean z, boolean z2, ImmutableList effectMergingKeys) {
        this.loopingEnabled = z;
        this.enabled = z2;
        // A null list is rejected because equals, hashCode and toString all call methods on it.
        if (effectMergingKeys == null) {
            throw new NullPointerException("Null effectMergingKeys");
        }
        this.effectMergingKeys = effectMergingKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VideoLayerKey) {
            VideoLayerKey videoLayerKey = (VideoLayerKey) obj;
            // elementsEqual compares in order, so the same merging keys in a different order make
            // the layer keys unequal.
            if (this.loopingEnabled == videoLayerKey.loopingEnabled && this.enabled == videoLayerKey.enabled && Iterables.elementsEqual(this.effectMergingKeys, videoLayerKey.effectMergingKeys)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode of true and false; the trailing 1237 is the same for
        // every key and matches the constant false printed by toString.
        return (((((((true != this.loopingEnabled ? 1237 : 1231) ^ 1000003) * 1000003) ^ (true != this.enabled ? 1237 : 1231)) * 1000003) ^ this.effectMergingKeys.hashCode()) * 1000003) ^ 1237;
    }

    @Override
    public final String toString() {
        boolean z = this.loopingEnabled;
        boolean z2 = this.enabled;
        String obj = this.effectMergingKeys.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("VideoLayerKey{loopingEnabled=");
        sb.append(z);
        sb.append(", enabled=");
        sb.append(z2);
        sb.append(", effectMergingKeys=");
        sb.append(obj);
        sb.append(", shouldUseDataSourceFactoryProcessor=false");
        sb.append("}");
        return sb.toString();
    }

    public VideoLayerKey() {
        // throw null raises a NullPointerException, so this constructor never yields a key.
        throw null;
    }
}
