/*
 * Implements the media3 LoadControl for this player, deciding when to keep loading and when to
 * start playback, and owning a lazily created DefaultAllocator whose target size comes from the
 * video format's config. Server request policies arrive through applyRequestPolicy and set a load
 * cap, a start threshold and two timed windows, which canStartLoading reads on the loading thread.
 * onPrepared, onSeek, onStopped and onReleased restamp or clear this state through reset and
 * onSeek. Most state shared between these paths is read and written under the object's monitor,
 * and several fields are volatile so they can be set from another thread.
 */
package unnamed;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.os.SystemClock;

import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.LoadControl;

public final class BufferingLoadControl implements LoadControl {
   protected final CrossfadeSession playback;
   protected final PlayerFlags2 player;
   protected final ViewRecycler2 rendererState;
   private final boolean loggingEnabled;
   private final boolean useFormatSelection;
   private DefaultAllocator buffer;
   private final AbrStateReporter loadState;
   private final TimeChecker playerHolder;
   /**
    * Set only by updateConfig while logging is on; for 15 seconds after it, every loading decision
    * is logged.
    */
   private volatile long lastUpdateTimeMs;
   private boolean lastResult;
   private boolean lastReadyFlag;
   /**
    * Last value returned by shouldContinueLoading; audio-only decisions in canStartLoading and in
    * the latency window reuse it so the answer stays steady once past the threshold.
    */
   private boolean lastDecision;
   /**
    * Set true elsewhere; shouldStartPlayback logs an "mvas" end event and clears it as soon as
    * playback may start.
    */
   volatile boolean videoStarted;
   private int defaultTargetSize;
   private int targetBufferSize;
   private volatile long lastResetTimeMs;
   protected DebugLogger stats = DebugLogger.NO_OP;
   protected ThrottledLogger primaryLog = new ThrottledLogger(this.stats);
   protected ThrottledLogger secondaryLog = new ThrottledLogger(this.stats);
   /**
    * Defaults of 2.5 s and 5 s, used as start thresholds until onPrepared or updateConfig load the
    * format's values.
    */
   private volatile long minBufferUs = 2500000L;
   private volatile long maxBufferUs = 5000000L;
   private final Timeline.Period period = new Timeline.Period();
   private final Timeline.Window window = new Timeline.Window();
   private PlaybackSession4 currentFormat = null;
   /**
    * -9223372036854775807 marks this field and the two windows below as unset; canStartLoading
    * fills this one lazily from the format.
    */
   private long maxPositionUs = -9223372036854775807L;
   /**
    * Buffer level, from policy field f, above which canStartLoading stops returning true on its
    * own and asks the renderer or the last decision instead.
    */
   private long startThresholdUs = 0L;
   /**
    * Until this elapsed-realtime instant canStartLoading refuses to load; applyRequestPolicy caps
    * it at forcedUntilMs.
    */
   private long noLoadUntilMs = -9223372036854775807L;
   /**
    * Once this instant has passed and playback is prepared, canStartLoading returns true once and
    * clears it.
    */
   private long forcedUntilMs = -9223372036854775807L;

   public BufferingLoadControl(
      CrossfadeSession playback, PlayerFlags2 player, ViewRecycler2 handler, AbrStateReporter loadState, TimeChecker playerHolder
   ) {
      this.playback = playback;
      this.player = player;
      this.rendererState = handler;
      this.loggingEnabled = player.getDebugConfig().loggingEnabled;
      this.useFormatSelection = player.featureFlags.getBooleanFlagFromProvider(61, 45875245L);
      this.loadState = loadState;
      this.lastResetTimeMs = SystemClock.elapsedRealtime();
      loadState.recordSampleTime();
      this.playerHolder = playerHolder;
   }

   /**
    * Returns policy field c when bit 2 of b is set, otherwise 60000 ms; for example b = 2 with c =
    * 30000 gives 30000, and a null policy gives 60000.
    */
   private static long getMaxLoadDurationMs(MediaRequest format) {
      return format.getNextRequestPolicy() != null && (format.getNextRequestPolicy().b & 2) != 0 ? format.getNextRequestPolicy().c : 60000L;
   }

