/*
 * Abstract callbacks keyed by native pointer values, for the creation and destruction of a
 * composition runtime and of services inside it; only service creation also reports a service
 * type.
 */
package com.google.android.libraries.youtube.composition.logging;

public abstract class CompositionRuntimeLifecycleListener {
    public abstract void onCompositionRuntimeCreated(long composionRuntimePtr);

    public abstract void onCompositionRuntimeDestroyed(long compositionRuntimePtr);

    public abstract void onServiceCreated(long compositionRuntimePtr, long servicePtr, CompositionRuntimeServiceType serviceType);

    public abstract void onServiceDestroyed(long compositionRuntimePtr, long servicePtr);
}
