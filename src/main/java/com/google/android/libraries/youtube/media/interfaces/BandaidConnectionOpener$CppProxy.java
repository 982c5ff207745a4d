/*
 * Wraps one native opener behind the abstract BandaidConnectionOpener API. Each public instance
 * method passes nativeRef and its own arguments unchanged to a private native method and returns
 * that method's result. The native object is released through nativeDestroy, which an
 * AtomicBoolean limits to one call, whether it comes from an explicit destroy or from
 * finalization.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Java handle for a native BandaidConnectionOpener. nativeRef is the only link to it and stays
 * fixed for the proxy's lifetime.
 */
final class BandaidConnectionOpener$CppProxy extends BandaidConnectionOpener {
    /**
     * Starts false and turns true on the first destroy; nothing resets it.
     */
    private final AtomicBoolean destroyed;
    private final long nativeRef;

    /**
     * Private, so Java callers outside this class cannot build one. A zero reference is refused
     * with a RuntimeException, so every proxy that exists holds a non-zero reference.
     */
    private BandaidConnectionOpener$CppProxy(long nativeRef) {
        this.destroyed = new AtomicBoolean(false);
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    /**
     * getAndSet(true) returns the old value, so only the first caller, on any thread, sees false
     * and frees the native object; each later call returns without touching it.
     */
    public void _djinni_private_destroy() {
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    /**
     * Runs destroy when the proxy is garbage collected, so an opener that was never destroyed
     * explicitly still frees its native object; after an explicit destroy this call does nothing.
     */
    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    public void start(long delayMs) {
        native_start(this.nativeRef, delayMs);
    }

    private native void native_start(long nativeRef, long delayMs);

    public void stop(String reason) {
        native_stop(this.nativeRef, reason);
    }

    private native void native_stop(long nativeRef, String reason);

    public void addValidBandaidUri(String uri) {
        native_addValidBandaidUri(this.nativeRef, uri);
    }

    private native void native_addValidBandaidUri(long nativeRef, String uri);

    public void onNetworkActiveStateChanged(boolean networkActive) {
        native_onNetworkActiveStateChanged(this.nativeRef, networkActive);
    }

    private native void native_onNetworkActiveStateChanged(long nativeRef, boolean networkActive);

    public void onNetworkChange(int networkType) {
        native_onNetworkChange(this.nativeRef, networkType);
    }

    private native void native_onNetworkChange(long nativeRef, int networkType);

    public long getBackoffDelayMs() {
        return native_getBackoffDelayMs(this.nativeRef);
    }

    private native long native_getBackoffDelayMs(long nativeRef);

    public long getCreatedRealTimeMs() {
        return native_getCreatedRealTimeMs(this.nativeRef);
    }

    private native long native_getCreatedRealTimeMs(long nativeRef);

    public long getLastStartedRealTimeMs() {
        return native_getLastStartedRealTimeMs(this.nativeRef);
    }

    private native long native_getLastStartedRealTimeMs(long nativeRef);

    public PrewarmedHostInfo getOpenedPrewarmedHostInfo() {
        return native_getOpenedPrewarmedHostInfo(this.nativeRef);
    }

    private native PrewarmedHostInfo native_getOpenedPrewarmedHostInfo(long nativeRef);

    public String getStopReason() {
        return native_getStopReason(this.nativeRef);
    }

    private native String native_getStopReason(long nativeRef);

    public static native BandaidConnectionOpener create(NetFetch netFetch, Executor executor, BandaidConnectionOpenerConfig config);

    public static native void nativeDestroy(long nativeRef);
}
