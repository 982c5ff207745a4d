/*
 * Routes a current-item change to one of three targets chosen by caseId. Case 0 treats the target
 * as a PlayerModeController and may switch its playback mode, case 1 hands the QueueItem to a
 * QueueItemObserver, and any other value wraps it in a QueueItemEvent pushed into a
 * BehaviorProcessor. The target is cast on every call, so the caseId and target type given to the
 * constructor must agree or a ClassCastException follows.
 */
package unnamed;

import io.reactivex.processors.BehaviorProcessor;

public final class CurrentItemHandler implements CurrentItemListener {
   private final int caseId;
   public final Object target;

   public CurrentItemHandler(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onCurrentItemChanged(Object item, ItemRequestFactory event) {
      int caseId = this.caseId;
      if (caseId != 0) {
         if (caseId != 1) {
            QueueItem queueItem = (QueueItem) item;
            QueueItemEvent itemEvent = new QueueItemEvent(queueItem);
            ((BehaviorProcessor) this.target).onNext(itemEvent);
         } else {
            QueueItem queueItem = (QueueItem) item;
            ((QueueItemObserver) this.target).onQueueItem(queueItem);
         }
      } else {
         QueueItem queueItem = (QueueItem) item;
         if (queueItem != null) {
            PlayerModeController controller = (PlayerModeController) this.target;
            // Nothing switches while the controller has a mode change pending or for items that
            // are not music-video queue items. A null endpoint is replaced by the default instance
            // so the lookups below never get null.
            if (!controller.modeChangePending && queueItem instanceof MusicVideoQueueItem) {
               QueueItemRenderer renderer = ((MusicVideoQueueItem) queueItem).renderer;
               CommandProto endpoint = renderer.navigationEndpoint;
               MusicVideoType videoType = MusicVideoUtils.getMusicVideoType(endpoint == null ? CommandProto.DEFAULT_INSTANCE : endpoint);
               CommandProto endpoint1 = renderer.navigationEndpoint;
               // Audio-track endpoints force ATV_PREFERRED. Otherwise OMV_PREFERRED is applied
               // only when audio-only is not allowed and the item is not a podcast episode, and in
               // every other case the mode stays as it is.
               if (MusicVideoUtils.isAudioTrackEndpoint(endpoint1 == null ? CommandProto.DEFAULT_INSTANCE : endpoint1)) {
                  RecordSource mode = RecordSource.ATV_PREFERRED;
                  controller.applyMode(mode);
                  controller.playbackModeManager.setPlaybackMode(mode);
               } else if (!controller.playbackStatus.isAudioOnlyAllowed() && !MusicVideoTypes.isPodcastEpisode(videoType)) {
                  RecordSource mode = RecordSource.OMV_PREFERRED;
                  controller.applyMode(mode);
                  controller.playbackModeManager.setPlaybackMode(mode);
               }
            }
         }
      }
   }
}
