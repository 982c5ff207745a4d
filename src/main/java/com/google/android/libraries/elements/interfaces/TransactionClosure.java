package com.google.android.libraries.elements.interfaces;

/**
 * The work of one store transaction, written in Java: the store runs apply with the transaction it
 * opened (ByteStore.transact).
 */
public abstract class TransactionClosure {
    public abstract void apply(ScopedTransaction transaction);
}
