/*
 * Immutable value holder for offline download settings: four switches, two lists of quality
 * formats and a default smart-download format. equals, hashCode and toString all cover every one
 * of the seven fields, so two instances built from equal arguments compare and hash alike.
 */
package unnamed;
import com.google.common.base.Objects;

public final class OfflineSettingCategory {

  private final boolean isFullHdFormatOptionAvailable;
  private final boolean isRecommendationsEnabled;
  private final boolean isDownloadQualityEnabled;
  private final boolean shouldDisplaySmartDownloads;
  private final ValueList downloadQualityFormats;
  private final ValueList smartDownloadsQualityFormats;
  /**
   * Compared last in equals and hashed directly, so it must be non-null for equals and hashCode to
   * work.
   */
  private final FormatType defaultSmartDownloadsQualityFormat;

  public OfflineSettingCategory(
       boolean isFullHdFormatOptionAvailable,
       boolean isRecommendationsEnabled,
       boolean isDownloadQualityEnabled,
       boolean shouldDisplaySmartDownloads,
       ValueList downloadQualityFormats,
       ValueList smartDownloadsQualityFormats,
       FormatType defaultSmartDownloadsQualityFormat) {
    this.isFullHdFormatOptionAvailable = isFullHdFormatOptionAvailable;
    this.isRecommendationsEnabled = isRecommendationsEnabled;
    this.isDownloadQualityEnabled = isDownloadQualityEnabled;
    this.shouldDisplaySmartDownloads = shouldDisplaySmartDownloads;
    this.downloadQualityFormats = downloadQualityFormats;
    this.smartDownloadsQualityFormats = smartDownloadsQualityFormats;
    this.defaultSmartDownloadsQualityFormat = defaultSmartDownloadsQualityFormat;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another OfflineSettingCategory can match. The four booleans are compared first, then
    // the two lists through Objects.equal, which treats two nulls as equal, and finally the
    // default format through its own equals.
    if (o instanceof OfflineSettingCategory) {
      OfflineSettingCategory that = (OfflineSettingCategory) o;
      return this.isFullHdFormatOptionAvailable == that.isFullHdFormatOptionAvailable
          && this.isRecommendationsEnabled == that.isRecommendationsEnabled
          && this.isDownloadQualityEnabled == that.isDownloadQualityEnabled
          && this.shouldDisplaySmartDownloads == that.shouldDisplaySmartDownloads
          && Objects.equal(this.downloadQualityFormats, that.downloadQualityFormats)
          && Objects.equal(this.smartDownloadsQualityFormats, that.smartDownloadsQualityFormats)
          && this.defaultSmartDownloadsQualityFormat.equals(
              that.defaultSmartDownloadsQualityFormat);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Before each field the running value is multiplied by 1000003 and then xored with that
    // field's hash. Booleans contribute 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses. Example: with the first switch true, h goes from 1 to 1000003, then
    // to 1000003 ^ 1231.
    int h = 1;
    h *= 1000003;
    h ^= this.isFullHdFormatOptionAvailable ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isRecommendationsEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isDownloadQualityEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldDisplaySmartDownloads ? 1231 : 1237;
    h *= 1000003;
    h ^= this.downloadQualityFormats.hashCode();
    h *= 1000003;
    h ^= this.smartDownloadsQualityFormats.hashCode();
    h *= 1000003;
    h ^= this.defaultSmartDownloadsQualityFormat.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // Prints every field by name in declaration order, using each list's and the format's own
    // toString.
    return "OfflineSettingCategory{"
        + "isFullHdFormatOptionAvailable=" + this.isFullHdFormatOptionAvailable
        + ", isRecommendationsEnabled=" + this.isRecommendationsEnabled
        + ", isDownloadQualityEnabled=" + this.isDownloadQualityEnabled
        + ", shouldDisplaySmartDownloads=" + this.shouldDisplaySmartDownloads
        + ", downloadQualityFormats=" + this.downloadQualityFormats
        + ", smartDownloadsQualityFormats=" + this.smartDownloadsQualityFormats
        + ", defaultSmartDownloadsQualityFormat=" + this.defaultSmartDownloadsQualityFormat
        + "}";
  }

  public OfflineSettingCategory() {
    throw null;
  }

}
