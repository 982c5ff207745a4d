package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * A client of one block, bound to the native runtime block at pointer {@link #a}. Subclasses name
 * the block's identifier in {@link #a()}; methods are called by identifier with an encoded request.
 */
public abstract class BaseClient implements AutoCloseable {

    /** Native pointer to the runtime block. */
    public final long a;

    protected BaseClient(long nativePointer) {
        this.a = nativePointer;
    }

    /** The identifier of the block this client calls. */
    public abstract int a();

    /** The Java proxy that implements the block, or null when the block is native. */
    public final InstanceProxy d() {
        return nativeGetInstanceProxy(this.a);
    }

    /** Calls method methodId; the future holds the response parsed with parser. */
    public final ListenableFuture e(int methodId, MessageLite request, Parser parser) {
        try {
            return Futures.immediateFuture(f(methodId, request, parser));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    /** Calls method methodId and returns the response parsed with parser. */
    public final Object f(int methodId, MessageLite request, Parser parser) {
        byte[] response = nativeCallMethod(this.a, methodId, request.toByteArray());
        try {
            return parser.parseFrom(response, ExtensionAccess.generatedRegistry());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name the runtime gave this client. */
    public final String h() {
        return nativeGetClientName(this.a);
    }

    @Override
    public void close() {
        nativeRelease(this.a);
    }

    public native byte[] nativeGetKeyedSignal(long nativePointer, byte[] keyRequest, int kind);

    private static native InstanceProxy nativeGetInstanceProxy(long nativePointer);

    private static native byte[] nativeCallMethod(long nativePointer, int methodId, byte[] request);

    private static native String nativeGetClientName(long nativePointer);

    private static native void nativeRelease(long nativePointer);
}
