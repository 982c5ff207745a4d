/*
 * Holds an account writer and a task scheduler, plus a key built once at class load from the
 * entity kind's key and the string "sync_model".
 */
package unnamed;

public final class SyncModelConfig {
    public static final int defaultIndex;
    static final String syncModelKey;
    public final AccountWriter store;
    public final TaskScheduler dispatcher;

    static {
        defaultIndex = 0;
        syncModelKey = EntityProtos.encodeStringWithTimestamp(EntityKind.instance.key(), "sync_model");
    }

    public SyncModelConfig(AccountWriter accountWriter, TaskScheduler taskScheduler) {
        this.store = accountWriter;
        this.dispatcher = taskScheduler;
    }
}
