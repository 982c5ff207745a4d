/*
 * Turns an account's stored requests into queued refresh actions and reports whether they were
 * added. Eligible requests are reduced to a set of video ids, and each id is mapped through
 * RefreshRequestMapper in mode 0. The resulting actions go to the queue, optionally preceded by a
 * RefreshDecider follow-up.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RefreshTask implements TransformFunction
{
    public final ExperimentFlags config;
    public final QueueHolder queue;
    public final int refreshType;

    public RefreshTask(final ExperimentFlags config, final QueueHolder queue, final int refreshType) {
        this.config = config;
        this.queue = queue;
        this.refreshType = refreshType;
    }

    @Override
    public final Object apply(final Object o) {
        final Collection collection = (Collection)o;
        // The set drops duplicate video ids, so two requests for one video queue a single action.
        // The queue order follows the set's iteration order, not the input order.
        final Set set = new HashSet<>();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            final AccountRequest accountRequest = (AccountRequest)iterator.next();
            if (!accountRequest.isEligible(this.config)) {
                continue;
            }
            set.add(accountRequest.getVideoId());
        }
        try {
            // When this flag is on, a RefreshDecider using the same refresh type is added before
            // the actions.
            final boolean l = this.config.isFlagEnabled(184, 45717660L, false);
            final int refreshType = this.refreshType;
            final QueueHolder queue = this.queue;
            if (l) {
                queue.addFollowUp(new RefreshDecider(refreshType));
            }
            // An empty or entirely ineligible input still calls addActions, with an empty list.
            queue.addActions((List)set.stream().map(new RefreshRequestMapper(refreshType, 0)).collect(Collectors.toCollection(new SupplierFactory(10))));
        }
        catch (final AdditionException e) {
            ((GoogleLogger.Api)((GoogleLogger.Api)OfflineTaskUtil.LOG.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/offline/backgroundtask/OfflineBackgroundTaskUtil", "queueRefreshViaOrchestration", 193, "OfflineBackgroundTaskUtil.java")).log("[Offline] Couldn't refresh: %s", e.getMessage());
            // A failure to add is logged and reported as FALSE, which RefreshJob turns into result
            // 1.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
