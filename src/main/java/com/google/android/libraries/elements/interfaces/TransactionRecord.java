package com.google.android.libraries.elements.interfaces;

import java.util.HashSet;

/**
 * What one committed transaction of a byte store did: the store's state before and after it and
 * the keys it touched. Native code hands out its instances.
 */
public abstract class TransactionRecord {
    public abstract Snapshot beginState();

    public abstract Snapshot endState();

    public abstract HashSet<String> keys();
}
