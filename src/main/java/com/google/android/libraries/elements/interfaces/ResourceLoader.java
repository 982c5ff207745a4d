package com.google.android.libraries.elements.interfaces;

import com.youtube.android.libraries.elements.StatusOr;
import io.grpc.Status;
import java.util.List;
import java.util.Set;

/**
 * The native elements runtime's resource loader. The Java side hands it resources from updates,
 * reads the serving context it builds and registers handlers and verifiers with it.
 */
public abstract class ResourceLoader {
    /** The serving context for requests, as serialized bytes. */
    public abstract byte[] getServingContext();

    /** The serving context limited to the given number of entries, as serialized bytes. */
    public abstract byte[] getLimitedServingContext(int limit);

    /** Stores the given resources; the returned status tells whether they were taken. */
    public abstract Status handleResources(List<ResourceEntry> resources);

    /** Tells the loader which resources the response left out; the status tells how that went. */
    public abstract Status handleOmittedResources(Set<String> resourceIds, boolean option);

    public abstract ResourcePreloader getPreloader();

    public abstract void updateResourceStatus(ResourceCheck check);

    public abstract void registerMissingResourceHandler(MissingResourceHandler handler);

    public abstract void registerVerifier(String name, StatusOr verifier);
}
