/*
 * Builds native containers from a manifest by giving the native side a table of proxy creators
 * keyed by integer id. The constructor fills that table with one creator that wraps the given
 * registration. Each create call flattens the table into a sorted id array and a matching creator
 * array, and passes both, with the parent's native handle, to one of two native methods. The
 * returned handle is wrapped in a Container, and every call reads the same table.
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
 * Blocks container for the Query Engine.
 */
public final class QueryEngineContainer implements ContainerProvider {
  /**
   * Sorted map, so key iteration and values() iteration share ascending key order; the two arrays
   * sent to native code depend on that to pair ids with creators by index.
   */
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creators = new TreeMap<>();

  public QueryEngineContainer(Registration instance0) {
    creators.put(437092259, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance0, 9)));
  }

  private native long nativeCreateContainer(byte[] manifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] factories, long parent);

  private native long nativeCreateContainerWithManifest(byte[] appManifest, byte[] containerManifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] creatorMap, long parent);

  /**
   * Copies the keys in ascending order into an array sized from the map, so its length equals the
   * creator array's; with the single entry here the result has one element.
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
    return 391428752;
  }

  @Override
  public Container createContainer(ExtensionRoot manifest) {
    return createContainerWith(manifest, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot manifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    // A null parent becomes handle 0; the manifest is serialized to bytes first, so a null
    // manifest throws before any native call.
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
