/*
 * Value object holding one identity string and an Optional second identity. It provides field-wise
 * equals, a hashCode in the usual generated value-class pattern, and a toString that names both
 * fields.
 */
package unnamed;

import java.util.Optional;

public final class ClearcutIdentityInfo {
    public final String obfuscatedGaiaId;
    public final Optional madisonObfuscatedGaiaId;

    public ClearcutIdentityInfo(String obfuscatedGaiaId, Optional madisonObfuscatedGaiaId) {
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.madisonObfuscatedGaiaId = madisonObfuscatedGaiaId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        boolean result;
        if (other != this) {
            if (other instanceof ClearcutIdentityInfo) {
                ClearcutIdentityInfo info = (ClearcutIdentityInfo)other;
                String gaiaId = this.obfuscatedGaiaId;
                // Both fields are expected to be non-null, because equals, hashCode and toString
                // call methods on them directly.
                if (gaiaId.equals(info.obfuscatedGaiaId)) {
                    Optional madisonGaiaId = this.madisonObfuscatedGaiaId;
                    if (madisonGaiaId.equals(info.madisonObfuscatedGaiaId)) {
                        result = same;
                        return result;
                    }
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        String gaiaId = this.obfuscatedGaiaId;
        int gaiaHash = gaiaId.hashCode();
        // The hash is ((h1 ^ 1000003) * 1000003) ^ h2, and the multiplication wraps on int
        // overflow. For example, h1 = 1 gives 1 ^ 1000003 = 1000002, because 1000003 is odd and
        // the XOR clears its low bit.
        int mixed = gaiaHash ^ 1000003;
        int scaled = mixed * 1000003;
        Optional madisonGaiaId = this.madisonObfuscatedGaiaId;
        int madisonHash = madisonGaiaId.hashCode();
        return scaled ^ madisonHash;
    }

    @Override
    public final String toString() {
        String gaiaId = this.obfuscatedGaiaId;
        // String.valueOf prints the Optional in its own toString form.
        String madisonGaiaId = String.valueOf(this.madisonObfuscatedGaiaId);
        StringBuilder builder = new StringBuilder("ClearcutIdentityInfo{obfuscatedGaiaId=");
        builder.append(gaiaId);
        builder.append(", madisonObfuscatedGaiaId=");
        builder.append(madisonGaiaId);
        builder.append("}");
        return builder.toString();
    }

    /**
     * The no-argument constructor always throws, since throw null raises a NullPointerException.
     * Usable instances therefore come only from the two-argument constructor.
     */
    public ClearcutIdentityInfo() {
        throw null;
    }
}
