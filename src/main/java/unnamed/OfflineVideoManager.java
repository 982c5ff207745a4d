/*
 * Answers offline video and playlist lookups for an identity along one of two paths, chosen per
 * call by the entity-store experiment flag. The entity-store path queries per-identity entity
 * queries, using type number 76 for video keys. The legacy path reads the current account's
 * offline store, but only for a non-anonymous identity whose id matches the current account. Any
 * other identity gets an immediate empty result shaped like the request. Change notifications on
 * the legacy path come from the event bus: observeDownloads registers this object once, and the
 * two @OnEvent handlers republish complete and delete events on a shared subject.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;

import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class OfflineVideoManager implements OfflineVideoProvider {
    /**
     * A PublishSubject does not replay, so entity events published before a subscriber attaches
     * are lost to that subscriber.
     */
    private final PublishSubject eventBus = PublishSubject.create();
    private final Provider accountProvider;
    private final Executor executor;
    private final Provider userSessionProvider;
    private final Provider eventBusProvider;
    public final WatchNextBuilder registry;
    private final ConfigReader experimentFlags;
    /**
     * Read once at construction; a later change to the batch-lookup flag has no effect on this
     * instance.
     */
    private final boolean useBatchSync;
    /**
     * Guards against registering with the event bus more than once.
     */
    private boolean registered;

    public OfflineVideoManager(Provider accountProvider, Executor executor, Provider userSessionProvider, Provider eventBusProvider, WatchNextBuilder registry, ConfigReader experimentFlags) {
        this.accountProvider = accountProvider;
        this.executor = executor;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;
        this.registry = registry;
        this.experimentFlags = experimentFlags;
        this.useBatchSync = experimentFlags.isBatchLookupEnabled();
    }

    /**
     * Produces one empty Optional per requested id, so callers get a result list the same length
     * as the request; for example count 3 gives three empty Optionals and count 0 gives an empty
     * list.
     */
    public static final ImmutableList emptyOptionals(int count) {
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
        for (int index = 0; index < count; index++) {
            builder.add(Optional.empty());
        }
        return builder.build();
    }

    /**
     * Entity type 76 matches the type used by EntityKeys.build(76, ...) for video keys, so
     * legacy-path events carry the same key shape as entity-store records.
     */
    private final void publishEvent(String videoId, EntityChangeReason reason) {
        EntityEventBuilder builder = EntityEvent.builder();
        builder.setEntityKey(videoId);
        builder.setEntityType(76);
        builder.entityEventType = reason;
        EntityEvent event = builder.build();
        this.eventBus.onNext(event);
    }

    @Override
    public final ListenableFuture scheduleBatch(Identity identity, List videoIds) {
        if (this.experimentFlags.isEntityStoreEnabled()) {
            EntityQueries context = ((QueryFactory) this.userSessionProvider.get()).queriesFor(identity);
            ArrayList entries = new ArrayList<>();
            // Each id is turned into one lookup entry and appended to entries by SwitchConsumer
            // case 0.
            videoIds.stream().forEach(new SwitchConsumer(entries, context, 0));
            // The pipeline flattens each entry (ResultMapper2 case 2), maps each Optional record
            // to an Optional payload (case 3) and collects a list. Any error replaces the whole
            // list with one empty Optional per requested id (SwitchFunction case 2), so a single
            // failed lookup empties every result.
            return FutureUtils.transform(
                    StreamBridge.toFuture(Observable.fromIterable(entries)
                            .flatMap(new ResultMapper2(2))
                            .map(new ResultMapper2(3))
                            .toList()
                            .onErrorReturn(new SwitchFunction(videoIds, 2))),
                    new FutureResultMapper(18), this.executor);
        }
        // The legacy path serves only the signed-in account's own identity; anonymous or
        // mismatched identities fall through to the empty result below.
        if (!identity.isAnonymous()) {
            Provider accounts = this.accountProvider;
            if (((AccountComponent) accounts.get()).current().getIdentityId().equals(identity.getId())) {
                if (this.useBatchSync) {
                    OfflineStore store = ((AccountComponent) accounts.get()).current().getOfflineStore();
                    // The batch path loads the whole store once and builds the per-id results from
                    // it. An InactiveStoreException is recovered on the direct executor by
                    // GetStreamFunction case 13, which receives the requested ids.
                    return FluentFutureWrapper.from(store.loadAll())
                            .transform(new OfflineTreeBuilder((Object) this, (Object) videoIds, (Object) store, 16, (char[]) null), this.executor)
                            .catching(InactiveStoreException.class, new GetStreamFunction(videoIds, 13), MoreExecutors.directExecutor());
                }
                // The per-id path issues one store read per id; whenAllComplete waits for every
                // read, including failed ones, before CallableTask4 combines them.
                List futures = new ArrayList<>();
                for (String videoId : (List<String>) videoIds) {
                    futures.add(FutureUtils.transform(((AccountComponent) accounts.get()).current().getOfflineStore().getVideo(videoId), new GetStreamFunction(this, 14), this.executor));
                }
                return Futures.whenAllComplete(futures).call(new CallableTask4(futures, 19), this.executor);
            }
        }
        return ImmediateFutures.of(emptyOptionals(videoIds.size()));
    }

    @Override
    public final ListenableFuture scheduleSingle(Identity identity, String videoId) {
        ListenableFuture future;
        // A single video is looked up by its type-76 key; firstOrEmpty yields an empty result when
        // no record exists.
        if (this.experimentFlags.isEntityStoreEnabled()) {
            future = FutureUtils.transform(
                    StreamBridge.toOptionalFuture(((QueryFactory) this.userSessionProvider.get()).queriesFor(identity)
                            .getEntityByKey(EntityKeys.build(76, videoId))
                            .getEntityOfType(EntityRecord.class)
                            .firstOrEmpty()),
                    new FutureResultMapper(17), this.executor);
        } else {
            if (!identity.isAnonymous()) {
                Provider accounts = this.accountProvider;
                if (((AccountComponent) accounts.get()).current().getIdentityId().equals(identity.getId())) {
                    return FutureUtils.transform(((AccountComponent) accounts.get()).current().getOfflineStore().getVideo(videoId), new GetStreamFunction(this, 12), this.executor);
                }
            }
            future = ImmediateFutures.of(Optional.empty());
        }
        return future;
    }

    @Override
    public final Observable observeDownloads(Identity identity) {
        Observable stream;
        if (this.experimentFlags.isEntityStoreEnabled()) {
            stream = ((QueryFactory) this.userSessionProvider.get()).queriesFor(identity).getQueryForType(EntityRecord.class).map(new ResultMapper2(0));
        } else {
            // Registration happens lazily on the first legacy observe call, so bus events only
            // reach the subject after some caller has observed; the registration is never undone
            // here.
            if (!this.registered) {
                ((EventBus) this.eventBusProvider.get()).register(this);
                this.registered = true;
            }
            // share() lets all subscribers use one upstream subscription, and hide() keeps callers
            // from casting the result back to the subject and pushing events into it.
            stream = this.eventBus.share().hide();
        }
        return stream;
    }

    public final ListenableFuture getOfflinePlaylists(Identity identity) {
        ListenableFuture future;
        if (this.experimentFlags.isEntityStoreEnabled()) {
            EntityQueries context = ((QueryFactory) this.userSessionProvider.get()).queriesFor(identity);
            // Keys of type 76 are flattened into a single stream, with no error delaying and no
            // limit on concurrent inner streams (Integer.MAX_VALUE).
            Observable keyStream = context.getCount(76).toObservable().flatMap(new KeyFlattener(20), false, Integer.MAX_VALUE);
            SwitchFunction lookup = new SwitchFunction(context, 0);
            Observable entityStream = new ChainedObservable(keyStream, lookup);
            Function2 assemblyHook = StreamHooks.onAssembly;
            // Each entity record is reduced to its payload (ResultMapper2 case 1) and collected
            // into one list before the final mapping.
            future = FutureUtils.transform(StreamBridge.toFuture(entityStream.map(new ResultMapper2(1)).toList()), new FutureResultMapper(18), this.executor);
        } else {
            if (!identity.isAnonymous()) {
                Provider accounts = this.accountProvider;
                if (((AccountComponent) accounts.get()).current().getIdentityId().equals(identity.getId())) {
                    return FutureUtils.transform(((AccountComponent) accounts.get()).current().getOfflineStore().getPlaylists(), new GetStreamFunction(this, 15), this.executor);
                }
            }
            // Anonymous or non-current identities get an empty immutable list rather than a failed
            // future.
            future = ImmediateFutures.of(ImmutableList.of());
        }
        return future;
    }

    @OnEvent
    public void handleOfflineVideoCompleteEvent(ItemEvent event) {
        this.publishEvent(event.video.getVideoId(), EntityChangeReason.COMPLETE);
    }

    @OnEvent
    public void handleOfflineVideoDeleteEvent(VideoDeleteEvent event) {
        this.publishEvent(event.videoId, EntityChangeReason.DELETE);
    }
}
