package com.google.android.libraries.blocks.runtime;

/**
 * A native instance context, at pointer {@link #a}, that blocks are created in. Each call returns
 * the native pointer of the new block or context, which a client creator wraps.
 */
public final class ClientCreatorProxy {

    /** Native pointer to the instance context. */
    public final long a;

    public ClientCreatorProxy(long nativeContext) {
        this.a = nativeContext;
    }

    public native long nativeCreateBlock(long nativeContext, long blockId);

    public native long nativeCreateBlockWithArgs(long nativeContext, int blockId, byte[] args);

    public native long nativeCreateInstanceContext(long nativeContext, long blockId);

    public native long nativeCreateConcreteBlock(long nativeContext, long instanceContext, InstanceProxy proxy);

    public native long nativeCreateFromWeakRef(long nativeContext, String name);

    public native long nativeCreateFromMovableRef(long nativeContext, long blockRef);
}
