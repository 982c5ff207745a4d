/*
 * Listens to offline transfer lifecycle callbacks and turns those for download transfers into
 * PlaybackRecords passed to OfflinePlaybackListener.onTransferLogged. Each handler starts from
 * OfflineLogHelper.buildTransferLogEvent, sets fixed streamType and width codes for its event, and
 * records AppInitState.initialized as live. On several paths, every Job3 in the listener set may
 * change the builder before it is built. Two per-instance maps limit playback-request handling to
 * once a minute per transfer id and per nonce, and completing a transfer also stores the time in
 * SharedPreferences under an account-specific key.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class OfflineTransferEventLogger implements OfflineTransferListener {
    /**
     * Sixty seconds in milliseconds (60,000), the window used by both throttling maps.
     */
    public static final long DEDUP_INTERVAL_MILLIS;
    /**
     * Maps a transfer id to the last time, in epoch milliseconds, a settings update was issued for
     * it.
     */
    private final Map lastRequestTimes;
    private final Clock5 clock;
    private final SharedPreferences prefs;
    private final ConfigStore downloadConfig;
    private final OfflinePlaybackListener offlineLogger;
    private final Provider accountProvider;
    /**
     * Must be an ImmutableSet of Job3 at run time, because the handlers cast it before iterating.
     */
    private final Set listeners;
    private final ExperimentFlags flags;
    /**
     * Maps a transfer nonce to the time of the last logged playback request; an entry is written
     * only after a log is sent.
     */
    private final Map lastPlaybackTimes;

    static {
        TimeUnit unit = TimeUnit.MINUTES;
        DEDUP_INTERVAL_MILLIS = unit.toMillis(1L);
    }

    /**
     * Both throttling maps start empty for each instance, so a new logger remembers no earlier
     * requests.
     */
    public OfflineTransferEventLogger(Clock5 clock, SharedPreferences prefs, ConfigStore downloadConfig, OfflinePlaybackListener offlineLogger, Provider accountProvider, Set listeners, ExperimentFlags flags) {
        this.lastRequestTimes = new HashMap();
        this.lastPlaybackTimes = new HashMap();
        this.clock = clock;
        this.prefs = prefs;
        this.downloadConfig = downloadConfig;
        this.offlineLogger = offlineLogger;
        this.accountProvider = accountProvider;
        this.listeners = listeners;
        this.flags = flags;
    }

    /**
     * Reads cache and storage byte counts from the transfer preferences and stores them as
     * kilobytes by integer division. For example, 2,560 cache bytes give bytesReceived 2, and
     * 1,023 storage bytes give bytesSent 0.
     */
    private static final void copyCacheStats(GeneratedMessageLite.Builder builder, OfflineTransfer transfer) {
        long unusedKey = CacheKeys.KEY;
        Preferences prefs = transfer.preferences;
        long cacheKb = prefs.getLong("cache_bytes_read") / 1024;
        long storageBytes = prefs.getLong("storage_bytes_read");
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
        PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
        record.bitField0 |= 0x1000;
        record.bytesReceived = cacheKb;
        long storageKb = storageBytes / 1024;
        BuilderAccess.copyOnWrite(builder);
        PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
        record1.bitField0 |= 0x800;
        record1.bytesSent = storageKb;
    }

    @Override
    public final void onQueued(OfflineTransfer transfer) {
    }

    /**
     * Logs streamType 12 and width 8. Unlike pause and resume, the Job3 set never sees this
     * builder, and no mapped flags are set.
     */
    @Override
    public final void onRetryScheduled(OfflineTransfer transfer) {
        if (OfflineLogHelper.isDownloadTransfer(transfer.preferences)) {
            GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
            PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
            record.streamType = 12;
            record.bitField0 |= 0x10;
            boolean initialized = AppInitState.initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
            record1.bitField1 |= 0x40;
            record1.live = initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
            record2.width = 8;
            record2.bitField0 |= 8;
            this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
        }
    }

    @Override
    public final void onReset() {
    }

    /**
     * Uses mapTransferFlags(128) as timeoutMs rather than the transfer's own flags, with
     * streamType 5 and width 9.
     */
    @Override
    public final void onPaused(OfflineTransfer transfer) {
        if (OfflineLogHelper.isDownloadTransfer(transfer.preferences)) {
            GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
            PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
            record.streamType = 5;
            record.bitField0 |= 0x10;
            int mappedFlags = OfflineLogHelper.mapTransferFlags(128);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
            record1.bitField0 |= 0x800000;
            record1.timeoutMs = mappedFlags;
            boolean initialized = AppInitState.initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
            record2.bitField1 |= 0x40;
            record2.live = initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record3 = (PlaybackRecord) BuilderAccess.instance(builder);
            record3.width = 9;
            record3.bitField0 |= 8;
            // Each Job3 may change the builder before it is built; they run in the set's iteration
            // order.
            Iterator iterator = ((ImmutableSet) this.listeners).iterator();
            while (iterator.hasNext()) {
                ((Job3) iterator.next()).decorate(builder);
            }
            this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
        }
    }

    /**
     * Holds two separate throttles: the settings update below is keyed by transfer id, the log
     * event by transfer nonce, and both use the same one-minute window.
     */
    @Override
    public final void onPlaybackRequested(OfflineTransfer transfer) {
        Preferences preferences = transfer.preferences;
        if (OfflineLogHelper.isDownloadTransfer(preferences)) {
            if (this.flags.getBooleanFlag(249, 45858450L, false)) {
                String key = transfer.id;
                long epochMilli = this.clock.getInstant().toEpochMilli();
                Long last = (Long) this.lastRequestTimes.get(key);
                // A request at t=0 issues the update, one at t=30,000 ms is skipped, and one at
                // t=60,000 ms issues again because the check is >= the interval. The stored time
                // moves only when an update is issued.
                if (last == null || epochMilli - last.longValue() >= DEDUP_INTERVAL_MILLIS) {
                    ConfigStore store = this.downloadConfig;
                    SettingsUpdate update = new SettingsUpdate(key, epochMilli, 2);
                    FutureCallbacks.addCallback(((SettingsStore) store.storagePreferences.delegate).update(update), new ErrorReporter4(6));
                    this.lastRequestTimes.put(key, epochMilli);
                }
            }
            long unusedKey = CacheKeys.KEY;
            String nonce = preferences.getTransferNonce();
            // A null or empty nonce means nothing is logged, though the settings update above may
            // already have run.
            if (!TextUtils.isEmpty(nonce)) {
                if (this.lastPlaybackTimes.containsKey(nonce)) {
                    long now = this.clock.getInstant().toEpochMilli();
                    Long lastTime = (Long) this.lastPlaybackTimes.get(nonce);
                    // Returns early inside the window, so a request 59,999 ms after the last
                    // logged one is dropped, while one at 60,000 ms is logged.
                    if (now - lastTime.longValue() < DEDUP_INTERVAL_MILLIS) {
                        return;
                    }
                }
                GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord started = (PlaybackRecord) BuilderAccess.instance(builder);
                PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
                started.streamType = 9;
                started.bitField0 |= 0x10;
                PlaybackRecord record = (PlaybackRecord) builder.build();
                this.offlineLogger.onTransferLogged(record);
                // The clock is read again after logging rather than reusing an earlier reading,
                // and only logged requests update the map.
                this.lastPlaybackTimes.put(nonce, this.clock.getInstant().toEpochMilli());
            }
        }
    }

    @Override
    public final void onFailed(OfflineTransfer transfer) {
        if (OfflineLogHelper.isDownloadTransfer(transfer.preferences)) {
            int flagsValue = transfer.flags;
            // Transfers whose flags have bit 0x200 set are not logged. The rest pass their own
            // flags to mapTransferFlags, while pause and resume use fixed values.
            if ((flagsValue & 0x200) == 0) {
                GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
                PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
                record.streamType = 5;
                record.bitField0 |= 0x10;
                int mappedFlags = OfflineLogHelper.mapTransferFlags(flagsValue);
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
                record1.bitField0 |= 0x800000;
                record1.timeoutMs = mappedFlags;
                boolean initialized = AppInitState.initialized;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
                record2.bitField1 |= 0x40;
                record2.live = initialized;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record3 = (PlaybackRecord) BuilderAccess.instance(builder);
                record3.width = 9;
                record3.bitField0 |= 8;
                this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
            }
        }
    }

    @Override
    public final void onNoop() {
    }

    /**
     * Sets width 2 and mapTransferFlags(64) but no streamType, so the record keeps whatever
     * streamType buildTransferLogEvent gave it.
     */
    @Override
    public final void onResumed(OfflineTransfer transfer) {
        if (OfflineLogHelper.isDownloadTransfer(transfer.preferences)) {
            GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
            PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
            record.width = 2;
            record.bitField0 |= 8;
            int mappedFlags = OfflineLogHelper.mapTransferFlags(64);
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
            record1.bitField0 |= 0x800000;
            record1.timeoutMs = mappedFlags;
            boolean initialized = AppInitState.initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
            record2.bitField1 |= 0x40;
            record2.live = initialized;
            Iterator iterator = ((ImmutableSet) this.listeners).iterator();
            while (iterator.hasNext()) {
                ((Job3) iterator.next()).decorate(builder);
            }
            this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
        }
    }

    @Override
    public final void onCancelled(OfflineTransfer transfer) {
    }

    @Override
    public final void onStopped(OfflineTransfer transfer) {
    }

    @Override
    public final void onTransferStateChanged(OfflineTransfer transfer, TransferDetails details, DownloadStatus status) {
        TransferState state = transfer.state;
        // Every completed transfer saves the time under "<account id>_offline_download_success",
        // before and regardless of the download check below. apply() writes the preference
        // asynchronously.
        if (state == TransferState.TRANSFER_STATE_COMPLETE) {
            this.prefs.edit().putLong(AndroidUtils.formatSingleArg("%s_offline_download_success", ((AccountComponent) this.accountProvider.get()).getId()), this.clock.getInstant().toEpochMilli()).apply();
        }
        if (OfflineLogHelper.isDownloadTransfer(transfer.preferences)) {
            GeneratedMessageLite.Builder builder = OfflineLogHelper.buildTransferLogEvent(transfer);
            boolean initialized = AppInitState.initialized;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record = (PlaybackRecord) BuilderAccess.instance(builder);
            PlaybackRecord defaultRecord = PlaybackRecord.defaultInstance;
            record.bitField1 |= 0x40;
            record.live = initialized;
            int ordinal = state.ordinal();
            // Only three ordinals are logged. Ordinal 3 gives streamType 2 and width 5; ordinal 5
            // gives streamType 6, width 7 and height from details; ordinal 6 gives streamType 4
            // and width 6. Any other state returns without logging.
            if (ordinal != 3) {
                if (ordinal != 5) {
                    if (ordinal == 6) {
                        BuilderAccess.copyOnWrite(builder);
                        PlaybackRecord record1 = (PlaybackRecord) BuilderAccess.instance(builder);
                        record1.streamType = 4;
                        record1.bitField0 |= 0x10;
                        BuilderAccess.copyOnWrite(builder);
                        PlaybackRecord record2 = (PlaybackRecord) BuilderAccess.instance(builder);
                        record2.width = 6;
                        record2.bitField0 |= 8;
                        // Cache and storage kilobytes are added only for ordinals 5 and 6.
                        copyCacheStats(builder, transfer);
                        Iterator iterator = ((ImmutableSet) this.listeners).iterator();
                        while (iterator.hasNext()) {
                            ((Job3) iterator.next()).decorate(builder);
                        }
                        this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
                        return;
                    }
                    return;
                }
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record3 = (PlaybackRecord) BuilderAccess.instance(builder);
                record3.streamType = 6;
                record3.bitField0 |= 0x10;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record4 = (PlaybackRecord) BuilderAccess.instance(builder);
                // details must not be null on this path, since its number is read here.
                record4.height = details.number;
                record4.bitField0 |= 0x20;
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record5 = (PlaybackRecord) BuilderAccess.instance(builder);
                record5.width = 7;
                record5.bitField0 |= 8;
                copyCacheStats(builder, transfer);
                Iterator iterator2 = ((ImmutableSet) this.listeners).iterator();
                while (iterator2.hasNext()) {
                    ((Job3) iterator2.next()).decorate(builder);
                }
                this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
                return;
            }
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record6 = (PlaybackRecord) BuilderAccess.instance(builder);
            record6.streamType = 2;
            record6.bitField0 |= 0x10;
            BuilderAccess.copyOnWrite(builder);
            PlaybackRecord record7 = (PlaybackRecord) BuilderAccess.instance(builder);
            record7.width = 5;
            record7.bitField0 |= 8;
            Preferences preferences = transfer.preferences;
            long unusedKey = CacheKeys.KEY;
            // The first ordinal-3 log for a transfer sets started to true and stores a marker in
            // its preferences, so later ordinal-3 logs for that transfer leave started unset.
            if (!preferences.getBooleanOrDefault("has_logged_first_start", false)) {
                BuilderAccess.copyOnWrite(builder);
                PlaybackRecord record8 = (PlaybackRecord) BuilderAccess.instance(builder);
                record8.bitField1 |= 0x80;
                record8.started = true;
                preferences.setBoolean("has_logged_first_start", true);
            }
            Iterator iterator3 = ((ImmutableSet) this.listeners).iterator();
            while (iterator3.hasNext()) {
                ((Job3) iterator3.next()).decorate(builder);
            }
            this.offlineLogger.onTransferLogged((PlaybackRecord) builder.build());
        }
    }

    @Override
    public final void onRemoved(OfflineTransfer transfer) {
    }
}
