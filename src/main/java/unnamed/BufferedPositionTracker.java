/*
 * Collects a buffered position for each track type and, once every expected type has reported,
 * hands one start position to registered AdaptiveMediaPeriod listeners. Callers fill
 * trackBufferedPositions and set trackTypes, then call updateBufferedPositions; addListener also
 * triggers an update. An atomic flag limits delivery to the first time a position is available, so
 * later updates never notify again.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BufferedPositionTracker {
   /**
    * Values are read back as Long, so anything stored here must be a Long. Reads happen under this
    * object's monitor.
    */
   public final Map trackBufferedPositions = new EnumMap(TrackType.class);
   private final ArrayList listeners = new ArrayList();
   public CodecSet trackTypes;
   private final AtomicBoolean releasedFlag;
   private volatile boolean released;

   public BufferedPositionTracker() {
      this.trackTypes = EmptyCodecs.a;
      this.released = false;
      this.releasedFlag = new AtomicBoolean(false);
   }

   // Largest reported position across the expected track types, present only once every type has reported.
   private final synchronized Optional computeMinBufferedPosition() {
      // With no expected types, no position is produced.
      if (this.trackTypes.isEmpty()) {
         return Optional.empty();
      } else {
         // Long.MIN_VALUE marks "nothing seen". For two expected types reporting 5,000,000 and
         // 4,000,000 the result is 5,000,000; if either has not reported, the result is empty.
         long minPosition = Long.MIN_VALUE;
         boolean allPresent = true;
         Iterator iterator = this.trackTypes.iterator();

         while(iterator.hasNext()) {
            TrackType type = (TrackType)iterator.next();
            if (this.trackBufferedPositions.containsKey(type)) {
               minPosition = Math.max(minPosition, ((Long)this.trackBufferedPositions.get(type)).longValue());
            } else {
               allPresent = false;
            }
         }

         if (minPosition != Long.MIN_VALUE && allPresent) {
            return Optional.of(minPosition);
         } else {
            return Optional.empty();
         }
      }
   }

   public final void updateBufferedPositions() {
      Optional bufferedPosition = Optional.empty();
      synchronized(this) {
         // Returning before touching releasedFlag keeps delivery possible for a listener added
         // later.
         if (this.listeners.isEmpty()) {
            return;
         }

         bufferedPosition = this.computeMinBufferedPosition();
      }

      // getAndSet lets only the first call with a present position deliver. Every later call does
      // nothing, even if the positions change.
      if (bufferedPosition.isPresent() && !this.releasedFlag.getAndSet(true)) {
         int i = 0;

         for(int size = this.listeners.size(); i < size; ++i) {
            AdaptiveMediaPeriod listener = (AdaptiveMediaPeriod)this.listeners.get(i);
            long positionUs = (Long)bufferedPosition.get();
            PeriodHost host = listener.host;
            // Only listeners whose period is the one now playing get the position. Others are
            // skipped, and because the flag is already set they never receive it.
            if (listener.periodIndex == host.periodTracker.getPlayingPeriodIndex()) {
               LogCategory logCategory = LogCategory.ABR;
               listener.applyStartPositionUs(positionUs);
               listener.notifyStartPositionUs(positionUs);
            }
         }
      }

   }

   public final void addListener(AdaptiveMediaPeriod listener) {
      synchronized(this) {
         this.listeners.add(listener);
      }

      this.updateBufferedPositions();
   }
}
