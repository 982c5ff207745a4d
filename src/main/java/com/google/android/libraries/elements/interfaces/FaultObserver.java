package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/**
 * Told when a byte store faults. Implemented on the Java side and called from native code; the
 * call reports how handling went as a Status.
 */
public abstract class FaultObserver {
    public abstract Status storeDidFault(ByteStore byteStore, String message);
}
