package com.google.android.libraries.elements.interfaces;

/**
 * Registers the app's subscription processors on a resolver (ElementsSubscriptionProcessorRegistrar
 * registers the JS, queries, theme, capabilities and block signal ones). Implemented on the Java
 * side.
 */
public abstract class SubscriptionProcessorRegistrar {
  public abstract void registerProcessors(SubscriptionProcessorResolver resolver, SubscriptionObserverConfig config, String str, BlockRegistryProvider blockRegistryProvider);
}
