/*
 * Chooses how a stream range request is answered, based on a configured level, provided the
 * account has a real store and the setting is present.
 */
package unnamed;

import javax.inject.Provider;

@Deprecated
public final class SourceSelector {
    private final ConfigSource4 flags;
    private final Provider cacheProvider;
    private final Provider streamProvider;
    private final Provider offlineProvider;

    public SourceSelector(ConfigSource4 flags, Provider cacheProvider, Provider streamProvider,
                           Provider offlineProvider) {
        this.flags = flags;
        this.cacheProvider = cacheProvider;
        this.streamProvider = streamProvider;
        this.offlineProvider = offlineProvider;
    }

    public final RangeResult selectSource(StreamQuery query, boolean isOffline) {
        String storeTag = ((AccountComponent) this.cacheProvider.get()).getAccount().getStoreTag();
        // The NO_OP_STORE_TAG account, settings without presence bit 0x10000, and any level other
        // than 1, 2 or 3 all yield null.
        if (!storeTag.equals("NO_OP_STORE_TAG")) {
            FilterMessage settings = this.flags.getSettings();
            if ((settings.presenceBits & 0x10000) != 0) {
                StreamSourceConfig config = settings.sourceConfig;
                // A null sourceConfig falls back to DEFAULT_INSTANCE, whose level then decides the
                // source.
                if (config == null) {
                    config = StreamSourceConfig.DEFAULT_INSTANCE;
                }
                int level = config.level;
                if (level == 1) {
                    return ((OfflineNotifier) this.streamProvider.get()).getRange(query);
                } else if (level == 2) {
                    return ((OfflineCacheVerifier)
                            this.offlineProvider.get()).verifyRange(query, isOffline);
                } else if (level == 3) {
                    // Level 3 runs both sources but returns only the notifier's range, with its
                    // third field set to 4; the verifier's result is dropped.
                    RangeResult offlineResult = ((OfflineNotifier) this.streamProvider.get()).getRange(query);
                    ((OfflineCacheVerifier) this.offlineProvider.get()).verifyRange(query, isOffline);
                    return new RangeResult(offlineResult.query, offlineResult.bytes, 4, offlineResult.segments);
                }
            }
        }
        return null;
    }
}
