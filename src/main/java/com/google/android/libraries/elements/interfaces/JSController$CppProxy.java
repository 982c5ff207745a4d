/*
 * Java face of the native JS controller. Each override hands the stored native handle and its
 * arguments to a private native method and returns what that method gives back. A compare-and-set
 * flag makes release of the handle happen at most once.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.concurrent.atomic.AtomicBoolean;

final class JSController$CppProxy extends JSController
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private JSController$CppProxy(long nativeRef)
    {
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // getAndSet returns the old value, so only the first of destroy and finalize sees false
        // and calls nativeDestroy; later calls skip it.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable
    {
        _djinni_private_destroy();
        super.finalize();
    }

    @Override
    public Status executePreloadInstruction(byte[] instruction)
    {
        return native_executePreloadInstruction(this.nativeRef, instruction);
    }

    private native Status native_executePreloadInstruction(long _nativeRef, byte[] instruction);

    @Override
    public void registerFunctionBinding(String name, JSFunctionBinding binding)
    {
        native_registerFunctionBinding(this.nativeRef, name, binding);
    }

    private native void native_registerFunctionBinding(long _nativeRef, String name, JSFunctionBinding binding);
}
