package com.google.android.libraries.elements.interfaces;

/**
 * A native entity-store transaction: reads and writes of entities and their metadata by key, made
 * permanent by commit or dropped by abort. Native code hands out its instances.
 */
public abstract class Transaction {
    public abstract void abort();

    public abstract void commit();

    public abstract byte[] get(String key);

    public abstract byte[] getMetadata(String key);

    public abstract void remove(String key);

    public abstract void setMetadata(String key, byte[] metadata);

    public abstract void setWithMetadata(String key, byte[] entity, byte[] metadata);
}
