package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

/**
 * Told once a store transaction ends, with the context it ran in and the record of what it wrote.
 * Implemented on the Java side and called from native code.
 */
public abstract class TransactionCallback {
    public abstract void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record);
}
