/*
 * A subscription processor registrar that registers nothing: registerProcessors leaves the
 * resolver untouched, and the superclass receives 0.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;

public final class EmptyProcessorRegistrar extends SubscriptionProcessorRegistrarUpb {
  public EmptyProcessorRegistrar() {
    super(0);
  }

  @Override
  public final void registerProcessors(SubscriptionProcessorResolver resolver) {}
}
