/*
 * Builds the view-type registry for AccountsState models, wiring each model class to a row factory
 * built from the dependencies held here. bindClass must run before get(), which returns null until
 * then, and every call starts a new PooledViewRecycler. Unlike ComponentFactoryProvider, this
 * class registers the incognito-session factory only while experiment flag (51, 45750297L) reads
 * false. The other seven model types are registered in every case.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

public final class OnboardingComponentFactory implements ComponentRegistry {
    private ViewTypeRegistry viewTypeRegistry;
    /**
     * Read directly by OnboardingViewHolderFactory case 0 to build the divider rows for
     * PaddingSpec items.
     */
    public final Context context;
    private final ElementLogger2 elementLogger;
    private final ImageLoader imageLoader;
    private final LayersInteractionLogger interactionLogger;
    private final OnItemSelectedListener onItemSelectedListener;
    private final OnAccountChangedListener onAccountChangedListener;
    private final OnDismissListener onDismissListener;
    private final OnCompleteListener onCompleteListener;
    private final SpanSizeProvider spanSizeProvider;
    private final ShareController shareController;
    private final ImageLoaderFactory imageLoaderFactory;
    private final UrlBuilder urlBuilder;
    private final ServiceHelper serviceHelper;
    private final FeatureFlags featureFlags;
    private final TypographyStyler typographyStyler;
    private final TracerProvider tracerProvider;
    private final ExperimentFlags featureFlagAccessor;

    public OnboardingComponentFactory(Context context, ElementLogger2 elementLogger, LayersInteractionLogger interactionLogger, ImageLoader imageLoader, OnItemSelectedListener onItemSelectedListener, OnAccountChangedListener onAccountChangedListener, OnDismissListener onDismissListener, OnCompleteListener onCompleteListener, SpanSizeProvider spanSizeProvider, ShareController shareController, ImageLoaderFactory imageLoaderFactory, UrlBuilder urlBuilder, ServiceHelper serviceHelper, FeatureFlags featureFlags, TypographyStyler typographyStyler, TracerProvider tracerProvider, ExperimentFlags featureFlagAccessor) {
        this.context = context;
        this.elementLogger = elementLogger;
        this.imageLoader = imageLoader;
        this.interactionLogger = interactionLogger;
        this.onItemSelectedListener = onItemSelectedListener;
        this.onAccountChangedListener = onAccountChangedListener;
        this.onDismissListener = onDismissListener;
        this.onCompleteListener = onCompleteListener;
        this.spanSizeProvider = spanSizeProvider;
        this.shareController = shareController;
        this.imageLoaderFactory = imageLoaderFactory;
        this.urlBuilder = urlBuilder;
        this.serviceHelper = serviceHelper;
        this.featureFlags = featureFlags;
        this.typographyStyler = typographyStyler;
        this.tracerProvider = tracerProvider;
        this.featureFlagAccessor = featureFlagAccessor;
    }

    @Override
    public final void bindClass(Class modelClass) {
        // Any model class other than AccountsState makes Guava's checkArgument throw
        // IllegalArgumentException.
        Preconditions.checkArgument(modelClass == AccountsState.class);

        this.viewTypeRegistry = new PooledViewRecycler();

        var accountsFlagledRollout = this.featureFlagAccessor;

        // The layout flag passed to the factory is the same experiment flag, read a second time.
        if (!accountsFlagledRollout.getBooleanFlagFromProvider(51, 45750297L)) {
            this.viewTypeRegistry.registerType(IncognitoSessionData.class, new IncognitoSessionItemFactory(this.context, this.onDismissListener, accountsFlagledRollout.getBooleanFlagFromProvider(51, 45750297L)));
        }

        this.viewTypeRegistry.registerType(SectionStyles.class, new ViewHolderFactory3(this.context, 1, null));
        this.viewTypeRegistry.registerType(TimeRange.class, new SectionHeaderFactory(this.context, 2131624262, this.interactionLogger));

        // Account rows receive most of the stored dependencies, including featureFlagAccessor
        // itself.
        this.viewTypeRegistry.registerType(AccountListItem.class, new AccountItemFactory(this.context, this.imageLoader, this.interactionLogger, this.onItemSelectedListener, this.onCompleteListener, this.spanSizeProvider, this.shareController, this.imageLoaderFactory, this.urlBuilder, this.tracerProvider, this.featureFlagAccessor,
            0));

        this.viewTypeRegistry.registerType(IntentResult.class, new ViewFactory(this.context, this.elementLogger, this.onAccountChangedListener, 2));
        this.viewTypeRegistry.registerType(Options.class, new ViewHolderFactory3(this.context, 0));
        // PaddingSpec rows use case 0 of OnboardingViewHolderFactory with this instance as source,
        // which that case casts back to OnboardingComponentFactory.
        this.viewTypeRegistry.registerType(PaddingSpec.class, new OnboardingViewHolderFactory(this, 0));
        this.viewTypeRegistry.registerType(PlaceholderItem2.class, new ViewFactory(this.context, this.featureFlags, this.typographyStyler, 4));

    }

    @Override
    public final Object get() {
        // Null until bindClass has run.
        return this.viewTypeRegistry;
    }

}
