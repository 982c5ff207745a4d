/*
 * Creates a BandaidConnectionOpener each time it is invoked, building its network fetcher and
 * configuration from injected settings. A library-loading step runs first. The alternative fetch
 * factory is used only when the player config enables net fetch and its options are enabled, and
 * only if that factory returns a fetcher; otherwise a DefaultNetFetch with the same connect and
 * read timeouts is built. Host options override the timeout when bit 4 of their id is set and the
 * base delay when bit 1 is set. Second-based settings are converted to milliseconds. A null result
 * from the native create call becomes an IllegalStateException, which
 * BandaidConnectionManager.tryStart logs.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.base.Supplier;

import kotlin.collections.CollectionsKt;
import com.google.android.libraries.youtube.media.interfaces.BandaidConnectionOpener;
import com.google.android.libraries.youtube.media.interfaces.BandaidConnectionOpenerConfig;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class BandaidConnectionOpenerFactory implements Function0 {
    public final DownloadCoordinator connectionContext;
    public final ConfigProto settings;
    public final ItemList14 hostOptions;
    public final ExecutorAdapter fetchFactory;
    public final Supplier networkContext;
    public final boolean prewarmEnabled;

    public BandaidConnectionOpenerFactory(
            DownloadCoordinator connectionContext,
            ConfigProto settings,
            ItemList14 hostOptions,
            ExecutorAdapter fetchFactory,
            Supplier networkContext,
            boolean prewarmEnabled) {
        this.connectionContext = connectionContext;
        this.settings = settings;
        this.hostOptions = hostOptions;
        this.fetchFactory = fetchFactory;
        this.networkContext = networkContext;
        this.prewarmEnabled = prewarmEnabled;
    }

    /** @return BandaidConnectionOpener */
    @Override
    public final Object invoke() {
        int defaultState = BandaidConnectionManager.DEFAULT_STATE;
        ErrorReporter2.loadPlatypusLibrary();
        DownloadCoordinator connectionContext = this.connectionContext;
        // The context's holders are untyped, so each use casts to the type this code expects; a
        // mismatch throws ClassCastException.
        PlayerConfig7 playerConfig = (PlayerConfig7) connectionContext.quaternaryHolder;
        int connectTimeoutMs = playerConfig.getConnectTimeoutMs();
        int readTimeoutMs = playerConfig.getReadTimeoutMs();
        boolean netFetchEnabled = playerConfig.isNetFetchEnabled();
        Object netFetchFactory = null;
        if (netFetchEnabled && playerConfig.getNetFetchOptions().enabled) {
            netFetchFactory = connectionContext.secondaryHolder;
        }

        ExecutorAdapter fetchFactory = this.fetchFactory;
        NetFetch fetch;
        // The assignment inside the condition runs only when the alternative factory exists; if
        // that factory returns null, the default fetcher is built instead.
        if (netFetchFactory == null
                || (fetch = ((EnvoyNetFetchFactory) netFetchFactory).createNetFetchIfEnabled(fetchFactory, connectTimeoutMs, readTimeoutMs)) == null) {
            NetFetchConfig netFetchConfig = new NetFetchConfig(connectTimeoutMs, readTimeoutMs, false, false);
            Object eventLogger = connectionContext.tertiaryHolder;
            Object environment = connectionContext.primaryHolder;
            AnalyticsLogger analyticsLogger = AnalyticsLogger.NO_OP;
            fetch = new DefaultNetFetch(null, netFetchConfig, (AbstractEventLogger) eventLogger, analyticsLogger, (Environment2) environment);
        }

        ItemList14 hostOptions = this.hostOptions;
        ConfigProto settings = this.settings;
        long maxHosts = settings.maxHosts;
        // Example: hostOptions.id = 5 has bits 1 and 4 set, so with size 30 the timeout is 30 s,
        // which becomes 30000 ms below, and the base delay comes from hostOptions.type. With id =
        // 0, both values come from settings.
        long timeoutSec = hostOptions != null && (hostOptions.id & 4) != 0 ? hostOptions.size : settings.defaultTimeoutSec;
        long maxAgeSec = settings.maxAgeSec;
        int maxRetries = settings.maxRetries;
        // Converts the raw ids to enum values through the proto converter; only each value's
        // numeric field is kept.
        Iterable ids = new Internal.ListAdapter(settings.ids, ConfigProto.DEFAULT_CONVERTER);
        // collectionSizeOrDefault uses the iterable's size when it is a Collection and 10
        // otherwise, only to presize the list.
        Collection idValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (EnumValue id : (Iterable<EnumValue>) ids) {
            idValues.add(id.value);
        }

        Supplier networkContext = this.networkContext;
        ArrayList idList = new ArrayList<>(idValues);
        boolean enabledFlag = ((PlayerConfigSupplier) networkContext).getPlayerConfig().isEnabledFlag();
        long baseDelaySec;
        if (hostOptions != null && (hostOptions.id & 1) != 0) {
            baseDelaySec = hostOptions.type;
        } else {
            baseDelaySec = settings.baseDelaySec;
        }

        String hostName = settings.hostName;
        // Throws NullPointerException here if the settings carry no host name, before the native
        // config is built.
        hostName.getClass();
        Collection items;
        // Missing host options or items fall back to an empty list, so the config always gets a
        // list.
        if (hostOptions == null || (items = hostOptions.items) == null) {
            items = kotlin.collections.EmptyList.INSTANCE;
        }

        // Plain long multiplication, for example 2 s becomes 2000 ms; there is no range check.
        long baseDelayMs = baseDelaySec * 1000L;
        long maxAgeMs = maxAgeSec * 1000L;
        long timeoutMs = timeoutSec * 1000L;
        boolean prewarmEnabled = this.prewarmEnabled;
        ArrayList itemList = new ArrayList<>(items);
        BandaidConnectionOpener opener = BandaidConnectionOpener.create(fetch, fetchFactory,
                new BandaidConnectionOpenerConfig(maxHosts, timeoutMs, maxAgeMs, maxRetries, idList, enabledFlag, baseDelayMs, hostName, itemList, prewarmEnabled));
        if (opener == null) {
            throw new IllegalStateException("Failed to instantiate DjinniBandaidConnectionOpener native implementation.");
        }
        return opener;
    }
}
