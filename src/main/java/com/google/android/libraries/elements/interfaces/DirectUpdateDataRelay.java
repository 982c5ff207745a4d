package com.google.android.libraries.elements.interfaces;

/**
 * Carries direct-update payloads by key between the client and the native elements runtime.
 * create forwards straight to native code; EmptyDirectUpdateDataRelay is the no-op stand-in.
 */
public abstract class DirectUpdateDataRelay {
    /** The payload last sent under key, or null. */
    public abstract byte[] find(String key);

    /** Sends data under key to the relay's subscribers. */
    public abstract void send(String key, byte[] data);

    /** Tells observer of each payload sent under key. */
    public abstract Subscription subscribe(String key, DirectUpdateDataObserver observer);

    /** Creates the native relay. */
    public static DirectUpdateDataRelay create() {
        return DirectUpdateDataRelay$CppProxy.create();
    }
}
