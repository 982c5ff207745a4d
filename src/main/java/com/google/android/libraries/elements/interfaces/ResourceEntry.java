package com.google.android.libraries.elements.interfaces;

/** A resource handed to the native loader: its metadata and its content bytes. */
public final class ResourceEntry {
    final ResourceMetadata metadata;
    final byte[] resourceBytes;

    public ResourceEntry(ResourceMetadata metadata, byte[] resourceBytes) {
        this.metadata = metadata;
        this.resourceBytes = resourceBytes;
    }

    public byte[] getResourceBytes() {
        return resourceBytes;
    }
}
