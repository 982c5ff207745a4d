/*
 * Holds mutable playback bookkeeping for one track, such as the last position, seek target,
 * duration, end position, speed, start time and offset. It exposes these through
 * PlaybackPositionSource, with the clock supplying the current time. It also holds a single
 * pending key slot that keeps the first key offered until takePendingKey clears it.
 */
package unnamed;

public final class PlaybackState3 implements PlaybackPositionSource {
   private final Clock5 clock;
   public PlayerResponse track;
   public final PlaybackConfig config;
   public PlaybackStartDescriptor loader;
   public PlaybackStartParameters source;
   public long lastPosition;
   /**
    * -1 is the starting value before any seek target is set.
    */
   public long seekTarget = -1L;
   public long trackDuration;
   public long endPosition;
   public float playbackSpeed = 1.0F;
   public long startTime;
   public long offset = 0L;
   /**
    * Starts at 4 and can be changed directly because the field is public.
    */
   public int queueDepth = 4;
   public boolean ready = false;
   private String pendingKey;
   public PlaybackCursor cursor;

   public PlaybackState3(Clock5 clock, PlaybackStartDescriptor loader, PlaybackStartParameters source, PlaybackConfig config) {
      this.clock = clock;
      this.loader = loader;
      this.source = source;
      this.config = config;
   }

   @Override
   public final long getLastPosition() {
      return lastPosition;
   }

   @Override
   public final long getSeekTarget() {
      return seekTarget;
   }

   @Override
   public final long getTrackDuration() {
      return trackDuration;
   }

   @Override
   public final long getClockTime() {
      return this.clock.getMillis();
   }

   @Override
   public final long getStartTime() {
      return startTime;
   }

   @Override
   public final long getEndPosition() {
      return endPosition;
   }

   @Override
   public final long getOffset() {
      return offset;
   }

   // Returns the pending key once and clears it.
   public final String takePendingKey() {
      String key = this.pendingKey;
      this.pendingKey = null;
      return key;
   }

   // Keeps the first key offered until it is taken.
   public final void offerPendingKey(String key) {
      if (this.pendingKey == null) {
         this.pendingKey = key;
      }
   }

   /**
    * A null track clears the reference but keeps the previous trackDuration.
    */
   public final void setTrack(PlayerResponse track) {
      this.track = track;
      if (track != null) {
         this.trackDuration = track.getDurationMs();
      }
   }
}
