/*
 * Wraps a handle to a native elements component so Java callers reach it through Component's
 * methods. Each override passes nativeRef and its arguments to a matching private native method
 * and returns the result as it comes back. The constructor rejects a zero handle. The atomic
 * destroyed flag lets either an explicit destroy or finalization release the native object, but
 * only the first of them.
 */
package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.concurrent.atomic.AtomicBoolean;

final class Component$CppProxy extends Component
{
    private final long nativeRef;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    private Component$CppProxy(long nativeRef)
    {
        // The final field is assigned only after this check, so a zero handle yields no usable
        // proxy.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public static native void nativeDestroy(long nativeRef);

    public void _djinni_private_destroy()
    {
        // Whichever caller flips the flag first releases the native object.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    protected void finalize() throws Throwable
    {
        // Goes through the guarded destroy, so an earlier explicit destroy is not repeated here.
        _djinni_private_destroy();
        super.finalize();
    }

    @Override
    public byte[] debugLatestModel()
    {
        return native_debugLatestModel(this.nativeRef);
    }

    private native byte[] native_debugLatestModel(long _nativeRef);

    @Override
    public void debugSetModel(byte[] model)
    {
        native_debugSetModel(this.nativeRef, model);
    }

    private native void native_debugSetModel(long _nativeRef, byte[] model);

    @Override
    public Status dispose()
    {
        // The outcome comes back from native code as a Status rather than as a thrown exception.
        return native_dispose(this.nativeRef);
    }

    private native Status native_dispose(long _nativeRef);

    @Override
    public String getTemplateUri()
    {
        return native_getTemplateUri(this.nativeRef);
    }

    private native String native_getTemplateUri(long _nativeRef);

    @Override
    public byte[] latestSubscriptionConfig()
    {
        return native_latestSubscriptionConfig(this.nativeRef);
    }

    private native byte[] native_latestSubscriptionConfig(long _nativeRef);

    @Override
    public StatusOr materializeWithResult(boolean value)
    {
        // The flag is passed through unchanged, and the native StatusOr is returned as is.
        return native_materializeWithResult(this.nativeRef, value);
    }

    private native StatusOr native_materializeWithResult(long _nativeRef, boolean value);
}
