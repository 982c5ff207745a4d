/*
 * Describes a created notification: an int reason code, processing metadata, an optional image
 * loading outcome and whether a user feedback survey is attached. It compares and hashes these
 * four fields by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCreatedInfo {
  public final int reason;
  /**
   * Must be non-null, because hashCode reads its code field directly.
   */
  private final ProcessingMetadata processingMetadata;
  public final ImageLoadingOutcome imageLoadingOutcome;
  public final boolean hasUserFeedbackSurvey;

  public NotificationCreatedInfo(int reason, ProcessingMetadata processingMetadata, ImageLoadingOutcome imageLoadingOutcome, boolean hasUserFeedbackSurvey) {
    this.reason = reason;
    this.processingMetadata = processingMetadata;
    this.imageLoadingOutcome = imageLoadingOutcome;
    this.hasUserFeedbackSurvey = hasUserFeedbackSurvey;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NotificationCreatedInfo)) {
      return false;
    } else {
      NotificationCreatedInfo that = (NotificationCreatedInfo) other;
      if (this.reason != that.reason) {
        return false;
      } else if (!Intrinsics.areEqual(this.processingMetadata, that.processingMetadata)) {
        return false;
      } else if (!Intrinsics.areEqual(this.imageLoadingOutcome, that.imageLoadingOutcome)) {
        return false;
      } else {
        return this.hasUserFeedbackSurvey == that.hasUserFeedbackSurvey;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Metadata is hashed by its code field, while equals uses the metadata's own equals, so equal
    // metadata must share a code for hashing to stay consistent. For example, reason 1 with code 4
    // gives 35 before the other fields are folded in.
    int result = this.reason * 31 + this.processingMetadata.code;
    result = result * 31 + (this.imageLoadingOutcome == null ? 0 : this.imageLoadingOutcome.hashCode());
    return result * 31 + Boolean.hashCode(this.hasUserFeedbackSurvey);
  }

  @Override
  public final String toString() {
    // Reason 1 prints NEW and 2 prints REPLACED; any other value, such as 0 or 3, prints
    // RESURFACE.
    String reason = this.reason == 1 ? "NEW" : (this.reason == 2 ? "REPLACED" : "RESURFACE");
    return "NotificationCreatedInfo(reason=" + reason
        + ", processingMetadata=" + this.processingMetadata
        + ", imageLoadingOutcome=" + this.imageLoadingOutcome
        + ", hasUserFeedbackSurvey=" + this.hasUserFeedbackSurvey + ")";
  }
}
