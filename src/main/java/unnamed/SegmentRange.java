/*
 * Immutable time range over segments, keyed either by a list snapshot or by a string. It holds a
 * start, a duration and an end, and -9223372036854775807 marks a time as unset.
 */
package unnamed;

import java.util.List;

public final class SegmentRange {
   /**
    * Holds the result of ListSnapshots.copyOf or the given String, depending on the constructor,
    * so a reader has to check its type.
    */
   public final Object segments;
   public final long startTimeMs;
   public final long durationMs;
   public final long endTimeMs;

   public SegmentRange(final List list, final long startTimeMs, final long durationMs) {
      this.segments = ListSnapshots.copyOf(list);
      this.startTimeMs = startTimeMs;
      this.durationMs = durationMs;
      long endTimeMs;
      // Start 1000 with duration 500 gives an end of 1500. If either input is the sentinel, the
      // end is the sentinel too. A sum past Long.MAX_VALUE wraps.
      if (startTimeMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
         endTimeMs = startTimeMs + durationMs;
      }
      else {
         endTimeMs = -9223372036854775807L;
      }
      this.endTimeMs = endTimeMs;
   }

   /**
    * Takes the end as given, with no check that it equals start plus duration.
    */
   public SegmentRange(final String str, final long startTimeMs, final long durationMs, final long endTimeMs) {
      this.segments = str;
      this.startTimeMs = startTimeMs;
      this.durationMs = durationMs;
      this.endTimeMs = endTimeMs;
   }

   public SegmentRange(final String str, final long startTimeMs, final long durationMs) {
      this.segments = str;
      this.startTimeMs = startTimeMs;
      this.durationMs = durationMs;
      // As in the list constructor, an unset input gives the sentinel end instead of a sum.
      if (startTimeMs != -9223372036854775807L && durationMs != -9223372036854775807L) {
         this.endTimeMs = startTimeMs + durationMs;
      }
      else {
         this.endTimeMs = -9223372036854775807L;
      }
   }
}
