/*
 * Deferred task run through Completion3. Its untyped source and callback are cast according to
 * caseId: a RequestHelperHolder and a Completion3 for the queue rebuild, or a
 * RouteIntentForwardTask and a DeviceId otherwise. A mismatched pairing throws ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class QueueUpdateTask implements Completion3 {
    private final int caseId;
    public final Object source;
    public final Object callback;

    public QueueUpdateTask(Object source, Object callback, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.callback = callback;
    }

    // caseId 0 rebuilds the queue and then notifies the callback; any other value forwards the route.
    @Override
    public final void onComplete() {
        if (this.caseId != 0) {
            RouteIntentForwardTask source = (RouteIntentForwardTask) this.source;
            DeviceId callback = (DeviceId) this.callback;
            source.handleRoute(callback);
            return;
        }
        RequestHelper provider = (RequestHelper) ((RequestHelperHolder) this.source).helperProvider.get();
        ImmutableList emptyItems = ImmutableList.of();
        int id;
        List tmp;
        // The flag picks the queue source: either the full snapshot with its playback position, or
        // section 0 with the controller's current index. In both cases the items are copied into a
        // new ArrayList, so removeUnavailable works on the copy.
        if (((ExperimentFlags) provider.experiments).getBooleanFlagSafe(28, 45667717L, false)) {
            QueueListSnapshot snapshot = ((PlaybackQueueController) ((Provider) provider.queueManager).get()).queue.snapshot();
            ImmutableList temp = snapshot.queue;
            temp.size();
            tmp = new ArrayList<>(temp);
            // The int that removeUnavailable returns becomes the index passed to
            // replaceQueueContents.
            id = provider.removeUnavailable(tmp, emptyItems, snapshot.playbackPosition, false);
        } else {
            SectionQueue section = ((PlaybackQueueController) ((Provider) provider.queueManager).get()).getSectionQueue(0);
            int size = section.size();
            tmp = new ArrayList<>(section.subList(0, size));
            id = provider.removeUnavailable(tmp, emptyItems, ((PlaybackQueueController) ((Provider) provider.queueManager).get()).getCurrentIndex(), false);
        }

        // If no items remain, the queue is refreshed instead of being replaced with an empty list.
        if (tmp.isEmpty()) {
            ((PlaybackQueueController) ((Provider) provider.queueManager).get()).refresh();
        } else {
            ((PlaybackQueueController) ((Provider) provider.queueManager).get()).replaceQueueContents(tmp, emptyItems, id, new QueueItemSanitizer());
        }

        Completion3 callback = (Completion3) this.callback;
        tmp.size();
        // The callback runs after both branches, so it is notified even when the queue was only
        // refreshed.
        callback.onComplete();
    }
}
