/*
 * Builds a snapshot of the offline client's state. getSnapshot starts asynchronous reads of the
 * current account's status, storage and entity store. It joins them once all succeed and waits for
 * the combined batch, returning null if the wait fails. The static helpers turn a stored quality
 * descriptor into an OfflineQuality message. They also copy a download request's status, timing,
 * expiry, size and stream details into a PageEvent2 builder. The injected sources and caches are
 * held in fields, and getSnapshot passes this instance to several of the callback objects it
 * creates.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class LegacyOfflineClientStateProvider implements SnapshotProvider {
    /**
     * Warnings from getSnapshot go through this logger. The class name it reports is fixed here
     * and is not taken from this class.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/logging/OfflineClientStateProviderLegacyImpl");
    /**
     * Every transform, join and submitted task in getSnapshot runs on this executor.
     */
    private final Executor executor;
    public final DownloadCoordinator offlineClientCache;
    private final Provider accountProvider;
    public final StateSource downloadStateSource;
    public final StateSource networkStateSource;
    /**
     * Supplies the per-identity entity queries that getSnapshot uses for counts and id lookups.
     */
    private final QueryFactory storageManager;
    public final StateSource playbackStateSource;
    public final SettingsStore settingsSource;

    public LegacyOfflineClientStateProvider(Executor executor, DownloadCoordinator offlineClientCache, Provider accountProvider, StateSource downloadStateSource, StateSource networkStateSource, QueryFactory storageManager, StateSource playbackStateSource, SettingsStore settingsSource) {
        this.executor = executor;
        this.offlineClientCache = offlineClientCache;
        this.accountProvider = accountProvider;
        this.downloadStateSource = downloadStateSource;
        this.networkStateSource = networkStateSource;
        this.storageManager = storageManager;
        this.playbackStateSource = playbackStateSource;
        this.settingsSource = settingsSource;
    }

    /**
     * Parses a quality descriptor of the form "<...two hex chars>;<...one digit>" into an
     * OfflineQuality. Any input that cannot be parsed yields the defaults instead of an error.
     */
    public static OfflineQuality parseStreamQuality(String str) {
        int i;
        // The starting value is format type 0 with its presence bit set, so every early return
        // below still yields a message that records a format type.
        GeneratedMessageLite.Builder builder = OfflineQuality.DEFAULT_INSTANCE.newBuilderForType();
        // Each direct field write is preceded by copyOnWrite, so the write lands on this builder's
        // own instance rather than on the shared default instance.
        BuilderAccess.copyOnWrite(builder);
        ((OfflineQuality) BuilderAccess.instance(builder)).formatType = 0;
        BuilderAccess.copyOnWrite(builder);
        ((OfflineQuality) BuilderAccess.instance(builder)).bitField0 |= 2;
        if (TextUtils.isEmpty(str)) {
            return (OfflineQuality) builder.build();
        }
        List<String> parts = Splitter.on(';').splitToList(str);
        // The defaults come back unchanged unless there are exactly two parts, the first part has
        // at least two characters and the second part is not empty. For example, "abc" and "a;1"
        // both return format type 0 with no height.
        if (parts.size() != 2 || ((String) parts.get(0)).length() < 2) {
            return (OfflineQuality) builder.build();
        }
        if (((String) parts.get(1)).length() <= 0) {
            return (OfflineQuality) builder.build();
        }
        try {
            // Only the last two characters of the first part count, and they are read as hex. For
            // example, "p1e;q2" gives height 0x1e = 30.
            int parseInt = Integer.parseInt(((String) parts.get(0)).substring(((String) parts.get(0)).length() - 2), 16);
            BuilderAccess.copyOnWrite(builder);
            ((OfflineQuality) BuilderAccess.instance(builder)).bitField0 |= 1;
            ((OfflineQuality) BuilderAccess.instance(builder)).height = parseInt;
            // Only the last character of the second part is read, as a decimal digit. Digits 1 to
            // 3 are kept and any other digit becomes 0, so "q2" gives 2 and "q7" gives 0.
            switch (Integer.parseInt(((String) parts.get(1)).substring(((String) parts.get(1)).length() - 1))) {
                case 1:
                    i = 1;
                    break;
                case 2:
                    i = 2;
                    break;
                case 3:
                    i = 3;
                    break;
                default:
                    i = 0;
                    break;
            }
            BuilderAccess.copyOnWrite(builder);
            ((OfflineQuality) BuilderAccess.instance(builder)).formatType = i;
            BuilderAccess.copyOnWrite(builder);
            ((OfflineQuality) BuilderAccess.instance(builder)).bitField0 |= 2;
            return (OfflineQuality) builder.build();
        } catch (NumberFormatException e) {
            return (OfflineQuality) builder.build();
        }
    }

        /**
         * Copies a request's state into a PageEvent2 builder. The status is mapped to a one-based
         * number and stored zero-based as the type. Later blocks re-read that type through
         * mapSourceCode and add a disabled reason, an expiry subtype or a flag word. Timing,
         * format, stream key, update time, expiry, size, session expiry, activity, availability,
         * video-only and quality fields follow, and each sets its presence bit in b.
         */
        public static void fillOfflineClientState(GeneratedMessageLite.Builder builder, AccountRequest request) {
            OfflineStatus status = OfflineStatus.DELETED;
            int number;
            // Switching on ordinal ties this table to the declaration order of the status enum, so
            // reordering its constants changes the numbers logged. Ordinal 8, and any ordinal
            // above 21, fall to the default of 1.
            switch (request.getStatus().ordinal()) {
                case 0:
                    number = 7;
                    break;
                case 1:
                    number = 2;
                    break;
                case 2:
                    number = 18;
                    break;
                case 3:
                case 11:
                    number = 3;
                    break;
                case 4:
                    // Ordinal 4 maps to 1 only when there is no transfer and the start and end
                    // times are equal, for example both 500. Any transfer, or differing times,
                    // give 10.
                    if (request.transfer == null && request.getStartTimeMs() == request.getEndTimeMs()) {
                        number = 1;
                        break;
                    } else {
                        number = 10;
                        break;
                    }
                case 5:
                case 6:
                case 7:
                case 9:
                    number = 10;
                    break;
                case 10:
                    number = 4;
                    break;
                case 12:
                    number = 17;
                    break;
                case 13:
                    // Ordinal 13 depends on readiness: a ready request gives 19, otherwise 11.
                    number = true != request.isReady() ? 11 : 19;
                    break;
                case 14:
                    number = 5;
                    break;
                case 15:
                    number = 8;
                    break;
                case 16:
                case 17:
                    number = 9;
                    break;
                case 18:
                    number = 15;
                    break;
                case 19:
                case 20:
                    number = 14;
                    break;
                case 21:
                    number = 6;
                    break;
                default:
                    number = 1;
                    break;
            }

            BuilderAccess.copyOnWrite(builder);
            PageEvent2 event = (PageEvent2) BuilderAccess.instance(builder);
            PageEvent2 defaultEvent = PageEvent2.DEFAULT_INSTANCE;
            // The chosen number is stored zero-based, so 7 is stored as 6. Bit 2 of b marks the
            // field as present.
            event.type = number - 1;
            event.b |= 2;

            StreamEntry streamEntry = request.getStreamEntry();
            // Each block below re-reads the stored type through mapSourceCode instead of reusing
            // number, so which block runs depends on that helper's mapping.
            int type = EnumNumberHelpers.mapSourceCode(((PageEvent2) BuilderAccess.instance(builder)).type);
            // Type 8 with a stream entry records the entry's disabled reason. If the stored number
            // has no enum constant, the unspecified reason is used. Bit 0x1000000 marks the code
            // as present.
            if (type != 0 && type == 8 && streamEntry != null) {
                DisabledReason reason = DisabledReason.forNumber(streamEntry.metadata.disabledReasonNumber);
                DisabledReason disabledReason =
                        reason != null ? reason : DisabledReason.OFFLINE_PLAYBACK_DISABLED_REASON_UNSPECIFIED;
                BuilderAccess.copyOnWrite(builder);
                PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.code = disabledReason.number;
                event2.b |= 0x1000000;
            }

            type = EnumNumberHelpers.mapSourceCode(((PageEvent2) BuilderAccess.instance(builder)).type);
            // Types 5 and 9 record a fixed reason instead, written to the same code field with the
            // same presence bit.
            if (type != 0 && type == 5) {
                DisabledReason disabledReason = DisabledReason.OFFLINE_PLAYBACK_DISABLED_REASON_CLIENT_UNPLAYABLE_PLAYER_RESPONSE;
                BuilderAccess.copyOnWrite(builder);
                PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.code = disabledReason.number;
                event2.b |= 0x1000000;
            }

            type = EnumNumberHelpers.mapSourceCode(((PageEvent2) BuilderAccess.instance(builder)).type);
            if (type != 0 && type == 9) {
                DisabledReason disabledReason = DisabledReason.OFFLINE_PLAYBACK_DISABLED_REASON_CLIENT_OFFLINE_CONTENT_EXPIRED;
                BuilderAccess.copyOnWrite(builder);
                PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.code = disabledReason.number;
                event2.b |= 0x1000000;

                StreamEntry currentEntry = request.getStreamEntry();
                int subtype;
                // The expiry subtype is 4 for an expired-rental status, 2 when near expiry, 3 when
                // expired, and 1 when the entry is absent or not expired. It is stored minus one,
                // under bit 0x10000000.
                if (currentEntry != null && currentEntry.isExpired()) {
                    if (request.getStatus() == OfflineStatus.ERROR_EXPIRED_RENTAL) {
                        subtype = 4;
                    } else if (currentEntry.isNearExpiry()) {
                        subtype = 2;
                    } else {
                        subtype = currentEntry.isExpired() ? 3 : 1;
                    }
                } else {
                    subtype = 1;
                }

                BuilderAccess.copyOnWrite(builder);
                PageEvent2 event3 = (PageEvent2) BuilderAccess.instance(builder);
                event3.y = subtype - 1;
                event3.b |= 0x10000000;
            }

            type = EnumNumberHelpers.mapSourceCode(((PageEvent2) BuilderAccess.instance(builder)).type);
            // Type 10 builds a flag word: bit 1 marks a selected request, and mapTransferFlags
            // adds bits from the transfer's flags. For example, a selected request with transfer
            // flags 8 gives 1|2 = 3.
            if (type != 0 && type == 10) {
                int flags = 0;

                if (request.isSelected()) {
                    flags |= 1;
                }

                if (request.hasTransfer()) {
                    OfflineTransfer transfer = request.transfer;
                    if (transfer != null) {
                        flags |= OfflineLogging.mapTransferFlags(transfer.flags);
                    }
                }

                BuilderAccess.copyOnWrite(builder);
                PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.b |= 4;
                event2.e = flags;
            }

            OfflineTransfer transfer = request.transfer;
            if (transfer != null) {
                long cacheKeyVersion = CacheKeys.keyVersion;
                Preferences prefs = transfer.preferences;

                // The nonce and the last progress time are written only when present. An empty
                // nonce, or a time of 0, leaves that field and its bit unset.
                String nonce = prefs.getNonce();
                if (!TextUtils.isEmpty(nonce)) {
                    BuilderAccess.copyOnWrite(builder);
                    PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                    event2.b |= 0x80000;
                    event2.t = nonce;
                }

                long progressTime = prefs.getLong("transfer_last_progress_time_millis");
                if (progressTime != 0L) {
                    BuilderAccess.copyOnWrite(builder);
                    PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
                    event2.b |= 0x400000;
                    event2.w = progressTime;
                }
            }

            // From here on, fields are written unconditionally, each with its own presence bit.
            // Reading formatType, keySource, lastUpdated and sessionHolder dereferences them, so a
            // null in any of them throws NullPointerException.
            long startTime = request.getStartTimeMs();
            BuilderAccess.copyOnWrite(builder);
            PageEvent2 event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 8;
            event2.f = startTime;

            long endTime = request.getEndTimeMs();
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x10;
            event2.g = endTime;

            FormatType formatType = request.formatType;
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.h = formatType.number;
            event2.b |= 0x20;

            StreamKey streamKey = request.keySource.getStreamKey();
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.i = streamKey.number;
            event2.b |= 0x40;

            long lastUpdatedMillis = request.lastUpdated.toEpochMilli();
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x80;
            event2.j = lastUpdatedMillis;

            // Expiry and remaining time are written only when the request has a stream entry.
            // Otherwise bits 0x100 and 0x200 stay clear.
            if (streamEntry != null) {
                long expiresAtMillis = streamEntry.expiresAt;
                BuilderAccess.copyOnWrite(builder);
                event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.b |= 0x100;
                event2.k = expiresAtMillis;

                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Remaining time is the deadline minus the entry clock's current time, truncated
                // toward zero to whole seconds. For example, 90500 ms left gives 90, and a
                // deadline already passed gives 0 or less.
                long remainingMillis = streamEntry.getDeadlineMillis() - streamEntry.clock.now().toEpochMilli();
                long remainingSeconds = remainingMillis / 1000L;

                BuilderAccess.copyOnWrite(builder);
                event2 = (PageEvent2) BuilderAccess.instance(builder);
                event2.b |= 0x200;
                event2.l = remainingSeconds;
            }

            long size = request.sizeBytes;
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x8000;
            event2.p = size;

            long sessionExpiry = ((SessionRequest3) request.sessionHolder.message).sessionExpiry;
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x400;
            event2.m = sessionExpiry;

            // A request counts as active only if it is neither paused nor on hold.
            boolean active = !request.paused && !request.isOnHold();
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x800;
            event2.n = active;

            boolean notAvailableOffline = !request.isAvailableOffline();
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x10000;
            event2.q = notAvailableOffline;

            OfflineStreamSet streamSet = request.getStreamSet();
            // r is true unless a stream set exists and is marked video-only, so a request with no
            // stream set is logged as true.
            boolean isVideoOnly = streamSet != null && streamSet.videoOnly;
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            event2.b |= 0x20000;
            event2.r = !isVideoOnly;

            streamSet = request.getStreamSet();
            // The descriptor goes through parseStreamQuality, so a missing stream set yields the
            // default quality with format type 0.
            OfflineQuality offlineQuality = parseStreamQuality(streamSet == null ? null : streamSet.qualityDescriptor);
            BuilderAccess.copyOnWrite(builder);
            event2 = (PageEvent2) BuilderAccess.instance(builder);
            offlineQuality.getClass();
            event2.s = offlineQuality;
            event2.b |= 0x40000;
        }

    @Deprecated
    @Override
    public final PageBatch getSnapshot() {
        try {
            // The account is fetched from the provider on each call, so the queries follow
            // whichever account is current at that moment.
            OfflineAccount account = ((AccountComponent) this.accountProvider.get()).getAccount();

            EntityQueries entityQueries = this.storageManager.queriesFor(account.getIdentity());
            ListenableFuture accountStateFuture = account.getStatus().getFuture();

            // The video flags wait on the account state. The playback state waits on the account
            // state, the video flags and the playback count together.
            ListenableFuture videoFlagsFuture = AsyncFutures.transformAsync(
                    accountStateFuture,
                    new AccountStateFunction(this, 6),
                    this.executor);

            // The count query is keyed by the current value of the playback state source. That
            // source is cast to PresentStateSource, so any other kind of StateSource throws
            // ClassCastException here.
            ListenableFuture playbackCountFuture = TaskFutures.toFuture(entityQueries.getCount((Integer) ((PresentStateSource) this.playbackStateSource).value));

            ListenableFuture playbackStateFuture =
                    AsyncFutures.whenAllSucceed(accountStateFuture, videoFlagsFuture, playbackCountFuture)
                            .call(
                                    new QueryFunction(
                                            this,
                                            accountStateFuture,
                                            videoFlagsFuture,
                                            playbackCountFuture,
                                            1),
                                    this.executor);

            // Storage is fetched once, and the result feeds both the network flags and the network
            // status join.
            ListenableFuture networkSizeFuture = account.getStorage().fetch();

            ListenableFuture networkFlagsFuture = AsyncFutures.transformAsync(
                    networkSizeFuture,
                    new AccountStateFunction(this, 5),
                    this.executor);

            ListenableFuture networkStatusFuture =
                    AsyncFutures.whenAllSucceed(networkFlagsFuture, networkSizeFuture)
                            .call(
                                    new InnertubeContextTask(networkSizeFuture, networkFlagsFuture, 17, null),
                                    this.executor);

            // The system info input is always the empty default message, already complete.
            ListenableFuture systemInfoFuture =
                    ImmediateFutures.immediateFuture(EmptyMessage20.DEFAULT_INSTANCE);

            ListenableFuture savedVideoCountFuture = TaskFutures.toFuture(entityQueries.getCount(119));

            // The two id lookups are converted by IdMappingFunction cases 1 and 0, which stream
            // the returned entity collections into keyed maps.
            ListenableFuture savedVideosFuture =
                    AsyncFutures.transform(
                            TaskFutures.toFuture(entityQueries.getById(120)),
                            new IdMappingFunction(1),
                            this.executor);

            ListenableFuture settingsFuture =
                    AsyncFutures.transform(
                            TaskFutures.toFuture(entityQueries.getById(198)),
                            new IdMappingFunction(0),
                            this.executor);

            Identity identity = account.getIdentity();
            ListenableFuture deviceInfoFuture =
                    AsyncFutures.transform(
                            AsyncFutures.submitAsync(
                                    new InnertubeContextTask(this, identity, 18),
                                    this.executor),
                            new ConverterFunction(20),
                            this.executor);

            // whenAllSucceed fails if any of the eight inputs fails, and BatchTask builds the
            // batch from the results. The call waits for that result, and an interruption or a
            // failed input surfaces as one of the exceptions caught below.
            PageBatch pageBatch =
                    (PageBatch) FutureSnapshots.awaitSnapshot(
                            AsyncFutures.whenAllSucceed(
                                    accountStateFuture,
                                    playbackStateFuture,
                                    networkStatusFuture,
                                    systemInfoFuture,
                                    savedVideoCountFuture,
                                    savedVideosFuture,
                                    settingsFuture,
                                    deviceInfoFuture)
                            .call(
                                    new BatchTask(
                                            this,
                                            playbackStateFuture,
                                            savedVideosFuture,
                                            networkStatusFuture,
                                            systemInfoFuture,
                                            14),
                                    this.executor));

            return pageBatch;

        } catch (InterruptedException | ExecutionException e) {
            // A failure is logged as a warning with its cause and becomes a null snapshot, so
            // callers must handle null.
            SharedHelpers.logDebugWithCause(
                    logger.atWarning(),
                    "[Offline] Error getting offline client state!",
                    "com/google/android/libraries/youtube/offline/logging/OfflineClientStateProviderLegacyImpl",
                    "getOfflineClientState",
                    '\u01ae',
                    "OfflineClientStateProviderLegacyImpl.java",
                    e);
            return null;
        }
    }
}
