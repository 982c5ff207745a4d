/*
 * Backs the media library's MetadataStore with a SettingsStore. Reads attach a MultiplexCallback,
 * carrying the key and caller details, to the settings read future. Writes submit an update
 * function built from the key and bytes. dispatchAbrStats is computed once at construction from a
 * flag and the executor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlatypusMetadataStore extends MetadataStore {
    public final boolean dispatchAbrStats;
    public final PlatypusExecutor executor;
    private final SettingsStore settingsStore;

    public PlatypusMetadataStore(SettingsStore settingsStore, PlatypusExecutor executor, PlayerFlags2 playerConfig) {
        this.settingsStore = settingsStore;
        this.executor = executor;
        this.dispatchAbrStats = StreamingUtils.canPostCommand(executor, playerConfig.flags.getBooleanFlagSafe(62, 45879694L, false));
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MetadataStore
    public final void readDataAsync(String key, MetadataStoreCallbacks callbacks) {
        // With null callbacks nothing is read, since there would be no one to receive the result.
        if (callbacks != null) {
            Thread currentThread = Thread.currentThread();
            // The flag is true only while addCallback runs and is cleared as soon as it returns.
            // The flag and the calling thread are both handed to the callback.
            AtomicBoolean atomicBoolean = new AtomicBoolean(true);
            FutureCallbacks.addCallback(this.settingsStore.read(), new MultiplexCallback(this, key, currentThread, atomicBoolean, callbacks, 3));
            atomicBoolean.set(false);
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MetadataStore
    public final void writeData(String key, byte[] data) {
        // The write goes through settingsStore.update and returns nothing, so the caller learns
        // neither completion nor failure.
        DispatchFunction6 dispatchFunction6 = new DispatchFunction6(key, data, 18);
        this.settingsStore.update(dispatchFunction6);
    }
}
