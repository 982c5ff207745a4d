/*
 * Builds three optional padding parts and a reversed flag from an InterpolationConfig. Bits of b
 * decide which parts are present. The no-argument constructor leaves every part empty and reversed
 * false.
 */
package unnamed;
import java.util.Optional;

public final class PaddingSpec {
    public final boolean reversed;
    public final Optional weight;
    public final Optional offset;
    public final Optional scale;

    public PaddingSpec(InterpolationConfig interpolationConfig) {
        Optional offsetValue;
        // The offset needs both flag c and bit 8 of b, and is stored as Integer; scale and weight
        // each need only their own bit and are stored as Float.
        if (interpolationConfig.c && (interpolationConfig.b & 8) != 0) {
            int n = (int) interpolationConfig.f;
            Integer valueOf = n;
            offsetValue = Optional.of(valueOf);
        } else {
            offsetValue = Optional.empty();
        }
        this.offset = offsetValue;
        Optional scaleValue;
        // Example: b equal to 6 sets bits 4 and 2, so scale and weight are present while offset
        // stays empty.
        if ((interpolationConfig.b & 4) != 0) {
            float f = interpolationConfig.e;
            Float valueOf2 = f;
            scaleValue = Optional.of(valueOf2);
        } else {
            scaleValue = Optional.empty();
        }
        this.scale = scaleValue;
        Optional weightValue;
        if ((interpolationConfig.b & 2) != 0) {
            float f = interpolationConfig.d;
            Float valueOf3 = f;
            weightValue = Optional.of(valueOf3);
        } else {
            weightValue = Optional.empty();
        }
        this.weight = weightValue;
        this.reversed = interpolationConfig.g;
    }

    public PaddingSpec() {
        Optional absent = Optional.empty();
        this.offset = absent;
        this.scale = absent;
        this.weight = absent;
        this.reversed = false;
    }
}
