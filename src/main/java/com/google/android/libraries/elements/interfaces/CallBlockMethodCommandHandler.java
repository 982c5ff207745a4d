/*
 * Public entry point whose create forwards the Container to the native-backed proxy. It also keeps
 * a cache that maps native handles to proxies, so createProxy returns the same proxy for a handle
 * while that proxy is alive. The cache holds weak references, so it never keeps a proxy from being
 * collected.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.android.libraries.blocks.Container;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class CallBlockMethodCommandHandler {

  public abstract CommandHandler handler();

  public static CallBlockMethodCommandHandler create(Container container) {
    return CallBlockMethodCommandHandler$CppProxy.create(container);
  }

  private static final LongSparseArray proxyMap = new LongSparseArray(6);

  private static CallBlockMethodCommandHandler$CppProxy createProxy(long nativeRef) {
    CallBlockMethodCommandHandler$CppProxy p = getExistingProxy(nativeRef);
    if (p == null) {
      p = new CallBlockMethodCommandHandler$CppProxy(nativeRef, null);
      proxyMap.put(nativeRef, new WeakReference<>(p));
    }
    return p;
  }

  private static CallBlockMethodCommandHandler$CppProxy getExistingProxy(long nativeRef) {
    // A cleared reference means the proxy was collected, so its entry is removed and createProxy
    // then builds and stores a fresh proxy for that handle.
    WeakReference r = (WeakReference) proxyMap.get(nativeRef);
    if (r != null) {
      CallBlockMethodCommandHandler$CppProxy p = (CallBlockMethodCommandHandler$CppProxy) r.get();
      if (p != null) {
        return p;
      } else {
        proxyMap.remove(nativeRef);
      }
    }
    return null;
  }
}
