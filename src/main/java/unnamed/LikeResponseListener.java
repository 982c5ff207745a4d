package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/**
 * Callback for like requests sent by LikeButtonClickListener.
 */
public final class LikeResponseListener extends PinTaskBase {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/likes/LikeButtonResponseServiceListener");

    public LikeResponseListener(CommandRouter2 commandRouter, ElementLogger2 elementLogger, SnackbarPresenter snackbarPresenter, MusicPlaylistDownloadController downloadController, EntityProvider entityProvider, PlaylistDataLoader dataLoader, Executor executor, ExperimentFlags flags, LikeButtonRenderer response, CloseConfirmationHost closeHost) {
        super(commandRouter, elementLogger, dataLoader, entityProvider, snackbarPresenter, downloadController, response, closeHost, executor, flags);
    }

    @Override
    public final void onResponse(Object response) {
        handleResponse((LikeActionResponse) response);
    }

    public final void handleResponse(LikeActionResponse response) {
        // A null response dispatches an empty list, and the dispatcher is still notified and a
        // load scheduled. Going by the code, entityKey is the command router and logger is the
        // flag accessor.
        List list = response != null ? response.c : Collections.EMPTY_LIST;
        CommandRouter2 commandRouter = this.entityKey;
        ExperimentFlags flags = this.logger;
        MusicRendererUtils.dispatchItemsWithFlag(ImmutableList.of(), list, null, commandRouter, flags);
        dispatcher.notifyDone();
        scheduleLoad();
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        // On failure the error is logged and shown in a snackbar. The dispatcher is notified, but
        // unlike on success no load is scheduled.
        SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "LikeBtnRespSrvcLstnr"), "Error rating", "com/google/android/apps/youtube/music/likes/LikeButtonResponseServiceListener", "onErrorResponse", 'L', "LikeButtonResponseServiceListener.java", error);
        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
        String message = pinStore.getErrorMessage(error);
        ((SnackbarBuilderImpl) snackbarBuilder).setTextValue(message);
        SnackbarModel snackbarModel = snackbarBuilder.build5();
        workerSource.show(snackbarModel);
        dispatcher.notifyDone();
    }
}
