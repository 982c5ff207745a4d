/*
 * Registers one proxy creator and uses it to build native containers, with or without a parent
 * container and parent manifest. Construction stores the creator under its id. Each create call
 * turns the map into two parallel arrays, ids and creators, and sends them with the serialized
 * manifest and the parent's native handle (or 0) to a native constructor. It then wraps the
 * returned handle in a Container. The same id, with the same ProxyFactory second argument, is also
 * registered by YoutubeActivityContainer.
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
 * Blocks container for youtube_activity_account.
 */
public final class YoutubeActivityAccountContainer implements ContainerProvider {
  /**
   * Keyed by integer id; TreeMap ordering keeps getCreatorKeys and values() aligned index for
   * index. Entries are added only in the constructor.
   */
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creators = new TreeMap<>();

  public YoutubeActivityAccountContainer(Registration instance0) {
    // Wraps the registration in a ProxyFactory and adapts it to the runtime's creator type before
    // storing it.
    creators.put(619481007, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance0, 10)));
  }

  private native long nativeCreateContainer(byte[] manifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] factories, long parent);

  private native long nativeCreateContainerWithManifest(byte[] appManifest, byte[] containerManifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] creatorMap, long parent);

  /**
   * Walks the keys in ascending order into an int array of map.size() length; here that is a
   * single id.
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
    // Fixed constant returned regardless of the manifest or the registered creators.
    return 0x4da;
  }

  @Override
  public Container createContainer(ExtensionRoot manifest) {
    return createContainerWith(manifest, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot manifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    // The creator array is built from values() at call time, so each call gets fresh arrays in the
    // same order as the ids.
    long instance = nativeCreateContainer(manifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }

  @Override
  public Container createContainerWithParent(ExtensionRoot manifest, ContainerManifest parentManifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    // Unlike createContainerWith, this sends both the container manifest and the parent's
    // manifest; a null parent still maps to handle 0.
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    long instance = nativeCreateContainerWithManifest(manifest.toByteArray(), parentManifest.toByteArray(), getCreatorKeys(), map.values().toArray(new JavaRuntime.NativeInstanceProxyCreator[0]), maybeParent != null ? maybeParent.getNativeContainerInstance() : 0);
    return new Container(new ClientCreatorProxy(instance));
  }
}
