/*
 * Defines factories that build a Resolver for a URI; newResolver converts a ServiceUri through its
 * string form into a java.net.URI and hands it to createResolver.
 */
package unnamed;

import java.net.URI;

public abstract class AddressResolverFactory {
    public abstract Resolver createResolver(URI uri, ResolverOptions resolverOptions);

    public abstract String getScheme();

    public Resolver newResolver(ServiceUri serviceUri, ResolverOptions resolverOptions) {
        // URI.create throws IllegalArgumentException when the ServiceUri's string is not a valid
        // URI.
        return createResolver(URI.create(serviceUri.toString()), resolverOptions);
    }
}
