/*
 * Wraps a BlockRegistryProvider through a weak reference, so this wrapper does not keep the
 * provider reachable. Once the provider is collected, lookups return the fixed string
 * java_weak_ref_null instead of a registry reference.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;

import java.lang.ref.WeakReference;

public final class WeakBlockRegistryProvider extends BlockRegistryProvider {
  private final WeakReference providerRef;

  public WeakBlockRegistryProvider(BlockRegistryProvider provider) {
    providerRef = new WeakReference(provider);
  }

  @Override
  public final String getOrCreateBlockRegistryRef() {
    BlockRegistryProvider provider = (BlockRegistryProvider) providerRef.get();
    return provider != null ? provider.getOrCreateBlockRegistryRef() : "java_weak_ref_null";
  }
}
