/*
 * Do-nothing listener behind PlaybackListener10.NO_OP, used as a default so holders can call it
 * without null checks. Its queries return fixed answers: PlayerRole.PRIMARY and
 * EventListener3.INSTANCE.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

final class NoOpPlaybackListener2 implements PlaybackListener10 {
   @Override
   public final void onPlaybackEvent(PlaybackEvent event) {
   }

   @Override
   public final void dispatchEvent(long positionMs, long durationMs, PlayerConfig6 config, boolean shouldResume, long timestamp, TransitionMode metadata) {
   }

   /**
    * Wrappers around NO_OP, such as ForwardingPlaybackListener, therefore report the primary role.
    */
   @Override
   public final PlayerRole getVariant() {
      return PlayerRole.PRIMARY;
   }

   @Override
   public final EventListener3 getTrackSelection() {
      return EventListener3.INSTANCE;
   }

   @Override
   public final void setTrackIndex(int index) {
   }

   @Override
   public final void setQuality(int quality) {
   }

   @Override
   public final void onPlaybackStarted() {
   }

   @Override
   public final void onSegmentsLoaded(AccountSource source, long start, long end, DataSpec2[] dataSpecs) {
   }

   @Override
   public final void onPlaybackPaused() {
   }

   /**
    * The two error callbacks are the only ones that touch their argument. They call
    * error.getDescription() and keep no result, so a null error throws NullPointerException here,
    * while the empty callbacks accept null.
    */
   @Override
   public final void onError(PlayerError error) {
       LogCategory category = LogCategory.ABR;
      error.getDescription();
   }

   @Override
   public final void onErrorForRole(PlayerError error, PlayerRole role) {
      LogCategory category = LogCategory.ABR;
      error.getDescription();
   }

   @Override
   public final void onFormatChange(FormatChange change) {
   }

   @Override
   public final void onTimeRangeChanged(long start, long end) {
   }

   @Override
   public final void onIdentifierChanged(String identifier) {
   }

   @Override
   public final void onPlaybackEnded() {
   }

   @Override
   public final void onBufferingStarted() {
   }

   @Override
   public final void onSeekRequested(long position, SeekSource source) {
   }

   @Override
   public final void onPlaybackRateChanged(float rate) {
   }

   @Override
   public final void onBufferingEnded() {
   }

   @Override
   public final void onRoleChanged(PlayerRole role) {
   }

   @Override
   public final void onReady() {
   }

   @Override
   public final void onTimeUpdate(long time) {
   }

   @Override
   public final void onMessage(EmptyMessage27 message) {
   }

   @Override
   public final void onReleased() {
   }

   @Override
   public final void onSeekStarted(long position, SeekSource source) {
   }

   @Override
   public final void onSeekCompleted(long position, SeekSource source) {
   }

   @Override
   public final void onStitchedSegmentsMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list, AccountSource source) {
   }

   @Override
   public final void onReset() {
   }

   /**
    * The class is package-private, so outside the package the shared NO_OP field is the way to
    * reach it.
    */
   public NoOpPlaybackListener2() {
   }
}
