/*
 * Decides what happens to a queued entry relative to one playlist. Entries with action type 3 are
 * always kept. Contingent entries belonging to this playlist are dequeued, contingent entries of
 * other entities are marked CONTINGENT, and all non-contingent entries are kept.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class PlaylistIdDecider implements QueueDecider {
    public final String playlistId;

    public PlaylistIdDecider(String str) {
        this.playlistId = str;
    }

    @Override
    public final QueueDecision decide(QueueEntry queueEntry) {
        ActionItem actionItem = queueEntry.actionItem;
        GoogleLogger logger2 = OfflineTrackEntityController.TAG;
        int actionType = EnumMappings.actionTypeOf(actionItem.actionType);
        if (actionType != 0 && actionType == 3) {
            return QueueDecision.KEEP;
        }
        String str = this.playlistId;
        // The entity key is parsed to an id and compared by string equality with the stored
        // playlist id.
        if (!EntityProtos.parseEntityId(queueEntry.entityKey()).equals(str)) {
            if (queueEntry.isContingent()) {
                return QueueDecision.CONTINGENT;
            }
            return QueueDecision.KEEP;
        } else if (queueEntry.isContingent()) {
            return QueueDecision.DEQUEUE;
        } else {
            return QueueDecision.KEEP;
        }
    }
}
