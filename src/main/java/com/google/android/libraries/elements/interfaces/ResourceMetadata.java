package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

/**
 * What the native loader knows of a resource besides its bytes: id, type, optional version, the ids
 * it depends on, the certificate that signs it (if any) and where it came from.
 */
public final class ResourceMetadata {
    final String id;
    final ResourceType type;
    final Long version;
    final ArrayList<String> dependencies;
    final String certificateId;
    final boolean certificateRequired;
    final ResourceSource source;

    public ResourceMetadata(String id, ResourceType type, Long version, ArrayList<String> dependencies,
            String certificateId, boolean certificateRequired, ResourceSource source) {
        this.id = id;
        this.type = type;
        this.version = version;
        this.dependencies = dependencies;
        this.certificateId = certificateId;
        this.certificateRequired = certificateRequired;
        this.source = source;
    }
}
