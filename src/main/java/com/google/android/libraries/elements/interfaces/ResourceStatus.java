package com.google.android.libraries.elements.interfaces;

/** One resource's status in a response, as reported to the native loader. */
public final class ResourceStatus {
    final String resourceId;
    final StatusInResponse status;
    final boolean mixed;

    public ResourceStatus(String resourceId, StatusInResponse status, boolean mixed) {
        this.resourceId = resourceId;
        this.status = status;
        this.mixed = mixed;
    }
}
