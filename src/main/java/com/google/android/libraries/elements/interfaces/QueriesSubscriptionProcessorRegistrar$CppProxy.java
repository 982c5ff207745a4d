/*
 * Java side of a native registrar. create is a static native factory that takes a container and a
 * byte array and returns a StatusOr. Each instance forwards registerProcessors and
 * registerUpbProcessors to native methods, together with its stored handle. The handle must be
 * nonzero and is released at most once, by an explicit destroy or by finalization.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.android.libraries.blocks.Container;
import com.youtube.android.libraries.elements.StatusOr;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.RegistrarProxyMarker;

final class QueriesSubscriptionProcessorRegistrar$CppProxy
        extends QueriesSubscriptionProcessorRegistrar {
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private QueriesSubscriptionProcessorRegistrar$CppProxy(long nativeRef) {
        // A zero handle is rejected, so native_registerProcessors and nativeDestroy never receive
        // zero from this proxy.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    public QueriesSubscriptionProcessorRegistrar$CppProxy(
            long nativeRef, RegistrarProxyMarker marker) {
        this(nativeRef);
    }

    @Override
    protected void finalize() throws Throwable {
        _djinni_private_destroy();
        super.finalize();
    }

    public void _djinni_private_destroy() {
        // getAndSet flips the flag atomically, so an explicit destroy and finalize together still
        // release the handle only once.
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    public static native StatusOr create(
            Container container, byte[] bytes);

    public static native void nativeDestroy(long nativeRef);

    private native void native_registerProcessors(
            long nativeRef, SubscriptionProcessorResolver subscriptionProcessorResolver);

    private native void native_registerUpbProcessors(
            long nativeRef, SubscriptionProcessorResolver subscriptionProcessorResolver);

    @Override // com.google.android.libraries.elements.interfaces.QueriesSubscriptionProcessorRegistrar
    public void registerProcessors(SubscriptionProcessorResolver subscriptionProcessorResolver) {
        // The stored handle goes with every call, and the resolver is passed through unchanged.
        native_registerProcessors(this.nativeRef, subscriptionProcessorResolver);
    }

    @Override // com.google.android.libraries.elements.interfaces.QueriesSubscriptionProcessorRegistrar
    public void registerUpbProcessors(SubscriptionProcessorResolver subscriptionProcessorResolver) {
        native_registerUpbProcessors(this.nativeRef, subscriptionProcessorResolver);
    }
}
