/*
 * Holds shared static singletons: a FeatureFlags instance that answers false, five ResolverCache
 * instances, and a helper that obtains a TemplateResolver for a UnifiedTemplateResolver through
 * the private cache.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.TemplateResolver;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

public final class TemplateResolvers {
    public static final FeatureFlags DISABLED_FEATURE_FLAGS = new DisabledFeatureFlags();
    private static final ResolverCache RESOLVER_CACHE = new ResolverCache();
    public static final ResolverCache RESOLVER_CACHE_B = new ResolverCache();
    public static final ResolverCache RESOLVER_CACHE_C = new ResolverCache();
    public static final ResolverCache RESOLVER_CACHE_D = new ResolverCache();
    public static final ResolverCache RESOLVER_CACHE_E = new ResolverCache();

    /**
     * Each call builds a new SuppliedValueProvider2 key around the resolver and asks
     * RESOLVER_CACHE for it. The returned object is cast to TemplateResolver, so anything else in
     * the cache throws ClassCastException here.
     */
    public static TemplateResolver toTemplateResolver(UnifiedTemplateResolver unifiedTemplateResolver) {
        return (TemplateResolver) RESOLVER_CACHE.get(new SuppliedValueProvider2(unifiedTemplateResolver, 2));
    }
}
