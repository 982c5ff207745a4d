package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.UpbMessageWrapper;

/**
 * The Java side of a block: the runtime calls a block's methods by identifier with the encoded
 * request. Each block's proxy names its own identifiers and rejects the others.
 */
public abstract class InstanceProxy {

    /** The block's descriptor, or null when none is supplied. */
    public abstract UpbMessageWrapper a();

    /** Calls the asynchronous method methodId; the future holds the response. */
    public abstract ListenableFuture b(int methodId, byte[] request);

    /** Calls the streaming method methodId; responses go to the stream bound to streamHandle. */
    public abstract void c(int methodId, long streamHandle, byte[] request);

    /** Whether methodId is one of the block's asynchronous methods (those b serves). */
    public abstract boolean d(int methodId);

    /** Calls the synchronous method methodId and returns the encoded response. */
    public abstract byte[] e(int methodId, byte[] request);
}
