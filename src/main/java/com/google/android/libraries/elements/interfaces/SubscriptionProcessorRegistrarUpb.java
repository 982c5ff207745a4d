package com.google.android.libraries.elements.interfaces;

/**
 * Registers the app's upb subscription processors on a resolver (after the core ones, see
 * UiHelpers2.createSubscriptionResolver). Implemented on the Java side.
 */
public abstract class SubscriptionProcessorRegistrarUpb {
  public SubscriptionProcessorRegistrarUpb() {
  }

  /** The int is unused; subclasses pass 0. */
  public SubscriptionProcessorRegistrarUpb(int unused) {
  }

  public abstract void registerProcessors(SubscriptionProcessorResolver resolver);
}
