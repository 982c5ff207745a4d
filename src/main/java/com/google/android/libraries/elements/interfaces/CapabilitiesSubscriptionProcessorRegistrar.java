/*
 * Static facade that hands a SubscriptionProcessorResolver and a CapabilitiesStore to the native
 * registrar through either registerProcessor or registerProcessorUpb, with no instance needed. It
 * also keeps a weak-reference cache: createProxy consults getExistingProxy and, on a miss, builds
 * a proxy and stores a WeakReference to it under its native handle.
 */
package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class CapabilitiesSubscriptionProcessorRegistrar {
    public static void registerProcessor(SubscriptionProcessorResolver resolver, CapabilitiesStore store) {
        CapabilitiesSubscriptionProcessorRegistrar$CppProxy.registerProcessor(resolver, store);
    }

    public static void registerProcessorUpb(SubscriptionProcessorResolver resolver, CapabilitiesStore store) {
        CapabilitiesSubscriptionProcessorRegistrar$CppProxy.registerProcessorUpb(resolver, store);
    }

    /**
     * Assigned in the static block below, so it is ready before any static method of the class
     * runs.
     */
    private static final LongSparseArray proxyMap;

    private static final CapabilitiesSubscriptionProcessorRegistrar$CppProxy createProxy(long nativeRef)
    {
        CapabilitiesSubscriptionProcessorRegistrar$CppProxy proxy;
        proxy = CapabilitiesSubscriptionProcessorRegistrar.getExistingProxy(nativeRef);
        if (proxy == null) {
            proxy = new CapabilitiesSubscriptionProcessorRegistrar$CppProxy(nativeRef, null);
            CapabilitiesSubscriptionProcessorRegistrar.proxyMap.put(nativeRef, new WeakReference<>(proxy));
        }

        return proxy;
    }

    private static CapabilitiesSubscriptionProcessorRegistrar$CppProxy getExistingProxy(long nativeRef)
    {
        WeakReference reference = ((WeakReference) CapabilitiesSubscriptionProcessorRegistrar.proxyMap.get(nativeRef));
        if (reference != null) {
            CapabilitiesSubscriptionProcessorRegistrar$CppProxy proxy = ((CapabilitiesSubscriptionProcessorRegistrar$CppProxy) reference.get());
            if (proxy != null) {
                return proxy;
            } else {
                // Drops the stale entry so the map does not hold a dead reference for a collected
                // proxy.
                CapabilitiesSubscriptionProcessorRegistrar.proxyMap.remove(nativeRef);
            }
        }

        return null;
    }

    static {
        proxyMap = new LongSparseArray(6);
    }
}
