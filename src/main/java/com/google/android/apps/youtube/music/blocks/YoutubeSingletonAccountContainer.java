/*
 * Wraps three registration holders in runtime proxy factories and supplies them to native code
 * when building containers. Unlike the other providers here, it takes RegistrationHolder arguments
 * and uses RuntimeProxyFactory. Creation follows the shared pattern. The ids, in ascending key
 * order and paired by index with their creators, go to a native method along with the serialized
 * manifest and the parent's native handle or 0. The returned handle is wrapped in a Container.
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
import unnamed.RegistrationHolder;
import unnamed.RuntimeProxyFactory;

/**
 * Blocks container for youtube_singleton_account.
 */
public final class YoutubeSingletonAccountContainer implements ContainerProvider {
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creators = new TreeMap<>();

  /**
   * The map reorders the entries by key to 469328769, 718064391, 803493379. The arrays therefore
   * hold instance0's creator, then instance2's, then instance1's.
   */
  public YoutubeSingletonAccountContainer(RegistrationHolder instance0, RegistrationHolder instance1, RegistrationHolder instance2) {
    creators.put(469328769, new JavaRuntime.DefaultNativeInstanceProxyCreator(new RuntimeProxyFactory(instance0, 1)));
    creators.put(803493379, new JavaRuntime.DefaultNativeInstanceProxyCreator(new RuntimeProxyFactory(instance1, 0)));
    creators.put(718064391, new JavaRuntime.DefaultNativeInstanceProxyCreator(new RuntimeProxyFactory(instance2, 3)));
  }

  private native long nativeCreateContainer(byte[] manifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] factories, long parent);

  private native long nativeCreateContainerWithManifest(byte[] appManifest, byte[] containerManifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] creatorMap, long parent);

  /**
   * Returns the three ids in ascending order, matching the order values() gives for the creators.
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
    // Fixed constant, not derived from the creators or the manifest.
    return 0xf2;
  }

  @Override
  public Container createContainer(ExtensionRoot manifest) {
    // Delegates with no parent, so the native side receives 0 as the parent handle.
    return createContainerWith(manifest, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot manifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    // A null parent is sent as handle 0; the two arrays are rebuilt from the map on every call.
    long instance = nativeCreateContainer(manifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }

  @Override
  public Container createContainerWithParent(ExtensionRoot manifest, ContainerManifest parentManifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    // Also serializes the parent's manifest, so that argument cannot be null.
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    long instance = nativeCreateContainerWithManifest(manifest.toByteArray(), parentManifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }
}
