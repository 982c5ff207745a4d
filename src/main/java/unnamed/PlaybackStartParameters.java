/*
 * Immutable bundle of options for starting playback, built through a PlaybackStartSettingsBuilder.
 * newBuilder seeds a builder with defaults. toBuilder seeds one from an existing instance, so a
 * caller can change some options and build again. DEFAULT is what newBuilder builds unchanged.
 * equals, hashCode and toString all cover the same thirteen fields. hashCode and toString also
 * include two fixed false entries that no field backs.
 */
package unnamed;

import app.landadex.extension.music.patches.RememberVideoQualityPatch;

import java.util.Optional;

public final class PlaybackStartParameters {
   /**
    * Shared instance holding newBuilder's defaults, built once when the class initializes.
    */
   public static final PlaybackStartParameters DEFAULT = newBuilder().build();
   /**
    * Nullable, like expectedViewport. equals, hashCode and toString all accept null for these two
    * references, but not for the Optional, settings or audioRoute fields.
    */
   public final ActionLoggerInstance latencyActionLogger;
   public final boolean shouldUseQueuedVideoForNavigation;
   public final int watchNextResponseProcessingDelay;
   public final int watchNextResponseParsingDelay;
   public final boolean shouldPauseOnLastFrame;
   public final ExtraParams expectedViewport;
   public final Optional initialPlaybackVideoQuality;
   public final Optional initialPlaybackVideoQualityFixedResolution;
   /**
    * newBuilder starts this at -1, the same as both watch-next delays.
    */
   public final int loopState;
   public final Optional transitionEffect;
   public final PlaybackStartSettingsParameters playbackStartSettingsParameters;
   public final boolean autoAdvance;
   public final AudioRoute audioRoute;

   public PlaybackStartParameters(final ActionLoggerInstance latencyActionLogger, final boolean shouldUseQueuedVideoForNavigation, final int watchNextResponseProcessingDelay, final int watchNextResponseParsingDelay, final boolean shouldPauseOnLastFrame, final ExtraParams expectedViewport, final Optional initialPlaybackVideoQuality, final Optional initialPlaybackVideoQualityFixedResolution, final int loopState, final Optional transitionEffect, final PlaybackStartSettingsParameters playbackStartSettingsParameters, final boolean autoAdvance, final AudioRoute audioRoute) {
      this.latencyActionLogger = latencyActionLogger;
      this.shouldUseQueuedVideoForNavigation = shouldUseQueuedVideoForNavigation;
      this.watchNextResponseProcessingDelay = watchNextResponseProcessingDelay;
      this.watchNextResponseParsingDelay = watchNextResponseParsingDelay;
      this.shouldPauseOnLastFrame = shouldPauseOnLastFrame;
      this.expectedViewport = expectedViewport;
      this.initialPlaybackVideoQuality = initialPlaybackVideoQuality;
      // The fixed-resolution Optional is stored as
      // RememberVideoQualityPatch.getInitialVideoQuality returns it, not as passed. equals and
      // hashCode therefore compare that result. A toBuilder followed by build sends the stored
      // value through the method a second time.
      this.initialPlaybackVideoQualityFixedResolution = RememberVideoQualityPatch.getInitialVideoQuality(initialPlaybackVideoQualityFixedResolution);
      this.loopState = loopState;
      this.transitionEffect = transitionEffect;
      this.playbackStartSettingsParameters = playbackStartSettingsParameters;
      this.autoAdvance = autoAdvance;
      this.audioRoute = audioRoute;
   }

   /**
    * Starts from a builder with every boolean false, both watch-next delays and loopState at -1,
    * an unspecified audio route and the DEFAULT settings parameters. setMediaSessionDisabled and
    * setDefaults run in both factories. Builder members not set here keep whatever the builder's
    * constructor gave them.
    */
   public static PlaybackStartSettingsBuilder newBuilder() {
      final PlaybackStartSettingsBuilder builder = new PlaybackStartSettingsBuilder(null);
      builder.setShouldUseQueuedVideoForNavigation(false);
      builder.setAutoAdvance(false);
      builder.setWatchNextResponseProcessingDelay(-1);
      builder.setWatchNextResponseParsingDelay(-1);
      builder.setShouldPauseOnLastFrame(false);
      builder.setAudioRoute(AudioRoute.AUDIO_ROUTE_UNSPECIFIED);
      builder.setMediaSessionDisabled();
      builder.setDefaults();
      builder.setLoopState(-1);
      builder.setPlaybackStartSettingsParameters(PlaybackStartSettingsParameters.DEFAULT);
      return builder;
   }

