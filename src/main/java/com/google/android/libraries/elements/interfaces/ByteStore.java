package com.google.android.libraries.elements.interfaces;

/**
 * The native entity store: byte values by key, read through snapshots, written by key, observed
 * through subscriptions. Native code hands out its instances.
 */
public abstract class ByteStore {
    /** Writes value under key, replacing any earlier value. */
    public abstract void set(String key, byte[] value);

    /** The store's current state. */
    public abstract Snapshot snapshot();

    /** Tells observer of each committed transaction that touches key. */
    public abstract Subscription subscribe(String key, Observer observer);

    /** Tells observer of each fault of the store. */
    public abstract Subscription subscribeToFaults(FaultObserver observer);
}
