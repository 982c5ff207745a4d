package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.HashSet;

/** The native loader's preloader: loads resources ahead of their use. */
public abstract class ResourcePreloader {
    /** Loads every resource the loader holds; the status tells whether all loaded. */
    public abstract Status loadAll();

    /**
     * Makes sure the given resources are loaded to the given state. The last argument is passed as
     * null by every caller here.
     */
    public abstract Status ensureLoaded(HashSet<String> resourceIds, ProcessState state, ErrorPolicy policy,
            Object extra);
}
