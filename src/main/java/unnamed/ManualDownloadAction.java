/*
 * Turns off manual offline for one playlist. run() first removes the playlist through the download
 * controller, then loads state for the current identity and chains a follow-up built from the
 * playlist id. It subscribes so that success reports FALSE through ActionTask case 0 and failure
 * is logged by FailureHandler3 case 0.
 */
package unnamed;
import io.reactivex.Completable;

public final class ManualDownloadAction implements Runnable2 {
    final String playlistId;
    final BitmapCallback resultHolder;
    final AutoDownloadController controller;

    public ManualDownloadAction(AutoDownloadController autoDownloadController, String str, BitmapCallback bitmapCallback) {
        this.playlistId = str;
        this.resultHolder = bitmapCallback;
        this.controller = autoDownloadController;
    }

    @Override
    public final void run() {
        AutoDownloadController autoDownloadController = this.controller;
        autoDownloadController.playlistManager.removePlaylist(this.playlistId, OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE, 24);
        Completable commandFuture = autoDownloadController.workManager.loadState(autoDownloadController.accountProvider.getIdentity()).then(new SpecValueFunction(this.playlistId, 14));
        ActionTask actionTask = new ActionTask(autoDownloadController, this.resultHolder, 0);
        FailureHandler3 failureHandler3 = new FailureHandler3(0);
        commandFuture.subscribe(actionTask, failureHandler3);
    }
}
