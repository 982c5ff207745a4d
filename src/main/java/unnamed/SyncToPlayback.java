/*
 * A sync request aimed at current playback instead of a given entry or time. It carries a
 * force-load flag, a trigger type and the segment diff, and it has value semantics over these
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SyncToPlayback implements TimelineSyncRequest {
   public final boolean forceLoadFirst;
   public final SyncTriggerType triggerType;
   public final TimelineSyncDiff timelineSyncDiff;

   public SyncToPlayback(boolean forceLoadFirst, SyncTriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
      // Rejects a null diff when the request is built, because hashCode depends on it.
      timelineSyncDiff.getClass();
      this.forceLoadFirst = forceLoadFirst;
      this.triggerType = triggerType;
      this.timelineSyncDiff = timelineSyncDiff;
   }

   @Override
   public final TimelineSyncDiff getTimelineSyncDiff() {
      return this.timelineSyncDiff;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof SyncToPlayback) {
            SyncToPlayback sync = (SyncToPlayback)other;
            if (this.forceLoadFirst == sync.forceLoadFirst && this.triggerType == sync.triggerType && Intrinsics.areEqual(this.timelineSyncDiff, sync.timelineSyncDiff)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the flag, the trigger type and the diff with factor 31, matching the order used in
      // equals.
      return (SharedHelpers.hashBoolean(this.forceLoadFirst) * 31 + this.triggerType.hashCode()) * 31 + this.timelineSyncDiff.hashCode();
   }

   @Override
   public final String toString() {
      return "SyncToPlayback(forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
   }
}
