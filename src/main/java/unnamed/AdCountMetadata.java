/*
 * Immutable value holding ad counts (total, skippable, midroll), a played flag and three Guava
 * Optional URL collections, with equality based on those values. EMPTY is the shared zero instance
 * with all Optionals absent. equals and hashCode cover all seven fields, but toString prints only
 * the three counts, so two unequal instances can print the same text.
 */
package unnamed;
import com.google.common.base.Optional;

public final class AdCountMetadata {
    /**
     * Zero counts, not played, and all three Optionals absent; built once in the static block.
     */
    public static final AdCountMetadata EMPTY;
    private final boolean isPlayed;
    public final int adCount;
    public final Optional adTrackingUrls;
    public final Optional clickUrls;
    public final Optional impressionUrls;
    public final int midrollAdCount;
    public final int skippableAdCount;

    static {
        // A single absent instance fills all three URL fields. Guava's absent is a singleton, so
        // sharing it has no effect on equals.
        Optional absent = Optional.absent();
        EMPTY = new AdCountMetadata(0, 0, 0, false, absent, absent, absent);
    }

    /**
     * Parameter order differs from field order: the three counts, then the played flag, then
     * tracking, impression and click URLs. The Optionals are stored as given, and a null one would
     * make equals and hashCode throw.
     */
    public AdCountMetadata(int adCount, int skippableAdCount, int midrollAdCount, boolean isPlayed, Optional adTrackingUrls, Optional impressionUrls, Optional clickUrls) {
        this.adCount = adCount;
        this.skippableAdCount = skippableAdCount;
        this.midrollAdCount = midrollAdCount;
        this.isPlayed = isPlayed;
        this.adTrackingUrls = adTrackingUrls;
        this.impressionUrls = impressionUrls;
        this.clickUrls = clickUrls;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdCountMetadata)) {
            return false;
        }
        AdCountMetadata adCountMetadata = (AdCountMetadata) o;
        // The primitives are compared first, then the three Optionals with their own equals.
        if (this.adCount != adCountMetadata.adCount || this.skippableAdCount != adCountMetadata.skippableAdCount || this.midrollAdCount != adCountMetadata.midrollAdCount || this.isPlayed != adCountMetadata.isPlayed || !this.adTrackingUrls.equals(adCountMetadata.adTrackingUrls) || !this.impressionUrls.equals(adCountMetadata.impressionUrls) || !this.clickUrls.equals(adCountMetadata.clickUrls)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean z = this.isPlayed;
        // Each step XORs one field into the running value and multiplies by 1000003. The boolean
        // contributes 1231 for true and 1237 for false, the same values as Boolean.hashCode. For
        // example, EMPTY starts from 0 ^ 1000003 = 1000003.
        return ((((((this.adCount ^ 1000003) * 1000003 ^ this.skippableAdCount) * 1000003 ^ this.midrollAdCount) * 1000003 ^ (true != z ? 1237 : 1231)) * 1000003 ^ this.adTrackingUrls.hashCode()) * 1000003 ^ this.impressionUrls.hashCode()) * 1000003 ^ this.clickUrls.hashCode();
    }

    public final String toString() {
        // The played flag and the URLs are left out of the text.
        return "AdCountMetadata[" + this.adCount + ", " + this.skippableAdCount + ", " + this.midrollAdCount + "]";
    }

    public AdCountMetadata() {
        throw null;
    }
}
