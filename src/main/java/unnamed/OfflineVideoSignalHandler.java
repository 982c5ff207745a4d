/*
 * Offline provider for download-state entries, keyed with tag 119 and published as entity type
 * 119. buildEntry turns an account request into a DownloadState2 builder, filled either from
 * legacy metadata or from the player response. It then stamps a timestamp and several keys derived
 * from the video id. applyMetadata and applyPlayerResponse add playability data under an
 * experiment flag, and createBuilder strips playback details from stored entries when legacyFlag
 * is set. observeDownloads merges EventBus-fed delete and update events with live store results.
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
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class OfflineVideoSignalHandler extends AbstractOfflineProvider {

    private final PublishSubject events = PublishSubject.create();
    private final Provider registrySupplier;
    /**
     * useLegacy follows only the config. legacyFlag is also true when the config is off but flag
     * 224 is on, so legacyFlag is true whenever useLegacy is.
     */
    private final boolean useLegacy;

    private boolean subscribed;
    public final boolean legacyFlag;

    public OfflineVideoSignalHandler(Provider providerIn
            , VariantSelector selectorIn
            , Provider provider4In
            , Provider provider5In
            , ExperimentFlags experimentFlagsIn
            , ConfigReader configReaderIn) {

        super(providerIn, provider4In,selectorIn, experimentFlagsIn, configReaderIn);

        registrySupplier = provider5In;
        useLegacy = configReaderIn.isLegacyEnabled();

        boolean legacyEnabled = configReaderIn.isLegacyEnabled();
        if (! legacyEnabled) {
            legacyEnabled = configReaderIn.flags.getBooleanFlagSafe(224, 45831962L, false);
        }
        legacyFlag = legacyEnabled;
    }

    @Override
    protected final boolean isEnabled() {
        return this.experiments.getBooleanFlagSafe(24, 45370274L, false) ||
                this.experiments.getBooleanFlagSafe(142, 45632208L, false);
    }

    @Override
    protected final ListenableFuture queryBatch(EntityQueries clientContext,
                                             List ids) {

        // Duplicate ids collapse into one key in the set, and store errors become an empty set.
        ImmutableSet immutableSet = (ImmutableSet) ids.stream().map(new SwitchableFunction(1)).collect(ImmutableSet.toImmutableSet());

        ListenableFuture retrievalFuture = ErrorUtils.toFuture(clientContext.getRecordsByKeys(immutableSet).onErrorReturnItem(ImmutableSet.of()));

        // Conversion here is bound to this instance (code 7), unlike the sibling handlers'
        // ConverterFunction.
        GetStreamFunction converterFunction = new GetStreamFunction(this, 7);
        Executor executor = this.useBackground ? this.backgroundExecutor : this.mainExecutor;

        ListenableFuture resultFuture = Futures.transform(retrievalFuture, converterFunction, executor);
        return resultFuture;
    }

    @Override
    protected final ListenableFuture querySingle(EntityQueries clientContext,
                                              String key2) {

        String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(119, key2);
        ListenableFuture resultFuture = ErrorUtils.singleToFuture(
                clientContext.getTypeFuture(encodedKey2).ofType(DownloadState2.class).mapResults(new MultiTaskFunction(this, 19)).build());
        return resultFuture;
    }

    @Override
    public final Optional buildEntry(AccountRequest accountRequest) {

        Optional result = Optional.empty();
        // Legacy requests must be ready, and other requests must carry a player response. Failing
        // either check returns Optional.empty() before any builder is created.
        if (this.useLegacy) {
            if (!accountRequest.isReady()) {
                return result;
            }
        }
        else {
            PlayerResponse commentSource = accountRequest.getMessage();
            if (commentSource == null) {
                return result;
            }
        }

        String encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(119, accountRequest.getVideoId());
        DownloadStateBuilder messageBuilder = DownloadState2.newBuilder(encodedKey2);
        // Legacy requests take playability from metadata only. Otherwise the raw response bytes go
        // into the payload unless legacyFlag is set (possible here through the experiment flag),
        // and playability then comes from the response.
        if (this.useLegacy) {
            applyMetadata(messageBuilder, accountRequest.getMetadata());
        }
        else {
            PlayerResponse commentSource = accountRequest.getMessage();
            if (!this.legacyFlag) {
                messageBuilder.setPayload(commentSource != null
                        ? commentSource.getProto().toByteString()
                        : EmptyMessage.DEFAULT_INSTANCE.toByteString());
            }

            applyPlayerResponse(messageBuilder, commentSource);
        }

        // Seconds since the epoch, so sub-second precision is dropped.
        long timestamp = accountRequest.timestamp.getEpochSecond();
        messageBuilder.setTimestamp(timestamp);

        String requestId = accountRequest.getVideoId();
        // The description holds the tag-130 key for the same video, which is the key
        // OfflineVideoSyncHandler gives its entry.
        encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(130, requestId);
        messageBuilder.setDescription(encodedKey2);

        requestId = accountRequest.getVideoId();
        encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(120, requestId);
        messageBuilder.setName(encodedKey2);

        requestId = accountRequest.getVideoId();
        encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(461, requestId);
        messageBuilder.setUrl(encodedKey2);

        requestId = accountRequest.getVideoId();
        encodedKey2 = LocalEntityKeys.encodeStringWithTimestamp(146, requestId);
        // The source id is written on the message directly. copyOnWrite comes first so the write
        // lands on the builder's own copy, and then presence bit 512 and the value are set.
        GeneratedMessageLite.ExtendableBuilder protoBuilder = messageBuilder.builder;
        BuilderAccess.copyOnWrite(protoBuilder);
        DownloadStateProto downloadStateProto = (DownloadStateProto) BuilderAccess.instance(protoBuilder);
        DownloadStateProto defaultState = DownloadStateProto.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null key before any field changes.
        encodedKey2.getClass();
        downloadStateProto.bitField |= 512;
        downloadStateProto.sourceId = encodedKey2;

        result = Optional.of(messageBuilder);
        return result;
    }

    private final void applyMetadata(DownloadStateBuilder streamBuilder, TrackInfo trackInfo) {

        // Does nothing unless flag 158 is on and trackInfo is non-null.
        if (this.experiments.getBooleanFlagSafe(158, 45650480L, false)) {
            if (trackInfo != null) {
                GeneratedMessageLite.ExtendableBuilder protoBuilder = streamBuilder.builder;

                PlayabilityStatusProto playabilityStatusProto = FeatureFlagsHelper.toPlayabilityStatus(trackInfo);
                BuilderAccess.copyOnWrite(protoBuilder);
                DownloadStateProto progress = (DownloadStateProto) BuilderAccess.instance(protoBuilder);
                DownloadStateProto defaultState = DownloadStateProto.DEFAULT_INSTANCE;
                progress.playabilityStatus = playabilityStatusProto;
                // Bit 4 marks playabilityStatus as present, just as bit 32 below marks status.
                progress.bitField |= 4;

                // An index with no matching constant falls back to PlayabilityStatus.OK, so status
                // is always written once this branch runs.
                PlayabilityStatus playabilityStatus = PlayabilityStatus.fromNumber(trackInfo.index);
                if (playabilityStatus == null) {
                    playabilityStatus = PlayabilityStatus.OK;
                }
                int playabilityNumber = playabilityStatus.number;

                BuilderAccess.copyOnWrite(protoBuilder);
                DownloadStateProto progress1 = (DownloadStateProto) BuilderAccess.instance(protoBuilder);
                progress1.status = playabilityNumber;
                progress1.bitField |= 32;
            }
        }
    }

    /**
     * Events here carry entity type 119, matching the key tag.
     */
    private final void recordEvent(String key2, EntityEventType entityEventType) {

        EntityEventBuilder entityEventBuilder = EntityEvent.newBuilder();
        entityEventBuilder.setEntityId(key2);
        entityEventBuilder.setEntityType(119);
        entityEventBuilder.entityEventType = entityEventType;

        EntityEvent entityEvent = entityEventBuilder.build();
        events.onNext(entityEvent);
    }

    @Override
    public final synchronized Observable observeDownloads(Key2 accountId) {
        // Registration happens once, and only while flag 24 is off. Flag 142 can make isEnabled
        // true at the same time, in which case both sources feed the merged stream.
        if (!this.experiments.getBooleanFlagSafe(24, 45370274L, false) && !this.subscribed) {
            EventBus eventBus = (EventBus) this.registrySupplier.get();
            eventBus.register(this);
            this.subscribed = true;
        }

        boolean enabled = isEnabled();
        Observable flowResult = null;
        EntityQueries clientContext2;
        if (enabled) {
            clientContext2 = ((QueryFactory) secondarySupplier.get()).queriesFor(accountId);
        }
        else {
            clientContext2 = null;
        }

        if (clientContext2 != null) {
            flowResult = clientContext2.getQueryForType(DownloadState2.class).L(new StreamMapper(this, clientContext2, 2));
        }

        Subject registerResult = this.events;
        return flowResult != null ? Observable.merge(registerResult.toSerialized(), flowResult) : registerResult.toSerialized();
    }

    @EventSubscriber
    public void handleOfflineVideoDeleteEvent(VideoDeleteEvent videoDeleteEvent) {
        this.recordEvent(videoDeleteEvent.videoId, EntityEventType.DELETE);
    }

    @EventSubscriber
    public void handleOfflineVideoStatusUpdateEvent(OfflineItemStatusEvent offlineItemStatusEvent) {
        this.recordEvent(offlineItemStatusEvent.item.getId(), EntityEventType.UPDATE);
    }

    // clears the stored playback details when legacyFlag is set
    public final DownloadStateBuilder createBuilder(DownloadState2 streamStats) {

        boolean flag = this.legacyFlag;
        DownloadStateBuilder streamBuilder = streamStats.toBuilder();
        // Without legacyFlag the stored entry comes back unchanged, as a builder.
        if (flag) {
            GeneratedMessageLite.ExtendableBuilder protoBuilder = streamBuilder.builder;
            BuilderAccess.copyOnWrite(protoBuilder);
            DownloadStateProto downloadStateProto = (DownloadStateProto) BuilderAccess.instance(protoBuilder);
            DownloadStateProto defaultState = DownloadStateProto.DEFAULT_INSTANCE;
            // -3 is ~2, so only bit 2, the presence bit paired with playbackDetails, is cleared;
            // for example, bitField 7 becomes 5.
            downloadStateProto.bitField &= -3;
            downloadStateProto.playbackDetails = DownloadStateProto.DEFAULT_INSTANCE.playbackDetails;
        }
        return streamBuilder;
    }

    public final void applyPlayerResponse(DownloadStateBuilder streamBuilder, PlayerResponse player_response) {

        if (this.experiments.getBooleanFlagSafe(158, 45650480L, false)) {
            if (player_response != null) {
                // Track info is read only when bit 4 of the response proto is set.
                if ((player_response.getProto().bitField & 4) != 0) {
                    applyMetadata(streamBuilder, player_response.getTrackInfo());
                }
            }
        }
    }
}