   /**
    * Copies every field into a new builder, several under builder members of other names.
    * latencyActionLogger goes into videoSource and expectedViewport into playerListener. The
    * initial quality goes through setWatchNextResponse, the fixed resolution through
    * setPausedFrameDelay and the transition effect through setQueuedVideoSource.
    */
   public static PlaybackStartSettingsBuilder toBuilder(final PlaybackStartParameters playbackStartParameters) {
      final PlaybackStartSettingsBuilder builder = new PlaybackStartSettingsBuilder(null);
      builder.videoSource = ((PlaybackStartParameters)playbackStartParameters).latencyActionLogger;
      builder.setShouldUseQueuedVideoForNavigation(((PlaybackStartParameters)playbackStartParameters).shouldUseQueuedVideoForNavigation);
      builder.setWatchNextResponseProcessingDelay(((PlaybackStartParameters)playbackStartParameters).watchNextResponseProcessingDelay);
      builder.setWatchNextResponseParsingDelay(((PlaybackStartParameters)playbackStartParameters).watchNextResponseParsingDelay);
      builder.setShouldPauseOnLastFrame(((PlaybackStartParameters)playbackStartParameters).shouldPauseOnLastFrame);
      builder.setAudioRoute(((PlaybackStartParameters)playbackStartParameters).audioRoute);
      builder.setMediaSessionDisabled();
      builder.setDefaults();
      builder.setLoopState(((PlaybackStartParameters)playbackStartParameters).loopState);
      builder.setPlaybackStartSettingsParameters(((PlaybackStartParameters)playbackStartParameters).playbackStartSettingsParameters);
      builder.setAutoAdvance(((PlaybackStartParameters)playbackStartParameters).autoAdvance);
      final ExtraParams expectedViewport = ((PlaybackStartParameters)playbackStartParameters).expectedViewport;
      // A null viewport, or an empty Optional below, is skipped rather than cleared, so that
      // builder member keeps the value the builder's constructor set.
      if (expectedViewport != null) {
         builder.playerListener = expectedViewport;
      }

      final Optional initialPlaybackVideoQuality = ((PlaybackStartParameters)playbackStartParameters).initialPlaybackVideoQuality;
      if (initialPlaybackVideoQuality.isPresent()) {
         builder.setWatchNextResponse((InitialVideoQuality)initialPlaybackVideoQuality.get());
      }

      final Optional initialPlaybackVideoQualityFixedResolution = ((PlaybackStartParameters)playbackStartParameters).initialPlaybackVideoQualityFixedResolution;
      if (initialPlaybackVideoQualityFixedResolution.isPresent()) {
         // The stored value is unwrapped as an Integer; any other type inside the Optional fails
         // with ClassCastException.
         builder.setPausedFrameDelay((Integer)initialPlaybackVideoQualityFixedResolution.get());
      }

      final Optional transitionEffect = ((PlaybackStartParameters)playbackStartParameters).transitionEffect;
      if (transitionEffect.isPresent()) {
         builder.setQueuedVideoSource((CrossfadeTransition)transitionEffect.get());
      }

      return builder;
   }

   @Override
   public final boolean equals(final Object o) {
      // Returns true at once on identity, then compares field by field. latencyActionLogger and
      // expectedViewport use a null-aware check. The Optional, settings and audioRoute fields call
      // equals directly, so a null in any of them throws NullPointerException.
      return o == this || o instanceof PlaybackStartParameters && (this.latencyActionLogger == null ? ((PlaybackStartParameters)o).latencyActionLogger == null : this.latencyActionLogger.equals(((PlaybackStartParameters)o).latencyActionLogger)) && this.shouldUseQueuedVideoForNavigation == ((PlaybackStartParameters)o).shouldUseQueuedVideoForNavigation && this.watchNextResponseProcessingDelay == ((PlaybackStartParameters)o).watchNextResponseProcessingDelay && this.watchNextResponseParsingDelay == ((PlaybackStartParameters)o).watchNextResponseParsingDelay && this.shouldPauseOnLastFrame == ((PlaybackStartParameters)o).shouldPauseOnLastFrame && (this.expectedViewport == null ? ((PlaybackStartParameters)o).expectedViewport == null : this.expectedViewport.equals(((PlaybackStartParameters)o).expectedViewport)) && this.initialPlaybackVideoQuality.equals(((PlaybackStartParameters)o).initialPlaybackVideoQuality) && this.initialPlaybackVideoQualityFixedResolution.equals(((PlaybackStartParameters)o).initialPlaybackVideoQualityFixedResolution) && this.loopState == ((PlaybackStartParameters)o).loopState && this.transitionEffect.equals(((PlaybackStartParameters)o).transitionEffect) && this.playbackStartSettingsParameters.equals(((PlaybackStartParameters)o).playbackStartSettingsParameters) && this.autoAdvance == ((PlaybackStartParameters)o).autoAdvance && this.audioRoute.equals(((PlaybackStartParameters)o).audioRoute);
   }

