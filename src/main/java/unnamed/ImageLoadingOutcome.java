/*
 * Records how each image for a notification loaded: six nullable flags, one per image slot, plus
 * whether loading timed out. allOutcomesSucceeded is derived once in the constructor. Equality,
 * hashing and toString cover the seven inputs but not the derived flag, which follows from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadingOutcome {
  /**
   * Each outcome is tri-state: TRUE, FALSE, or null, which allOutcomesSucceeded treats the same as
   * TRUE.
   */
  public final Boolean collapsedViewIconLoadingOutcome;
  public final Boolean expandedViewImageLoadingOutcome;
  public final Boolean expandedViewIconLoadingOutcome;
  public final Boolean messagingStyleAvatarLoadingOutcome;
  public final Boolean messagingStyleImagesLoadingOutcome;
  public final Boolean shortcutIconLoadingOutcome;
  /**
   * The timeout flag plays no part in allOutcomesSucceeded, so a timed-out load whose reported
   * outcomes are all TRUE or null still counts as all succeeded.
   */
  public final boolean loadingTimedOut;
  /**
   * For example, collapsed icon TRUE, shortcut icon FALSE and the rest null gives false because of
   * the one FALSE, while all six null gives true.
   */
  public final boolean allOutcomesSucceeded;

  /**
   * In the derivation each Boolean is unboxed only after its null check fails, so null outcomes
   * never throw.
   */
  public ImageLoadingOutcome(Boolean collapsedViewIconLoadingOutcome, Boolean expandedViewImageLoadingOutcome, Boolean expandedViewIconLoadingOutcome, Boolean messagingStyleAvatarLoadingOutcome, Boolean messagingStyleImagesLoadingOutcome, Boolean shortcutIconLoadingOutcome, boolean loadingTimedOut) {
    this.collapsedViewIconLoadingOutcome = collapsedViewIconLoadingOutcome;
    this.expandedViewImageLoadingOutcome = expandedViewImageLoadingOutcome;
    this.expandedViewIconLoadingOutcome = expandedViewIconLoadingOutcome;
    this.messagingStyleAvatarLoadingOutcome = messagingStyleAvatarLoadingOutcome;
    this.messagingStyleImagesLoadingOutcome = messagingStyleImagesLoadingOutcome;
    this.shortcutIconLoadingOutcome = shortcutIconLoadingOutcome;
    this.loadingTimedOut = loadingTimedOut;
    // A missing outcome counts as success.
    this.allOutcomesSucceeded = (this.collapsedViewIconLoadingOutcome == null || this.collapsedViewIconLoadingOutcome)
        && (this.expandedViewImageLoadingOutcome == null || this.expandedViewImageLoadingOutcome)
        && (this.expandedViewIconLoadingOutcome == null || this.expandedViewIconLoadingOutcome)
        && (this.messagingStyleAvatarLoadingOutcome == null || this.messagingStyleAvatarLoadingOutcome)
        && (this.messagingStyleImagesLoadingOutcome == null || this.messagingStyleImagesLoadingOutcome)
        && (this.shortcutIconLoadingOutcome == null || this.shortcutIconLoadingOutcome);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ImageLoadingOutcome)) {
      return false;
    } else {
      ImageLoadingOutcome that = (ImageLoadingOutcome) other;
      if (!Intrinsics.areEqual(this.collapsedViewIconLoadingOutcome, that.collapsedViewIconLoadingOutcome)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expandedViewImageLoadingOutcome, that.expandedViewImageLoadingOutcome)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expandedViewIconLoadingOutcome, that.expandedViewIconLoadingOutcome)) {
        return false;
      } else if (!Intrinsics.areEqual(this.messagingStyleAvatarLoadingOutcome, that.messagingStyleAvatarLoadingOutcome)) {
        return false;
      } else if (!Intrinsics.areEqual(this.messagingStyleImagesLoadingOutcome, that.messagingStyleImagesLoadingOutcome)) {
        return false;
      } else {
        // The shortcut outcome is compared last, then the timeout flag; allOutcomesSucceeded needs
        // no comparison because equal inputs always derive the same value.
        return !Intrinsics.areEqual(this.shortcutIconLoadingOutcome, that.shortcutIconLoadingOutcome) ? false : this.loadingTimedOut == that.loadingTimedOut;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the fields in the same order equals compares them, with null as 0, and ends with
    // Boolean.hashCode for the timeout (1231 for true, 1237 for false).
    int result = this.collapsedViewIconLoadingOutcome == null ? 0 : this.collapsedViewIconLoadingOutcome.hashCode();
    result = result * 31
        + (this.expandedViewImageLoadingOutcome == null ? 0 : this.expandedViewImageLoadingOutcome.hashCode());
    result = result * 31
        + (this.expandedViewIconLoadingOutcome == null ? 0 : this.expandedViewIconLoadingOutcome.hashCode());
    result = result * 31
        + (this.messagingStyleAvatarLoadingOutcome == null ? 0 : this.messagingStyleAvatarLoadingOutcome.hashCode());
    result = result * 31
        + (this.messagingStyleImagesLoadingOutcome == null ? 0 : this.messagingStyleImagesLoadingOutcome.hashCode());
    result = result * 31
        + (this.shortcutIconLoadingOutcome == null ? 0 : this.shortcutIconLoadingOutcome.hashCode());
    return result * 31 + Boolean.hashCode(this.loadingTimedOut);
  }

  @Override
  public final String toString() {
    return "ImageLoadingOutcome(collapsedViewIconLoadingOutcome=" + this.collapsedViewIconLoadingOutcome
        + ", expandedViewImageLoadingOutcome=" + this.expandedViewImageLoadingOutcome
        + ", expandedViewIconLoadingOutcome=" + this.expandedViewIconLoadingOutcome
        + ", messagingStyleAvatarLoadingOutcome=" + this.messagingStyleAvatarLoadingOutcome
        + ", messagingStyleImagesLoadingOutcome=" + this.messagingStyleImagesLoadingOutcome
        + ", shortcutIconLoadingOutcome=" + this.shortcutIconLoadingOutcome
        + ", loadingTimedOut=" + this.loadingTimedOut + ")";
  }
}
