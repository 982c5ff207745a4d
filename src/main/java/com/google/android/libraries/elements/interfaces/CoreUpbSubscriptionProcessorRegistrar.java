/*
 * Static registerProcessors forwards straight to the native proxy. The rest is a handle-to-proxy
 * cache of weak references, so createProxy reuses one live proxy per native handle, and entries
 * for collected proxies are pruned on lookup.
 */
package com.google.android.libraries.elements.interfaces;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class CoreUpbSubscriptionProcessorRegistrar {
  public static void registerProcessors(
      SubscriptionProcessorResolver resolver, ByteStore byteStore) {
    CoreUpbSubscriptionProcessorRegistrar$CppProxy.registerProcessors(resolver, byteStore);
  }

  private static final LongSparseArray proxyMap = new LongSparseArray(6);

  private static CoreUpbSubscriptionProcessorRegistrar$CppProxy createProxy(long nativeRef) {
    CoreUpbSubscriptionProcessorRegistrar$CppProxy p = getExistingProxy(nativeRef);
    if (p == null) {
      // The proxy is constructed before it is stored, so a zero handle throws here and never
      // enters the map.
      p = new CoreUpbSubscriptionProcessorRegistrar$CppProxy(nativeRef, null);
      proxyMap.put(nativeRef, new WeakReference<>(p));
    }
    return p;
  }

  private static CoreUpbSubscriptionProcessorRegistrar$CppProxy getExistingProxy(long nativeRef) {
    WeakReference r = (WeakReference) proxyMap.get(nativeRef);
    if (r != null) {
      CoreUpbSubscriptionProcessorRegistrar$CppProxy p =
          (CoreUpbSubscriptionProcessorRegistrar$CppProxy) r.get();
      if (p != null) {
        return p;
      } else {
        proxyMap.remove(nativeRef);
      }
    }
    return null;
  }
}
