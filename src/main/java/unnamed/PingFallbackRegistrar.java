/*
 * A trigger registrar that accepts only VideoPlaybackTrigger and fires those triggers from player
 * session events. It registers itself with the mediator at construction. When a session event with
 * code 4 arrives for a video ID, it scans every registered CueKey and collects the playback
 * triggers that match. The collected list goes to the AdLogger supplied by layoutProvider. Apart
 * from that, only onPlaybackStarted does any work, by preparing the stream it receives.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class PingFallbackRegistrar extends TriggerRegistrar implements PlaybackListener3, ActiveStateListener {
   /**
    * Supplies the AdLogger that receives activated triggers; it is fetched again for each batch.
    */
   private final Provider layoutProvider;
   /**
    * Answers whether a trigger ID is already ready, for triggers that ask to be skipped in that
    * case.
    */
   private final VideoStartVolumeTriggerHelper triggerMatcher;

   public PingFallbackRegistrar(Provider slotFulfillmentHandler, VideoStartVolumeTriggerHelper triggerSet, AccountHelper primaryPlayerMediator) {
      this.layoutProvider = slotFulfillmentHandler;
      this.triggerMatcher = triggerSet;
      // Both fields are assigned before this call, so any callback that reaches this instance
      // through the mediator finds them set.
      primaryPlayerMediator.addObserver(this);
   }

   @Override
   public final void onActiveChanged(boolean state) {
   }

   @Override
   protected final ImmutableSet supportedTriggerTypes() {
      return ImmutableSet.of(VideoPlaybackTrigger.class);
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
   public final void onPlaybackStarted(PlaybackStream stream, PlayerResponse response, CueSource source, String videoId, String trackingParams) {
      stream.prepare();
   }

   @Override
   public final void onTimeUpdate(String pingType, long pingTime, long pingTimeSecondary, long pingTimeLocal, boolean pingSuccessful) {
   }

   @Override
   public final void onContainerLoaded(WatchNextResult wnr, String text, PlayerResponse response) {
   }

   @Override
   public final void onSessionEvent(int code, String videoId) {
      // Events with any other code are ignored.
      if (code == 4) {
         List list = new ArrayList<>();
         for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
            TriggerInfo trigger = cueKey.trigger;
            if (trigger instanceof VideoPlaybackTrigger) {
               VideoPlaybackTrigger playbackTrigger = (VideoPlaybackTrigger) trigger;
               // Triggers whose mode is 2 never fire from this event.
               if (playbackTrigger.mode != 2) {
                  String triggerVideoId = playbackTrigger.videoId;
                  // TextUtils.equals treats two nulls as equal. A trigger with skipWhenReady fires
                  // only while triggerMatcher reports its video ID as not ready.
                  if (TextUtils.equals(triggerVideoId, videoId)
                        && (!playbackTrigger.skipWhenReady || !this.triggerMatcher.isTriggerReady(triggerVideoId))) {
                     list.add(cueKey);
                  }
               }
            }
         }
         // The logger is called only when at least one trigger matched, so an event with no
         // matches calls no one.
         if (!list.isEmpty()) {
            ((AdLogger) layoutProvider.get()).onTriggersActivated(list);
         }
      }
   }

   @Override
   public final void onStageEntered(String id, long timestamp, int page) {
   }
}
