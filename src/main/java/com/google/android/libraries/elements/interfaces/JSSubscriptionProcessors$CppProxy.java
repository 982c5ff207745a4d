/*
 * Wraps a native handle in a Java object and declares static native entry points that register
 * subscription processors against a JS controller. The constructor checks the handle for zero. The
 * native side is released at most once, either by an explicit destroy call or when the object is
 * finalized. The static register methods need no instance and take no handle.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.JSProxyMarker;

final class JSSubscriptionProcessors$CppProxy extends JSSubscriptionProcessors {
    /**
     * The first destroy sets this flag, and getAndSet makes that test-and-set a single atomic
     * step, so a finalize racing an explicit destroy still releases the handle only once.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);
    private final long nativeRef;

    private JSSubscriptionProcessors$CppProxy(long nativeRef) {
        // A zero handle is rejected here, so no proxy can later hand zero to nativeDestroy.
        if (nativeRef == 0) {
            throw new RuntimeException("nativeRef is zero");
        }
        this.nativeRef = nativeRef;
    }

    /**
     * The marker argument is never read; it only gives this public constructor a signature
     * distinct from the private one.
     */
    public JSSubscriptionProcessors$CppProxy(long nativeRef, JSProxyMarker marker) {
        this(nativeRef);
    }

    @Override
    protected void finalize() throws Throwable {
        // Destroying before super.finalize releases the native side even if no one called destroy;
        // if destroy already ran, this call does nothing.
        _djinni_private_destroy();
        super.finalize();
    }

    public void _djinni_private_destroy() {
        if (!this.destroyed.getAndSet(true)) {
            nativeDestroy(this.nativeRef);
        }
    }

    public static native void nativeDestroy(long nativeRef);

    public static native void registerProcessors(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            String string,
            BlockRegistryProvider blockRegistryProvider);

    public static native void registerProcessorsUpb(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider);

    public static native void registerProcessorsWithControllerLifecycleDispatcher(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            String string,
            BlockRegistryProvider blockRegistryProvider,
            JSControllerLifecycleDispatcher jSControllerLifecycleDispatcher);

    public static native void registerProcessorsWithControllerLifecycleDispatcherUpb(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            JSControllerLifecycleDispatcher jSControllerLifecycleDispatcher);
}
