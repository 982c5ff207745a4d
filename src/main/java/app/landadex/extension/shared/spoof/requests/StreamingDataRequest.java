package app.landadex.extension.shared.spoof.requests;

import java.util.function.Consumer;

/**
 * A fetch of a video's streams as a spoofed client.
 * <p>
 * Not available: no stream is fetched as another client (see SpoofVideoStreamsPatch), so the
 * gate that patches set is kept for such a fetch but no fetch runs it.
 */
public final class StreamingDataRequest {
    /** Called with the video id before a fetch starts, and may block to hold it. */
    private static volatile Consumer<String> fetchGate = videoId -> {
    };

    private StreamingDataRequest() {
    }

    /**
     * Sets what runs with the video id before a stream fetch starts.
     */
    public static void setFetchGate(Consumer<String> gate) {
        fetchGate = gate;
    }
}
