package app.landadex.extension.shared.spoof;

import java.util.Map;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;

/**
 * Spoofing the client that video streams are requested as.
 * <p>
 * Not available: the request and response format of the streaming service's player endpoint
 * for another client is not known here, so no stream is fetched as another client. Every hook
 * leaves the app's own request, streaming mode and flags as they are, and the app plays its own
 * streams unchanged.
 */
@SuppressWarnings("unused")
public final class SpoofVideoStreamsPatch {
    private SpoofVideoStreamsPatch() {
    }

    /**
     * Injection point: a network request about to be built. A spoofed stream fetch for it would
     * start here; none is made (see the class comment).
     */
    public static void fetchStreams(String url, Map headers, byte[] body) {
        if (SharedYouTubeSettings.SPOOF_VIDEO_STREAMS.get()) {
            Logger.printDebug(() -> "Spoofed stream fetch not available, app request goes on: " + url);
        }
    }

    /**
     * Injection point.
     *
     * @return Whether streaming by SABR is turned off for the URI: only spoofed streams need it
     *         off, and none are fetched.
     */
    public static boolean disableSABR(Object uri) {
        return false;
    }

    /**
     * Injection point.
     *
     * @return The app's own media session flag.
     */
    public static boolean useMediaSessionFeatureFlag(boolean original) {
        return original;
    }

    /**
     * Injection point: the format text of the player's stats.
     *
     * @return The text with the spoofed client appended; the app's own client is used, so the
     *         text is unchanged.
     */
    public static String appendSpoofedClient(String videoFormat) {
        return videoFormat;
    }
}
