/*
 * Receives the result of a dislike request sent from a button. A response, possibly null, has its
 * items dispatched with an empty entity list and no params map. The inherited dispatcher is then
 * told the request finished, and a new load is scheduled. A failure is logged at severe level and
 * shown as a snackbar carrying the error message. It also ends the request on the dispatcher but
 * schedules no load.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DislikeResponseListener extends PinTaskBase {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/likes/DislikeButtonResponseServiceListener");

    public DislikeResponseListener(CommandRouter2 commandRouter, ElementLogger2 elementLogger,
                                   SnackbarPresenter snackbarPresenter, MusicPlaylistDownloadController musicPlaylistDownloadController,
                                   EntityProvider entityProvider, PlaylistDataLoader playlistDataLoader, Executor executor,
                                   ExperimentFlags featureFlagAccessor, EntityDefault entityDefault,
                                   CloseConfirmationHost closeConfirmationHost) {
        super(commandRouter, elementLogger, playlistDataLoader, entityProvider, snackbarPresenter, musicPlaylistDownloadController, entityDefault, closeConfirmationHost, executor, featureFlagAccessor);
    }

    @Override
    public final void onResponse(Object obj) {
        handleResponse((DislikeResponse) obj);
    }

    public final void handleResponse(DislikeResponse dislikeResponse) {
        List list;
        if (dislikeResponse != null) {
            list = dislikeResponse.items;
        } else {
            // A null response becomes an empty list, so the dispatch still runs with no items.
            list = Collections.EMPTY_LIST;
        }
        CommandRouter2 commandRouter2 = this.entityKey;
        ExperimentFlags logger = this.logger;
        MusicRendererUtils.dispatchItemsWithFlag(ImmutableList.of(), list, null, commandRouter2, logger);
        // The request is marked finished before the next load is scheduled.
        this.dispatcher.onRequestFinished();
        scheduleLoad();
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        SharedHelpers.logDebugWithCause(LOGGER.atSevere().with(LogTags.TAG, "DislikeBtnRespSrvcLstnr"), "Error rating",
                "com/google/android/apps/youtube/music/likes/DislikeButtonResponseServiceListener", "onErrorResponse",
                'O', "DislikeButtonResponseServiceListener.java", chunkError);
        // The builder is cast to its implementation to set the text, so newBuilder must return
        // that type or this throws ClassCastException.
        SnackbarBuilder2 snackbarBuilder = SnackbarPresenter.newBuilder();
        String message = this.pinStore.errorMessage(chunkError);
        ((SnackbarBuilderImpl) snackbarBuilder).setTextValue(message);
        SnackbarModel snackbarModel = snackbarBuilder.build();
        this.workerSource.show(snackbarModel);
        // Unlike the success path, the error path does not call scheduleLoad.
        this.dispatcher.onRequestFinished();
    }
}
