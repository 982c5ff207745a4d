/*
 * Maps a time given relative to one segment type (the time's cpn) onto the timeline of an ordered
 * segment list. globalTimeFromLocalTime first walks the segments of that type, summing their
 * lengths, until one half-open range holds the time. It then adds the lengths of earlier segments
 * of other types listed in ignoredTypes. When no segment holds the time, it logs a warning and
 * returns the time unchanged.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DefaultVirtualTimeConverter {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/virtual/DefaultVirtualTimeConverter");
   private final List ignoredTypes;
   private final List localSegments;

   public DefaultVirtualTimeConverter(List localSegments, List ignoredTypes) {
      this.localSegments = localSegments;
      this.ignoredTypes = ignoredTypes;
   }

   /**
    * Example: segments A:1000, B:500, A:2000 and a time A@1500. A covers [0,1000), so j becomes
    * 1000. B is skipped, and the second A covers [1000,3000) and holds 1500, so indexOf is 2. If B
    * is in ignoredTypes the result is 1500+500 = 2000.
    */
   public final long globalTimeFromLocalTime(VirtualTime time) {
      List list = this.localSegments;
      int size = list.size();
      int indexOf = 0;
      long j = 0;
      String cpn;

      // Find the segment of the same type whose local range contains the time
      while (true) {
         cpn = time.cpn;
         if (indexOf >= size) {
            // A time equal to the summed length of its type lies past every half-open range and
            // ends here, with j holding that sum for the log.
            indexOf = -1;
            break;
         }

         Segment segment = (Segment)list.get(indexOf);
         if (Intrinsics.areEqual(segment.getType(), cpn)) {
            long length = segment.getLength();
            long timeMillis = time.timeMillis;
            if (timeMillis >= j && timeMillis < j + length) {
               break;
            }

            j += length;
         }

         indexOf++;
      }

      if (indexOf != -1) {
         long timeMillis = time.timeMillis;

         // Add the lengths of the listed segments of other types that come before it
         for (int i = 0; i < indexOf; i++) {
            Segment segment = (Segment)list.get(i);
            String type = segment.getType();
            if (!Intrinsics.areEqual(type, cpn) && this.ignoredTypes.contains(type)) {
               timeMillis += segment.getLength();
            }
         }

         return timeMillis;
      } else {
         ((GoogleLogger.Api)((GoogleLogger.Api)logger.atWarning())
                  .withInjectedLogSite(
                     "com/google/android/libraries/youtube/player/virtual/DefaultVirtualTimeConverter",
                     "globalTimeFromLocalTime",
                     39,
                     "DefaultVirtualTimeConverter.kt"
                  ))
               .log(time, j);
         return time.timeMillis;
      }
   }
}
