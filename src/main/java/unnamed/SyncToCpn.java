/*
 * A sync request that targets a timeline entry by its cpn string. It also carries a force-load
 * flag, a trigger type and the segment diff to apply. It has value semantics over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SyncToCpn implements TimelineSyncRequest {
   public final String cpn;
   public final boolean forceLoadFirst;
   public final SyncTriggerType triggerType;
   public final TimelineSyncDiff timelineSyncDiff;

   public SyncToCpn(String cpn, boolean forceLoadFirst, SyncTriggerType triggerType, TimelineSyncDiff timelineSyncDiff) {
      // Rejects a null cpn with a NullPointerException when the request is built.
      cpn.getClass();
      this.cpn = cpn;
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
         if (other instanceof SyncToCpn) {
            SyncToCpn sync = (SyncToCpn)other;
            // Intrinsics.areEqual is null-safe for the cpn and the diff, while the trigger types
            // are compared by identity, as enum constants are.
            if (Intrinsics.areEqual(this.cpn, sync.cpn) && this.forceLoadFirst == sync.forceLoadFirst && this.triggerType == sync.triggerType && Intrinsics.areEqual(this.timelineSyncDiff, sync.timelineSyncDiff)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.cpn.hashCode();
      SyncTriggerType triggerType = this.triggerType;
      // Combines the four field hashes with the usual multiply-by-31 chain, in the same order that
      // equals uses.
      return ((hash * 31 + SharedHelpers.hashBoolean(this.forceLoadFirst)) * 31 + triggerType.hashCode()) * 31 + this.timelineSyncDiff.hashCode();
   }

   @Override
   public final String toString() {
      return "SyncToCpn(cpn=" + this.cpn + ", forceLoadFirst=" + this.forceLoadFirst + ", triggerType=" + this.triggerType + ", timelineSyncDiff=" + this.timelineSyncDiff + ")";
   }
}
