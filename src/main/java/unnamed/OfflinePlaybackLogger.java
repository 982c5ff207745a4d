/*
 * Turns offline playback, transfer, error and snapshot callbacks into protobuf log events and
 * sends them through an AbstractEventLogger. Each handler fills a message builder from its
 * arguments, then branches on the logger's legacyEnabled. When it is true, the handler creates a
 * PendingAction tagged with an EventKind and registers it with the dispatcher. When it is false,
 * the handler puts the built message into a ClientErrorEvent with a fixed number and logs it
 * directly. Transfer records also gain storage, network and SD-card data, and when a bit is set
 * they go to the FlowLogger too.
 */
package unnamed;

import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

public final class OfflinePlaybackLogger implements OfflinePlaybackListener {
    /**
     * Static, so a code recorded by one instance counts for every instance in the process. Nothing
     * removes codes, so each code is logged at most once until the process ends.
     */
    private static final Set seenCodes = Sets.newHashSet();
    private final AbstractEventLogger logger;
    private final DownloadCoordinator storage;
    private final NetworkStateMonitor countSource;
    private final Clock5 clock;
    private final ConfigStore downloadConfig;
    private final SdCardSlots networkPolicy;
    private final FlowLogger flowLogger;
    private final ExperimentFlags flags;

    public OfflinePlaybackLogger(AbstractEventLogger logger, DownloadCoordinator storage, NetworkStateMonitor countSource, Clock5 clock, ConfigStore downloadConfig, SdCardSlots networkPolicy, FlowLogger flowLogger, ExperimentFlags flags) {
        // Calling getClass() on a null logger throws NullPointerException, so construction fails
        // here instead of at the first log call.
        logger.getClass();
        this.logger = logger;
        this.storage = storage;
        this.countSource = countSource;
        this.clock = clock;
        this.downloadConfig = downloadConfig;
        this.networkPolicy = networkPolicy;
        this.flowLogger = flowLogger;
        this.flags = flags;
    }

    // Returns whether the code was already seen, recording it if not.
    private static boolean checkAndMarkSeen(int code) {
        // Locks on the class object rather than an instance because seenCodes is static. The check
        // and the add happen under one lock, so two threads with the same code cannot both get
        // false.
        synchronized (OfflinePlaybackLogger.class) {
            Set codes = seenCodes;
            Integer boxed = code;
            if (!codes.contains(boxed)) {
                codes.add(boxed);
                return false;
            }
            return true;
        }
    }

    /**
     * Also receives the messages built by onVideoStatusChanged. A null info throws
     * NullPointerException through getClass() on the non-legacy path; on the legacy path it goes
     * to createEvent unchecked.
     */
    @Override
    public final void onOfflineEvent(DeviceInfo2 info) {
        AbstractEventLogger clearcut = this.logger;
        if (!clearcut.legacyEnabled) {
            ClientErrorEvent.Builder builder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            info.getClass();
            event.d = info;
            event.c = 486;
            clearcut.logEvent((ClientErrorEvent) builder.build());
            return;
        }
        // Legacy events here get no explicit timestamp, unlike onTransferLogged and
        // onClientStateReceived, which set one from the clock. The start time comes from the
        // dispatcher's creation time and is set before the action is handed to the dispatcher as a
        // listener.
        PendingAction pending = clearcut.createEvent(info, EventKind.OFFLINE_DELETE_EVENT);
        DelayedEventHandle dispatcher = pending.policy.dispatcher;
        pending.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(pending);
    }

