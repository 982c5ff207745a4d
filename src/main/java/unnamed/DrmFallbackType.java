/*
 * Single-constant enum whose toString returns its wire string, not the constant name.
 */
package unnamed;

public enum DrmFallbackType {

    DRM_SDR_FALLBACK;

    public final String value;

    DrmFallbackType() {
        this.value = "drmSdrFallback";
    }

    public final String toString() {
        return this.value;
    }
}
