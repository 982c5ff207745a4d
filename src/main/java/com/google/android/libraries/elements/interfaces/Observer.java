package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/**
 * Told after each transaction a byte store commits. Implemented on the Java side and called from
 * native code; the Status says how handling went.
 */
public abstract class Observer {
    public abstract Status storeDidUpdate(ByteStore store, TransactionRecord transactionRecord);
}