    /**
     * Copies the arguments into an OfflinePlaylistSettings: key becomes playlistId, source's
     * number becomes autoSyncType, settings becomes streamInfo, width becomes errorCount, height
     * becomes retryCount, and enabled is copied as is. Each field also sets its bitField0 bit (1,
     * 2, 8, 0x20, 0x40, 0x100), and a null key or settings throws NullPointerException.
     */
    @Override
    public final void onPlaybackStarted(String key, StreamSource source, NestedSettingsMessage settings, int width, int height, boolean enabled) {
        GeneratedMessageLite.Builder builder = OfflinePlaylistSettings.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        key.getClass();
        playlist.bitField0 |= 1;
        playlist.playlistId = key;
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist1 = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        playlist1.autoSyncType = source.number;
        playlist1.bitField0 |= 2;
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist2 = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        settings.getClass();
        playlist2.streamInfo = settings;
        playlist2.bitField0 |= 8;
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist3 = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        playlist3.bitField0 |= 0x20;
        playlist3.errorCount = width;
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist4 = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        playlist4.bitField0 |= 0x40;
        playlist4.retryCount = height;
        BuilderAccess.copyOnWrite(builder);
        OfflinePlaylistSettings playlist5 = (OfflinePlaylistSettings) BuilderAccess.instance(builder);
        playlist5.bitField0 |= 0x100;
        playlist5.enabled = enabled;
        AbstractEventLogger clearcut = this.logger;
        if (!clearcut.legacyEnabled) {
            ClientErrorEvent.Builder eventBuilder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            OfflinePlaylistSettings built = (OfflinePlaylistSettings) builder.build();
            built.getClass();
            event.d = built;
            event.c = 63;
            clearcut.logEvent((ClientErrorEvent) eventBuilder.build());
            return;
        }
        // The legacy call receives the builder itself, while the non-legacy path above builds the
        // message first.
        PendingAction pending = clearcut.createEvent(builder, EventKind.OFFLINE_PLAYBACK_STARTED);
        DelayedEventHandle dispatcher = pending.policy.dispatcher;
        pending.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(pending);
    }

    /**
     * Logs the PlaybackError unchanged; a null error throws NullPointerException only on the
     * non-legacy path.
     */
    @Override
    public final void onPlaybackError(PlaybackError error) {
        AbstractEventLogger clearcut = this.logger;
        if (!clearcut.legacyEnabled) {
            ClientErrorEvent.Builder builder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            error.getClass();
            event.d = error;
            event.c = 217;
            clearcut.logEvent((ClientErrorEvent) builder.build());
            return;
        }
        PendingAction pending = clearcut.createEvent(error, EventKind.OFFLINE_PLAYBACK_EXCEPTION_DIGEST);
        DelayedEventHandle dispatcher = pending.policy.dispatcher;
        pending.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(pending);
    }

