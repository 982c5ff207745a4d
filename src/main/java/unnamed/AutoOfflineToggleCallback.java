/*
 * Reacts to an asynchronous Boolean result for the recent-music setting by telling the owning
 * toggle controller to run or cancel auto-offline, with enableOnSuccess, fixed at construction,
 * shaping both outcomes.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

final class AutoOfflineToggleCallback implements FutureCallback {
    final boolean enableOnSuccess;
    final AutoOfflineToggleController controller;

    public AutoOfflineToggleCallback(AutoOfflineToggleController controller, boolean enableOnSuccess) {
        this.enableOnSuccess = enableOnSuccess;
        this.controller = controller;
    }

    @Override
    public final void onFailure(Throwable th) {
        SharedHelpers.logWithCause(AutoOfflineToggleController.LOG.atSevere().with(LogTags.TAG, "AutoOfflineToggleCtlr"), "Failure to get enableSmartDownloadRecentMusic", "com/google/android/apps/youtube/music/offline/autooffline/AutoOfflineToggleController$2", "onFailure", '\u00e7', "AutoOfflineToggleController.java", th);
        // On failure, enableOnSuccess true still runs auto-offline; false notifies the downloader
        // that auto-offline is off, then cancels.
        if (!this.enableOnSuccess) {
            this.controller.playlistDownloader.onAutoOfflineDisabled();
            this.controller.cancelAutoOffline();
        } else {
            this.controller.maybeRunAutoOffline();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        if (!this.enableOnSuccess) {
            this.controller.playlistDownloader.onAutoOfflineDisabled();
        }
        if (!bool) {
            this.controller.playlistDownloader.onRecentMusicDisabled();
        }
        // Cancels only when enableOnSuccess and the result are both false. Example: false with a
        // true result reports auto-offline disabled, then runs.
        if (this.enableOnSuccess || bool) {
            this.controller.maybeRunAutoOffline();
        } else {
            this.controller.cancelAutoOffline();
        }
    }
}
