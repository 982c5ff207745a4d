/*
 * Public face of the runtime metadata source: getSnapshot delegates to the native static method,
 * and a weak-reference cache maps native handles to their proxy objects. createProxy returns the
 * cached proxy while it is reachable and otherwise makes and stores a new one.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;

import java.lang.ref.WeakReference;

import androidx.collection.LongSparseArray;

public abstract class ElementsRuntimeMetadataSource {
  public static ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getSnapshot() {
    return ElementsRuntimeMetadataSource$CppProxy.getSnapshot();
  }

  private static final LongSparseArray proxyMap = new LongSparseArray(6);

  private static ElementsRuntimeMetadataSource$CppProxy createProxy(long nativeRef) {
    ElementsRuntimeMetadataSource$CppProxy p = getExistingProxy(nativeRef);
    if (p == null) {
      p = new ElementsRuntimeMetadataSource$CppProxy(nativeRef, null);
      proxyMap.put(nativeRef, new WeakReference<>(p));
    }
    return p;
  }

  private static ElementsRuntimeMetadataSource$CppProxy getExistingProxy(long nativeRef) {
    // A null result covers both a missing entry and a cleared reference; only the cleared case
    // removes the key.
    WeakReference r = (WeakReference) proxyMap.get(nativeRef);
    if (r != null) {
      ElementsRuntimeMetadataSource$CppProxy p =
          (ElementsRuntimeMetadataSource$CppProxy) r.get();
      if (p != null) {
        return p;
      } else {
        proxyMap.remove(nativeRef);
      }
    }
    return null;
  }
}