    /**
     * Adds storage used, network type and SD-card state to a transfer record and logs it using one
     * clock reading taken on entry. When bitField0 bit 2 is set, it also sends a flow event.
     * Throws IllegalArgumentException when the category check below fails.
     */
    @Override
    public final void onTransferLogged(PlaybackRecord record) {
        boolean check;
        boolean slotMounted;
        long timestamp = this.clock.getInstant().toEpochMilli();
        TextUtils2.checkNotBlank(record.streamUrl);
        int category = EnumNumberHelpers.mapCategoryCode(record.streamType);
        // The record is rejected only when its streamType maps to category 0 or 1 and its width
        // also maps to index 0 or 1. For example, category 1 with width index 3 passes, and
        // category 1 with index 0 fails.
        if (category == 0 || category == 1) {
            int lineType = EnumNumberHelpers.remapIndex13(record.width);
            if (lineType == 0 || lineType == 1) {
                check = false;
            } else {
                check = true;
            }
        } else {
            check = true;
        }
        Preconditions.checkArgument(check);
        GeneratedMessageLite.Builder builder = record.toBuilder();
        // Used bytes become kilobytes by integer division, so 5,242,880 bytes gives 5120 and
        // anything under 1024 gives 0. The result is stored in endTimeMs, as the field is named.
        long endTime = this.storage.getUsedBytes() / 1024;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord updated = (PlaybackRecord) BuilderAccess.instance(builder);
        updated.bitField0 |= 0x200;
        updated.endTimeMs = endTime;
        int detailedNetworkType = this.countSource.getDetailedNetworkType();
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord updated1 = (PlaybackRecord) BuilderAccess.instance(builder);
        // Stores the detailed network type minus one, so type 3 is logged as 2.
        updated1.bufferedSeconds = detailedNetworkType - 1;
        updated1.bitField0 |= 0x4000;
        // SD-card mount state is checked only when the config says to use the SD card; otherwise
        // looping is false and the slots are never queried.
        if (this.downloadConfig.isUseSdCard()) {
            ConfigStore store = this.downloadConfig;
            SdCardSlots slots = this.networkPolicy;
            slotMounted = slots.isPathMounted(store.getSlotPath(slots));
        } else {
            slotMounted = false;
        }
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord updated2 = (PlaybackRecord) BuilderAccess.instance(builder);
        updated2.bitField1 |= 0x10;
        updated2.looping = slotMounted;
        PlaybackRecord finished = (PlaybackRecord) builder.build();
        AbstractEventLogger clearcut = this.logger;
        // Both branches use the timestamp read on entry, so the logged time is when this call
        // began, not when the event was built.
        if (clearcut.legacyEnabled) {
            PendingAction pending = clearcut.createEvent(finished, EventKind.OFFLINE_TRANSFER_STATUS_CHANGED);
            pending.timestamp = timestamp;
            DelayedEventHandle dispatcher = pending.policy.dispatcher;
            pending.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(pending);
        } else {
            ClientErrorEvent.Builder eventBuilder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            finished.getClass();
            event.d = finished;
            event.c = 2;
            clearcut.logEventAt((ClientErrorEvent) eventBuilder.build(), timestamp);
        }
        // Flow events depend only on bit 2 of the finished record's bitField0, whichever logging
        // branch ran above.
        if ((finished.bitField0 & 2) != 0) {
            FlowLogger flow = this.flowLogger;
            int kind = EnumNumberHelpers.mapCategoryCode(finished.streamType);
            // Category 0 is treated as 1, so both 0 and 1 give flow kind 0, and 3 gives 2.
            if (kind == 0) {
                kind = 1;
            }
            FlowEvent flowEvent = new FlowEvent(kind - 1, 3);
            // The record is wrapped twice, first in a WrappedDetail and then in
            // ExtendedVideoDetails.extras, and the result becomes the flow event header. The
            // record's sequenceNumber and the entry timestamp go with it.
            GeneratedMessageLite.Builder detailBuilder = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder wrapperBuilder = WrappedDetail.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(wrapperBuilder);
            WrappedDetail wrapper = (WrappedDetail) BuilderAccess.instance(wrapperBuilder);
            finished.getClass();
            wrapper.detail = finished;
            wrapper.b |= 1;
            BuilderAccess.copyOnWrite(detailBuilder);
            ExtendedVideoDetails details = (ExtendedVideoDetails) BuilderAccess.instance(detailBuilder);
            WrappedDetail wrapped = (WrappedDetail) wrapperBuilder.build();
            wrapped.getClass();
            details.extras = wrapped;
            details.bitField0 |= 2;
            flowEvent.header = (ExtendedVideoDetails) detailBuilder.build();
            flow.logFlow(flowEvent, FlowType.FLOW_TYPE_OFFLINE_TRANSFER_STATUS_CHANGED, finished.sequenceNumber, timestamp);
        }
    }

    /**
     * Returns true on the legacy path no matter what happens after dispatch; otherwise returns
     * whatever logEventAt reports. Neither path checks batch for null.
     */
    @Override
    public final boolean onClientStateReceived(PageBatch batch) {
        boolean logged;
        long timestamp = this.clock.getInstant().toEpochMilli();
        AbstractEventLogger clearcut = this.logger;
        if (clearcut.legacyEnabled) {
            PendingAction pending = clearcut.createEvent(batch, EventKind.OFFLINE_STATE_SNAPSHOT);
            pending.timestamp = timestamp;
            DelayedEventHandle dispatcher = pending.policy.dispatcher;
            pending.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(pending);
            logged = true;
        } else {
            ClientErrorEvent.Builder builder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(builder);
            event.d = batch;
            event.c = 22;
            logged = clearcut.logEventAt((ClientErrorEvent) builder.build(), timestamp);
        }
        return logged;
    }

