/*
 * Exposes offline videos to app search. buildEntry turns an AccountRequest into an EntityBuilder
 * keyed by entity type 120 and the video id, with priority, status, a status tag, the last-update
 * time as sequence, and a type-198 parent key when the request has a parent. EventBus handlers
 * turn complete, delete and status-update events into EntityEvents queued in pendingEvents.
 * observeChanges registers with the bus at most once, and only while flag 45370273 is off. It
 * returns the queue's snapshot, merged with live TransferEvent query results when the source is
 * enabled. queryBatch and querySingle fetch stored entities by video id and adapt the results to
 * ListenableFutures.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Single;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineVideoAppSearchSource extends AppSearchSourceBase {
    /**
     * Set on first registration and never cleared here, so later observeChanges calls skip
     * registering again.
     */
    private boolean registered;
    /**
     * The bus is obtained only when registration happens, not at construction.
     */
    private final Provider eventBusProvider;
    /**
     * Receives every EntityEvent built by addEvent; observeChanges returns its snapshot() stream
     * to callers.
     */
    private final EventQueue pendingEvents;

    public OfflineVideoAppSearchSource(Provider resultDefinitionSupplier,
                                       VariantSelector variantSelector, Provider queryFactorySupplier, Provider eventBusSupplier,
                                       ExperimentFlags experiments, ConfigReader configReader) {
        // The base receives queryFactorySupplier second and variantSelector third, the reverse of
        // this constructor's parameter order.
        super(resultDefinitionSupplier, queryFactorySupplier, variantSelector, experiments,
                configReader);
        this.pendingEvents = new EventQueue();
        this.eventBusProvider = eventBusSupplier;
    }

    /**
     * Builds an entity event for a video and publishes it at once; a delete of video abc queues
     * {id abc, type 120, DELETE}.
     */
    private void addEvent(String videoId, EntityEventType eventType) {
        final EntityEventBuilder eventBuilder = EntityEvent.newBuilder();
        eventBuilder.setEntityId(videoId);
        // Type 120 matches the key type used by buildEntry, querySingle and queryBatch, so events
        // and entries name the same entities.
        eventBuilder.setEntityType(120);
        eventBuilder.entityEventType = eventType;
        final EntityEvent event = eventBuilder.build();
        this.pendingEvents.publish(event);
    }

    @Override
    public final Optional buildEntry(AccountRequest request) {
        final String videoId = request.getVideoId();
        final EntityBuilder entityBuilder = TransferEvent.newBuilder(EntityProtos.createKey(120, videoId));
        entityBuilder.setPriority(request.priority);
        // computeStatus supplies the kind, an optional status and the status name used as a tag.
        final TransferStateWithReasons statusData = OfflineStatusHelper.computeStatus(request);
        entityBuilder.setKind(statusData.kind);
        final Optional[] statusSource = new Optional[]{statusData.status};
        final SwitchConsumer13 statusSetter = new SwitchConsumer13(entityBuilder, 12);
        // The status is set only when present; otherwise the builder's status is left untouched.
        if (statusSource[0].isPresent()) {
            final EntityStatus2 status = (EntityStatus2) statusSource[0].get();
            ((EntityBuilder) statusSetter.target).setStatus(status);
        }
        entityBuilder.addTag(statusData.statusName);
        final long lastUpdateTimestamp = request.lastUpdateTimestamp;
        GeneratedMessageLite.Builder protoBuilder = entityBuilder.builder;
        Long.valueOf(lastUpdateTimestamp).getClass();
        // copyOnWrite precedes the direct field writes, as in the protobuf-lite builder pattern,
        // so an already-built message does not change.
        BuilderAccess.copyOnWrite(protoBuilder);
        EntityProto3 protoInstance = (EntityProto3) BuilderAccess.instance(protoBuilder);
        // Presence bit 1024 is set together with sequence so the field counts as set.
        protoInstance.c |= 1024;
        protoInstance.sequence = lastUpdateTimestamp;
        if (request.getParent() != null) {
            // The parent key reuses the video's own id with entity type 198.
            entityBuilder.addParentKey(EntityProtos.createKey(198, videoId));
        }
        return Optional.of(entityBuilder);
    }

    @EventHandler
    public void handleOfflineVideoCompleteEvent(OfflineItemEvent event) {
        final String videoId = event.request.getVideoId();
        this.addEvent(videoId, EntityEventType.COMPLETE);
    }

    @EventHandler
    public void handleOfflineVideoDeleteEvent(VideoDeleteEvent event) {
        final String videoId = event.videoId;
        this.addEvent(videoId, EntityEventType.DELETE);
    }

    @EventHandler
    public void handleOfflineVideoStatusUpdateEvent(OfflineItemStatusEvent event) {
        final String videoId = event.request.getVideoId();
        this.addEvent(videoId, EntityEventType.UPDATE);
    }

    @Override
    protected final boolean isEnabled() {
        return this.experiments.getBooleanFlagSafe(23, 45370273L, false) || this.experiments.getBooleanFlagSafe(142, 45632208L, false);
    }

    @Override
    public final Observable observeChanges(Key2 tagSupplier) {
        // Registers for offline video events only while the first flag is off.
        if (!this.experiments.getBooleanFlagSafe(23, 45370273L, false)) {
            if (!this.registered) {
                final EventBus eventBus = (EventBus) this.eventBusProvider.get();
                eventBus.register(this);
                this.registered = true;
            }
        }
        // hasParameters ends up equal to isEnabled(), since queryResults is non-null exactly when
        // enabled.
        boolean hasParameters = false;
        Observable queryResults;
        if (this.isEnabled()) {
            final QueryFactory queryService = (QueryFactory) this.secondarySupplier.get();
            // Keeps only TransferEvent results from the query stream before mapping them.
            queryResults = queryService.queriesFor(tagSupplier).ofType(TransferEvent.class).map(new SwitchableMapper(12));
        } else {
            queryResults = null;
        }

        final ListenerRegistry2 eventQueue = this.pendingEvents;
        if (queryResults != null) {
            hasParameters = true;
        }
        if (hasParameters) {
            final Observable entityStream = eventQueue.snapshot();
            // Observable.merge emits items from both streams as each arrives, so queued events and
            // query results interleave.
            return Observable.merge(entityStream, queryResults);
        }
        return eventQueue.snapshot();
    }

    @Override
    protected final ListenableFuture queryBatch(EntityQueries entityQueries, List tags) {
        final CollectionChecks idStringList = (CollectionChecks) tags.stream().map(new SwitchableFunction(4)).collect(Collectors2.COLLECTOR);
        final Single observable = entityQueries.queryEntities(idStringList).withDefault(EmptyCodecs.EMPTY);
        final DisposableFuture disposableFuture = new DisposableFuture();
        observable.subscribe(new FutureObserver(disposableFuture));
        final ConverterFunction futureExtractor = new ConverterFunction(11);
        // useBackground picks the background executor; otherwise the listener runs on the main
        // executor.
        final Executor targetExecutor = this.useBackground ? this.backgroundExecutor :
                this.mainExecutor;
        final Clock2 timeSource = ClockFactory.create(false);
        final DeferredCallback deferredCallback = new DeferredCallback(timeSource, futureExtractor);
        final ListenableTask listenableTask = new ListenableTask(disposableFuture, deferredCallback);
        // The listener is attached before returning so the future's completion drives
        // listenableTask.
        disposableFuture.addListener(listenableTask, MoreExecutors.c(targetExecutor, listenableTask));
        return listenableTask;
    }

    @Override
    protected final ListenableFuture querySingle(EntityQueries query, String tag) {
        return FutureConversions.fromResult(query.queryEntity(EntityProtos.createKey(120, tag))
                .ofClass(TransferEvent.class)
                .transform(new CsiValueExtractor(17))
                .toResult());
    }
}
