/*
 * Immutable value pairing a codec with DRM, HDR and hardware flags, a maximum software height and
 * an optional maximum frame rate. equals and hashCode cover all six fields, and toString prints
 * them as name=value pairs. newBuilder returns a CodecInfoBuilder already holding the codec and
 * frame rate, with the four primitive properties set to false or 0, so its build() succeeds
 * whenever the codec passed in is non-null.
 */
package unnamed;

import java.util.Objects;

public final class CodecInfo2 extends AbstractValue {
    public final aiwaCodec codec;
    public final boolean drmSupported;
    public final boolean hdrSupported;
    public final boolean isHardware;
    public final int maxSoftwareHeight;
    /**
     * Boxed and nullable; equals and hashCode go through Objects.equals and Objects.hashCode, so a
     * null frame rate compares and hashes without throwing.
     */
    public final Integer maxFramerate;

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(o instanceof CodecInfo2)) {
            return false;
        }
        CodecInfo2 oValue = (CodecInfo2) o;
        return this.drmSupported == oValue.drmSupported && this.hdrSupported == oValue.hdrSupported && this.isHardware == oValue.isHardware && this.maxSoftwareHeight == oValue.maxSoftwareHeight && Objects.equals(this.codec, oValue.codec) && Objects.equals(this.maxFramerate, oValue.maxFramerate);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine in field order; a null codec or frame rate contributes 0
        // through Objects.hashCode.
        return (((((SharedHelpers.hashBoolean(this.drmSupported) * 31 + SharedHelpers.hashBoolean(this.hdrSupported)) * 31 + SharedHelpers.hashBoolean(this.isHardware)) * 31 + this.maxSoftwareHeight) * 31 + Objects.hashCode(this.codec)) * 31) + Objects.hashCode(this.maxFramerate);
    }

    @Override
    public String toString() {
        String msg = "codec;drmSupported;hdrSupported;isHardware;maxSoftwareHeight;maxFramerate";
        // The six names must stay in the same order as the objs array below, because the loop
        // pairs them by index; adding a field means extending both.
        String[] propertyNames = msg.split(";");
        Object[] objs = {this.codec, this.drmSupported, this.hdrSupported, this.isHardware, this.maxSoftwareHeight, this.maxFramerate};
        // Output has the form zjo[codec=..., drmSupported=false, ..., maxFramerate=null].
        StringBuilder toString = new StringBuilder("zjo[");
        for (int i = 0; i < propertyNames.length; i++) {
            toString.append(propertyNames[i]).append('=').append(objs[i]);
            // The ", " separator is skipped after the last pair, so the closing bracket follows
            // the final value directly.
            if (i != propertyNames.length - 1) {
                toString.append(", ");
            }
        }
        return toString.append(']').toString();
    }

    public CodecInfo2(aiwaCodec codec, boolean drmSupported, boolean hdrSupported, boolean isHardware, int maxSoftwareHeight, Integer maxFramerate) {
        this.codec = codec;
        this.drmSupported = drmSupported;
        this.hdrSupported = hdrSupported;
        this.isHardware = isHardware;
        this.maxSoftwareHeight = maxSoftwareHeight;
        this.maxFramerate = maxFramerate;
    }

    /**
     * Package-private factory; callers may still override any default through the setters before
     * calling build().
     */
    static CodecInfoBuilder newBuilder(aiwaCodec codec, Integer maxFramerate) {
        CodecInfoBuilder builder = new CodecInfoBuilder();
        builder.codec = codec;
        builder.maxFramerate = maxFramerate;
        builder.setDrmSupported(false);
        builder.setHdrSupported(false);
        builder.setHardware(false);
        builder.setMaxSoftwareHeight(0);
        return builder;
    }
}