    /**
     * value is a Guava Optional; when it is absent, title and its bit 1 stay unset. status and
     * reason are stored minus one, so status 2 and reason 1 become kind 1 and url 0.
     */
    @Override
    public final void onProgressUpdated(Optional value, int status, int reason) {
        GeneratedMessageLite.Builder builder = OfflineFallbackInfo.DEFAULT_INSTANCE.newBuilderForType();
        if (value.isPresent()) {
            Object title = value.get();
            BuilderAccess.copyOnWrite(builder);
            OfflineFallbackInfo info = (OfflineFallbackInfo) BuilderAccess.instance(builder);
            info.bitField0 |= 1;
            info.title = (String) title;
        }
        BuilderAccess.copyOnWrite(builder);
        OfflineFallbackInfo info = (OfflineFallbackInfo) BuilderAccess.instance(builder);
        info.kind = status - 1;
        info.bitField0 |= 2;
        BuilderAccess.copyOnWrite(builder);
        OfflineFallbackInfo info1 = (OfflineFallbackInfo) BuilderAccess.instance(builder);
        info1.url = reason - 1;
        info1.bitField0 |= 4;
        AbstractEventLogger clearcut = this.logger;
        if (!clearcut.legacyEnabled) {
            ClientErrorEvent.Builder eventBuilder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
            OfflineFallbackInfo built = (OfflineFallbackInfo) builder.build();
            built.getClass();
            event.d = built;
            event.c = 186;
            clearcut.logEvent((ClientErrorEvent) eventBuilder.build());
            return;
        }
        PendingAction pending = clearcut.createEvent(builder, EventKind.PLAYBACK_OFFLINE_FALLBACK_USED);
        DelayedEventHandle dispatcher = pending.policy.dispatcher;
        pending.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(pending);
    }

    @Override
    public final void onSessionUpdated(DbExceptionType exception) {
        // Runs only when the experiment flag is on. Each exception number is then logged at most
        // once per process, because checkAndMarkSeen records it before the event is built, even if
        // logging later fails.
        if (this.flags.getBooleanFlag(82, 45427346L, false)) {
            int number = exception.number;
            if (!checkAndMarkSeen(number)) {
                GeneratedMessageLite.Builder builder = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ErrorDetails details = (ErrorDetails) BuilderAccess.instance(builder);
                // code and line are fixed at 1 and 38, and column carries the exception number, so
                // number 14 gives column 14.
                details.code = 1;
                details.b |= 1;
                BuilderAccess.copyOnWrite(builder);
                ErrorDetails details1 = (ErrorDetails) BuilderAccess.instance(builder);
                details1.b |= 2;
                details1.line = 38;
                BuilderAccess.copyOnWrite(builder);
                ErrorDetails details2 = (ErrorDetails) BuilderAccess.instance(builder);
                details2.column = number;
                details2.b |= 4;
                AbstractEventLogger clearcut = this.logger;
                if (!clearcut.legacyEnabled) {
                    ClientErrorEvent.Builder eventBuilder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                    ErrorDetails built = (ErrorDetails) builder.build();
                    built.getClass();
                    event.d = built;
                    event.c = 232;
                    clearcut.logEvent((ClientErrorEvent) eventBuilder.build());
                    return;
                }
                PendingAction pending = clearcut.createEvent(builder, EventKind.OFFLINE_DB_OPEN_COMPLETED);
                DelayedEventHandle dispatcher = pending.policy.dispatcher;
                pending.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(pending);
            }
        }
    }

