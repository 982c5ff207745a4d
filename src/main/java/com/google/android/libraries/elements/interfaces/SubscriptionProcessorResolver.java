package com.google.android.libraries.elements.interfaces;

/**
 * The native table that subscription processors are registered into (by the core, queries,
 * capabilities and JS registrars) and that components resolve their processors from. Native code
 * holds its state; createEmpty makes one with nothing registered.
 */
public abstract class SubscriptionProcessorResolver {
    public static SubscriptionProcessorResolver createEmpty() {
        return SubscriptionProcessorResolver$CppProxy.createEmpty();
    }
}
