package com.google.android.libraries.elements.interfaces;

/**
 * The static entry point forwards straight to native registration of the theme processor.
 */
public abstract class ThemeSubscriptionProcessorRegistrar {
    public static void registerProcessor(SubscriptionProcessorResolver resolver, ThemeStore store, SubscriptionObserverConfig config) {
        ThemeSubscriptionProcessorRegistrar$CppProxy.registerProcessor(resolver, store, config);
    }
}
