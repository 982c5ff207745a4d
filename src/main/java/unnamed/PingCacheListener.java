/*
 * Keeps the two ping maps of a PingTriggerRegistry up to date from playback callbacks, and ignores
 * every other callback. onStageEntered records a time for a ping type in lastPingTimes.
 * onTimeUpdate records pingTimeLocal for the same kind of key in pingSequences. onVideoRefChanged
 * drops both entries for the removed video's cpn. The registry later reads both maps by cpn in
 * onProgress, so these writes decide whether a conditional exit trigger fires there.
 */
package unnamed;

import java.util.HashMap;

final class PingCacheListener implements PlaybackListener3 {
   /**
    * This is the registry that created this listener; its maps are changed in place, with no copy.
    */
   final PingTriggerRegistry cache;

   public PingCacheListener(PingTriggerRegistry registry) {
      this.cache = registry;
   }

   @Override
   public final void onLayoutChanged(PlayerMode previousMode, PlayerMode newMode, int left, int top) {
   }

   @Override
   public final void onSessionReset() {
   }

   @Override
   public final void onStateChanged(String event, int value) {
   }

   @Override
   public final void onVideoSizeChanged(CuePointEvent videoSize) {
   }

   @Override
   public final void onErrorReported(PlayerError error) {
   }

   @Override
   public final void onCpnChanged(CpnHolder session) {
   }

   @Override
   public final void onVideoRefChanged(SingleVideoRef removedVideo) {
      PingTriggerRegistry registry = this.cache;
      HashMap lastPingTimes = registry.lastPingTimes;
      String cpn = removedVideo.getCpn();
      // Both entries for this cpn are dropped together, so a later onProgress lookup falls back to
      // 0 for both and no longer suppresses the trigger.
      lastPingTimes.remove(cpn);
      registry.pingSequences.remove(cpn);
   }

   @Override
   public final void onVideoIdChanged(String func) {
   }

   @Override
   public final void onTrackChanged(FrameEvent vid) {
   }

   @Override
   public final void onCaptionChanged(FrameSizeEvent vid) {
   }

   @Override
   public final void onPlaybackStarted(PlaybackStage stream, PlayerResponse response, CueSource source, String text, String func) {
   }

   @Override
   public final void onTimeUpdate(String pingType, long pingTime, long pingTimeSecondary, long pingTimeLocal, boolean pingSuccessful) {
      HashMap pingSequences = this.cache.pingSequences;
      Long current = (Long) pingSequences.get(pingType);
      // A null covers the first value for a key; an equal value skips the put, which leaves the
      // map unchanged either way.
      if (current == null || current.longValue() != pingTimeLocal) {
         pingSequences.put(pingType, pingTimeLocal);
      }
   }

   @Override
   public final void onContainerLoaded(WatchNextResult wnr, String text, PlayerResponse response) {
   }

   @Override
   public final void onSessionEvent(int code, String cpn) {
   }

   @Override
   public final void onStageEntered(String pingType, long time, int webGl) {
      this.cache.lastPingTimes.put(pingType, time);
   }
}
