/*
 * Public entry point to the Onesie code. Each static method forwards its arguments unchanged to
 * the matching static native method on PlatypusOnesie$CppProxy and returns its result.
 * startOnesieFetch begins a request from a serialized streaming watch request, with retry settings
 * and a fallback HTTP request. createOnesieResponseHandler instead works on a response whose
 * encrypted bytes were already received.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public abstract class PlatypusOnesie {

    /** Starts an Onesie fetch and returns its OnesieFetcher. */
    public static OnesieFetcher startOnesieFetch(PlatformOnesieCallbacks platformCallbacks,
        LatencyLogger logger, QoeLogger qoeLogger, NetFetch client,
        String videoId,
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig,
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig,
        byte[] streamingWatchRequest, Executor callbackExecutor,
        HttpRequest osFallbackRequest,
        OnesieRetryConfig onesieRetryConfig,
        String challengeHex) {
        // Both factories take the same first seven arguments; here the eighth is the raw streaming
        // watch request, and the OnesieRetryConfig governs retries.
        return PlatypusOnesie$CppProxy.startOnesieFetch(platformCallbacks, logger, qoeLogger, client,
            videoId, mediaFetchHotConfig, mediaFetchColdConfig, streamingWatchRequest, callbackExecutor,
            osFallbackRequest, onesieRetryConfig, challengeHex);
    }

    /** Creates a OnesieResponseHandler for the given response bytes. */
    public static OnesieResponseHandler createOnesieResponseHandler(PlatformOnesieCallbacks platformCallbacks,
        LatencyLogger logger, QoeLogger qoeLogger, NetFetch client,
        String videoId,
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig mediaFetchHotConfig,
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig,
        byte[] encryptedResponseBytes, SharedBandwidthSampleTracker sharedBandwidthSampleTracker,
        Executor executor, String challengeHex) {
        // Swaps the streaming watch request, fallback request and retry config for encrypted
        // response bytes and a SharedBandwidthSampleTracker.
        return PlatypusOnesie$CppProxy.createOnesieResponseHandler(platformCallbacks, logger, qoeLogger, client,
            videoId, mediaFetchHotConfig, mediaFetchColdConfig, encryptedResponseBytes,
            sharedBandwidthSampleTracker, executor, challengeHex);
    }

    /** Creates an OnesieFetchManager. */
    public static OnesieFetchManager createOnesieFetchManager() {
        // Takes no arguments, unlike the two factories above, so no callbacks or configs are bound
        // to the manager when it is created.
        return PlatypusOnesie$CppProxy.createOnesieFetchManager();
    }
}
