/*
 * Abstract logging sink with three operations: report a gRPC Status as an error, report such an
 * error together with wrapped media engine metadata, or log a wrapped client event.
 */
package com.google.android.libraries.youtube.composition.logger;

import com.google.android.libraries.youtube.composition.WrappedClientEventProto$WrappedClientEvent;
import com.google.android.libraries.youtube.composition.WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata;

import io.grpc.Status;

public abstract class ClientLogger {
    public abstract void logError(Status status);

    public abstract void logErrorWithMetadata(Status status, WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata wrappedMediaEngineMetadata);

    public abstract void logEvent(WrappedClientEventProto$WrappedClientEvent wrappedClientEvent);
}
