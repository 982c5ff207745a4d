/*
 * Holds only the native static call behind ThemeSubscriptionProcessorRegistrar.registerProcessor,
 * with no instance state.
 */
package com.google.android.libraries.elements.interfaces;

final class ThemeSubscriptionProcessorRegistrar$CppProxy extends ThemeSubscriptionProcessorRegistrar
{
    public static native void registerProcessor(SubscriptionProcessorResolver resolver, ThemeStore store, SubscriptionObserverConfig config);
}