   /**
    * Resolves the period to its window and builds the item properties from that window. It reuses
    * this instance's period and window objects, so each call overwrites the last result held in
    * them.
    */
   private PlaybackSession4 getFormatAt(Timeline timeline, MediaPeriodId mediaPeriodId) {
      Object periodUid = mediaPeriodId.periodUid;
      timeline.getPeriod(periodUid, this.period);
      timeline.getWindow(this.period.windowIndex, this.window, 0L);
      return ItemProperties.fromWindow(this.window);
   }

   /**
    * Restarts the buffer growth clock and clears the target size, all policy state and the scone
    * callback. A hard reset also drops the allocator, trimming it first under a flag, so getBuffer
    * later rebuilds it at the current format's size.
    */
   private void reset(boolean hard) {
      synchronized (this) {
         this.lastResetTimeMs = SystemClock.elapsedRealtime();
         this.loadState.recordSampleTime();
         this.targetBufferSize = 0;
         if (hard) {
            synchronized (this) {
               if (this.player.flags.getBooleanFlagSafe(440, 45808739L, false)) {
                  if (this.buffer != null) {
                     this.buffer.setTargetBufferSize(0);
                     this.buffer.trim();
                  }
               }

               this.buffer = null;
            }
         }

         this.maxPositionUs = -9223372036854775807L;
         this.startThresholdUs = 0L;
         this.noLoadUntilMs = -9223372036854775807L;
         this.forcedUntilMs = -9223372036854775807L;
         this.loadState.setSconeCallback(null);
         if (this.useFormatSelection) {
            this.currentFormat = null;
         }
      }
   }

   /**
    * Decides loading under a request policy by checking, in order, the forced window, the no-load
    * window, the load cap and the start threshold. Example: with a 10 s start threshold and 12 s
    * buffered on an audio-only format, the result is the previous decision.
    */
   private boolean canStartLoading(MediaRequest format, long bufferedDurationUs) {
      synchronized (this) {
         if (this.maxPositionUs == -9223372036854775807L) {
            this.maxPositionUs = Util.msToUs(getMaxLoadDurationMs(format));
         }

         CrossfadeSession playback = this.playback;
         long now = SystemClock.elapsedRealtime();
         // A forced window that has expired takes priority over every other check and fires only
         // once, because it is cleared here.
         if (playback.isPrepared && this.forcedUntilMs != -9223372036854775807L && now > this.forcedUntilMs) {
            this.forcedUntilMs = -9223372036854775807L;
            return true;
         }
         if (this.noLoadUntilMs != -9223372036854775807L && now < this.noLoadUntilMs) {
            return false;
         }

         // With no policy cap, maxPositionUs is the format's limit or 60000 ms, which is
         // 60,000,000 us.
         if (bufferedDurationUs > this.maxPositionUs) {
            return false;
         }

         if (this.startThresholdUs <= 0L || bufferedDurationUs < this.startThresholdUs) {
            return true;
         }

         if (format.hasVideoTrack()) {
            return this.rendererState.hasCapacity();
         }

         return this.lastDecision;
      }
   }

   @Override
   public Allocator getAllocator(PlayerId video) {
      return this.getBuffer();
   }

   @Override
   public void onPrepared(PlayerId video) {
      MediaRequest videoFormat = this.playback.getVideoFormat();
      this.minBufferUs = videoFormat.getMinBufferSeconds() * 1000L;
      this.maxBufferUs = videoFormat.getMaxBufferSeconds() * 1000L;
      this.reset(false);
   }

