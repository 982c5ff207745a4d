/*
 * Applies the result of an asynchronous queue-insert request to the owner's playback queue. The
 * constructor fixes an insert-mode string from the InsertMode and attaches the callback to
 * JamCompletion. On failure, the local handler logs, records the event and reports the mapped
 * QueueActionType to the event sink. On success, it picks an insert position from the response's
 * sequence id or from the operation, filters the returned items and splices them into section 0 of
 * the queue. In both outcomes the local handler runs first and JamCompletion is told afterwards.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.flogger.GoogleLogger;

import app.landadex.extension.music.patches.QueueLikeFilterPatch;
import app.landadex.extension.music.patches.jam.JamCompletion;


import java.util.ArrayList;
import java.util.List;

final class MusicQueueCallback implements FutureCallback {

    private final InsertMode operation;
    final QueueOperationsManager owner;
    private final String insertMode;

    public MusicQueueCallback(QueueOperationsManager queueOperationsManager, InsertMode operation) {
        this.owner = queueOperationsManager;
        this.operation = operation;
        // Only INSERT_AFTER_CURRENT_VIDEO yields "PLAY_NEXT"; every other operation yields
        // "ADD_TO_QUEUE".
        this.insertMode = operation == InsertMode.INSERT_AFTER_CURRENT_VIDEO ? "PLAY_NEXT" : "ADD_TO_QUEUE";
        // Attaching happens at construction, so JamCompletion knows this callback before either
        // failed or succeeded is called with it.
        JamCompletion.attach(this);
    }

    public final void patch_jamLocalFailure(Throwable th) {
        SharedHelpers.logDebugWithCause(QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"), "MusicQueueCallback onFailure",
                "com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$MusicQueueCallback",
                "onFailure", '\u032d', "MusicPlaybackQueueOperationsManager.java", th);
        // The second argument is true here and false on the success path, so logEvent can tell the
        // two outcomes apart under the same mode string.
        this.owner.logEvent(this.insertMode, true);
        QueueActionType insertMode;
        String str = this.insertMode;
        if (str.equals("ADD_TO_QUEUE")) {
            insertMode = QueueActionType.ADD_TO_QUEUE;
        } else {
            insertMode = str.equals("PLAY_NEXT") ? QueueActionType.PLAY_NEXT : QueueActionType.UNKNOWN;
        }
        this.owner.queueEventSink.notifyFailure(insertMode);
    }

    public final void patch_jamLocalSuccess(Object obj) {
        int insertIndex;
        QueueResponse queueResponse = (QueueResponse) obj;
        QueueInsertResponse response = queueResponse.response;
        // An anchor search happens only when bit 2 of the response's field mask is set and the
        // sequence id is non-empty; otherwise the position comes from the operation.
        if (response != null && (response.bitField0 & 2) != 0 && !response.sequenceId.isEmpty()) {
            String sequenceId = response.sequenceId;
            PlaybackQueue queue = this.owner.queue;
            List sectionItems = queue.getSectionItems(0);
            int index = 0;
            // Scans section 0 for the item whose descriptor carries the same sequence id and
            // inserts right after it. For example, a match at index 2 gives insertIndex 3. With no
            // match, the items go to the end of the section queue.
            while (true) {
                if (index >= sectionItems.size()) {
                    insertIndex = queue.getSectionQueue(0).size();
                    break;
                }
                int nextIndex = index + 1;
                PlaybackStartDescriptor sequenceInfo = ((PlaybackSession2) sectionItems.get(index)).getDescriptor();
                if (sequenceInfo != null && sequenceInfo.getSequenceId().equals(sequenceId)) {
                    insertIndex = nextIndex;
                    break;
                }
                index = nextIndex;
            }
        } else {
            // Ordinal 1 inserts after the current item (current index 4 gives 5), and ordinal 2
            // appends at the end. Any other ordinal gives -1, which later skips the insertion.
            int ordinal = operation.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    insertIndex = -1;
                } else {
                    insertIndex = owner.queue.getSectionQueue(0).size();
                }
            } else {
                insertIndex = owner.queue.getCurrentIndex() + 1;
            }
        }
        List queueItems = queueResponse.queueItems;
        // The hook receives the raw response list, before nulls and other items are filtered out,
        // and even when insertIndex is -1.
        QueueLikeFilterPatch.onSongsEnqueued(queueItems);
        ((GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$MusicQueueCallback", "onSuccess", 786, "MusicPlaybackQueueOperationsManager.java")).log("MusicQueueCallback onSuccess, numItems: %d, insertIndex: %d", queueItems.size(), insertIndex);
        // With a negative index nothing is inserted, logged or notified, yet onSuccess still
        // reports success to JamCompletion.
        if (insertIndex >= 0) {
            // Filtering works on a copy, so the response's own list keeps every item.
            ArrayList arrayList = new ArrayList<>(queueItems);
            // Anything this predicate removes is reported in the log as nulls in the server
            // response.
            if (arrayList.removeIf(new PredicateDispatch(11))) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atSevere().with(LogTags.TAG, "PlaybackQueueOpsManager")).withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager$MusicQueueCallback", "onSuccess", 795, "MusicPlaybackQueueOperationsManager.java")).log("Encountered nulls in server response from MusicQueueCallback");
            }
            QueueOperationsManager queueOperationsManager = this.owner;
            RequestHelper requestHelper = queueOperationsManager.lateRequestHandler;
            // Because of the short-circuit, the second filter only runs while the helper is
            // enabled, and the upsell launches only if that filter actually removed something.
            if (requestHelper.isEnabled() && arrayList.removeIf(new PredicateDispatch(9))) {
                ((UnlimitedUpsellLauncher) requestHelper.mapB).launch();
            }
            // addAll shifts the existing items at and after insertIndex to the right, so
            // insertIndex must not exceed the section queue's size.
            queueOperationsManager.queue.getSectionQueue(0).addAll(insertIndex, arrayList);
            queueOperationsManager.logEvent(insertMode, false);
            queueOperationsManager.queueEventSink.notifyChanged();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        patch_jamLocalFailure(th);
        JamCompletion.failed(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        patch_jamLocalSuccess(obj);
        // JamCompletion receives the unfiltered item list from the response together with the
        // owner.
        List queueItems = ((QueueResponse) obj).queueItems;
        QueueOperationsManager queueOperationsManager = owner;
        JamCompletion.succeeded(this, queueItems, queueOperationsManager);
    }
}
