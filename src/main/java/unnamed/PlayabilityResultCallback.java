/*
 * Receives the result of a media resolution started by PlayabilityChecker2.processOfflineRequest,
 * updates offline state for one result type and logs failures.
 */
package unnamed;

final class PlayabilityResultCallback implements Callback9 {
   final PlayabilityChecker2 parent;
   private final String videoId;

   public PlayabilityResultCallback(PlayabilityChecker2 parent, String videoId) {
      this.parent = parent;
      this.videoId = videoId;
   }

   @Override
   public final void onSuccess(Object ignored, Object result) {
      // type - 1 == 2 holds only for type 3. For that result the player response is prefetched,
      // the video is dropped from the offline playlists store and the track is removed with the
      // flag false; any other type does nothing.
      if (((PlayabilityResult)result).type - 1 == 2) {
         PlayabilityChecker2 checker = this.parent;
         String videoId = this.videoId;
         checker.offlineStatusStore.prefetchPlayerResponse(videoId);
         checker.updateCurrentVideoId(videoId);
         String subtitle = checker.currentEndpoint.subtitle;
         checker.offlineUi.removeTrack(videoId, false);
      }

   }

   @Override
   public final void onError(Object ignored, Exception error) {
      ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Could not get playability result: ".concat(String.valueOf(String.valueOf(error))));
   }
}
