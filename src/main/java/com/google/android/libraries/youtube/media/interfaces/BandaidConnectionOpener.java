package com.google.android.libraries.youtube.media.interfaces;

/**
 * The native connection opener that prewarms connections to bandaid hosts. create forwards to
 * BandaidConnectionOpener$CppProxy, whose methods call the native object.
 */
public abstract class BandaidConnectionOpener {
    public abstract void start(long delayMs);

    public abstract void stop(String reason);

    public abstract void addValidBandaidUri(String uri);

    public abstract void onNetworkActiveStateChanged(boolean networkActive);

    public abstract void onNetworkChange(int networkType);

    public abstract long getBackoffDelayMs();

    public abstract long getCreatedRealTimeMs();

    public abstract long getLastStartedRealTimeMs();

    public abstract PrewarmedHostInfo getOpenedPrewarmedHostInfo();

    public abstract String getStopReason();

    /** Creates the native opener; null when the native side could not build one. */
    public static BandaidConnectionOpener create(NetFetch netFetch, Executor executor, BandaidConnectionOpenerConfig config) {
        return BandaidConnectionOpener$CppProxy.create(netFetch, executor, config);
    }
}
