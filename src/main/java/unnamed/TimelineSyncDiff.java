/*
 * Describes how a timeline changed through two maps, one of removed segments and one of added
 * segments. Flattened value sets are precomputed for quick membership checks. Equality, hashing
 * and toString use only the maps, and EMPTY stands for a sync with no changes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.Set;

public final class TimelineSyncDiff {
   private final Map segmentsRemovedMap;
   private final Map segmentsAddedMap;
   public final Set removedSegments;
   public final Set addedSegments;
   public static final TimelineSyncDiff EMPTY;

   public TimelineSyncDiff(Map segmentsRemovedMap, Map segmentsAddedMap) {
      this.segmentsRemovedMap = segmentsRemovedMap;
      this.segmentsAddedMap = segmentsAddedMap;
      // The sets are built once here from the map values, so duplicate values collapse and later
      // changes to the maps are not reflected.
      this.removedSegments = CollectionsKt.toSet(segmentsRemovedMap.values());
      this.addedSegments = CollectionsKt.toSet(segmentsAddedMap.values());
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof TimelineSyncDiff) {
            TimelineSyncDiff diff = (TimelineSyncDiff)other;
            // The derived sets are left out of the comparison because they follow from the maps.
            if (Intrinsics.areEqual(this.segmentsRemovedMap, diff.segmentsRemovedMap) && Intrinsics.areEqual(this.segmentsAddedMap, diff.segmentsAddedMap)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.segmentsRemovedMap.hashCode() * 31 + this.segmentsAddedMap.hashCode();
   }

   @Override
   public final String toString() {
      Map removed = this.segmentsRemovedMap;
      Map added = this.segmentsAddedMap;
      return "TimelineSyncDiff(segmentsRemovedMap=" + removed + ", segmentsAddedMap=" + added + ")";
   }

   static {
      Map empty;
      // Both sides share one empty map.
      EMPTY = new TimelineSyncDiff(empty = MapsKt.emptyMap(), empty);
   }
}