   /**
    * Covers exactly the fields equals compares, so equal instances always hash equally.
    */
   @Override
   public final int hashCode() {
      // Booleans hash as Boolean.hashCode does: 1231 for true and 1237 for false.
      final int n = true != this.shouldUseQueuedVideoForNavigation ? 1237 : 1231;
      final int watchNextResponseProcessingDelay = this.watchNextResponseProcessingDelay;
      final int watchNextResponseParsingDelay = this.watchNextResponseParsingDelay;
      int n2;
      if (this.shouldPauseOnLastFrame) {
         n2 = 1231;
      }
      else {
         n2 = 1237;
      }
      // The running value starts as 1000003 (0xF4243) XOR the logger's hash, or 0 for a null
      // logger. Each step multiplies by 1000003 and XORs in the next field. The constant 0x4D5,
      // which is 1237 or the hash of false, goes in right after shouldPauseOnLastFrame and again
      // at the very end. These are the positions where toString prints mediaSessionDisabled=false
      // and keepLatencyActionOnStartPaused=false.
      final int head = ((((((((this.latencyActionLogger == null) ? 0 : this.latencyActionLogger.hashCode()) ^ 0xF4243) * 1000003 ^ n) * 1000003 ^ watchNextResponseProcessingDelay) * 1000003 ^ watchNextResponseParsingDelay) * 1000003 ^ n2) * 1000003 ^ 0x4D5) * 1000003;
      // Continues the chain over the remaining fields in declaration order. Only expectedViewport
      // gets a null check; the Optional, settings and audioRoute hashes are taken directly. The
      // int multiplications wrap on overflow.
      return ((((((((head ^ ((this.expectedViewport == null) ? 0 : this.expectedViewport.hashCode())) * 1000003 ^ this.initialPlaybackVideoQuality.hashCode()) * 1000003 ^ this.initialPlaybackVideoQualityFixedResolution.hashCode()) * 1000003 ^ this.loopState) * 1000003 ^ this.transitionEffect.hashCode()) * 1000003 ^ this.playbackStartSettingsParameters.hashCode()) * 1000003 ^ (true != this.autoAdvance ? 1237 : 1231)) * 1000003 ^ this.audioRoute.hashCode()) * 1000003 ^ 0x4D5;
   }

   /**
    * Prints the fields in the same order hashCode mixes them. String.valueOf renders null
    * references as "null", and the two fixed false entries appear where hashCode mixes its
    * constants.
    */
   @Override
   public final String toString() {
      final AudioRoute audioRoute = ((PlaybackStartParameters)this).audioRoute;
      final PlaybackStartSettingsParameters playbackStartSettingsParameters = ((PlaybackStartParameters)this).playbackStartSettingsParameters;
      final Optional transitionEffect = ((PlaybackStartParameters)this).transitionEffect;
      final Optional initialPlaybackVideoQualityFixedResolution = ((PlaybackStartParameters)this).initialPlaybackVideoQualityFixedResolution;
      final Optional initialPlaybackVideoQuality = ((PlaybackStartParameters)this).initialPlaybackVideoQuality;
      final ExtraParams expectedViewport = ((PlaybackStartParameters)this).expectedViewport;
      final String value = String.valueOf(((PlaybackStartParameters)this).latencyActionLogger);
      final String value2 = String.valueOf(expectedViewport);
      final String value3 = String.valueOf(initialPlaybackVideoQuality);
      final String value4 = String.valueOf(initialPlaybackVideoQualityFixedResolution);
      final String value5 = String.valueOf(transitionEffect);
      final String value6 = String.valueOf(playbackStartSettingsParameters);
      final String value7 = String.valueOf(audioRoute);
      final boolean shouldUseQueuedVideoForNavigation = ((PlaybackStartParameters)this).shouldUseQueuedVideoForNavigation;
      final int watchNextResponseProcessingDelay = ((PlaybackStartParameters)this).watchNextResponseProcessingDelay;
      final int watchNextResponseParsingDelay = ((PlaybackStartParameters)this).watchNextResponseParsingDelay;
      final boolean shouldPauseOnLastFrame = ((PlaybackStartParameters)this).shouldPauseOnLastFrame;
      final boolean autoAdvance = ((PlaybackStartParameters)this).autoAdvance;
      final StringBuilder sb = new StringBuilder();
      sb.append("PlaybackStartParameters{latencyActionLogger=");
      sb.append(value);
      sb.append(", shouldUseQueuedVideoForNavigation=");
      sb.append(shouldUseQueuedVideoForNavigation);
      sb.append(", watchNextResponseProcessingDelay=");
      sb.append(watchNextResponseProcessingDelay);
      sb.append(", watchNextResponseParsingDelay=");
      sb.append(watchNextResponseParsingDelay);
      sb.append(", shouldPauseOnLastFrame=");
      sb.append(shouldPauseOnLastFrame);
      sb.append(", mediaSessionDisabled=false, expectedViewport=");
      sb.append(value2);
      sb.append(", initialPlaybackVideoQuality=");
      sb.append(value3);
      sb.append(", initialPlaybackVideoQualityFixedResolution=");
      sb.append(value4);
      sb.append(", loopState=");
      sb.append(((PlaybackStartParameters)this).loopState);
      sb.append(", transitionEffect=");
      sb.append(value5);
      sb.append(", playbackStartSettingsParameters=");
      sb.append(value6);
      sb.append(", autoAdvance=");
      sb.append(autoAdvance);
      sb.append(", audioRoute=");
      sb.append(value7);
      sb.append(", keepLatencyActionOnStartPaused=false");
      sb.append("}");
      return sb.toString();
   }

   public PlaybackStartParameters() {
      throw null;
   }
}
