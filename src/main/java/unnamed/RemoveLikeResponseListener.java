/*
 * Handles a LikeResponse by dispatching its items, or none if the response is null, against an
 * empty list. It then flushes the dispatcher and schedules a reload. On error it logs a warning,
 * shows a snackbar built from the error, and flushes the dispatcher too. The constructor only
 * forwards its dependencies to PinTaskBase.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class RemoveLikeResponseListener extends PinTaskBase {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/android/apps/youtube/music/likes/RemoveLikeButtonResponseServiceListener");

  public RemoveLikeResponseListener(CommandRouter commandRouter,
      ElementLogger2 persistentLogger,
      SnackbarPresenter snackbarPresenter,
      MusicPlaylistDownloadController downloadManager, DownloadsRepository downloadsRepository,
      PlaylistDataLoader playlistDataLoader, Executor listenerExecutor,
      ExperimentFlags experimentFlags, SettingsMessage settingsMessage,
      CloseConfirmationHost closeConfirmationHost) {
    super(commandRouter, persistentLogger, playlistDataLoader, downloadsRepository,
        snackbarPresenter, downloadManager, settingsMessage,
        closeConfirmationHost, listenerExecutor, experimentFlags);
  }

  @Override
  public final void onResponse(Object rateResponse) {
    handleResponse((LikeResponse) rateResponse);
  }

  public final void handleResponse(LikeResponse response) {
    List updatedItems = (response != null) ? response.items : Collections.EMPTY_LIST;
    // Passes Kotlin's empty list as the first item list, and null where LikeResponseListener2
    // passes its map holder.
    EntityUpdates.dispatchItemsWithFlag(
        kotlin.collections.EmptyList.INSTANCE,
        updatedItems,
        null,
        entityKey,
        experimentFlags);
    // Both the success path and the error path end with dispatcher.flush. Here the flush comes
    // before scheduleLoad.
    dispatcher.flush();
    scheduleLoad();
  }

  @Override
  public final void onErrorResponse(ChunkError error) {
    SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "RemoveLikeBtnRespLstnr"),
        "Error rating", "com/google/android/apps/youtube/music/likes/RemoveLikeButtonResponseServiceListener",
        "onErrorResponse", 'L',
        "RemoveLikeButtonResponseServiceListener.java",
        error);
    // The snackbar text comes from pinStore's error message. The builder is cast to
    // SnackbarBuilderImpl to set it, so any other builder type would throw ClassCastException.
    SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
    ((SnackbarBuilderImpl) snackbarBuilder).setTextValue(pinStore.errorMessage(error));
    SnackbarModel snackbarModel = snackbarBuilder.build5();
    workerSource.show(snackbarModel);
    dispatcher.flush();
  }
}
