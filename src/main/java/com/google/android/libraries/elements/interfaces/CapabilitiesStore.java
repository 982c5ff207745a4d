package com.google.android.libraries.elements.interfaces;

/**
 * The client's capabilities as the native elements runtime holds them. create forwards straight to
 * native code.
 */
public abstract class CapabilitiesStore {
    /**
     * Creates the native store of the client's capabilities from the three flags the client
     * passes.
     */
    public static CapabilitiesStore create(boolean first, boolean second, boolean third) {
        return CapabilitiesStore$CppProxy.create(first, second, third);
    }
}
