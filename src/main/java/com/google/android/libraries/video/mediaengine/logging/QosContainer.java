/*
 * Builds native containers by handing a serialized extension root and manifest to a native method,
 * together with a fixed table of proxy creators keyed by integer type. The constructor fills that
 * table. createContainer and createContainerWith fetch the manifest through the loader and
 * delegate to createContainerWithParent, which flattens the table into parallel arrays and wraps
 * the returned native handle.
 */
package com.google.android.libraries.video.mediaengine.logging;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;
import com.google.android.libraries.blocks.runtime.JavaRuntime$ManifestLoader;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import unnamed.ExtensionRoot;
import unnamed.ContainerManifest;
import unnamed.ProxyFactory;
import unnamed.Registration;
import unnamed.RuntimeProxyFactory;
import unnamed.RegistrationHolder;
import unnamed.ContainerProvider;

/**
 * Creates native QoS {@link Container}s with the registered native instance proxy creators.
 */
public final class QosContainer implements ContainerProvider {
  private final JavaRuntime$ManifestLoader manifestLoader;
  /**
   * A TreeMap iterates keys in ascending order and values() follows the same order, so the type
   * array and creator array built later line up index by index.
   */
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creatorsByType =
      new TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator>();

  public QosContainer(JavaRuntime$ManifestLoader manifestLoader,
      Registration registration,
      RegistrationHolder registrationHolder) {
    this.creatorsByType.put(385812507, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(registration, 6)));
    this.creatorsByType.put(414514912, new JavaRuntime.DefaultNativeInstanceProxyCreator(new RuntimeProxyFactory(registrationHolder, 2)));
    this.manifestLoader = manifestLoader;
  }

  @Override
  public int getVersion() {
    return 413973697;
  }

  @Override
  public Container createContainer(ExtensionRoot extensionRoot) {
    return createContainerWith(extensionRoot, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot extensionRoot, Container container) {
    try {
      // The manifest is fetched from the loader on each call; an IOException from the loader is
      // rethrown unchecked.
      return createContainerWithParent(extensionRoot, this.manifestLoader.a(), container);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public Container createContainerWithParent(
      ExtensionRoot extensionRoot, ContainerManifest manifestRoot, Container container) {
    // A null parent is passed to native code as handle 0; createContainer always takes this path.
    long nativeContainerInstance = container != null ? container.getNativeContainerInstance() : 0;
    JavaRuntime.NativeInstanceProxyCreator[] nativeInstanceProxyCreatorArr =
        (JavaRuntime.NativeInstanceProxyCreator[]) this.creatorsByType.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]);
    // Example: with the two entries added in the constructor, iArr holds the smaller key at index
    // 0 and the larger at index 1, matching the order of the creator array.
    int[] iArr = new int[this.creatorsByType.size()];
    Iterator<Integer> it = this.creatorsByType.keySet().iterator();
    int i = 0;
    while (it.hasNext()) {
      iArr[i] = it.next().intValue();
      i++;
    }
    return new Container(new ClientCreatorProxy(nativeCreateContainerWithManifest(extensionRoot.toByteArray(), manifestRoot.toByteArray(),
    iArr, nativeInstanceProxyCreatorArr, nativeContainerInstance)));
  }

  private native long nativeCreateContainerWithManifest(
      byte[] root, byte[] manifest, int[] types, JavaRuntime.NativeInstanceProxyCreator[] creators, long parentContainer);
}
