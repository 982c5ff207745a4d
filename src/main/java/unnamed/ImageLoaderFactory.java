/*
 * Builds a TextViewBinder for a given text view from eight injected providers. Each createBinder
 * call asks every provider for its value and passes those values with the view, so the providers
 * decide whether binders share instances.
 */
package unnamed;

import android.widget.TextView;
import javax.inject.Provider;

/**
 * Makes a {@link TextViewBinder} for a text view. Only providers are held, so building the factory
 * resolves none of the binder's dependencies; each binder resolves them when it is made.
 */
public final class ImageLoaderFactory {
    private final Provider commandRouterProvider;
    private final Provider spanSizeProvider;
    private final Provider colorResolverProvider;
    private final Provider bindingContextProvider;
    private final Provider experimentConfigProvider;
    private final Provider styleResolverProvider;
    private final Provider containerViewHelperProvider;
    private final Provider featureFlagsProvider;

    /**
     * All eight parameters share the raw Provider type, so passing them in another order still
     * compiles; the mismatch only shows up as a ClassCastException in createBinder.
     */
    public ImageLoaderFactory(Provider commandRouterProvider, Provider spanSizeProvider, Provider colorResolverProvider, Provider bindingContextProvider, Provider experimentConfigProvider, Provider styleResolverProvider, Provider containerViewHelperProvider, Provider featureFlagsProvider) {
        this.commandRouterProvider = commandRouterProvider;
        this.spanSizeProvider = spanSizeProvider;
        this.colorResolverProvider = colorResolverProvider;
        this.bindingContextProvider = bindingContextProvider;
        this.experimentConfigProvider = experimentConfigProvider;
        this.styleResolverProvider = styleResolverProvider;
        this.containerViewHelperProvider = containerViewHelperProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public final TextViewBinder createBinder(TextView textView) {
        // Each provider's value is cast to the type TextViewBinder expects, in constructor order,
        // with the text view last. A provider that yields another type fails here, on the first
        // call, rather than when the factory is built.
        return new TextViewBinder((CommandRouter2) commandRouterProvider.get(), (SpanSizeProvider) spanSizeProvider.get(), (ColorResolver) colorResolverProvider.get(), (PresentContext) bindingContextProvider.get(), (ExperimentConfig) experimentConfigProvider.get(), (StyleResolver) styleResolverProvider.get(), (ContainerViewHelper) containerViewHelperProvider.get(), (FeatureFlags) featureFlagsProvider.get(), textView);
    }
}
