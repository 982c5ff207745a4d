/*
 * Bundles a spatializer with the player config and a concurrent map. At construction it records
 * whether the spatializer is available and enabled.
 */
package unnamed;

import android.media.Spatializer;

import java.util.concurrent.ConcurrentHashMap;

public final class SpatializerHolder {
    final PlayerFlags2 config;
    public final ConcurrentHashMap cache;
    public final Spatializer spatializer;
    final boolean isAvailable;
    final boolean isEnabled;

    public SpatializerHolder(PlayerFlags2 config, Spatializer spatializer) {
        this.config = config;
        this.cache = new ConcurrentHashMap();
        this.spatializer = spatializer;
        // Both flags are false when spatializer is null. They are final, so later spatializer
        // state changes are not reflected here.
        this.isAvailable = spatializer != null && PlayerFlags2.spatializerAvailable(spatializer);
        this.isEnabled = spatializer != null && PlayerFlags2.spatializerEnabled(spatializer);
    }
}
