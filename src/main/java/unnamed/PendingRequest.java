/*
 * Tracks one outstanding action: the item ids still pending, the parsed content id, a quality
 * taken from the action type, the event bus and callback to notify, a priority, and a finished
 * flag that markFinished sets.
 */
package unnamed;

import java.util.HashSet;

public final class PendingRequest {
    public final HashSet pendingIds;
    public final EventBus listener;
    public final OfflineAccount callback;
    public boolean finished;
    public final String contentId;
    public final int quality;
    public final int priority;

    public PendingRequest(ActionItem item, ItemList keyList, EventBus ebus, OfflineAccount callback, int priority) {
        // Copies the key list into a set, so duplicate keys collapse into one entry.
        this.pendingIds = new HashSet(keyList);
        this.finished = false;
        this.contentId = EntityProtos.parseEntityId(item.entityKey);
        int type = EnumNumberHelpers.mapInt9(item.actionType);
        if (type == 0) {
            type = 1;
        }
        // quality holds the mapped action type, with 0 replaced by 1.
        this.quality = type;
        this.listener = ebus;
        this.callback = callback;
        this.priority = priority;
    }

    public static void markFinished(PendingRequest request) {
        request.finished = true;
    }
}