   @Override
   public void onTracksSelected(LoadControl.Parameters videoTrackGroupArray, ExoTrackSelection[] videoTracksSelections) {
      // Records the item of the selected period so shouldContinueLoading can compare later periods
      // with it; Platypus items get no byte target.
      PlaybackSession4 session = this.getFormatAt(videoTrackGroupArray.timeline, videoTrackGroupArray.period);
      this.currentFormat = session;
      if (session == null || !session.usesPlatypus) {
         MediaRequest sconeFormat;
         // With no usable selection, or selection data of another type, the playback's video
         // format supplies the config.
         if (videoTracksSelections.length == 0) {
            sconeFormat = this.playback.getVideoFormat();
         } else {
            ExoTrackSelection selection = videoTracksSelections[0];
            if (selection == null) {
               sconeFormat = this.playback.getVideoFormat();
            } else {
               Object data = selection.getSelectionData();

               if (data instanceof PlaybackParams4) {
                  sconeFormat = ((PlaybackParams4)data).player.streamInfo;
               } else {
                  sconeFormat = this.playback.getVideoFormat();
               }
            }
         }

         synchronized (this) {
            PlaybackConfig2 config = sconeFormat.playbackConfig;
            SconeConfig audioConfig = config.sconeConfig;
            int audioSconeCount = (audioConfig == null ? SconeConfig.DEFAULT_INSTANCE : audioConfig).audioSconeCount;
            int audioCount = audioSconeCount == 0 ? 389 : audioSconeCount;
            SconeConfig videoConfig = config.sconeConfig;
            int videoSconeCount = (videoConfig == null ? SconeConfig.DEFAULT_INSTANCE : videoConfig).videoSconeCount;
            // Bytes, computed as ((audio + video) * buffer KB) << 10 with defaults of 389 and 38
            // for zero counts. Example: zero counts and 64 KB give (427 * 64) << 10 = 27,983,872.
            // The value is kept as defaultTargetSize so resetTargetSize can restore it.
            this.targetBufferSize = this.defaultTargetSize = (audioCount + (videoSconeCount == 0 ? 38 : videoSconeCount))
               * sconeFormat.getBufferSizeKb()
               << 10;
            this.getBuffer().setTargetBufferSize(this.targetBufferSize);
         }
      }
   }

