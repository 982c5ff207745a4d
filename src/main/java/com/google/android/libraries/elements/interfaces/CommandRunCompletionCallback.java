package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

/** Told once a command run finishes, with the Status it ended in. */
public abstract class CommandRunCompletionCallback {
    public abstract void completion(Status status);
}
