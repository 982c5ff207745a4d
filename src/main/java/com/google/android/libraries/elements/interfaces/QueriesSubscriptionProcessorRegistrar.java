/*
 * Abstract registrar type whose static create delegates to the native factory on the proxy class;
 * that proxy implements the two abstract methods. A weak cache maps native handles to proxies.
 * createProxy returns the cached proxy while it is still reachable, and otherwise builds a new one
 * and records it.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.android.libraries.blocks.Container;
import com.youtube.android.libraries.elements.StatusOr;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class QueriesSubscriptionProcessorRegistrar {
    public static StatusOr create(
            Container container, byte[] bytes) {
        // The StatusOr from native code is returned as is; no checks are made on container or
        // bytes here.
        return QueriesSubscriptionProcessorRegistrar$CppProxy.create(container, bytes);
    }

    private static QueriesSubscriptionProcessorRegistrar$CppProxy createProxy(long nativeRef) {
        QueriesSubscriptionProcessorRegistrar$CppProxy proxy = getExistingProxy(nativeRef);
        if (proxy == null) {
            // The proxy is created with a null marker, which its constructor ignores.
            proxy = new QueriesSubscriptionProcessorRegistrar$CppProxy(nativeRef, null);
            QueriesSubscriptionProcessorRegistrar.proxyMap.put(
                    nativeRef, new WeakReference<>(proxy));
        }
        return proxy;
    }

    private static QueriesSubscriptionProcessorRegistrar$CppProxy getExistingProxy(long nativeRef) {
        WeakReference weakReference =
                (WeakReference) QueriesSubscriptionProcessorRegistrar.proxyMap.get(nativeRef);
        if (weakReference != null) {
            QueriesSubscriptionProcessorRegistrar$CppProxy proxy =
                    (QueriesSubscriptionProcessorRegistrar$CppProxy) weakReference.get();
            if (proxy != null) {
                return proxy;
            }
            // A collected referent leaves a dead entry, which is removed here so cleared
            // references do not pile up in the map.
            QueriesSubscriptionProcessorRegistrar.proxyMap.remove(nativeRef);
        }
        return null;
    }

    public abstract void registerProcessors(
            SubscriptionProcessorResolver subscriptionProcessorResolver);

    public abstract void registerUpbProcessors(
            SubscriptionProcessorResolver subscriptionProcessorResolver);

    // Weakly caches proxies by their native reference.
    private static final LongSparseArray proxyMap = new LongSparseArray(6);
}
