/*
 * Offline provider for OfflineVideoEntryProto entries, keyed with tag 130 and published as entity
 * type 130. buildEntry copies a request's stream into an entry. The entry gets a policy action
 * derived from item status, expiry times in seconds and the raw request config bytes. It also gets
 * an optional stream key, playback state, options and label, each chosen by presence bits or mode.
 * Lookups go through the entity store when either of two flags is on, and otherwise through the
 * base class's offline account path. observeDownloads merges EventBus-fed delete, refresh and
 * status-update events with the store's live type stream.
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
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class OfflineVideoSyncHandler
        extends AbstractOfflineProvider {

    private final PublishSubject events = PublishSubject.create();
    private final Provider registrySupplier;

    private boolean subscribed;

    public OfflineVideoSyncHandler(Provider primarySupplierIn
            , VariantSelector selectorIn
            , Provider secondarySupplierIn
            , Provider registrySupplierIn
            , ExperimentFlags experimentFlagsIn
            , ConfigReader configReaderIn) {

        super(primarySupplierIn,secondarySupplierIn,selectorIn,experimentFlagsIn,configReaderIn);

        registrySupplier = registrySupplierIn;
    }

    @Override
    protected final boolean isEnabled() {
        return this.experiments.getBooleanFlagSafe(24, 45370274L, false) ||
                this.experiments.getBooleanFlagSafe(142, 45632208L, false);
    }

    @Override
    protected final ListenableFuture queryBatch(EntityQueries clientContext,
                                             List ids) {

        // Duplicate ids share one key in the set, so each entry is fetched once; store errors read
        // as no records.
        ImmutableSet immutableSet = (ImmutableSet) ids.stream().map(new SwitchingFunction2(11)).collect(ImmutableSet.toImmutableSet());

        ListenableFuture retrievalFuture = ErrorUtils.toFuture(clientContext.getRecordsByKeys(immutableSet).onErrorReturnItem(ImmutableSet.of()));

        ConverterFunction converterFunction = new ConverterFunction(9);
        Executor executor = this.useBackground ? this.backgroundExecutor : this.mainExecutor;

        ListenableFuture resultFuture = Futures.transform(retrievalFuture, converterFunction, executor);
        return resultFuture;
    }

    @Override
    protected final ListenableFuture querySingle(EntityQueries clientContext,
                                              String key2) {

        // Uses the same tag-130 key as buildEntry and as the description written by
        // OfflineVideoSignalHandler.
        String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(130, key2);
        ListenableFuture resultFuture = ErrorUtils.singleToFuture(
                clientContext.getTypeFuture(encodedKey2).ofType(OfflineVideoEntryProto.class).mapResults(new CsiValueExtractor(15)).build());
        return resultFuture;
    }

    @Override
    public final Optional buildEntry(AccountRequest accountRequest) {
        StreamEntry stream = accountRequest.getStream();
        // A request with no stream produces no entry.
        if (stream == null) {
            return Optional.empty();
        }

        String requestId = accountRequest.getVideoId();
        String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(130, requestId);
        EntityRecordBuilder entityRecordBuilder = OfflineVideoEntryProto.newBuilder(encodedKey2);

        RequestConfig requestConfig = stream.metadata;
        // An unrecognised position number falls back to ItemStatus.UNKNOWN.
        ItemStatus itemStatus = ItemStatus.forNumber(requestConfig.position);
        if (itemStatus == null) {
            itemStatus = ItemStatus.UNKNOWN;
        }

        int state = itemStatus.ordinal();
        PolicyAction policyAction;
        // Only the constants at ordinals 1 and 3 map to OK and DISABLE, and every other status
        // gives UNKNOWN. Reordering the ItemStatus constants would change this mapping.
        switch (state) {
            case 1: {
                policyAction = PolicyAction.OFFLINE_VIDEO_POLICY_ACTION_OK;
                break;
            }
            case 3: {
                policyAction = PolicyAction.OFFLINE_VIDEO_POLICY_ACTION_DISABLE;
                break;
            }
            default: {
                policyAction = PolicyAction.OFFLINE_VIDEO_POLICY_ACTION_UNKNOWN;
                break;
            }
        }

        entityRecordBuilder.setKind(policyAction);
        TimeUnit adjustedTime = TimeUnit.MILLISECONDS;
        long expiryTimeMs = stream.getExpiryTimeMs();
        // Milliseconds are truncated to whole seconds; for example, 1,699,999 ms becomes 1699 s.
        long adjustedExpiryTimeMs = expiryTimeMs / 1000;
        entityRecordBuilder.setTimestamp(adjustedExpiryTimeMs);
        adjustedTime = TimeUnit.MILLISECONDS;
        long expiresAtMs = stream.expiresAt;
        long adjustedExpiresAtMs = expiresAtMs / 1000;
        entityRecordBuilder.setExpiry(adjustedExpiresAtMs);

        // The whole request config is stored as serialized bytes alongside the fields copied out
        // of it.
        entityRecordBuilder.setSource(requestConfig.toByteString());

        String streamKey = stream.getStreamKey();
        // The description is set only for a non-null stream key, with presence bit 0x100;
        // copyOnWrite comes first so the write lands on the builder's own message.
        if (streamKey != null) {
            GeneratedMessageLite.Builder protoBuilder = entityRecordBuilder.builder;
            BuilderAccess.copyOnWrite(protoBuilder);
            EntityRecord2 entityRecord = (EntityRecord2) BuilderAccess.instance(protoBuilder);
            EntityRecord2 defaultRecord = EntityRecord2.DEFAULT_INSTANCE;
            entityRecord.b |= 0x100;
            entityRecord.description = streamKey;
        }

        // Bit 512 of the config's sequence field gates playback state; when the bit is set but the
        // state is null, the default instance is stored instead.
        if ((requestConfig.sequence & 512) != 0) {
            PlaybackState playbackState = requestConfig.playbackState;
            if (playbackState == null) {
                playbackState = PlaybackState.DEFAULT_INSTANCE;
            }

            entityRecordBuilder.setState(playbackState);
        }

        int requestType = requestConfig.mode;
        // Options are copied only for mode 15, where the config's metadata is cast to
        // PlaybackOptions; any other mode leaves options unset.
        if (requestType == 15) {
            entityRecordBuilder.setOptions(requestType == 15 ? (PlaybackOptions) requestConfig.metadata : PlaybackOptions.DEFAULT_INSTANCE);
        }

        // Bit 16 gates the label. A null label there throws NullPointerException from getClass
        // before bit 0x80 is set.
        if ((requestConfig.sequence & 16) != 0) {
            String itemName = requestConfig.label;
            GeneratedMessageLite.Builder protoBuilder = entityRecordBuilder.builder;
            BuilderAccess.copyOnWrite(protoBuilder);
            EntityRecord2 entityRecord = (EntityRecord2) BuilderAccess.instance(protoBuilder);
            EntityRecord2 defaultRecord = EntityRecord2.DEFAULT_INSTANCE;
            itemName.getClass();
            entityRecord.b |= 0x80;
            entityRecord.label = itemName;
        }
        Optional result = Optional.of(entityRecordBuilder);
        return result;
    }

    private final void recordEvent(String key2, EntityEventType entityEventType) {

        EntityEventBuilder entityEventBuilder = EntityEvent.newBuilder();
        entityEventBuilder.setEntityId(key2);
        // Entity type 130 matches the key tag.
        entityEventBuilder.setEntityType(130);
        entityEventBuilder.entityEventType = entityEventType;

        EntityEvent entityEvent = entityEventBuilder.build();
        events.onNext(entityEvent);
    }

    @Override
    public final synchronized Observable observeDownloads(Key2 accountId) {
        // Registration happens once per instance, and only while flag 24 is off.
        if (!this.experiments.getBooleanFlagSafe(24, 45370274L, false) && !this.subscribed) {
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
            flowResult = clientContext2.observeType(OfflineVideoEntryProto.class).L(new ItemMapper(10));
        }

        Subject registerResult = this.events;
        return flowResult != null ? Observable.merge(registerResult.toSerialized(), flowResult) : registerResult.toSerialized();
    }

    @EventSubscriber
    public void handleOfflineVideoDeleteEvent(VideoDeleteEvent videoDeleteEvent) {
        this.recordEvent(videoDeleteEvent.videoId, EntityEventType.DELETE);
    }

    @EventSubscriber
    public void handleOfflineVideoRefreshedEvent(TagHolder tagHolder) {
        // Among the handlers here, only this one records REFRESH.
        this.recordEvent(tagHolder.videoId, EntityEventType.REFRESH);
    }

    @EventSubscriber
    public void handleOfflineVideoStatusUpdateEvent(OfflineItemStatusEvent offlineItemStatusEvent) {
        this.recordEvent(offlineItemStatusEvent.item.getId(), EntityEventType.UPDATE);
    }
}
