/*
 * Forwards the PlaybackListener10 calls it implements to one wrapped listener on the caller's
 * thread and adds no behaviour of its own. Subclasses can intercept only the non-final methods:
 * lifecycle, buffering, error, seek, role and format callbacks, plus dispatchEvent and getVariant.
 * The data-carrying calls are final and always reach the delegate unchanged. These include segment
 * loads, time and range updates, rate, identifier, message, release, track and quality calls.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;

public class ForwardingPlaybackListener implements PlaybackListener10 {
   /**
    * Set once in the constructor and never null-checked, so a null delegate fails with
    * NullPointerException on the first forwarded call rather than at construction.
    */
   private final PlaybackListener10 delegate;
   public ForwardingPlaybackListener(PlaybackListener10 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onPlaybackEvent(PlaybackEvent event) {
      this.delegate.onPlaybackEvent(event);
   }

   /**
    * Overridable. A subclass that changes dispatchEvent must call super to keep the delegate
    * receiving dispatches.
    */
   @Override
   public void dispatchEvent(long positionMs, long durationMs, PlayerConfig6 config, boolean shouldResume, long timestamp, TransitionMode metadata) {
      this.delegate.dispatchEvent(positionMs, durationMs, config, shouldResume, timestamp, metadata);
   }

   /**
    * Overridable, so a subclass can report a role other than the delegate's. getTrackSelection
    * stays final and always comes from the delegate.
    */
   @Override
   public PlayerRole getVariant() {
      return this.delegate.getVariant();
   }

   @Override
   public final EventListener3 getTrackSelection() {
      return this.delegate.getTrackSelection();
   }

   @Override
   public final void setTrackIndex(int index) {
      this.delegate.setTrackIndex(index);
   }

   @Override
   public final void setQuality(int quality) {
      this.delegate.setQuality(quality);
   }

   @Override
   public void onPlaybackStarted() {
      this.delegate.onPlaybackStarted();
   }

   @Override
   public final void onSegmentsLoaded(AccountSource source, long start, long end, DataSpec2[] dataSpecs) {
      this.delegate.onSegmentsLoaded(source, start, end, dataSpecs);
   }

   @Override
   public void onPlaybackPaused() {
      this.delegate.onPlaybackPaused();
   }

   /**
    * onError and onErrorForRole are separate overridable paths. Overriding one does not affect
    * errors that arrive through the other.
    */
   @Override
   public void onError(PlayerError error) {
      this.delegate.onError(error);
   }

   @Override
   public void onErrorForRole(PlayerError error, PlayerRole role) {
      this.delegate.onErrorForRole(error, role);
   }

   @Override
   public void onFormatChange(FormatChange change) {
      this.delegate.onFormatChange(change);
   }

   @Override
   public final void onTimeRangeChanged(long start, long end) {
      this.delegate.onTimeRangeChanged(start, end);
   }

   @Override
   public final void onIdentifierChanged(String identifier) {
      this.delegate.onIdentifierChanged(identifier);
   }

   @Override
   public void onPlaybackEnded() {
      this.delegate.onPlaybackEnded();
   }

   @Override
   public void onBufferingStarted() {
      this.delegate.onBufferingStarted();
   }

   @Override
   public void onSeekRequested(long position, SeekSource source) {
      this.delegate.onSeekRequested(position, source);
   }

   @Override
   public final void onPlaybackRateChanged(float rate) {
      this.delegate.onPlaybackRateChanged(rate);
   }

   @Override
   public void onBufferingEnded() {
      this.delegate.onBufferingEnded();
   }

   @Override
   public void onRoleChanged(PlayerRole role) {
      this.delegate.onRoleChanged(role);
   }

   @Override
   public void onReady() {
      this.delegate.onReady();
   }

   @Override
   public final void onTimeUpdate(long time) {
      this.delegate.onTimeUpdate(time);
   }

   @Override
   public final void onMessage(EmptyMessage27 message) {
      this.delegate.onMessage(message);
   }

   @Override
   public final void onReleased() {
      this.delegate.onReleased();
   }

   @Override
   public void onSeekStarted(long position, SeekSource source) {
      this.delegate.onSeekStarted(position, source);
   }

   @Override
   public void onSeekCompleted(long position, SeekSource source) {
      this.delegate.onSeekCompleted(position, source);
   }

   /**
    * Final, so stitched-segment metadata and its AccountSource always reach the delegate exactly
    * as received.
    */
   @Override
   public final void onStitchedSegmentsMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList list, AccountSource source) {
      this.delegate.onStitchedSegmentsMetadata(list, source);
   }

   @Override
   public void onReset() {
      this.delegate.onReset();
   }
}
