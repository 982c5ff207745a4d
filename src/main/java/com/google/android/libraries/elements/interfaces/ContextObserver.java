package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

import io.grpc.Status;

/**
 * Told after each transaction a byte store commits, together with the context the transaction ran
 * in. Implemented on the Java side and called from native code; the Status says how handling went.
 */
public abstract class ContextObserver {
    public abstract Status storeDidUpdate(ByteStore store, TransactionRecord transactionRecord, TransactionContextOuterClass$TransactionContext context);
}
