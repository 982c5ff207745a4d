package com.youtube.android.libraries.elements;

import io.grpc.Status;

/**
 * A value, or the status that kept it from being made. The native side hands these back across
 * the bridge; Java code makes them with fromValue and fromStatus and reads the fields directly.
 */
public final class StatusOr {
    public final Status status;
    public final Object value;
    public final boolean hasValue;

    private StatusOr(Status status, Object value, boolean hasValue) {
        this.status = status;
        this.value = value;
        this.hasValue = hasValue;
    }

    /** Holds a value; the status is OK. */
    public static StatusOr fromValue(Object value) {
        return new StatusOr(Status.OK, value, true);
    }

    /** Holds no value, only the status that says why. */
    public static StatusOr fromStatus(Status status) {
        return new StatusOr(status, null, false);
    }
}
