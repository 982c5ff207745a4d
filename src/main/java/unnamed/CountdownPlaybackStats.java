/*
 * Puts a call budget in front of another AnalyticsLogger. Each counted call spends one unit and is
 * forwarded; once the budget is gone the delegate is swapped to the no-op logger for good. The
 * countdown and the delegate are both guarded by this object's monitor.
 */
package unnamed;

public final class CountdownPlaybackStats implements AnalyticsLogger {
   /**
    * Calls still allowed through to the original logger; it is decremented on counted calls until
    * it reaches zero.
    */
   private int countdown;
   /**
    * Starts as the constructor's logger and is replaced at most once, by AnalyticsLogger.NO_OP;
    * nothing here switches it back.
    */
   private AnalyticsLogger delegate;
   public CountdownPlaybackStats(int countdown, AnalyticsLogger delegate) {
      super();
      this.countdown = countdown;
      this.delegate = delegate;
   }

   // Once the countdown is used up, all further calls go to the no-op logger.
   private synchronized void tickCountdown() {
      // Worked example with countdown 2: first call 2 to 1 and forwarded, second 1 to 0 and
      // forwarded, third finds 0, swaps in NO_OP and goes nowhere. A start of 0 sends even the
      // first call to NO_OP. A negative start is decremented away from zero, so the swap only
      // happens after the int wraps around.
      int remaining = this.countdown;
      if (remaining == 0) {
         this.delegate = AnalyticsLogger.NO_OP;
      } else {
         this.countdown = remaining - 1;
      }

   }

   /**
    * Counted methods tick before forwarding, so the call that finds the count at zero is itself
    * sent to NO_OP. The lock is reentrant, so tickCountdown runs under the same lock as the
    * forward and no other thread can slip in between the swap and the call.
    */
   @Override
   public final synchronized void setPlaybackSpeedAndPitch(float speed, float pitch) {
      this.tickCountdown();
      this.delegate.setPlaybackSpeedAndPitch(speed, pitch);
   }

   @Override
   public final synchronized void logMediaEvent(long time, int type, String first, String second) {
      this.tickCountdown();
      this.delegate.logMediaEvent(time, type, first, second);
   }

   @Override
   public final synchronized void setStreamType(int streamType) {
      this.tickCountdown();
      this.delegate.setStreamType(streamType);
   }

   /**
    * Read methods do not spend the budget. They still go to whichever delegate is current, so
    * after the swap they return the no-op logger's answers.
    */
   @Override
   public final synchronized long getTotalBytes() {
      return this.delegate.getTotalBytes();
   }

   @Override
   public final synchronized long getElapsedTime() {
      return this.delegate.getElapsedTime();
   }

   /**
    * Returns the delegate's logger unwrapped, so calls made through the result are not counted by
    * this countdown.
    */
   @Override
   public final synchronized AnalyticsLogger withConfig(PlaybackListener10 listener) {
      return this.delegate.withConfig(listener);
   }

   @Override
   public final synchronized String getSessionId() {
      return this.delegate.getSessionId();
   }

   @Override
   public final synchronized void setMetadata(ListSupplier metadata) {
      this.tickCountdown();
      this.delegate.setMetadata(metadata);
   }

   @Override
   public final synchronized void onSeek(long from, long to) {
      this.tickCountdown();
      this.delegate.onSeek(from, to);
   }

   /**
    * Not counted, so it keeps reaching the original logger until some counted call has swapped the
    * delegate.
    */
   @Override
   public final synchronized void setStartPosition(long position) {
      this.delegate.setStartPosition(position);
   }

   @Override
   public final synchronized void logSessionSummary(long time, boolean first, boolean second, boolean third, String firstText, String secondText) {
      this.tickCountdown();
      this.delegate.logSessionSummary(time, first, second, third, firstText, secondText);
   }

   @Override
   public final synchronized void setTrackInfo(TrackInfo7 trackInfo) {
      this.tickCountdown();
      this.delegate.setTrackInfo(trackInfo);
   }

   @Override
   public final synchronized void setDeviceModel(String model) {
      this.tickCountdown();
      this.delegate.setDeviceModel(model);
   }

   @Override
   public final synchronized void onRendererEnabled(int renderer, boolean enabled) {
      this.tickCountdown();
      this.delegate.onRendererEnabled(renderer, enabled);
   }

   @Override
   public final synchronized void reportTo(PlayerError error) {
      this.tickCountdown();
      this.delegate.reportTo(error);
   }

   @Override
   public final synchronized void addTag(String key, String value) {
      this.tickCountdown();
      this.delegate.addTag(key, value);
   }

   @Override
   public final synchronized void setLive(boolean live) {
      this.tickCountdown();
      this.delegate.setLive(live);
   }

   @Override
   public final synchronized void logSegmentTimings(long first, long second, long third, long fourth, long fifth) {
      this.tickCountdown();
      this.delegate.logSegmentTimings(first, second, third, fourth, fifth);
   }

   @Override
   public final synchronized void logBandwidth(long bytes, long duration) {
      this.tickCountdown();
      this.delegate.logBandwidth(bytes, duration);
   }

   @Override
   public final synchronized void setHdrSupport(boolean first, boolean second) {
      this.tickCountdown();
      this.delegate.setHdrSupport(first, second);
   }

   @Override
   public final synchronized void setDecoderFallback(int decoder, boolean fallback) {
      this.tickCountdown();
      this.delegate.setDecoderFallback(decoder, fallback);
   }

   @Override
   public final synchronized void setFormatInfo(SeekSource formatInfo) {
      this.tickCountdown();
      this.delegate.setFormatInfo(formatInfo);
   }

   @Override
   public final synchronized void setAudioTrack(int track, boolean enabled) {
      this.tickCountdown();
      this.delegate.setAudioTrack(track, enabled);
   }

   @Override
   public final synchronized void setTunneling(boolean first, boolean second) {
      this.tickCountdown();
      this.delegate.setTunneling(first, second);
   }

   @Override
   public final synchronized void logLoadCompleted(LiveStreamEndSource source, long first, long second, long third) {
      this.tickCountdown();
      this.delegate.logLoadCompleted(source, first, second, third);
   }

   @Override
   public final synchronized void setAbrMode(int mode) {
      this.tickCountdown();
      this.delegate.setAbrMode(mode);
   }

   @Override
   public final synchronized void logEvent(String name, String value) {
      this.tickCountdown();
      this.delegate.logEvent(name, value);
   }

   @Override
   public final synchronized void setPlayerVersion(String version) {
      this.tickCountdown();
      this.delegate.setPlayerVersion(version);
   }

   @Override
   public final synchronized void setAppName(String name) {
      this.tickCountdown();
      this.delegate.setAppName(name);
   }
}
