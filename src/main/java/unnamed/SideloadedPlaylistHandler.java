/*
 * Applies a batch of edit actions to a sideloaded playlist by turning each action into a
 * repository future and combining them. applyEditActions dispatches on each action's case number
 * and logs a service call for each supported kind. It collects futures from addContent, moveUri,
 * replaceUris or updateTitle, and an unsupported move type becomes an already-failed future in the
 * batch. An unsupported action kind ends the call with onError, without combining the futures
 * already started. Otherwise the futures feed an aggregator and then a continuation on the shared
 * executor, with errors routed to a separate handler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

public final class SideloadedPlaylistHandler {
    /**
     * One static logger is shared by all instances, and each severe log call names its own log
     * site.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService");

    public final Context context;
    public final SideloadedStore repository;
    public final SideloadedPlaylistHelper entityStore;
    public final StateHolder4 settings;
    public final Executor executor;
    public final SideloadedPlaylistHelper clientStore;
    public final ExperimentFlags uriResolver;

    public SideloadedPlaylistHandler(Context context, SideloadedStore sideloadedStore,
                                   SideloadedPlaylistHelper navigationHandler,
                                   StateHolder4 musicPreferences, Executor executor,
                                   SideloadedPlaylistHelper mainThreadExecutor,
                                   ExperimentFlags clientLoggingAttacher) {
        this.context = context;
        this.repository = sideloadedStore;
        this.entityStore = navigationHandler;
        this.settings = musicPreferences;
        this.executor = executor;
        this.clientStore = mainThreadExecutor;
        this.uriResolver = clientLoggingAttacher;
    }

    /**
     * The match code of contentUri picks the repository operation. playlistUri is parsed only in
     * the matched branches, so an unmatched Uri is rejected without parsing it.
     */
    public final ListenableFuture addContent(String contentUri, String playlistUri) {
        Uri uri = Uri.parse(contentUri);
        ListenableFuture future;
        int uriMatch = SideloadedLibraryConstants.sideloadedUriMatcher.match(uri);

        switch (uriMatch) {
            case 1: {
                Uri playlist = Uri.parse(playlistUri);
                // Match 1 passes the playlist Uri and then the content Uri to removeTrack.
                future = repository.removeTrack(playlist, uri);
                break;
            }
            case 2: {
                Uri playlist2 = Uri.parse(playlistUri);
                future = repository.addTrackAfter(playlist2, uri);
                break;
            }
            case 3:
            // Codes 3 and 6 share one branch, in which the second argument is parsed and passed
            // first to replaceTrack.
            case 6: {
                Uri track = Uri.parse(playlistUri);
                future = repository.replaceTrack(track, uri);
                break;
            }
            default: {
                GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService",
                           "handleAddContentAction", 404, "SideloadedPlaylistService.java");
                log.log("The content URI is not supported: %s", contentUri);
                // An unsupported Uri comes back as an already-failed future rather than a thrown
                // exception, so it surfaces only when the batch is combined.
                future = Futures.immediateFailedFuture(new IllegalArgumentException());
                break;
            }
        }
        return future;
    }

    public final CommandProto buildPlaylist(String uri, String action) {
        // The playlist label comes from a string resource, and the action string becomes the
        // command's endpoint.
        String playlistLabel = context.getString(2132017423);
        return MusicRendererUtils.buildPlaylistCommand(uri, playlistLabel, CommandBuilder.createEndpoint(action));
    }

    public final void applyEditActions(String playlistUri, List editActions, Callback9 callback) {
        List futures = new ArrayList();
        // Actions are handled in list order, and their futures are collected in the same order.
        Iterator iterator = editActions.iterator();
        while (iterator.hasNext()) {
            ItemSelection action = (ItemSelection) iterator.next();
            int actionType = action.b;
            if (actionType == 1) {
                // Each supported kind logs its own service-call code: 6, 7, 8 and 4 for kinds 1 to
                // 4.
                clientStore.logServiceCall(6);
                IdentifiedLabel selection = (action.b == 1)
                    ? (IdentifiedLabel) action.selection
                    : IdentifiedLabel.DEFAULT_INSTANCE;
                futures.add(addContent(selection.label, playlistUri));
            } else if (actionType == 2) {
                clientStore.logServiceCall(7);
                LabelEntry selection = (action.b == 2)
                    ? (LabelEntry) action.selection
                    : LabelEntry.DEFAULT_INSTANCE;
                // Both the playlist and the selected label are parsed as Uris for moveUri.
                futures.add(repository.moveUri(Uri.parse(playlistUri), Uri.parse(selection.label)));
            } else if (actionType == 3) {
                clientStore.logServiceCall(8);
                DetailedEntry selection = (action.b == 3)
                    ? (DetailedEntry) action.selection
                    : DetailedEntry.DEFAULT_INSTANCE;

                DetailedEntry detailedEntry = selection;
                int flags = detailedEntry.code;
                ListenableFuture future;
                // Bit 1 of code must be set for the move to be tried at all; without it, the
                // action fails with the same message as an unsupported type.
                if ((flags & 1) != 0) {
                    // A mapped value of 0 is raised to 1 before subtracting, so the move type is
                    // never negative. Only type 1 is accepted: a mapped value of 2 gives 2 - 1 = 1
                    // and reaches replaceUris, while 0 becomes 1, gives type 0 and fails.
                    int priority = EnumNumberHelpers.mapInt13(detailedEntry.priority);
                    if (priority == 0) priority = 1;
                    if ((priority - 1) == 1) {
                        Uri itemUri = Uri.parse(playlistUri);
                        String library = detailedEntry.title;
                        Uri primaryLibrary = null;
                        // A third Uri is passed only when bit 4 is set and subtitle is non-empty;
                        // otherwise replaceUris gets null.
                        if ((flags & 4) != 0 && !detailedEntry.subtitle.isEmpty()) {
                            primaryLibrary = Uri.parse(detailedEntry.subtitle);
                        }
                        future = repository.replaceUris(itemUri, Uri.parse(library), primaryLibrary);
                    } else {
                        GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService",
                               "handleMoveMemberAction", 427, "SideloadedPlaylistService.java");
                        int code = EnumNumberHelpers.mapInt13(detailedEntry.priority);
                        if (code == 0) code = 1;
                        log.log("The move type is not supported: %d", code - 1);
                        int code2 = EnumNumberHelpers.mapInt13(detailedEntry.priority);
                        if (code2 == 0) code2 = 1;
                        // The failure joins the batch instead of ending the loop, so the other
                        // actions still run but the combined future fails.
                        future = Futures.immediateFailedFuture(new IllegalArgumentException("The move type is not supported: " + (code2 - 1)));
                    }
                    futures.add(future);
                } else {
                    GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                        .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService",
                           "handleMoveMemberAction", 427, "SideloadedPlaylistService.java");
                    int code2 = EnumNumberHelpers.mapInt13(detailedEntry.priority);
                    if (code2 == 0) code2 = 1;
                    log.log("The move type is not supported: %d", code2 - 1);
                    int code3 = EnumNumberHelpers.mapInt13(detailedEntry.priority);
                    if (code3 == 0) code3 = 1;
                    future = Futures.immediateFailedFuture(new IllegalArgumentException("The move type is not supported: " + (code3 - 1)));
                    futures.add(future);
                }
            } else if (actionType == 4) {
                clientStore.logServiceCall(4);
                CodeEntry selection = (action.b == 4)
                    ? (CodeEntry) action.selection
                    : CodeEntry.DEFAULT_INSTANCE;
                // The new title is taken from the entry's code field.
                futures.add(repository.updateTitle(Uri.parse(playlistUri), selection.code));
            } else {
                GoogleLogger.Api log = (GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere())
                    .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedPlaylistService",
                       "requestHandleEditActions", 294, "SideloadedPlaylistService.java");
                log.log("The sideloaded edit action is not supported: %s", ActionCase.forNumber(action.b));
                // The action case is looked up by number for both the log and the error text.
                // Returning here leaves earlier futures running but never combined.
                callback.onError(null, new ChunkError("The sideloaded edit action is not supported: "
                    .concat(String.valueOf(String.valueOf(ActionCase.forNumber(action.b))))));
                return;
            }
        }

        // whenAllSucceed fails if any future fails, and transformAsync then skips the continuation
        // and passes the failure on. An empty action list completes at once.
        Futures.FutureCombiner combiner = Futures.whenAllSucceed(futures);
        // The aggregator gets the same futures list, which is complete by the time it runs.
        DispatchCallable aggregator = new DispatchCallable(futures, 14);
        Executor executor = this.executor;
        // Both the aggregation and the continuation run on the injected executor.
        FutureCallbacks.addCallback(
            Futures.transformAsync(
                combiner.call(aggregator, executor),
                new EditActionsContinuation(this, playlistUri, editActions, callback, 2), // passes playlist, actions, callback
                executor
            ),
            new ErrorHandler2(this, callback, 15)
        );
    }

}
