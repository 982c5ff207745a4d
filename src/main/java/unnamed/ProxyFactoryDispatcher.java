/*
 * Builds the InstanceProxy chosen by an index fixed at construction, passing the
 * BlockClientFactory to the wrapped instances that take one; both factory methods return the same
 * kind of proxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;

public final class ProxyFactoryDispatcher implements JavaRuntime.InstanceProxyFactory {
  private final int factoryIndex;

  public ProxyFactoryDispatcher(int index) {
    this.factoryIndex = index;
  }

  @Override
  public final InstanceProxy a(BlockClientFactory factory) {
    switch (factoryIndex) {
      case 0:
        return new ItemListHolderProxy(new ItemListHolder());
      case 1:
        return new ElementStoreProxy(new ElementStore(factory));
      case 2:
        return new ConverterFactoryProxy(new ConverterFactory(factory), ProxyDefaults.INSTANCE);
      case 3:
        return new StatelessProxy();
      case 4:
        return new SignalingInstanceProxy(new SignalingInstance(factory));
      // Any index other than 0 to 4, including negatives, yields a SignalInstanceProxy.
      default:
        return new SignalInstanceProxy(new SignalInstance(factory));
    }
  }

  @Override
  public final InstanceProxy b(BlockClientFactory factory) {
    // Builds the same proxy as a().
    return a(factory);
  }
}
