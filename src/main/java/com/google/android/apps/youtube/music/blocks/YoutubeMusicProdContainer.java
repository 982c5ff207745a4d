/*
 * Holds the largest set of proxy creators among these containers and hands them to native code
 * when building a container. Twelve registrations are each wrapped in a ProxyFactory with a
 * distinct second argument. Six more entries use a ProxyFactoryDispatcher that takes only an
 * integer, and all eighteen are stored by integer id. Each create call turns the map into an
 * ascending id array and a creator array in the same order. It passes them with the serialized
 * manifest and the parent's native handle to a native method, and wraps the returned handle in a
 * Container.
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
import unnamed.ProxyFactoryDispatcher;
import unnamed.Registration;

/**
 * Blocks container for youtube_music_prod.
 */
public final class YoutubeMusicProdContainer implements ContainerProvider {
  /**
   * TreeMap ordering keeps ids and creators paired by index in the arrays sent to native code, no
   * matter in which order the constructor inserts them.
   */
  private final TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> creators = new TreeMap<>();

  /**
   * Entries are inserted in no key order, but the map sorts them. 366354626 (instance5) comes
   * first, then 382814680 (instance4) and 385812507 (instance3), and 983280355 (instance1) comes
   * last. Array positions therefore differ from argument positions. All eighteen ids are distinct,
   * so no put replaces another.
   */
  public YoutubeMusicProdContainer(Registration instance0, Registration instance1, Registration instance2, Registration instance3, Registration instance4, Registration instance5, Registration instance6, Registration instance7, Registration instance8, Registration instance9, Registration instance10, Registration instance11) {
    creators.put(429754717, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance0, 3)));
    creators.put(983280355, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance1, 4)));
    creators.put(395487482, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance2, 5)));
    // Dispatcher entries take no registration; their creators depend only on the integer argument.
    creators.put(566747923, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(1)));
    creators.put(568245535, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(0)));
    creators.put(385812507, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance3, 6)));
    creators.put(382814680, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance4, 7)));
    creators.put(366354626, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance5, 8)));
    creators.put(824631238, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(2)));
    creators.put(427886809, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance6, 11)));
    creators.put(444687476, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance7, 12)));
    creators.put(520082897, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance8, 13)));
    creators.put(464566978, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance9, 14)));
    creators.put(467789049, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance10, 16)));
    creators.put(419837186, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(3)));
    creators.put(906540920, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactory(instance11, 17)));
    creators.put(859775155, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(4)));
    creators.put(797361349, new JavaRuntime.DefaultNativeInstanceProxyCreator(new ProxyFactoryDispatcher(5)));
  }

  private native long nativeCreateContainer(byte[] manifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] factories, long parent);

  private native long nativeCreateContainerWithManifest(byte[] appManifest, byte[] containerManifest, int[] factoryIds, JavaRuntime.NativeInstanceProxyCreator[] creatorMap, long parent);

  /**
   * Sized from map.size(), eighteen here, so the id array length equals the creator array length.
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
    // Constant value, independent of the registered creators.
    return 0x2a;
  }

  @Override
  public Container createContainer(ExtensionRoot manifest) {
    // No-parent shortcut; the parent handle becomes 0.
    return createContainerWith(manifest, null);
  }

  @Override
  public Container createContainerWith(ExtensionRoot manifest, Container parent) {
    Container maybeParent = parent != null ? parent : null;
    TreeMap<Integer, JavaRuntime.NativeInstanceProxyCreator> map = creators;
    // Both arrays come from the same map in ascending key order at the moment of the call.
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
