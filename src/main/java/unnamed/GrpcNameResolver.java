/*
 * Base for name resolvers: subclasses supply an authority and a refresh action, shutdown does
 * nothing unless overridden, and a static block creates the backend-service attribute key.
 */
package unnamed;
import io.grpc.Attributes.Key;
import io.grpc.NameResolver;

public abstract class GrpcNameResolver {
    public static final Key backendServiceAttr;

    public abstract String getServiceAuthority();

    public abstract void refresh();

    public void shutdown() {
    }

    public void setConfig(NameResolver.Listener2 listener) {
        throw null;
    }

    static {
        // The string passed to Key.create is only the key's debug name.
        Key attributeKey = Key.create("io.grpc.NameResolver.ATTR_BACKEND_SERVICE");
        backendServiceAttr = attributeKey;
    }
}
