/*
 * Declares the capabilities-loading call and keeps a per-class cache from native handles to their
 * proxies, with a starting capacity of 6. Repeated lookups of one handle return the same proxy
 * while it is alive.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class CapabilitiesLoaderProxy {
  public abstract Status loadClientCapabilities(String clientId, byte[] data);

  private static final LongSparseArray proxyMap = new LongSparseArray(6);

  private static CapabilitiesLoaderProxy$CppProxy createProxy(long nativeRef) {
    // Example: for handle 7 with a live cached proxy, that proxy is returned; with no entry or a
    // cleared one, a new proxy is built and stored under 7.
    CapabilitiesLoaderProxy$CppProxy p = getExistingProxy(nativeRef);
    if (p == null) {
      p = new CapabilitiesLoaderProxy$CppProxy(nativeRef, null);
      proxyMap.put(nativeRef, new WeakReference<>(p));
    }
    return p;
  }

  private static CapabilitiesLoaderProxy$CppProxy getExistingProxy(long nativeRef) {
    WeakReference r = (WeakReference) proxyMap.get(nativeRef);
    if (r != null) {
      CapabilitiesLoaderProxy$CppProxy p = (CapabilitiesLoaderProxy$CppProxy) r.get();
      if (p != null) {
        return p;
      } else {
        proxyMap.remove(nativeRef);
      }
    }
    return null;
  }
}