   @Override
   public boolean shouldContinueLoading(LoadControl.Parameters loadControlParameters) {
      if (this.useFormatSelection) {
         Timeline timeline = loadControlParameters.timeline;
         MediaPeriodId mediaPeriodId = loadControlParameters.mediaPeriodId;
         PlaybackSession4 session;
         // A period missing from the timeline is treated as having no item rather than passed to
         // getFormatAt.
         if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) == -1) {
            session = null;
         } else {
            session = this.getFormatAt(timeline, mediaPeriodId);
         }
         if (session != null && session.usesPlatypus) {
            // For a Platypus period, load only a new item and only while less than 0.5 s is
            // buffered; the byte and time rules below are skipped.
            return !session.equals(this.currentFormat) && loadControlParameters.bufferedDurationUs < 500000L;
         }
      } else {
         PlaybackSession4 currentFormat = this.currentFormat;
         if (currentFormat != null && currentFormat.usesPlatypus) {
            return false;
         }
      }

      long bufferedDurationUs = loadControlParameters.bufferedDurationUs;
      // Below 0.5 s buffered the answer is always true and is remembered in lastDecision at the
      // end of this method.
      if (bufferedDurationUs >= 500000L) {
         // A target of zero, as after reset or clearBuffer, never counts as full.
         boolean hasEnough = this.targetBufferSize != 0 && this.getBuffer().getTotalBytesAllocated() >= this.targetBufferSize;
         CrossfadeSession playback = this.playback;
         MediaRequest progressiveFormat = playback.getVideoFormat();
         boolean result;
         if (hasEnough) {
            result = false;
         } else if (progressiveFormat.isRequestPolicyEnabled()) {
            // When the format enables request policies, the server policy replaces the time-based
            // rule below.
            result = this.canStartLoading(progressiveFormat, bufferedDurationUs);
         } else {
            MediaRequest format = playback.getVideoFormat();
            MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = playback.getVideoFormat().playbackConfig.mediaCommonConfig;
            MetricsMessage mMetrics = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).c;
            int defaultTargetValue = (mMetrics == null ? MetricsMessage.DEFAULT_INSTANCE : mMetrics).minValue;
            int mDefaultTargetBufferSizeTimeMs = defaultTargetValue == 0 ? 120000 : defaultTargetValue;
            PlaybackConfig2 config = format.playbackConfig;
            commonConfig = config.mediaCommonConfig;
            mMetrics = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).c;
            int maxTargetValue = (mMetrics == null ? MetricsMessage.DEFAULT_INSTANCE : mMetrics).maxValue;
            int nMaxTargetBufferSizeTimeMs = maxTargetValue == 0 ? 120000 : maxTargetValue;
            mMetrics = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).c;
            int nTargetBufferSizeTimeMsIncrementPerSec = (mMetrics == null ? MetricsMessage.DEFAULT_INSTANCE : mMetrics).midValue;
            long elapsedMs = SystemClock.elapsedRealtime() - this.lastResetTimeMs;
            // Target buffer in us: the minValue-based time, capped by the maxValue-based time plus
            // midValue times the ms since the last reset or seek, with 120000 ms for zero values.
            // Example: 60000, 30000 and 1000 after 10000 ms give min(60,000,000, 40,000,000) =
            // 40,000,000.
            long maxBufferTargetUs = Math.min(mDefaultTargetBufferSizeTimeMs * 1000L, nMaxTargetBufferSizeTimeMs * 1000L + nTargetBufferSizeTimeMsIncrementPerSec * elapsedMs);
            commonConfig = config.mediaCommonConfig;
            mMetrics = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).c;
            float otfWindowThresholdFactor = (mMetrics == null ? MetricsMessage.DEFAULT_INSTANCE : mMetrics).ratio;
            boolean isBufferTooLargeForOtfLatency;
            otfCheck: {
               // A positive ratio sets a band of ratio times the target, capped by the load limit,
               // and the band is used only when it is at least lowCount ms in us. Example: target
               // 40,000,000 and ratio 0.1 give 4,000,000, so loading stops above 44,000,000.
               // Between 36,000,000 and 44,000,000 the renderer's capacity, or for audio the
               // previous decision, decides.
               if (otfWindowThresholdFactor > 0.0F) {
                  float maxBufferTarget = maxBufferTargetUs;
                  float windowThresholdUs = otfWindowThresholdFactor * maxBufferTarget;
                  long otfTargetBufferUsLimit = format.getLoadLimitSeconds() * 1000L;
                  commonConfig = config.mediaCommonConfig;
                  mMetrics = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance() : commonConfig).c;
                  long minBufferUs = (mMetrics == null ? MetricsMessage.DEFAULT_INSTANCE : mMetrics).lowCount * 1000L;
                  if (format.getLoadLimitSeconds() > 0) {
                     windowThresholdUs = Math.min(windowThresholdUs, otfTargetBufferUsLimit);
                  }

                  // Within the window around the target, keep loading only while the buffer may still grow.
                  if (windowThresholdUs >= minBufferUs) {
                     float buffered = bufferedDurationUs;
                     float upperThresholdUs = maxBufferTarget + windowThresholdUs;
                     float lowerThresholdUs = maxBufferTarget - windowThresholdUs;
                     boolean withinWindow;
                     if (format.hasVideoTrack()) {
                        withinWindow = !(buffered > upperThresholdUs) && (this.rendererState.hasCapacity() || !(buffered > lowerThresholdUs));
                     } else {
                        withinWindow = !(buffered > upperThresholdUs) && (this.lastDecision || !(buffered > lowerThresholdUs));
                     }
                     isBufferTooLargeForOtfLatency = !withinWindow;
                     break otfCheck;
                  }
               }

               // With no usable band, loading simply continues while the buffer is at or below the
               // target.
               isBufferTooLargeForOtfLatency = bufferedDurationUs > maxBufferTargetUs;
            }
            result = !isBufferTooLargeForOtfLatency;
         }

         // Logs for 15 s after updateConfig, or whenever the result or the full-buffer state
         // changes; the last values are updated only when a log is written.
         if (this.loggingEnabled
            && (SystemClock.elapsedRealtime() - this.lastUpdateTimeMs < 15000L || this.lastResult != result || this.lastReadyFlag != hasEnough)) {
            this.secondaryLog
               .logThrottled(
                  result,
                  "scl."
                     + hasEnough
                     + "."
                     + this.targetBufferSize
                     + "."
                     + bufferedDurationUs
                     + "."
                     + result
                     + "."
                     + loadControlParameters.readIndex
               );
            this.lastResult = result;
            this.lastReadyFlag = hasEnough;
         }

         this.lastDecision = result;
         return result;
      }

      return this.lastDecision = true;
   }

   @Override
   public boolean shouldStartPlayback(LoadControl.Parameters loadControlParameters) {
      PlaybackSession4 session = this.getFormatAt(loadControlParameters.timeline, loadControlParameters.mediaPeriodId);
      boolean usePlatypus = session != null && session.usesPlatypus;
      // Server start applies only to Platypus items with useServerStart set; every other item uses
      // buffered-time thresholds.
      boolean useServerStart = usePlatypus && session.useServerStart;
      if (this.loggingEnabled) {
         String platypusFlag = usePlatypus ? "1" : "0";
         String serverStartFlag = useServerStart ? "1" : "0";
         this.stats.logEvent("lcsp", platypusFlag + '.' + serverStartFlag);
      }

      boolean isReady;
      if (useServerStart) {
         Time duration = new Time(loadControlParameters.bufferedDurationUs, 1000000L);
         // Assumes playerHolder is a TimeCheckStub; the buffered time is passed as a value over a
         // timescale of 1,000,000. With no pipeline the item is not ready.
         LazyValue pipelineHolder = ((TimeCheckStub)this.playerHolder).owner.pipelineHolder;
         isReady = pipelineHolder != null && ((VideoPipeline)pipelineHolder.getValue()).isPlayable(duration);
         if (isReady && this.videoStarted) {
            this.playback.getPlaybackStats().logEvent("mvas", "end");
            this.videoStarted = false;
         }

         if (this.loggingEnabled) {
            this.stats.logEvent("lcdi", "s." + (isReady ? "1" : "0"));
            return isReady;
         }
      } else {
         long enterBufferUs;
         if (this.videoStarted) {
            // After a start, the threshold comes from a long flag scaled by 1000 and replaces
            // every per-format value.
            long noRebufferThreshold = this.player.flags.getLongFlagFromProvider(18, 45621609L);
            enterBufferUs = noRebufferThreshold * 1000L;
         } else if (!usePlatypus) {
            if (loadControlParameters.playWhenReady) {
               enterBufferUs = this.maxBufferUs;
            } else {
               enterBufferUs = this.minBufferUs;
            }
         } else {
            MediaRequest format = session.streamInfo;
            // Platypus items take their thresholds from their own stream info: the max value when
            // playWhenReady is set, else the min.
            long bufferSeconds = loadControlParameters.playWhenReady ? format.getMaxBufferSeconds() : format.getMinBufferSeconds();
            enterBufferUs = bufferSeconds * 1000L;
         }

         // A threshold of zero or below means playback may start at once whatever is buffered.
         isReady = enterBufferUs <= 0L || loadControlParameters.bufferedDurationUs >= enterBufferUs;
         if (isReady) {
            if (this.videoStarted) {
               this.playback.getPlaybackStats().logEvent("mvas", "end");
            }

            this.videoStarted = false;
         }

         if (this.loggingEnabled) {
            this.primaryLog
               .logThrottled(
                  isReady,
                  "ssp."
                     + loadControlParameters.bufferedDurationUs
                     + "."
                     + loadControlParameters.playWhenReady
                     + "."
                     + enterBufferUs
                     + "."
                     + isReady
               );
         }
      }

      return isReady;
   }

   @Override
   public long getBackBufferDurationUs() {
      // No back buffer is kept behind the playback position.
      return 0L;
   }

   @Override
   public boolean shouldContinuePreloading() {
      // Preloading is not supported here, so it is always refused and an error is logged.
      LogUtil.error("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
      return false;
   }

   @Override
   public void resetPreloading() {
   }

   /**
    * Keeps the allocator but sets its target to zero and trims it; resetTargetSize can later
    * restore the target.
    */
   public synchronized void clearBuffer() {
      if (this.buffer != null) {
         this.targetBufferSize = 0;
         this.buffer.setTargetBufferSize(0);
         this.buffer.trim();
      }
   }

   public void updateConfig(MediaRequest requestInfo, DebugLogger stats) {
      this.minBufferUs = requestInfo.getMinBufferSeconds() * 1000L;
      this.maxBufferUs = requestInfo.getMaxBufferSeconds() * 1000L;
      this.stats = stats;
      // New throttled loggers are created so they write to the new logger rather than the one they
      // were built with.
      this.primaryLog = new ThrottledLogger(stats);
      this.secondaryLog = new ThrottledLogger(stats);
      AbrStateReporter loadState = this.loadState;
      loadState.debugLogger = stats;
      // Clears the reporter's scone state so the next report for this request is sent fresh.
      loadState.sconeCategorySent.set(false);
      loadState.lastSconeKbps.set(-1L);
      loadState.lastSconeState.set(null);
      if (this.loggingEnabled) {
         this.lastUpdateTimeMs = SystemClock.elapsedRealtime();
      }
   }

   /**
    * Applies a server policy: the cap uses c when bit 2 of b is set, f becomes the start
    * threshold, d > 0 opens a forced window, and bit 8 opens a no-load window of e ms. Bit 64
    * installs callback g.
    */
   public void applyRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy) {
      synchronized (this) {
         MediaRequest currentFormat = this.playback.getVideoFormat();
         this.maxPositionUs = Util.msToUs((policy.b & 2) != 0 ? policy.c : getMaxLoadDurationMs(currentFormat));
         this.startThresholdUs = Util.msToUs(policy.f);
         long now = SystemClock.elapsedRealtime();
         int forcedDelayMs = policy.d;
         if (forcedDelayMs > 0) {
            this.forcedUntilMs = forcedDelayMs + now;
         } else {
            this.forcedUntilMs = -9223372036854775807L;
         }

         this.noLoadUntilMs = (policy.b & 8) != 0 ? now + policy.e : -9223372036854775807L;
         // A no-load window may not outlast the forced window. Example: now 1000, d 500 and e 2000
         // give forced 1500 and no-load 3000, which is cut to 1500.
         if (this.forcedUntilMs != -9223372036854775807L && this.noLoadUntilMs > this.forcedUntilMs) {
            this.noLoadUntilMs = this.forcedUntilMs;
         }

         if ((policy.b & 64) != 0) {
            this.loadState.setSconeCallback(policy.g);
         } else {
            this.loadState.setSconeCallback(null);
         }
      }
   }

   /**
    * Restores the target from onTracksSelected only if one was computed and it is currently zero,
    * so a nonzero target is never overwritten.
    */
   public synchronized void resetTargetSize() {
      if (this.defaultTargetSize > 0 && this.targetBufferSize == 0) {
         this.targetBufferSize = this.defaultTargetSize;
         if (this.buffer != null) {
            this.buffer.setTargetBufferSize(this.targetBufferSize);
         }
      }
   }

   public synchronized DefaultAllocator getBuffer() {
      DefaultAllocator buffer = this.buffer;
      if (buffer == null) {
         CrossfadeSession playback = this.playback;
         // The allocator's individual allocation size is the format's buffer size in KB shifted
         // left by 10, for example 64 KB gives 65536 bytes.
         int totalbufRequired = playback.getVideoFormat().getBufferSizeKb() << 10;
         DefaultAllocator buffer2 = new DefaultAllocator(false, totalbufRequired);
         this.buffer = buffer2;
         buffer = buffer2;
      }
      return buffer;
   }

   /**
    * Restarts the clock that grows the target buffer and lifts any no-load window; the forced
    * window and load cap stay.
    */
   public synchronized void onSeek() {
      this.lastResetTimeMs = SystemClock.elapsedRealtime();
      this.loadState.recordSampleTime();
      this.noLoadUntilMs = -9223372036854775807L;
   }

   @Override
   public void onStopped(PlayerId video) {
      // Stop and release both reset hard, so the allocator is rebuilt on next use.
      this.reset(true);
   }

   @Override
   public void onReleased(PlayerId video) {
      this.reset(true);
   }
}
