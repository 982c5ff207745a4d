/*
 * Turns five registrations into proxy creators and exposes them to native code when building
 * containers. Each constructor argument is wrapped in a ProxyFactory with its own second argument
 * and stored under a fixed integer id. Container creation serializes the manifest and lists the
 * ids in ascending order beside the creators in the same order. It passes these with the parent's
 * native handle to a native method, and the returned handle becomes the Container.
 */
package com.google.android.apps.youtube.music.blocks;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.ClientCreatorProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;

import java.util.Iterator;
import java.util.TreeMap;

import unnamed.ContainerProvider;
import unnamed.ContainerManifest;
import unnamed.ExtensionRoot;
import unnamed.ProxyFactory;
import unnamed.Registration;

/**
 * Blocks container for youtube_activity.
 */
public final class YoutubeActivityContainer implements ContainerProvider {
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creators = new TreeMap<>();

  /**
   * Insertion order does not matter, because the map sorts by key. The ids reach native code as
   * 552942334, 619481007, 642663627, 702101139, 702101140. The creator built from instance3 sits
   * at index 1 of both arrays, while instance1's sits at index 3. Putting the same id twice would
   * replace the earlier creator.
   */
  public YoutubeActivityContainer(Registration instance0, Registration instance1, Registration instance2, Registration instance3, Registration instance4) {
    creators.put(552942334, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance0, 1)));
    creators.put(702101139, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance1, 0)));
    creators.put(702101140, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance2, 2)));
    creators.put(619481007, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance3, 10)));
    creators.put(642663627, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance4, 15)));
  }

  private native long nativeCreateContainer(byte[] manifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] factories, long parent);

  private native long nativeCreateContainerWithManifest(byte[] appManifest, byte[] containerManifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] creatorMap, long parent);

  /**
   * Produces the id half of the two parallel arrays; with five entries the array has length five
   * and matches the order of values().
   */
  private int[] getCreatorKeys() {
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    int[] ids = new int[map.size()];
    int i = 0;
    for (Iterator<Integer> it = map.keySet().iterator(); it.hasNext();) {
      ids[i] = it.next();
      i = i + 1;
    }
    return ids;
  }

  @Override
  public int getVersion() {
    return 0x8e;
  }

  @Override
  public Container createContainer(ExtensionRoot manifest) {
    // Delegates with a null parent, which reaches native code as handle 0.
    return createContainerWith(manifest, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot manifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    // Both arrays are rebuilt on each call from the shared map, in ascending key order.
    long instance = nativeCreateContainer(manifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }

  @Override
  public Container createContainerWithParent(ExtensionRoot manifest, ContainerManifest parentManifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    long instance = nativeCreateContainerWithManifest(manifest.toByteArray(), parentManifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }
}
