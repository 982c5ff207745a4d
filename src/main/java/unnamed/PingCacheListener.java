package unnamed;

import java.util.HashMap;

/**
 * Keeps the registry's two ping maps current; every other player callback is ignored.
 */
final class PingCacheListener implements PlayerStateListener2 {
   final PingTriggerRegistry cache;

   public PingCacheListener(PingTriggerRegistry registry) {
      this.cache = registry;
   }

   @Override
   public final void onBoundsChanged(PlayerMode previousMode, PlayerMode newMode, int left, int top) {
   }

   @Override
   public final void onNothing() {
   }

   @Override
   public final void onEvent(String event, int value) {
   }

   @Override
   public final void onStatus(CuePointEvent videoSize) {
   }

   @Override
   public final void onRequest(PlayerError error) {
   }

   @Override
   public final void onSession(SessionInfo session) {
   }

   /**
    * Drops the removed video's cpn from both maps, so stale times are not compared for a later
    * video.
    */
   @Override
   public final void onRemoved(SingleVideoRef removedVideo) {
      PingTriggerRegistry registry = this.cache;
      HashMap lastPingTimes = registry.lastPingTimes;
      String cpn = removedVideo.getCpn();
      lastPingTimes.remove(cpn);
      registry.pingSequences.remove(cpn);
   }

   @Override
   public final void onTag(String func) {
   }

   @Override
   public final void onFrame(FrameEvent vid) {
   }

   @Override
   public final void onFrameSize(FrameSizeEvent vid) {
   }

   @Override
   public final void onLoaded(PlaybackStream stream, PlayerResponse response, CueSource source, String text, String func) {
   }

   @Override
   public final void onPingUpdate(String pingType, long pingTime, long pingTimeSecondary, long pingTimeLocal, boolean pingSuccessful) {
      HashMap pingSequences = this.cache.pingSequences;
      Long current = (Long) pingSequences.get(pingType);
      // Writes only when the key is missing or its value differs; the value kept is pingTimeLocal,
      // not pingTime.
      if (current == null || current.longValue() != pingTimeLocal) {
         pingSequences.put(pingType, pingTimeLocal);
      }
   }

   @Override
   public final void onMessage(WatchNextResult wnr, String text, PlayerResponse response) {
   }

   @Override
   public final void onCode(int code, String cpn) {
   }

   @Override
   public final void onPingStored(String pingType, long time, int webGl) {
      // Overwrites any earlier time for the key; onProgress compares this against pingSequences.
      this.cache.lastPingTimes.put(pingType, time);
   }
}
