/*
 * A view-holder factory whose viewType, fixed at construction, picks which of six holder types
 * createViewHolder builds. The three untyped fields hold whatever the chosen constructor received.
 * createViewHolder casts them to the types its branch expects, so the constructor used must match
 * the viewType, or a ClassCastException follows. Types 0 and 1 ask Providers for their
 * dependencies on every call, while the other types pass the stored objects straight through.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import javax.inject.Provider;
import dagger.Lazy;

public final class ViewFactory implements ViewHolderFactory {
    private final int viewType;
    /**
     * The meaning of each slot depends on viewType: for type 2, for example, third is the Context,
     * second the logger and first the listener.
     */
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * Used for type 1, where all three slots are Providers; each getClass call is a null check
     * that fails fast with a NullPointerException.
     */
    public ViewFactory(Provider first, Provider second, Provider third, int viewType) {
        this.viewType = viewType;
        first.getClass();
        this.first = first;
        second.getClass();
        this.second = second;
        third.getClass();
        this.third = third;
    }

    @Override
    public final ElementHolder createViewHolder(final ViewGroup viewGroup) {
        // viewType is set by the constructor and picks the holder to build
        switch (viewType) {
            case 0: {
                // Each field of the builder is cast to a Provider and asked for its value, and the
                // value is null-checked, so a provider returning null fails here rather than
                // inside the presenter.
                AdLayoutBuilder builder = (AdLayoutBuilder) first;
                Context context = (Context) ((Provider) builder.layoutFactory).get();
                context.getClass();
                SearchTabVisibilityController searchTabVisibilityController = (SearchTabVisibilityController) ((Provider) builder.host).get();
                searchTabVisibilityController.getClass();
                StatusBarColorController statusBarColorController = (StatusBarColorController) ((Provider) builder.adapter).get();
                statusBarColorController.getClass();
                ExperimentFlags featureFlagAccessor = (ExperimentFlags) ((Provider) builder.activityLauncher).get();
                featureFlagAccessor.getClass();
                StateHolder4 stateHolder = (StateHolder4) ((Provider) builder.config).get();
                stateHolder.getClass();
                SnackbarPresenter snackbarPresenter = (SnackbarPresenter) ((Provider) builder.helper).get();
                snackbarPresenter.getClass();
                ColorScheme colorScheme = (ColorScheme) ((Provider) builder.dialog).get();
                colorScheme.getClass();
                // Kept as Object so the null check runs first; it is cast to Lazy only when passed
                // to the presenter.
                Object renderer = ((Provider) builder.renderer).get();
                renderer.getClass();
                ExperimentFlags flags = (ExperimentFlags) ((Provider) builder.flags).get();
                flags.getClass();
                return new PlaylistHeaderPresenter(context,
                        searchTabVisibilityController,
                        statusBarColorController,
                        featureFlagAccessor,
                        stateHolder,
                        (ComponentRegistry) second,
                        snackbarPresenter, colorScheme,
                        (Lazy) renderer,
                        flags, (View) third);
            }
            case 1: {
                Context context = (Context) ((Provider) first).get();
                context.getClass();
                ImageLoader imageLoader = (ImageLoader) ((Provider) second).get();
                imageLoader.getClass();
                CommandRouter commandRouter = (CommandRouter) ((Provider) third).get();
                commandRouter.getClass();
                // Only this branch uses the parent viewGroup; the other branches ignore it.
                viewGroup.getClass();
                return new ClickableImagePresenter(context, imageLoader, commandRouter, viewGroup);
            }
            // Cases 2 to 5 build directly from the stored objects, with no null checks at this
            // point.
            case 2:
                return new ErrorLogHolder((Context) third, (ElementLogger2) second, (OnAccountChangedListener) first, 0);
            case 3:
                return new ItemSelectionHolder((Context) third, (ImageLoader) second, (OnItemSelectedListener) first, 0);
            case 4:
                return new SwitchableViewHolder((Context) third, (FeatureFlags) first, (TypographyStyler) second, 0);
            // Any viewType other than 0 to 4, including a negative one, lands here and needs the
            // objects from the AppListPresenter constructor.
            default:
                return new AppListRowPresenter((Context) third, (AppListPresenter) second, (ImageLoader) first);
        }
    }

    /**
     * Pairs with type 4; none of the arguments is null-checked.
     */
    public ViewFactory(Context context, FeatureFlags featureFlags, TypographyStyler typographyStyler, int viewType) {
        this.viewType = viewType;
        third = context;
        first = featureFlags;
        second = typographyStyler;
    }

    /**
     * Pairs with the default branch; the ImageLoader goes into first and the presenter into
     * second.
     */
    public ViewFactory(Context context, AppListPresenter appListPresenter, ImageLoader imageLoader, int viewType) {
        this.viewType = viewType;
        third = context;
        second = appListPresenter;
        first = imageLoader;
    }

    /**
     * Pairs with type 2; the listener is stored without a null check, unlike the Context and the
     * logger.
     */
    public ViewFactory(Context context, ElementLogger2 elementLogger2, OnAccountChangedListener onAccountChangedListener, int viewType) {
        this.viewType = viewType;
        context.getClass();
        third = context;
        elementLogger2.getClass();
        second = elementLogger2;
        first = onAccountChangedListener;
    }

    /**
     * Pairs with type 0; the View in third becomes the presenter's last argument.
     */
    public ViewFactory(AdLayoutBuilder adLayoutBuilder, ComponentRegistry componentRegistry, View view, int viewType) {
        this.viewType = viewType;
        this.first = adLayoutBuilder;
        this.second = componentRegistry;
        this.third = view;
    }

    /**
     * Pairs with type 3; layersInteractionLogger is null-checked but not stored.
     */
    public ViewFactory(Context context, ImageLoader imageLoader, LayersInteractionLogger layersInteractionLogger, OnItemSelectedListener onItemSelectedListener, int viewType) {
        this.viewType = viewType;
        context.getClass();
        third = context;
        imageLoader.getClass();
        second = imageLoader;
        layersInteractionLogger.getClass();
        first = onItemSelectedListener;
    }
}
