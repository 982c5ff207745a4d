/*
 * Builds a NetworkLoader from four caller arguments, passed through unchanged, plus a
 * RequestFactory taken from the owning component's ModuleBindings; the variant fixed at
 * construction picks which provider supplies it.
 */
package unnamed;

import java.util.Map;
import javax.inject.Provider;

// Create Loader
final class ComponentLoaderFactory implements LoaderFactory {
    private final int variant;
    final ComponentFactory2 owner;

    public ComponentLoaderFactory(ComponentFactory2 componentFactory, int n) {
        super();
        this.variant = n;
        this.owner = componentFactory;
    }

    @Override
    public final NetworkLoader buildLoader(BytesDecoder paramsA, Provider paramsB, Provider paramsC, Map paramsD) {
        NetworkLoader loader;
        int oldVariant = variant;
        // The context is reached through owner on each call rather than being stored at
        // construction.
        ModuleBindings context = this.owner.component.context;
        // Any nonzero variant uses the live request factory and zero uses the cached one. Only the
        // chosen provider is read.
        if (oldVariant != 0) {
            Object liveRequestFactory = context.liveRequestFactory.get();
            // The provider returns Object, so a value that is not a RequestFactory fails here with
            // ClassCastException.
            loader = new NetworkLoader(paramsA, paramsB, paramsC, paramsD, (RequestFactory) liveRequestFactory);
        } else {
            Object cachedRequestFactory = context.cachedRequestFactory.get();
            loader = new NetworkLoader(paramsA, paramsB, paramsC, paramsD, (RequestFactory) cachedRequestFactory);
        }
        return loader;
    }
}
