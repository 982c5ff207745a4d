/*
 * A sync request aimed at an absolute time in milliseconds. It carries a force-load flag, a
 * trigger type and the segment diff, and it has value semantics over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SyncToTime implements TimelineSyncRequest {
   public final long syncToTimeMillis;
   public final boolean forceLoadFirst;
   public final SyncTriggerType triggerType;
   public final TimelineSyncDiff timelineSyncDiff;

   public SyncToTime(long syncToTimeMillis, boolean forceLoadFirst, SyncTriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
      this.syncToTimeMillis = syncToTimeMillis;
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
         if (other instanceof SyncToTime) {
            SyncToTime sync = (SyncToTime)other;
            // The time is compared as a primitive, the trigger type by identity and the diff
            // through a null-safe equality check.
            if (this.syncToTimeMillis == sync.syncToTimeMillis && this.forceLoadFirst == sync.forceLoadFirst && this.triggerType == sync.triggerType && Intrinsics.areEqual(this.timelineSyncDiff, sync.timelineSyncDiff)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The time is hashed first, and the flag, trigger type and diff follow with factor 31,
      // matching the order in equals.
      int hash = SharedHelpers.hashLong(this.syncToTimeMillis);
      SyncTriggerType triggerType = this.triggerType;
      return ((hash * 31 + SharedHelpers.hashBoolean(this.forceLoadFirst)) * 31 + triggerType.hashCode()) * 31 + this.timelineSyncDiff.hashCode();
   }

   @Override
   public final String toString() {
      return "SyncToTime(syncToTimeMillis=" + this.syncToTimeMillis + ", forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
   }
}