    /**
     * Builds a DeviceInfo2 and sends it through onOfflineEvent, so it takes that method's legacy
     * or non-legacy path. url is set only for a non-null key; size is set to 0 with its bit 4
     * still marked, and count takes source's number.
     */
    @Override
    public final void onVideoStatusChanged(String key, StreamSource source) {
        GeneratedMessageLite.Builder builder = DeviceInfo2.DEFAULT_INSTANCE.newBuilderForType();
        if (key != null) {
            BuilderAccess.copyOnWrite(builder);
            DeviceInfo2 info = (DeviceInfo2) BuilderAccess.instance(builder);
            info.b |= 1;
            info.url = key;
        }
        BuilderAccess.copyOnWrite(builder);
        DeviceInfo2 info = (DeviceInfo2) BuilderAccess.instance(builder);
        info.size = 0;
        info.b |= 4;
        BuilderAccess.copyOnWrite(builder);
        DeviceInfo2 info1 = (DeviceInfo2) BuilderAccess.instance(builder);
        info1.count = source.number;
        info1.b |= 0x10;
        onOfflineEvent((DeviceInfo2) builder.build());
    }

    @Override
    public final void onStatusCode(int status) {
        // Runs only when the provider-backed flag is on. Builds three nested messages from the
        // inside out: a Size3D with width 3 and height status - 1 (status 5 gives 4), placed in
        // NestedRecord3.sequence, which is placed in CompositeRecord2.nested with kind and
        // priority both 1.
        if (this.flags.getBooleanFlagFromProvider(199, 45767559L)) {
            GeneratedMessageLite.Builder builder = CompositeRecord2.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            CompositeRecord2 composite = (CompositeRecord2) BuilderAccess.instance(builder);
            composite.kind = 1;
            composite.b |= 1;
            BuilderAccess.copyOnWrite(builder);
            CompositeRecord2 composite1 = (CompositeRecord2) BuilderAccess.instance(builder);
            composite1.priority = 1;
            composite1.b |= 2;
            GeneratedMessageLite.Builder nestedBuilder = NestedRecord3.defaultInstance.newBuilderForType();
            GeneratedMessageLite.Builder sizeBuilder = Size3D.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(sizeBuilder);
            Size3D size = (Size3D) BuilderAccess.instance(sizeBuilder);
            size.width = 3;
            size.b |= 1;
            BuilderAccess.copyOnWrite(sizeBuilder);
            Size3D size1 = (Size3D) BuilderAccess.instance(sizeBuilder);
            size1.height = status - 1;
            size1.b |= 2;
            BuilderAccess.copyOnWrite(nestedBuilder);
            NestedRecord3 nested = (NestedRecord3) BuilderAccess.instance(nestedBuilder);
            Size3D built = (Size3D) sizeBuilder.build();
            built.getClass();
            nested.sequence = built;
            nested.b |= 1;
            BuilderAccess.copyOnWrite(builder);
            CompositeRecord2 composite2 = (CompositeRecord2) BuilderAccess.instance(builder);
            NestedRecord3 built1 = (NestedRecord3) nestedBuilder.build();
            built1.getClass();
            composite2.nested = built1;
            composite2.b |= 4;
            AbstractEventLogger clearcut = this.logger;
            if (!clearcut.legacyEnabled) {
                ClientErrorEvent.Builder eventBuilder = (ClientErrorEvent.Builder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent event = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                CompositeRecord2 built2 = (CompositeRecord2) builder.build();
                built2.getClass();
                event.d = built2;
                event.c = 546;
                clearcut.logEvent((ClientErrorEvent) eventBuilder.build());
                return;
            }
            PendingAction pending = clearcut.createEvent(builder, EventKind.OFFLINE_SYSTEM_FAILURE);
            DelayedEventHandle dispatcher = pending.policy.dispatcher;
            pending.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(pending);
        }
    }
}
