/*
 * Offline provider for stream-group entries, stored under keys encoded with tag 198 and published
 * as entity type 198. Either of two experiment flags enables it; lookups then go through the
 * entity store, and otherwise through the base class's offline account path. observeDownloads
 * exposes one event stream. That stream holds entity events recorded from EventBus callbacks for
 * completed, deleted and status-updated items, merged with live store query results when enabled.
 * EventBus registration happens at most once per instance, and only while the first of those flags
 * is off.
 */
package unnamed;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class OfflineVideoCompleteHandler
        extends AbstractOfflineProvider {

    /**
     * One subject is shared by all observeDownloads callers; a PublishSubject delivers to each
     * subscriber only the events emitted after it subscribes.
     */
    private final PublishSubject events = PublishSubject.create();
    private final Provider registrySupplier;

    /**
     * Read and written only inside the synchronized observeDownloads, so registration happens once
     * per instance.
     */
    private boolean subscribed;

    public OfflineVideoCompleteHandler(Provider providerIn
            , VariantSelector selectorIn
            , Provider provider4In
            , Provider provider5In
            , ExperimentFlags experimentFlagsIn
            , ConfigReader configReaderIn) {

        super(providerIn, provider4In,selectorIn, experimentFlagsIn, configReaderIn);

        registrySupplier = provider5In;
    }

    @Override
    protected final boolean isEnabled() {
        // The second flag is the same one that adds the follow-up step in scheduleBatch.
        return this.experiments.getBooleanFlagSafe(23, 45370273L, false) ||
                this.experiments.getBooleanFlagSafe(142, 45632208L, false);
    }

    @Override
    protected final ListenableFuture queryBatch(EntityQueries clientContext,
                                             List ids) {

        // Ids are mapped to store keys and collected into a set, so duplicate ids become a single
        // lookup.
        ImmutableSet immutableSet = (ImmutableSet) ids.stream().map(new SwitchingFunction2(18)).collect(ImmutableSet.toImmutableSet());

        // A store error becomes an empty set of records instead of a failed future, so a failed
        // read looks like no entries.
        ListenableFuture retrievalFuture = ErrorUtils.toFuture(clientContext.getRecordsByKeys(immutableSet).onErrorReturnItem(ImmutableSet.of()));

        ConverterFunction converterFunction = new ConverterFunction(10);
        Executor executor = this.useBackground ? this.backgroundExecutor : this.mainExecutor;

        ListenableFuture resultFuture = Futures.transform(retrievalFuture, converterFunction, executor);
        return resultFuture;
    }

    @Override
    protected final ListenableFuture querySingle(EntityQueries clientContext,
                                              String key2) {

        // This key uses the same tag 198 as buildEntry, so a lookup by video id reaches the key
        // buildEntry writes.
        String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(198, key2);
        ListenableFuture resultFuture = ErrorUtils.singleToFuture(
                clientContext.getTypeFuture(encodedKey2).ofType(StreamGroup.class).mapResults(new CsiValueExtractor(16)).build());
        return resultFuture;
    }

    @Override
    public final Optional buildEntry(AccountRequest accountRequest) {

        ImmutableList states = OfflineStatusHelper.buildStreamStates(accountRequest);
        Optional result;
        // No stream states means no entry at all, rather than an empty group.
        if (states.isEmpty()) {
            result = Optional.empty();
        }
        else {
            String requestId = accountRequest.getVideoId();
            String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(198, requestId);
            EntityListMutation entityListMutation = StreamGroup.newBuilder(encodedKey2);

            entityListMutation.addAll(states);
            result = Optional.of(entityListMutation);
        }
        return result;
    }

    /**
     * Every event here is tagged with entity type 198. build() succeeds because id, type and kind
     * are all set; a null id fails earlier, with a NullPointerException from setEntityId.
     */
    private final void recordEvent(String key2, EntityEventType entityEventType) {

        EntityEventBuilder entityEventBuilder = EntityEvent.newBuilder();
        entityEventBuilder.setEntityId(key2);
        entityEventBuilder.setEntityType(198);
        entityEventBuilder.entityEventType = entityEventType;

        EntityEvent entityEvent = entityEventBuilder.build();
        events.onNext(entityEvent);
    }

    @Override
    public final synchronized Observable observeDownloads(Key2 accountId) {
        // Registration happens on the first qualifying call only; later calls skip it even if the
        // flag changes.
        if (!this.experiments.getBooleanFlagSafe(23, 45370273L, false) && !this.subscribed) {
            EventBus eventBus = (EventBus) this.registrySupplier.get();
            eventBus.register(this);
            this.subscribed = true;
        }

        Observable flowResult;
        if (!isEnabled()) {
            flowResult = null;
        }
        else {
            EntityQueries clientContext2 = ((QueryFactory) secondarySupplier.get()).queriesFor(accountId);
            flowResult = clientContext2.getQueryForType(StreamGroup.class).L(new ItemMapper(11));
        }

        Subject registerResult = this.events;
        // Callers receive the event subject alone when disabled, or merged with the store stream
        // when enabled.
        return flowResult != null ? Observable.merge(registerResult.toSerialized(), flowResult) : registerResult.toSerialized();
    }

    @EventSubscriber
    public void handleOfflineVideoCompleteEvent(OfflineItemEvent offlineItemEvent) {
        // Among the handlers here, only this one records COMPLETE; the item id becomes the entity
        // id.
        this.recordEvent(offlineItemEvent.item.getId(), EntityEventType.COMPLETE);
    }

    @EventSubscriber
    public void handleOfflineVideoDeleteEvent(VideoDeleteEvent videoDeleteEvent) {
        this.recordEvent(videoDeleteEvent.videoId, EntityEventType.DELETE);
    }

    @EventSubscriber
    public void handleOfflineVideoStatusUpdateEvent(OfflineItemStatusEvent offlineItemStatusEvent) {
        this.recordEvent(offlineItemStatusEvent.item.getId(), EntityEventType.UPDATE);
    }
}
