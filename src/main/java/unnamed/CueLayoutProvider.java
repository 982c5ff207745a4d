/*
 * Keeps one render state per stitched ad video, each with a layout and a millisecond time range,
 * and reports every added, widened or removed range to a CueRangeManager. prepare takes the
 * portions of one stitched segment, pairs its content and ad portions, and either creates a state
 * or widens and relayouts an existing one. computeLayout then looks up the state whose range
 * contains the player time. reset hands all states back to the manager before forgetting them.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;
import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CueLayoutProvider implements LayoutProvider {
   private final CueRangeManager listener;
   /**
    * Maps the ad portion's video id (the portion's e field) to its StitchedRenderState; it is read
    * and written concurrently by computeLayout, prepare and reset.
    */
   final ConcurrentHashMap segmentsById;
   private final boolean useLifa;

   public CueLayoutProvider(CueRangeManager listener, boolean useLifa) {
      this.listener = listener;
      this.segmentsById = new ConcurrentHashMap();
      this.useLifa = useLifa;
   }

   // Converts a tick count at the given timescale to milliseconds; zero timescale yields zero.
   private static long computeRate(long value, long scale) {
      // The product is taken in double and then truncated, so 90000 ticks at timescale 90000 give
      // 1000 ms and 1 tick at 3 gives 333 ms.
      return scale != 0L ? (long) (value * 1000.0 / scale) : 0L;
   }

   @Override
   public final StitchedLayout computeLayout(long playerTimeUs, int videoWidth, int videoHeight) {
      for (StitchedRenderState segment : (Collection<StitchedRenderState>) this.segmentsById.values()) {
         // Both ends are inclusive: a state spanning 0–5000 ms matches 0 µs up to 5,000,000 µs.
         // When ranges overlap, the winner depends on map iteration order.
         if (playerTimeUs >= TimeUnit.MILLISECONDS.toMicros(segment.startMs()) && playerTimeUs <= TimeUnit.MILLISECONDS.toMicros(segment.endMs())) {
            return segment.layout;
         }
      }
      return null;
   }

   @Override
   public final void reset() {
      ConcurrentHashMap segments = this.segmentsById;
      // The values are copied before the map is cleared, so the manager still receives every state
      // that is being removed.
      List list = segments.values().stream().toList();
      this.listener.removeCues(list);
      segments.clear();
   }

   @Override
   public final void prepare(List portions, int videoWidth, int videoHeight, AccountSource accountSource) {
      StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion adPortion = null;
      StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion contentPortion = null;

      // Later portions overwrite earlier ones, so with two content portions the last one wins;
      // portions without bit 1 of b are ignored.
      for (StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion p : (List<StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion>) portions) {
         if ((p.b & 1) != 0) {
            StitchedSegmentsMetadataOuterClass$VideoRegion r = p.c;
            if (r == null) {
               r = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
            }

            LifaCdmVideoType t = LifaCdmVideoType.forNumber(r.b);
            t = t == null ? LifaCdmVideoType.UNRECOGNIZED : t;
            int ordinal = t.ordinal();
            if (ordinal == 1) {
               contentPortion = p;
            } else if (ordinal == 2) {
               adPortion = p;
            }
         }
      }

      // Nothing happens unless both an ad and a content portion were found; the time range always
      // comes from the content portion.
      if (adPortion != null && contentPortion != null) {
         TimeRangeOuterClass$TimeRange timeRange = contentPortion.d;
         if (timeRange == null) {
            timeRange = TimeRangeOuterClass$TimeRange.getDefaultInstance();
         }

         ConcurrentHashMap segments = this.segmentsById;
         StitchedRenderState s = (StitchedRenderState) segments.get(adPortion.e);
         if (s != null) {
            // The existing range is only widened, never shrunk: a state at 0–5000 ms with content
            // ticks c=450000, d=450000 at e=90000 (5000–10000 ms) becomes 0–10000 ms.
            long start = Math.min(s.startMs(), computeRate(timeRange.c, timeRange.e));
            long end = Math.max(s.endMs(), computeRate(timeRange.c + timeRange.d, timeRange.e));
            StitchedLayout layout = s.layout;
            // The layout is changed under its own lock so a reader holding the same lock never
            // sees a half-updated size or region.
            synchronized (layout) {
               layout.setWidth(videoWidth);
               layout.setHeight(videoHeight);
               StitchedSegmentsMetadataOuterClass$VideoRegion region = adPortion.c;
               layout.setRegion(region == null ? StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance() : region);
               StitchedSegmentsMetadataOuterClass$VideoRegion r1 = contentPortion.c;
               layout.setSecondaryRegion(r1 == null ? StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance() : r1);
            }
            this.listener.updateCue(s, CueRange.between(start, end));
         } else {
            String videoId = adPortion.e;
            StitchedSegmentsMetadataOuterClass$VideoRegion adRegion = adPortion.c;
            if (adRegion == null) {
               adRegion = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
            }

            StitchedSegmentsMetadataOuterClass$VideoRegion contentRegion = contentPortion.c;
            if (contentRegion == null) {
               contentRegion = StitchedSegmentsMetadataOuterClass$VideoRegion.getDefaultInstance();
            }

            long startTicks = timeRange.c;
            long timescale = timeRange.e;
            long startMs = computeRate(startTicks, timescale);
            long endTicks = startTicks + timeRange.d;
            boolean useLifa = this.useLifa;
            StitchedRenderState result = new StitchedRenderState(videoId, videoWidth, videoHeight, RecompositionMode.LIFA, adRegion, contentRegion, startMs, computeRate(endTicks, timescale), useLifa);
            // The new state is stored before addCue, so a computeLayout during the callback can
            // already find it.
            segments.put(adPortion.e, result);
            this.listener.addCue(result);
         }
      }
   }
}
