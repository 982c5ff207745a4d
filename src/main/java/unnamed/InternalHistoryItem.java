/*
 * Holds one watch-history entry: a video id, whether it was shown, and a shown timestamp in
 * milliseconds. Equality and hashing use all three fields, while wasShown and shownTimestampMs
 * stay writable so callers can update an entry in place.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InternalHistoryItem {
   public final String videoId;
   public boolean wasShown;
   public long shownTimestampMs;

   public InternalHistoryItem(String videoId, boolean wasShown, long shownTimestampMs) {
      super();
      this.videoId = videoId;
      this.wasShown = wasShown;
      this.shownTimestampMs = shownTimestampMs;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean equal;
         label18: {
            if (other instanceof InternalHistoryItem) {
               InternalHistoryItem that = (InternalHistoryItem)other;
               // Every field must match; Intrinsics.areEqual compares the ids null-safely.
               if (Intrinsics.areEqual(this.videoId, that.videoId) && this.wasShown == that.wasShown && this.shownTimestampMs == that.shownTimestampMs) {
                  break label18;
               }
            }

            equal = false;
            return equal;
         }

         // Reaching here through the labelled break means all fields matched, so result, still
         // true, is returned.
         equal = result;
         return equal;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three field hashes with the factor 31, so items that are equal under equals
      // always hash alike.
      int videoIdHash = this.videoId.hashCode();
      return ((videoIdHash * 31 + SharedHelpers.hashBoolean(this.wasShown)) * 31 + SharedHelpers.hashLong(this.shownTimestampMs));
   }

   @Override
   public final String toString() {
      String videoId = this.videoId;
      boolean wasShown = this.wasShown;
      long shownTimestampMs = this.shownTimestampMs;
      return "InternalHistoryItem(videoId=" + videoId + ", wasShown=" + wasShown + ", shownTimestampMs=" + shownTimestampMs + ")";
   }
}
