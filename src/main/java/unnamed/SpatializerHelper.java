/*
 * Reports whether Android spatial audio is available and enabled. initialize captures the
 * AudioManager's Spatializer once on Android 13 or later when the config allows the query, and
 * snapshots its enabled and available states. The constructor runs it unless a startup flag defers
 * it to the first query. The two query methods read the live Spatializer, or in state-listener
 * mode the values from spatializerConfig, falling back to the snapshot.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class SpatializerHelper {
    public final PlayerFlags2 config;
    public final DelegatePlayer host;
    public final ListeningScheduledExecutorService executor;
    private final Context context;
    /**
     * Assigned outside this class; while null, listener mode uses the states captured by
     * initialize.
     */
    public volatile SpatializerStateListener spatializerConfig;

    public SpatializerHelper(PlayerFlags2 playerConfig, DelegatePlayer playerHost, Context context, ListeningScheduledExecutorService executor) {
        this.config = playerConfig;
        this.host = playerHost;
        this.executor = executor;
        this.context = context;
        if (!playerConfig.startupFlags.getBooleanFlagSafe(185, 45631078L, false)) {
            initialize();
        }
    }

    public final void initialize() {
        Spatializer result = null;
        // Only the first call does any work. If no Spatializer was captured then, it stays null
        // for the object's lifetime.
        if (!this.initialized) {
            boolean androidThirteenOrLater = SharedHelpers.isAndroid13OrLater();
            if (androidThirteenOrLater && this.config.isSpatializerQueryEnabled()) {
                AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
                if (audioManager != null) {
                    Spatializer spatializer = audioManager.getSpatializer();
                    this.enabled = spatializer.isEnabled();
                    this.available = spatializer.isAvailable();
                    // supported requires both enabled and available as they stood at
                    // initialization.
                    this.supported = this.enabled && this.available;
                    result = spatializer;
                }
            }
            this.spatializer = result;
            this.initialized = true;
        }
    }

    public final boolean isSpatializationAvailable() {
        initialize();
        boolean result = false;
        Spatializer spatializer = this.spatializer;
        if (this.config.useSpatializerStateListener()) {
            SpatializerStateListener listener = this.spatializerConfig;
            // Listener mode still requires SDK 33 or later and a captured Spatializer before
            // either listener or snapshot values count.
            result = Build.VERSION.SDK_INT >= 33 && spatializer != null && (listener != null ? listener.spatializerAvailable : this.available);
        } else {
            // Without listener mode the Spatializer is queried on every call, so the result tracks
            // current system state.
            result = Build.VERSION.SDK_INT >= 33 && spatializer != null && spatializer.isAvailable();
        }
        return result;
    }

    public final boolean isSpatializationEnabled() {
        initialize();
        boolean result = false;
        Spatializer spatializer = this.spatializer;
        if (this.config.useSpatializerStateListener()) {
            SpatializerStateListener listener = this.spatializerConfig;
            result = Build.VERSION.SDK_INT >= 33 && spatializer != null && (listener != null ? listener.spatializerEnabled : this.enabled);
        } else {
            result = Build.VERSION.SDK_INT >= 33 && spatializer != null && spatializer.isEnabled();
        }
        return result;
    }

    public volatile Spatializer spatializer;
    public volatile boolean enabled;
    public volatile boolean available;
    boolean supported;
    private volatile boolean initialized;
}
