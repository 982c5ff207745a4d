package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/**
 * Told when a data source's contents change or it fails. Implemented on the Java side and called
 * from native code; each call reports how handling went as a Status.
 */
public abstract class DataSourceListener {
    public abstract Status onDataChanged();

    public abstract Status onError(Status status);
}
