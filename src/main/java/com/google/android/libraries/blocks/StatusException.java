package com.google.android.libraries.blocks;

import unnamed.CanonicalCode;

/**
 * A blocks call that ended with a non-OK status: the status's canonical code and its message.
 * Unchecked, since callers catch it around constructors that declare nothing.
 */
public final class StatusException extends RuntimeException {

    /** The canonical code of the failed status. */
    public final CanonicalCode c;

    public StatusException(CanonicalCode code, String message) {
        super(message);
        this.c = code;
    }
}
