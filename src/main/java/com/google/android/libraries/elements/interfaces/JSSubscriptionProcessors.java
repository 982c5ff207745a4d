/*
 * Public facade whose static register methods pass their arguments unchanged to native methods
 * declared on the proxy class. The four variants differ in whether they take a string and a block
 * registry provider, and whether they take a controller lifecycle dispatcher. It also keeps a weak
 * cache from native handles to proxies, so repeated lookups of one handle return the same proxy
 * while it is still reachable. createProxy checks the cache through getExistingProxy before
 * building a new proxy. Entries whose proxy was collected are removed lazily, on the next lookup
 * of that handle.
 */
package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class JSSubscriptionProcessors {
    private static JSSubscriptionProcessors$CppProxy createProxy(long nativeRef) {
        // Reusing the cached proxy avoids a second wrapper for the same handle; each wrapper has
        // its own destroyed flag, so two wrappers would each call nativeDestroy on that handle.
        JSSubscriptionProcessors$CppProxy proxy = getExistingProxy(nativeRef);
        if (proxy == null) {
            proxy = new JSSubscriptionProcessors$CppProxy(nativeRef, null);
            // The proxy is stored as a WeakReference so the cache does not keep it alive, and its
            // finalizer can still release the handle once it is unreachable.
            JSSubscriptionProcessors.proxyMap.put(nativeRef, new WeakReference<>(proxy));
        }
        return proxy;
    }

    private static JSSubscriptionProcessors$CppProxy getExistingProxy(long nativeRef) {
        WeakReference weakReference = (WeakReference) JSSubscriptionProcessors.proxyMap.get(nativeRef);
        if (weakReference != null) {
            JSSubscriptionProcessors$CppProxy proxy = (JSSubscriptionProcessors$CppProxy) weakReference.get();
            if (proxy != null) {
                return proxy;
            }
            // The referent was collected, so the stale entry is dropped and null is returned,
            // letting createProxy build a fresh proxy for this handle.
            JSSubscriptionProcessors.proxyMap.remove(nativeRef);
        }
        return null;
    }

    /**
     * This class holds no state for these calls; every argument goes straight to the matching
     * native method.
     */
    public static void registerProcessors(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            String string,
            BlockRegistryProvider blockRegistryProvider) {
        JSSubscriptionProcessors$CppProxy.registerProcessors(
                jSController,
                subscriptionProcessorResolver,
                jSCommandResolver,
                jSBlocksContainerProvider,
                string,
                blockRegistryProvider);
    }

    public static void registerProcessorsUpb(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider) {
        // Unlike registerProcessors, this variant passes no string and no block registry provider.
        JSSubscriptionProcessors$CppProxy.registerProcessorsUpb(
                jSController, subscriptionProcessorResolver, jSCommandResolver, jSBlocksContainerProvider);
    }

    public static void registerProcessorsWithControllerLifecycleDispatcher(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            String string,
            BlockRegistryProvider blockRegistryProvider,
            JSControllerLifecycleDispatcher jSControllerLifecycleDispatcher) {
        JSSubscriptionProcessors$CppProxy.registerProcessorsWithControllerLifecycleDispatcher(
                jSController,
                subscriptionProcessorResolver,
                jSCommandResolver,
                jSBlocksContainerProvider,
                string,
                blockRegistryProvider,
                jSControllerLifecycleDispatcher);
    }

    public static void registerProcessorsWithControllerLifecycleDispatcherUpb(
            JSController jSController,
            SubscriptionProcessorResolver subscriptionProcessorResolver,
            JSCommandResolver jSCommandResolver,
            JSBlocksContainerProvider jSBlocksContainerProvider,
            JSControllerLifecycleDispatcher jSControllerLifecycleDispatcher) {
        // This variant combines the shorter argument list of the Upb form with the lifecycle
        // dispatcher.
        JSSubscriptionProcessors$CppProxy.registerProcessorsWithControllerLifecycleDispatcherUpb(
                jSController,
                subscriptionProcessorResolver,
                jSCommandResolver,
                jSBlocksContainerProvider,
                jSControllerLifecycleDispatcher);
    }

    // Weakly caches proxies by their native reference.
    private static final LongSparseArray proxyMap = new LongSparseArray(6);
}
