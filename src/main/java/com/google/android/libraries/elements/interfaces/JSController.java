package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/**
 * The native JavaScript controller of elements: it runs preload instructions and holds the
 * function bindings that scripts call. Native code hands out its instances.
 */
public abstract class JSController {
    public abstract Status executePreloadInstruction(byte[] instruction);

    public abstract void registerFunctionBinding(String name, JSFunctionBinding binding);
}
