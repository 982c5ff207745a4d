/*
 * Single shared INSTANCE, with a private constructor, holding the client logger and the client and
 * surface types that MediaEngineLogger reads on each forwarded call; the fields are public and set
 * from outside.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.android.libraries.youtube.composition.logger.ClientLogger;

import java.util.Optional;

public final class MediaEngineLoggerManager {
    public static final MediaEngineLoggerManager INSTANCE = new MediaEngineLoggerManager();
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/video/mediaengine/logging/MediaEngineLoggerManager");
    public ClientLogger clientLogger;
    public PlayerState clientType;
    public SurfaceType surfaceType;

    private MediaEngineLoggerManager() {
        Optional.empty();
    }

    /**
     * Returns true when no client logger is set, and emits a warning through this class's own
     * Flogger logger on every such call.
     */
    public final boolean isLoggerMissing() {
        boolean missing;
        if (this.clientLogger == null) {
            ((GoogleLogger.Api) logger.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/video/mediaengine/logging/MediaEngineLoggerManager",
                    "hasNullLogger", 228, "MediaEngineLoggerManager.java")).log("No MediaEngineLogger instance was set.");
            missing = true;
        } else {
            missing = false;
        }
        return missing;
    }
}
