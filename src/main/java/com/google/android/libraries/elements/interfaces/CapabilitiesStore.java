package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import unnamed.ProxyMap;

/**
 * The client's capabilities as the native elements runtime holds them. create forwards straight to
 * native code. The proxy map below serves instances created from native code.
 */
public abstract class CapabilitiesStore {
    /**
     * Creates the native store of the client's capabilities from the three flags the client
     * passes.
     */
    public static CapabilitiesStore create(boolean first, boolean second, boolean third) {
        return CapabilitiesStore$CppProxy.create(first, second, third);
    }

    /**
     * Assigned in the static block below, which runs at class initialization before any lookup can
     * use it.
     */
    private static final ProxyMap proxyMap;

    private static final CapabilitiesStore$CppProxy createProxy(long nativeRef)
    {
        CapabilitiesStore$CppProxy proxy;
        proxy = CapabilitiesStore.getExistingProxy(nativeRef);
        if (proxy == null) {
            proxy = new CapabilitiesStore$CppProxy(nativeRef, null);
            CapabilitiesStore.proxyMap.put(nativeRef, new WeakReference<>(proxy));
        }

        return proxy;
    }

    /**
     * Returns null both when no entry exists and when the weak referent was collected. In the
     * second case it also removes the entry.
     */
    private static CapabilitiesStore$CppProxy getExistingProxy(long nativeRef)
    {
        WeakReference reference = ((WeakReference) CapabilitiesStore.proxyMap.get(nativeRef));
        if (reference != null) {
            CapabilitiesStore$CppProxy proxy = ((CapabilitiesStore$CppProxy) reference.get());
            if (proxy != null) {
                return proxy;
            } else {
                CapabilitiesStore.proxyMap.remove(nativeRef);
            }
        }

        return null;
    }

    static {
        proxyMap = new ProxyMap(6);
    }
}
