package com.google.android.libraries.elements.interfaces;

/**
 * A read-only view of a byte store at one moment: the bytes and metadata stored under each key,
 * and the store's entry count and byte size.
 */
public abstract class Snapshot {
    public abstract boolean contains(String key);

    public abstract byte[] find(String key);

    public abstract byte[] retrieveMetadata(String key);

    public abstract long size();

    public abstract long byteSize();
}
