/*
 * Adapts an async chain step to one of three follow-up actions. Each constructor puts its inputs
 * into the shared firstArg, secondArg and thirdArg slots and count, and stores the selector the
 * caller passes. apply() casts the slots back to the types that selector implies. Selector 0 asks
 * an engagement coordinator for an engagement, 1 updates a stored command history for an account,
 * and any other value removes indexed documents. If the selector does not match the constructor
 * used, the casts in apply() throw ClassCastException.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.FluentFuture;

// Three merged callbacks in one class; switching_field picks the one apply() runs.
public final class AttestationCallback implements AsyncFunction {
    /**
     * Must agree with the constructor that was called, because apply() casts firstArg, secondArg
     * and thirdArg to the types of that constructor's parameters.
     */
    private final int switching_field;
    public final Object thirdArg;
    public final Object firstArg;
    /**
     * Passed unchanged to whichever call the chosen branch makes: the engagement request, the
     * history updater, or the removal logger.
     */
    public final int count;
    public final Object secondArg;

    public AttestationCallback(AppSearchIndexerBase indexer, List ids, int count, IndexSession session, int switching_field) {
        this.switching_field = switching_field;
        this.thirdArg = indexer;
        this.firstArg = ids;
        this.count = count;
        this.secondArg = session;
    }

    public AttestationCallback(EngagementCoordinator coordinator, EngagementType engagementType, Map params, int count, int switching_field) {
        this.switching_field = switching_field;
        this.secondArg = coordinator;
        this.thirdArg = engagementType;
        this.firstArg = params;
        this.count = count;
    }

    public AttestationCallback(CommandHistoryRecorder recorder, String key, CommandEntry entry, int count, int switching_field) {
        this.switching_field = switching_field;
        this.secondArg = recorder;
        this.firstArg = key;
        this.thirdArg = entry;
        this.count = count;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        int n = this.switching_field;
        ListenableFuture listenableFuture;
        if (n != 0) {
            if (n != 1) {
                // In the removal branch the incoming value is the list of IDs already removed, and
                // subtracting it leaves the IDs still to remove. Example: stored [a, b, c] and
                // input [b] give [a, c]. removeAll drops every occurrence of each listed ID.
                ImmutableList removed = (ImmutableList) object;
                // Copying into a new ArrayList keeps removeAll from touching the list held in
                // firstArg.
                List remaining = new ArrayList<>((Collection) this.firstArg);
                remaining.removeAll(removed);
                ImmutableList remainingIds = ImmutableList.copyOf(remaining);
                AppSearchIndexerBase indexer = (AppSearchIndexerBase) this.thirdArg;
                // The count and the remaining IDs are logged before the removal request is built.
                indexer.logger.recordRemoval(this.count, remainingIds);
                // The request is scoped to the indexer's configured namespace.
                RemovalRequestBuilder builder = new RemovalRequestBuilder(indexer.settings.getNamespace());
                builder.addIds(remainingIds);
                RemovalRequest request = builder.build();
                listenableFuture = ((IndexSession) this.secondArg).remove(request);
            } else {
                // The input is an AccountId, which selects the per-account entry point whose
                // history component supplies both the settings store and the executor.
                HistoryComponent component = ((HistoryEntryPoint) EntryPointLookup.get(
                        ((CommandHistoryRecorder) this.secondArg).appContext, HistoryEntryPoint.class, (AccountId) object))
                        .historyComponent();
                // The same counter goes to the updater and to the mapper, and the mapper runs on
                // the component's executor once the store update completes.
                AtomicInteger atomicInteger = new AtomicInteger();
                SettingsStore store = component.store;
                int n2 = this.count;
                Object entry = this.thirdArg;
                Object key = this.firstArg;
                listenableFuture = FluentFuture.from(store.update(new CommandHistoryUpdater((String) key, (CommandEntry) entry, n2, atomicInteger)))
                        .transform(new ContextualMapper(atomicInteger, 5), component.executor);
            }
        } else {
            // Branch 0 gets a Void input because the previous step only signals completion, so the
            // request uses only the stored fields.
            Void ignored = (Void) object;
            int n2 = this.count;
            Object params = this.firstArg;
            Object engagementType = this.thirdArg;
            listenableFuture = ((EngagementCoordinator) this.secondArg).requestEngagement((EngagementType) engagementType, (Map) params, n2);
        }
        return listenableFuture;
    }
}
