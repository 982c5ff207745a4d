/*
 * Fetches the next page of a playback queue by continuation type. Continuation data is looked up
 * in continuations by ContinuationType. loadContinuation builds a watch-next request from that
 * data, attaches the playback context from dataStore and submits it, routing the parsed Icon3 to
 * the caller's callback or the error handler. contData remembers the last requested data, so the
 * same continuation is not requested twice in a row.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.text.TextUtils;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;
import com.google.common.flogger.GoogleLogger;

public final class ContinuationRequester {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueContinuationRequester");
    public final Clock3 dataStore;
    /**
     * Keyed by ContinuationType; a missing key means there is no page of that type.
     */
    public Map continuations;
    /**
     * The most recently requested continuation, compared by identity to skip repeats.
     */
    public ContinuationData contData;
    private final WatchNextController watchNextController;
    private final Transformer3 parser;
    public MusicPlaybackQueue queue;

    public ContinuationRequester(WatchNextController watchNextController, Clock3 dataStore) {
        this.watchNextController = watchNextController;
        this.dataStore = dataStore;
        this.parser = new ContinuationParser();
        this.continuations = new HashMap();
    }

    public final void loadContinuation(ContinuationType nextContinuationType, ResponseCallback callback) {
        MetadataKey logTag2 = LogTags.TAG;
        nextContinuationType.name();
        ContinuationData continuationData = (ContinuationData) this.continuations.get(nextContinuationType);
        // Returns early when there is no data, when the token is empty (TextUtils.isEmpty also
        // treats null as empty), or when the data is the same object as the last request.
        if (continuationData == null || TextUtils.isEmpty(continuationData.getContinuationToken()) || continuationData == this.contData) {
            return;
        }
        // Set before submitting, so a second call made while this request is in flight returns
        // early.
        this.contData = continuationData;
        WatchNextController watchNextController = this.watchNextController;
        WatchNextRequest request = watchNextController.createFilter(continuationData);
        request.playbackContext = this.dataStore.getPlaybackContext();
        // With directExecutor, both handlers run on the thread that completes the future.
        FutureCallbacks.addCallback(StreamingUtils.submitFuture(watchNextController, request, this.parser),
                MoreExecutors.directExecutor(), new ErrorHandler2(this, continuationData, 13),
                new CallbackDispatcher4(this, continuationData, callback, 17, null), null);
    }

    public final boolean hasEndpoint(ContinuationType nextContinuationType) {
        return this.continuations.get(nextContinuationType) != null;
    }
}
