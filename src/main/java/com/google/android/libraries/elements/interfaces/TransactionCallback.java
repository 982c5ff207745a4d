package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.elements.TransactionContextOuterClass$TransactionContext;

/**
 * Told once a store transaction has finished: the context it ran under and the record of what it
 * did (null when nothing was committed).
 */
public abstract class TransactionCallback {
    public abstract void accept(TransactionContextOuterClass$TransactionContext context, TransactionRecord record);
}
