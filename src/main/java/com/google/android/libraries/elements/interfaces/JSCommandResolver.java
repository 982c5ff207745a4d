package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/**
 * Resolves serialized commands that JavaScript sends. Implemented on the Java side and called
 * from native code; each method reports how resolution went as a Status.
 */
public abstract class JSCommandResolver {
    public abstract Status resolve(byte[] command);

    public abstract Status resolveAsync(byte[] command, JSPromiseResolver resolver);

    public abstract Status resolveAsyncWithData(byte[] command, JSCommandData eventData, JSPromiseResolver resolver);

    public abstract Status resolveWithData(byte[] command, JSCommandData eventData);
}
