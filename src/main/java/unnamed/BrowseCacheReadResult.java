package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of reading a browse response from the cache: the browse id and its expiry status.
 */
public final class BrowseCacheReadResult {
  public final String browseId;
  private final ExpiryStatus expiryStatus;

  public BrowseCacheReadResult(String browseId, ExpiryStatus expiryStatus) {
    this.browseId = browseId;
    this.expiryStatus = expiryStatus;
  }

  /** True if the expiry status is AVAILABLE or STALE. */
  public final boolean isUsable() {
    return expiryStatus == ExpiryStatus.AVAILABLE || expiryStatus == ExpiryStatus.STALE;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BrowseCacheReadResult)) {
      return false;
    }

    BrowseCacheReadResult other = (BrowseCacheReadResult) obj;
    // hashCode dereferences browseId and expiryStatus, so both must be non-null before the result
    // is hashed.
    return Intrinsics.areEqual(browseId, other.browseId)
        && expiryStatus == other.expiryStatus;
  }

  @Override
  public int hashCode() {
    // Example: hashes 7 and 3 give 31 * 7 + 3 = 220. Equal results have equal fields, so their
    // hashes agree.
    return (31 * browseId.hashCode()) + expiryStatus.hashCode();
  }

  @Override
  public String toString() {
    return "BrowseCacheReadResult(browseId=" + browseId + ", expiryStatus=" + expiryStatus + ")";
  }
}
