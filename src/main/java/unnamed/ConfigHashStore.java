package unnamed;

/**
 * What the client keeps about its two stored configs for request headers: config.context is the
 * hash of the hot config (CachedEntityStore.getEntityId); snapshot holds the version and the hash
 * key of the cold config (PersistentConfigSource.getVersion and getKey). A hash is null until a
 * config is stored, and request builders skip a null hash; the version is -1 then, as in
 * StubServiceConfig.
 */
public final class ConfigHashStore {
    public volatile HotConfig config = new HotConfig();
    public volatile Snapshot snapshot = new Snapshot();

    public static final class HotConfig {
        public String context;
    }

    public static final class Snapshot {
        public long version = -1;
        public String key;
    }
}
