package com.google.android.libraries.elements.interfaces;

/**
 * The transaction a byte store opens for one TransactionClosure: reads and writes of entities and
 * their metadata by key. The store commits it when apply returns; cancel drops its writes. Native
 * code hands out its instances.
 */
public abstract class ScopedTransaction {
    public abstract void cancel();

    public abstract void clear();

    public abstract byte[] get(String key);

    public abstract byte[] getMetadata(String key);

    public abstract void remove(String key);

    public abstract void set(String key, byte[] entity);

    public abstract void setMetadata(String key, byte[] metadata);

    public abstract void setWithMetadata(String key, byte[] entity, byte[] metadata);
}
